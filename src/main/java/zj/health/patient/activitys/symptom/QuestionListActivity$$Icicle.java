/*
 * Copies QuestionListActivity's class_name and class_id into a Bundle and back, under keys
 * prefixed by BASE_KEY, so both values survive the activity being recreated.
 */
package zj.health.patient.activitys.symptom;

import android.os.Bundle;

public final class QuestionListActivity$$Icicle {
  /**
   * The prefix keeps these keys apart from other entries in the same bundle.
   */
  private static final String BASE_KEY = "zj.health.patient.activitys.symptom.QuestionListActivity$$Icicle.";

  private QuestionListActivity$$Icicle() {
  }

  public static void saveInstanceState(QuestionListActivity target, Bundle state) {
    state.putString(BASE_KEY + "class_name", target.class_name);
    state.putLong(BASE_KEY + "class_id", target.class_id);
  }

  public static void restoreInstanceState(QuestionListActivity target, Bundle state) {
    // A null bundle leaves both fields unchanged.
    if (state == null) {
      return;
    }
    target.class_name = state.getString(BASE_KEY + "class_name");
    // A missing key gives 0 for the id here and null for the name.
    target.class_id = state.getLong(BASE_KEY + "class_id");
  }
}
