/*
 * Saves the history activity's type into a Bundle under a BASE_KEY-prefixed key and reads it back.
 * A null bundle leaves type unchanged, and a missing key restores it as 0.
 */
package com.lanrelor.basichosptial.user;

import android.os.Bundle;

/** Auto-generated class to help implement save / restore of Activity state. */
public final class UserRegisterHistoryActivity$$Icicle {
  private static final String BASE_KEY = "com.lanrelor.basichosptial.user.UserRegisterHistoryActivity$$Icicle.";

  private UserRegisterHistoryActivity$$Icicle() { }

  public static void saveInstanceState(UserRegisterHistoryActivity target, Bundle outState) {
    outState.putInt(BASE_KEY + "type", target.type);
  }

  public static void restoreInstanceState(UserRegisterHistoryActivity target, Bundle savedInstanceState) {
    if (savedInstanceState == null) {
      return;
    }
    target.type = savedInstanceState.getInt(BASE_KEY + "type");
  }
}
