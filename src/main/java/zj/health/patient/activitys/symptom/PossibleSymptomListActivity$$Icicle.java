/*
 * Saves and restores class_name and class_id of a PossibleSymptomListActivity in a Bundle. The
 * keys are prefixed with this class's full name so they cannot collide with other entries.
 * Restoring from a null bundle does nothing. A bundle without the keys yields a null name and an
 * id of 0.
 */
package zj.health.patient.activitys.symptom;

import android.os.Bundle;

public final class PossibleSymptomListActivity$$Icicle {
  private PossibleSymptomListActivity$$Icicle() {
  }

  private static final String BASE_KEY = "zj.health.patient.activitys.symptom.PossibleSymptomListActivity$$Icicle.";

  public static void saveInstanceState(PossibleSymptomListActivity target, Bundle outState) {
    outState.putString(BASE_KEY + "class_name", target.class_name);
    outState.putLong(BASE_KEY + "class_id", target.class_id);
  }

  public static void restoreInstanceState(PossibleSymptomListActivity target, Bundle savedInstanceState) {
    if (savedInstanceState == null) {
      return;
    }
    target.class_name = savedInstanceState.getString(BASE_KEY + "class_name");
    target.class_id = savedInstanceState.getLong(BASE_KEY + "class_id");
  }
}
