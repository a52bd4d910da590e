/*
 * Saves and restores the class_id and class_name fields of DiseaseByBodyActivity in a Bundle, each
 * key prefixed with BASE_KEY so it cannot clash with other entries.
 */
package zj.health.patient.activitys.healthpedia.disease;

import android.os.Bundle;

public final class DiseaseByBodyActivity$$Icicle {
  private static final String BASE_KEY = "zj.health.patient.activitys.healthpedia.disease.DiseaseByBodyActivity$$Icicle.";

  private DiseaseByBodyActivity$$Icicle() {
  }

  public static void saveInstanceState(DiseaseByBodyActivity target, Bundle state) {
    state.putLong(BASE_KEY + "class_id", target.class_id);
    state.putString(BASE_KEY + "class_name", target.class_name);
  }

  public static void restoreInstanceState(DiseaseByBodyActivity target, Bundle state) {
    // With no saved Bundle, the fields keep their current values.
    if (state == null) {
      return;
    }
    target.class_id = state.getLong(BASE_KEY + "class_id");
    target.class_name = state.getString(BASE_KEY + "class_name");
  }
}
