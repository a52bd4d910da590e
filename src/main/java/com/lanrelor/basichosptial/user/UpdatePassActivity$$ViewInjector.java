/*
 * Binds the password-change screen's views to UpdatePassActivity. inject looks up each view in the
 * source by resource id, casts it into the matching field, and routes the submit button's clicks
 * to target.submit(); reset clears those fields again. Every lookup is required. If the layout
 * lacks any of the four ids, injection stops at that view with an IllegalStateException and the
 * later fields stay unset.
 */
package com.lanrelor.basichosptial.user;

import android.view.View;

import butterknife.ButterKnife;

import com.lanrelor.jiangsu.jingjiangrenmin.R;

public class UpdatePassActivity$$ViewInjector {
  /**
   * source is whatever the Finder searches for ids. Each cast throws ClassCastException if the id
   * belongs to a view of another type.
   */
  public static void inject(ButterKnife.Finder finder, final com.lanrelor.basichosptial.user.UpdatePassActivity target, Object source) {
    View view;
    view = finder.findById(source, R.id.user_config_pass);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296487' for field 'configPass' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.configPass = (android.widget.EditText) view;
    view = finder.findById(source, R.id.submit);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296280' for field 'submit' and method 'submit' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.submit = (android.widget.Button) view;
    // The listener captures target, which is why it is final, so each click calls submit() on the
    // activity instance that was injected.
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.submit();
        }
      });
    view = finder.findById(source, R.id.user_new_pass);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296486' for field 'newPass' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.newPass = (android.widget.EditText) view;
    view = finder.findById(source, R.id.user_old_pass);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296485' for field 'oldPass' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.oldPass = (android.widget.EditText) view;
  }
  /**
   * Only the fields are nulled; the click listener installed by inject stays on the button.
   */
  public static void reset(com.lanrelor.basichosptial.user.UpdatePassActivity target) {
    target.configPass = null;
    target.submit = null;
    target.newPass = null;
    target.oldPass = null;
  }
}
