/*
 * Binds the registration screen's views to UserRegisterActivity's fields and wires two click
 * handlers. inject looks up each id through the finder and throws IllegalStateException if a view
 * is absent. It then casts the view to the field's widget type and stores it. The submit button
 * calls submit() and the code button calls getNum(). reset clears the same six fields so the
 * activity no longer holds the views.
 */
package com.lanrelor.basichosptial.user;

import android.view.View;

import butterknife.ButterKnife;

import com.lanrelor.jiangsu.jingjiangrenmin.R;

/** Injector for com.lanrelor.basichosptial.user.UserRegisterActivity. */
public class UserRegisterActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final UserRegisterActivity target, Object source) {
    View view;
    view = finder.findById(source, R.id.user_pass);
    // Lookups run in a fixed order, so a missing view stops injection with the fields before it
    // already assigned.
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296491' for field 'pass' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.pass = (android.widget.EditText) view;
    view = finder.findById(source, R.id.submit);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296280' for field 'submit' and method 'submit' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.submit = (android.widget.Button) view;
    // The anonymous listener reads the final target parameter and ignores the clicked view p0.
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.submit();
        }
      });
    view = finder.findById(source, R.id.user_phone);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296495' for field 'name' was not found. If this view is optional add '@Optional' annotation.");
    }
    // The field named name is bound to the user_phone view, which the activity reads as the phone
    // number.
    target.name = (android.widget.EditText) view;
    view = finder.findById(source, R.id.user_config_pass);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296487' for field 'Configpass' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.Configpass = (android.widget.EditText) view;
    view = finder.findById(source, R.id.user_config_num);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296497' for field 'number' and method 'getNum' was not found. If this view is optional add '@Optional' annotation.");
    }
    // A layout that gives user_config_num a widget type other than Button fails at this cast with
    // a ClassCastException.
    target.number = (android.widget.Button) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.getNum();
        }
      });
    view = finder.findById(source, R.id.user_ver);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296496' for field 'user_ver' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.user_ver = (android.widget.EditText) view;
  }

  public static void reset(UserRegisterActivity target) {
    target.pass = null;
    target.submit = null;
    target.name = null;
    target.Configpass = null;
    target.number = null;
    target.user_ver = null;
  }
}
