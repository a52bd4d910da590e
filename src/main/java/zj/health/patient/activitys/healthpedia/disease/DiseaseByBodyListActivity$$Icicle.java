/*
 * Saves and restores the id and name fields of DiseaseByBodyListActivity in a Bundle, each key
 * prefixed with BASE_KEY.
 */
package zj.health.patient.activitys.healthpedia.disease;

import android.os.Bundle;

public final class DiseaseByBodyListActivity$$Icicle {
  private static final String BASE_KEY = "zj.health.patient.activitys.healthpedia.disease.DiseaseByBodyListActivity$$Icicle.";

  private DiseaseByBodyListActivity$$Icicle() {
  }

  public static void saveInstanceState(DiseaseByBodyListActivity target, Bundle state) {
    state.putLong(BASE_KEY + "id", target.id);
    state.putString(BASE_KEY + "name", target.name);
  }

  public static void restoreInstanceState(DiseaseByBodyListActivity target, Bundle state) {
    // There is nothing to restore on a null Bundle, so id and name keep whatever they already
    // hold.
    if (state == null) {
      return;
    }
    target.id = state.getLong(BASE_KEY + "id");
    target.name = state.getString(BASE_KEY + "name");
  }
}
