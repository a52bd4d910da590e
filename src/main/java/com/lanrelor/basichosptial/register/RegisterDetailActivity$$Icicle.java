/*
 * Saves RegisterDetailActivity's infos array into a Bundle and restores it from one, using a
 * class-specific prefix to keep its key apart from other entries.
 */
package com.lanrelor.basichosptial.register;

import android.os.Bundle;

public final class RegisterDetailActivity$$Icicle {
  private RegisterDetailActivity$$Icicle() {
  }

  private static final String BASE_KEY = "com.lanrelor.basichosptial.register.RegisterDetailActivity$$Icicle.";

  public static void saveInstanceState(RegisterDetailActivity target, Bundle outState) {
    outState.putStringArray(BASE_KEY + "infos", target.infos);
  }

  public static void restoreInstanceState(RegisterDetailActivity target, Bundle savedInstanceState) {
    // A null Bundle leaves infos untouched; a Bundle without the key sets infos to null.
    if (savedInstanceState == null) {
      return;
    }
    target.infos = savedInstanceState.getStringArray(BASE_KEY + "infos");
  }
}
