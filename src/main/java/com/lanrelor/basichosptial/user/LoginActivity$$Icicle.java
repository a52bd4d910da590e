/*
 * Saves and restores LoginActivity's from field in a Bundle, under the class-specific BASE_KEY
 * prefix plus the field name. A missing key restores as 0.
 */
package com.lanrelor.basichosptial.user;

import android.os.Bundle;

public final class LoginActivity$$Icicle {
  private static final String BASE_KEY = "com.lanrelor.basichosptial.user.LoginActivity$$Icicle.";

  private LoginActivity$$Icicle() {
  }

  public static void saveInstanceState(LoginActivity target, Bundle outState) {
    outState.putInt(BASE_KEY + "from", target.from);
  }

  public static void restoreInstanceState(LoginActivity target, Bundle savedInstanceState) {
    if (savedInstanceState == null) return;
    target.from = savedInstanceState.getInt(BASE_KEY + "from");
  }
}
