/*
 * Binds the sticky header holder's text field to the sticky_header view found through the finder,
 * throwing if it is absent; reset nulls it.
 */
package com.lanrelor.basichosptial.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanrelor.jiangsu.jingjiangrenmin.R;

public class ListItemRegisterScheduleAdapter$HeaderViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final ListItemRegisterScheduleAdapter.HeaderViewHolder target, Object source) {
    View view;
    view = finder.findById(source, R.id.sticky_header);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296544' for field 'text' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.text = (TextView) view;
  }

  /**
   * Clears the only bound field.
   */
  public static void reset(ListItemRegisterScheduleAdapter.HeaderViewHolder target) {
    target.text = null;
  }
}
