/*
 * Writes the activity's isRun flag into a Bundle under a BASE_KEY-prefixed key and reads it back.
 * Restoring from a null bundle leaves the flag as it is, and a missing key yields false.
 */
package com.lanrelor.basichosptial.user;

import android.os.Bundle;

/** Auto-generated class to help implement save / restore of Activity state. */
public final class UserRegisterActivity$$Icicle {
  private static final String BASE_KEY = "com.lanrelor.basichosptial.user.UserRegisterActivity$$Icicle.";

  private UserRegisterActivity$$Icicle() { }

  public static void saveInstanceState(UserRegisterActivity target, Bundle outState) {
    outState.putBoolean(BASE_KEY + "isRun", target.isRun);
  }

  public static void restoreInstanceState(UserRegisterActivity target, Bundle savedInstanceState) {
    if (savedInstanceState == null) {
      return;
    }
    target.isRun = savedInstanceState.getBoolean(BASE_KEY + "isRun");
  }
}
