/*
 * Binds the list_item_single_key_text view of a FloorListAdapter row holder into its key field,
 * throwing IllegalStateException if the row lacks it; reset sets key back to null.
 */
package com.lanrelor.basichosptial.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanrelor.jiangsu.jingjiangrenmin.R;

public class FloorListAdapter$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final FloorListAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findById(source, R.id.list_item_single_key_text);
    // The message names both the id and the field, so a layout missing this view is easy to trace.
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.list_item_single_key_text + "' for field 'key' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.key = (TextView) view;
  }

  public static void reset(FloorListAdapter.ViewHolder target) {
    target.key = null;
  }
}
