/*
 * Binds LoginActivity's views. inject looks up each id in the source through the finder, stores
 * the view in its field and attaches click listeners that call the matching activity methods;
 * reset clears the fields again. Every lookup is required, so a layout lacking any of these ids
 * stops inject with an IllegalStateException, and no later view is bound. Three clickable views,
 * password recovery, the header's back button and register, only get listeners and have no field.
 */
package com.lanrelor.basichosptial.user;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanrelor.jiangsu.jingjiangrenmin.R;

/**
 * Code manipulating views of activity com.lanrelor.basichosptial.user.LoginActivity
 */
public class LoginActivity$$ViewInjector {
  public static void inject(final ButterKnife.Finder finder, final LoginActivity target, Object source) {
    // One local is reused for every lookup in turn, so each check and cast applies to the view
    // found just above it.
    View view;
    view = finder.findById(source, R.id.user_rember_psw);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296492' for field 'rember' and method 'rember' was not found. If this view is optional add '@Optional' annotation.");
    }
    // The cast assumes the layout's view has this type; a view of another type fails here with a
    // ClassCastException.
    target.rember = (CheckBox) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View view) {
          // The listener calls through the final target, so it keeps a reference to the activity
          // for as long as the view holds the listener.
          target.rember();
        }
      });
    view = finder.findById(source, R.id.submit);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296280' for field 'submit' and method 'submit' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.submit = (Button) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View view) {
          target.submit();
        }
      });
    view = finder.findById(source, R.id.user_pass);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296491' for field 'pass' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.pass = (EditText) view;
    view = finder.findById(source, R.id.user_name);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296490' for field 'name' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.name = (EditText) view;
    view = finder.findById(source, R.id.header_title);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296269' for field 'title' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.title = (TextView) view;
    view = finder.findById(source, R.id.user_auto_login);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296493' for field 'auto' and method 'auto' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.auto = (CheckBox) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View view) {
          // The clicked view is passed on as a CheckBox, which holds because this listener sits on
          // the view just stored in auto.
          target.auto((android.widget.CheckBox) view);
        }
      });
    view = finder.findById(source, R.id.user_password_find);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296489' for method 'pass' was not found. If this view is optional add '@Optional' annotation.");
    }
    // Only a listener is attached here; no field holds this view, so reset has nothing to clear
    // for it.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View view) {
          target.pass();
        }
      });
    view = finder.findById(source, R.id.header_left_small);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296267' for method 'back' was not found. If this view is optional add '@Optional' annotation.");
    }
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View view) {
          target.back();
        }
      });
    view = finder.findById(source, R.id.user_register);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296494' for method 'register' was not found. If this view is optional add '@Optional' annotation.");
    }
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View view) {
          target.register();
        }
      });
  }

  /**
   * Nulls only the six view fields; the click listeners set by inject stay on the views.
   */
  public static void reset(LoginActivity target) {
    target.rember = null;
    target.submit = null;
    target.pass = null;
    target.name = null;
    target.title = null;
    target.auto = null;
  }
}
