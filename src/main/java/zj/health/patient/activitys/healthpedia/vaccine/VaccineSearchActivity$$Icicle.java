/*
 * Saves the activity's keywrod string into a Bundle and restores it from one, under a key prefixed
 * with this helper's full class name so it stays apart from other entries in the same Bundle.
 */
package zj.health.patient.activitys.healthpedia.vaccine;

import android.os.Bundle;

public final class VaccineSearchActivity$$Icicle {
  private static final String BASE_KEY = "zj.health.patient.activitys.healthpedia.vaccine.VaccineSearchActivity$$Icicle.";

  private VaccineSearchActivity$$Icicle() {
  }

  public static void saveInstanceState(VaccineSearchActivity target, Bundle state) {
    state.putString(BASE_KEY + "keywrod", target.keywrod);
  }

  public static void restoreInstanceState(VaccineSearchActivity target, Bundle state) {
    // With no saved state the field keeps whatever value it already has.
    if (state == null) {
      return;
    }
    target.keywrod = state.getString(BASE_KEY + "keywrod");
  }
}
