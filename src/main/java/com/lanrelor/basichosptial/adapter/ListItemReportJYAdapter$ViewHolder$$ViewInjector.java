/*
 * Binds the specimen, key and time text fields of a lab test report row to views found through the
 * finder. Each view is required, and a missing one throws an IllegalStateException naming its
 * field. reset nulls all three fields.
 */
package com.lanrelor.basichosptial.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanrelor.jiangsu.jingjiangrenmin.R;

public class ListItemReportJYAdapter$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final ListItemReportJYAdapter.ViewHolder target, Object source) {
    View view;
    // Lookup order is specimen, key, time; the first missing id stops the binding.
    view = finder.findById(source, R.id.list_jy_specimen);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296528' for field 'specimen' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.specimen = (TextView) view;
    view = finder.findById(source, R.id.key);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296284' for field 'key' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.key = (TextView) view;
    view = finder.findById(source, R.id.list_jy_time);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296529' for field 'time' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.time = (TextView) view;
  }

  /**
   * After reset, the holder needs another inject before its fields can be used.
   */
  public static void reset(ListItemReportJYAdapter.ViewHolder target) {
    target.specimen = null;
    target.key = null;
    target.time = null;
  }
}
