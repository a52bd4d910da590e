/*
 * Binds the booking-detail screen's list, submit button and tip text to
 * UserRegisterDetailActivity. It throws IllegalStateException when any of the three ids is missing
 * from the layout. Clicking the submit button calls cancle(), which opens the cancel confirmation,
 * and reset nulls the three fields.
 */
package com.lanrelor.basichosptial.user;

import android.view.View;

import butterknife.ButterKnife;

import com.lanrelor.jiangsu.jingjiangrenmin.R;

/** Injector for com.lanrelor.basichosptial.user.UserRegisterDetailActivity. */
public class UserRegisterDetailActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final UserRegisterDetailActivity target, Object source) {
    View view;
    view = finder.findById(source, R.id.list_view);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296273' for field 'list' was not found. If this view is optional add '@Optional' annotation.");
    }
    // The view must be a LinearListView, since the activity sets its adapter.
    target.list = (com.pelvofen.widget.LinearListView) view;
    view = finder.findById(source, R.id.submit);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296280' for field 'submit' and method 'cancle' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.submit = (android.widget.Button) view;
    // The listener ignores the clicked view and calls cancle() on the captured target.
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.cancle();
        }
      });
    view = finder.findById(source, R.id.register_tip);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296427' for field 'tag' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.tag = (android.widget.TextView) view;
  }

  public static void reset(UserRegisterDetailActivity target) {
    target.list = null;
    target.submit = null;
    target.tag = null;
  }
}
