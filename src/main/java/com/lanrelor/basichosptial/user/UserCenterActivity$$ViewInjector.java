/*
 * Wires the user-center screen. Three views are kept in fields (logout, login and name) and six
 * click routes are installed. Tapping name or user_change_user_info calls info(), and the
 * change-password and booking-history rows call updatePass() and bookHistory(). Every id is
 * required, so a layout lacking any of them stops injection with IllegalStateException at that
 * point. reset clears only the three fields; views that are looked up just for their clicks are
 * never stored.
 */
package com.lanrelor.basichosptial.user;

import android.view.View;

import butterknife.ButterKnife;

import com.lanrelor.jiangsu.jingjiangrenmin.R;

public class UserCenterActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.lanrelor.basichosptial.user.UserCenterActivity target, Object source) {
    View view;
    // In this screen R.id.submit is the logout button, and its clicks go to logout().
    view = finder.findById(source, R.id.submit);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296280' for field 'logout' and method 'logout' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.logout = (android.widget.Button) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.logout();
        }
      });
    view = finder.findById(source, R.id.user_center_login);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296476' for field 'login' and method 'login' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.login = (android.widget.Button) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.login();
        }
      });
    view = finder.findById(source, R.id.user_center_name);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296477' for field 'name' and method 'info' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.name = (android.widget.TextView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.info();
        }
      });
    // This view and name share one handler, so tapping either of them opens profile editing.
    view = finder.findById(source, R.id.user_change_user_info);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296478' for method 'info' was not found. If this view is optional add '@Optional' annotation.");
    }
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.info();
        }
      });
    view = finder.findById(source, R.id.user_change_pass);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296479' for method 'updatePass' was not found. If this view is optional add '@Optional' annotation.");
    }
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.updatePass();
        }
      });
    view = finder.findById(source, R.id.user_book_history);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296480' for method 'bookHistory' was not found. If this view is optional add '@Optional' annotation.");
    }
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.bookHistory();
        }
      });
  }
  /**
   * The listeners installed by inject stay on their views.
   */
  public static void reset(com.lanrelor.basichosptial.user.UserCenterActivity target) {
    target.logout = null;
    target.login = null;
    target.name = null;
  }
}
