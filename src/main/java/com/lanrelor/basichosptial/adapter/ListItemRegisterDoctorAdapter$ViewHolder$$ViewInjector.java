/*
 * Binds the key and value text fields of a doctor group header row to views found through the
 * finder, and throws naming the field if either id is missing. reset clears both.
 */
package com.lanrelor.basichosptial.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanrelor.jiangsu.jingjiangrenmin.R;

public class ListItemRegisterDoctorAdapter$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final ListItemRegisterDoctorAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findById(source, R.id.key);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296284' for field 'key' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.key = (TextView) view;
    view = finder.findById(source, R.id.value);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296285' for field 'value' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.value = (TextView) view;
  }

  /**
   * After reset, the holder must be bound again before init touches key or value.
   */
  public static void reset(ListItemRegisterDoctorAdapter.ViewHolder target) {
    target.key = null;
    target.value = null;
  }
}
