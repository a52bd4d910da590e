/*
 * Binds the six views of one report row to the fields of ListJYItemAdapter.ViewHolder, and clears
 * those fields again. inject looks up each id in source through the ButterKnife finder and casts
 * the view to the field's type. It stops with an IllegalStateException at the first id it cannot
 * find. reset sets the same six fields to null so the holder no longer references the row's views.
 */
package com.lanrelor.basichosptial.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanrelor.jiangsu.jingjiangrenmin.R;

public class ListJYItemAdapter$ViewHolder$$ViewInjector {
  /**
   * source is whatever the finder searches, here the row's convertView. A view whose type differs
   * from its field throws ClassCastException at the cast, and any fields assigned before a missing
   * id stay set when the exception is thrown.
   */
  public static void inject(ButterKnife.Finder finder, final ListJYItemAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findById(source, R.id.report_jy_item_units);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296535' for field 'units' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.units = (TextView) view;
    view = finder.findById(source, R.id.report_jy_item_status);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296533' for field 'status' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.status = (ImageView) view;
    view = finder.findById(source, R.id.list_item_jy_layout);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296530' for field 'frame' was not found. If this view is optional add '@Optional' annotation.");
    }
    // frame is kept as a plain View, so a view of any type at this id is accepted without a cast.
    target.frame = view;
    view = finder.findById(source, R.id.report_jy_item_name);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296531' for field 'name' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.name = (TextView) view;
    view = finder.findById(source, R.id.report_jy_item_reference);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296534' for field 'reference' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.reference = (TextView) view;
    view = finder.findById(source, R.id.report_jy_item_result);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296532' for field 'result' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.result = (TextView) view;
  }

  /**
   * After reset every field is null, so init must not run on this holder until inject has run
   * again.
   */
  public static void reset(ListJYItemAdapter.ViewHolder target) {
    target.units = null;
    target.status = null;
    target.frame = null;
    target.name = null;
    target.reference = null;
    target.result = null;
  }
}
