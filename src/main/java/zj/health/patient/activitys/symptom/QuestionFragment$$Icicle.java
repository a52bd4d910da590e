/*
 * Saves the fragment's count and its ListItemQuestion into a Bundle and restores them, with keys
 * prefixed by this helper's full class name.
 */
package zj.health.patient.activitys.symptom;

import android.os.Bundle;

import zj.health.patient.model.ListItemQuestion;

public final class QuestionFragment$$Icicle {
  private static final String BASE_KEY = "zj.health.patient.activitys.symptom.QuestionFragment$$Icicle.";

  private QuestionFragment$$Icicle() {
  }

  public static void saveInstanceState(QuestionFragment target, Bundle state) {
    state.putInt(BASE_KEY + "count", target.count);
    state.putParcelable(BASE_KEY + "listItemQuestion", target.listItemQuestion);
  }

  public static void restoreInstanceState(QuestionFragment target, Bundle state) {
    if (state == null) {
      return;
    }
    // getInt returns 0 when the key is absent, so count falls back to 0 if the Bundle was saved
    // without it.
    target.count = state.getInt(BASE_KEY + "count");
    // The cast is needed because the value is read back as a plain Parcelable.
    target.listItemQuestion = (ListItemQuestion) state.getParcelable(BASE_KEY + "listItemQuestion");
  }
}
