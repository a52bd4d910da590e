/*
 * Saves the detail activity's type, order_id, phone and id into a Bundle under BASE_KEY-prefixed
 * keys and restores them. A null bundle changes nothing. Missing keys restore as 0 for type and id
 * and as null for the two strings.
 */
package com.lanrelor.basichosptial.user;

import android.os.Bundle;

/** Auto-generated class to help implement save / restore of Activity state. */
public final class UserRegisterDetailActivity$$Icicle {
  private static final String BASE_KEY = "com.lanrelor.basichosptial.user.UserRegisterDetailActivity$$Icicle.";

  /**
   * Only static methods are used, so the constructor is private.
   */
  private UserRegisterDetailActivity$$Icicle() { }

  public static void saveInstanceState(UserRegisterDetailActivity target, Bundle outState) {
    outState.putInt(BASE_KEY + "type", target.type);
    outState.putString(BASE_KEY + "order_id", target.order_id);
    outState.putString(BASE_KEY + "phone", target.phone);
    outState.putLong(BASE_KEY + "id", target.id);
  }

  public static void restoreInstanceState(UserRegisterDetailActivity target, Bundle savedInstanceState) {
    if (savedInstanceState == null) {
      return;
    }
    target.type = savedInstanceState.getInt(BASE_KEY + "type");
    target.order_id = savedInstanceState.getString(BASE_KEY + "order_id");
    target.phone = savedInstanceState.getString(BASE_KEY + "phone");
    target.id = savedInstanceState.getLong(BASE_KEY + "id");
  }
}
