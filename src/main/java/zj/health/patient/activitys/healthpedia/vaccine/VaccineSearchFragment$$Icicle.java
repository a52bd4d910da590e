/*
 * Saves the fragment's keyword string into a Bundle and restores it from one, under a key prefixed
 * with this helper's full class name so it stays apart from other entries in the same Bundle.
 */
package zj.health.patient.activitys.healthpedia.vaccine;

import android.os.Bundle;

public final class VaccineSearchFragment$$Icicle {
  private static final String BASE_KEY = "zj.health.patient.activitys.healthpedia.vaccine.VaccineSearchFragment$$Icicle.";

  private VaccineSearchFragment$$Icicle() {
  }

  public static void saveInstanceState(VaccineSearchFragment target, Bundle state) {
    state.putString(BASE_KEY + "keyword", target.keyword);
  }

  public static void restoreInstanceState(VaccineSearchFragment target, Bundle state) {
    // With no saved state the field keeps whatever value it already has.
    if (state == null) {
      return;
    }
    target.keyword = state.getString(BASE_KEY + "keyword");
  }
}
