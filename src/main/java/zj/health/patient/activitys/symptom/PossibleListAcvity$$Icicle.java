/*
 * Saves the activity's datas list into a Bundle as a parcelable array list and restores it, under
 * a key prefixed with this helper's full class name.
 */
package zj.health.patient.activitys.symptom;

import android.os.Bundle;

public final class PossibleListAcvity$$Icicle {
  private static final String BASE_KEY = "zj.health.patient.activitys.symptom.PossibleListAcvity$$Icicle.";

  private PossibleListAcvity$$Icicle() {
  }

  public static void saveInstanceState(PossibleListAcvity target, Bundle state) {
    state.putParcelableArrayList(BASE_KEY + "datas", target.datas);
  }

  public static void restoreInstanceState(PossibleListAcvity target, Bundle state) {
    // A null Bundle leaves datas unchanged.
    if (state == null) {
      return;
    }
    target.datas = state.getParcelableArrayList(BASE_KEY + "datas");
  }
}
