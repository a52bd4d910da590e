/*
 * Saves and restores RegisterOutpatientListActivity's department name and code, its
 * RegisterInfoModel and its id in a Bundle, each under BASE_KEY plus the field name. Restoring
 * ignores a null Bundle; with a Bundle present, any absent key sets its field to null.
 */
package com.lanrelor.basichosptial.register;

import android.os.Bundle;

import com.lanrelor.basichosptial.model.RegisterInfoModel;

public final class RegisterOutpatientListActivity$$Icicle {
  private RegisterOutpatientListActivity$$Icicle() {
  }

  private static final String BASE_KEY = "com.lanrelor.basichosptial.register.RegisterOutpatientListActivity$$Icicle.";

  public static void saveInstanceState(RegisterOutpatientListActivity target, Bundle outState) {
    outState.putString(BASE_KEY + "dept_name", target.dept_name);
    // putParcelable requires RegisterInfoModel to be Parcelable; the restore side casts the value
    // back.
    outState.putParcelable(BASE_KEY + "model", target.model);
    outState.putString(BASE_KEY + "dept_code", target.dept_code);
    outState.putString(BASE_KEY + "id", target.id);
  }

  public static void restoreInstanceState(RegisterOutpatientListActivity target, Bundle savedInstanceState) {
    if (savedInstanceState == null) {
      return;
    }
    target.dept_name = savedInstanceState.getString(BASE_KEY + "dept_name");
    target.model = (RegisterInfoModel) savedInstanceState.getParcelable(BASE_KEY + "model");
    target.dept_code = savedInstanceState.getString(BASE_KEY + "dept_code");
    target.id = savedInstanceState.getString(BASE_KEY + "id");
  }
}
