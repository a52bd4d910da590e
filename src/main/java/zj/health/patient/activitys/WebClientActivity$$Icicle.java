/*
 * Saves and restores WebClientActivity's type field in a Bundle, under a key prefixed with this
 * class's name; restoring from a null bundle does nothing.
 */
package zj.health.patient.activitys;

import android.os.Bundle;

public final class WebClientActivity$$Icicle {
  private static final String BASE_KEY = "zj.health.patient.activitys.WebClientActivity$$Icicle.";

  private WebClientActivity$$Icicle() {
  }

  public static void saveInstanceState(WebClientActivity target, Bundle state) {
    state.putInt(BASE_KEY + "type", target.type);
  }

  public static void restoreInstanceState(WebClientActivity target, Bundle state) {
    if (state == null) {
      return;
    }
    // A missing key restores 0.
    target.type = state.getInt(BASE_KEY + "type");
  }
}
