/*
 * Saves the activity's two id-list strings, symptom_id_list and question_option_id_list, into a
 * Bundle and restores them. Each one is kept under its own key, prefixed with this helper's full
 * class name so the keys stay apart from other entries.
 */
package zj.health.patient.activitys.symptom;

import android.os.Bundle;

public final class PossibleDiseaseListActivity$$Icicle {
  private static final String BASE_KEY = "zj.health.patient.activitys.symptom.PossibleDiseaseListActivity$$Icicle.";

  private PossibleDiseaseListActivity$$Icicle() {
  }

  public static void saveInstanceState(PossibleDiseaseListActivity target, Bundle state) {
    state.putString(BASE_KEY + "symptom_id_list", target.symptom_id_list);
    state.putString(BASE_KEY + "question_option_id_list", target.question_option_id_list);
  }

  public static void restoreInstanceState(PossibleDiseaseListActivity target, Bundle state) {
    // A null Bundle means there is no saved state, and both fields then keep their current values.
    if (state == null) {
      return;
    }
    // getString returns null for a missing key, so a Bundle saved without these entries sets the
    // fields to null.
    target.symptom_id_list = state.getString(BASE_KEY + "symptom_id_list");
    target.question_option_id_list = state.getString(BASE_KEY + "question_option_id_list");
  }
}
