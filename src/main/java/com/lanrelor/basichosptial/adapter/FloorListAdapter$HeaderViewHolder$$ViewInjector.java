/*
 * Binds the sticky_header text view of a FloorListAdapter header holder into its text field,
 * throwing IllegalStateException when the view is missing; reset clears the field to null.
 */
package com.lanrelor.basichosptial.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanrelor.jiangsu.jingjiangrenmin.R;

public class FloorListAdapter$HeaderViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final FloorListAdapter.HeaderViewHolder target, Object source) {
    View view;
    view = finder.findById(source, R.id.sticky_header);
    // Failing at bind time keeps a header layout without this view from surfacing later as a null
    // text field.
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.sticky_header + "' for field 'text' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.text = (TextView) view;
  }

  public static void reset(FloorListAdapter.HeaderViewHolder target) {
    target.text = null;
  }
}
