/*
 * Binds the key and value text views of a ListItemBookHistoryAdapter row holder by resource id,
 * throwing IllegalStateException for a missing one; reset sets both back to null.
 */
package com.lanrelor.basichosptial.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanrelor.jiangsu.jingjiangrenmin.R;

public class ListItemBookHistoryAdapter$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final ListItemBookHistoryAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findById(source, R.id.key);
    // Throwing at bind time, with the id and field in the message, points straight at a layout
    // that lacks the key view.
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.key + "' for field 'key' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.key = (TextView) view;
    view = finder.findById(source, R.id.value);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.value + "' for field 'value' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.value = (TextView) view;
  }

  public static void reset(ListItemBookHistoryAdapter.ViewHolder target) {
    target.key = null;
    target.value = null;
  }
}
