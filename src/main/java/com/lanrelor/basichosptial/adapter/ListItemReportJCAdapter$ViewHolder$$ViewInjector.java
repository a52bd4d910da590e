/*
 * Binds the value and key text fields of an examination report row to views found through the
 * finder, and throws an IllegalStateException naming the field when either view is missing. reset
 * clears both.
 */
package com.lanrelor.basichosptial.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanrelor.jiangsu.jingjiangrenmin.R;

public class ListItemReportJCAdapter$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final ListItemReportJCAdapter.ViewHolder target, Object source) {
    View view;
    // value is looked up before key, so a layout missing both reports value.
    view = finder.findById(source, R.id.value);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296285' for field 'value' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.value = (TextView) view;
    view = finder.findById(source, R.id.key);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296284' for field 'key' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.key = (TextView) view;
  }

  public static void reset(ListItemReportJCAdapter.ViewHolder target) {
    target.value = null;
    target.key = null;
  }
}
