/*
 * Saves and restores the activity's from field in a Bundle under a key prefixed with BASE_KEY, so
 * the value survives recreation. Restore does nothing when there is no saved state, and a key that
 * is absent from the Bundle reads back as 0.
 */
package com.lanrelor.basichosptial.user;

import android.os.Bundle;

public final class UpdateUserInfoActivity$$Icicle {
  private static final String BASE_KEY = "com.lanrelor.basichosptial.user.UpdateUserInfoActivity$$Icicle.";

  private UpdateUserInfoActivity$$Icicle() {
  }

  public static void saveInstanceState(com.lanrelor.basichosptial.user.UpdateUserInfoActivity target, Bundle outState) {
    outState.putInt(BASE_KEY + "from", target.from);
  }

  public static void restoreInstanceState(com.lanrelor.basichosptial.user.UpdateUserInfoActivity target, Bundle savedInstanceState) {
    if (savedInstanceState == null) {
      return;
    }
    target.from = savedInstanceState.getInt(BASE_KEY + "from");
  }
}
