/*
 * Binds the three views of a DetailKeyValueAdapter row holder: it looks up the key text, the value
 * text and the row frame by resource id through the finder, casts each to its field's type and
 * stores it; reset clears all three back to null.
 */
package com.lanrelor.basichosptial.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanrelor.jiangsu.jingjiangrenmin.R;

public class DetailKeyValueAdapter$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final DetailKeyValueAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findById(source, R.id.key);
    // Each lookup is required, so a missing view throws IllegalStateException naming the id and
    // the field instead of leaving a null field that would fail later at setText.
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.key + "' for field 'key' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.key = (TextView) view;
    view = finder.findById(source, R.id.value);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.value + "' for field 'value' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.value = (TextView) view;
    view = finder.findById(source, R.id.list_item_detail_layout);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.list_item_detail_layout + "' for field 'frame' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.frame = (View) view;
  }

  /**
   * Dropping the three references lets the holder stop keeping the row's views.
   */
  public static void reset(DetailKeyValueAdapter.ViewHolder target) {
    target.key = null;
    target.value = null;
    target.frame = null;
  }
}
