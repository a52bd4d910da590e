/*
 * Binds the seven views of the profile-edit screen to UpdateUserInfoActivity fields by resource id
 * and routes the submit button's clicks to target.submit(); reset nulls the fields again. Lookups
 * run one after another and each is required, so the first missing id throws IllegalStateException
 * and the fields after it stay unset. Field names differ from ids in places: user_update_sex goes
 * to man, user_update_sex_1 to feman, and user_update_treate to identifyNo.
 */
package com.lanrelor.basichosptial.user;

import android.view.View;

import butterknife.ButterKnife;

import com.lanrelor.jiangsu.jingjiangrenmin.R;

public class UpdateUserInfoActivity$$ViewInjector {
  /**
   * Each cast is fixed by the field's type: RadioButton for the two sex options, EditText for the
   * text inputs and Button for submit.
   */
  public static void inject(ButterKnife.Finder finder, final com.lanrelor.basichosptial.user.UpdateUserInfoActivity target, Object source) {
    View view;
    view = finder.findById(source, R.id.user_update_sex_1);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296441' for field 'feman' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.feman = (android.widget.RadioButton) view;
    view = finder.findById(source, R.id.submit);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296280' for field 'submit' and method 'submit' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.submit = (android.widget.Button) view;
    // Only submit gets a listener here; the activity handles the radio buttons and text fields
    // itself.
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.submit();
        }
      });
    view = finder.findById(source, R.id.user_update_idcard);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296483' for field 'idcard' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.idcard = (android.widget.EditText) view;
    view = finder.findById(source, R.id.user_update_address);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296482' for field 'address' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.address = (android.widget.EditText) view;
    view = finder.findById(source, R.id.user_update_name);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296481' for field 'name' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.name = (android.widget.EditText) view;
    view = finder.findById(source, R.id.user_update_treate);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296484' for field 'identifyNo' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.identifyNo = (android.widget.EditText) view;
    view = finder.findById(source, R.id.user_update_sex);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296440' for field 'man' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.man = (android.widget.RadioButton) view;
  }
  /**
   * Clears all seven fields; the click listener set in inject remains on the button.
   */
  public static void reset(com.lanrelor.basichosptial.user.UpdateUserInfoActivity target) {
    target.feman = null;
    target.submit = null;
    target.idcard = null;
    target.address = null;
    target.name = null;
    target.identifyNo = null;
    target.man = null;
  }
}
