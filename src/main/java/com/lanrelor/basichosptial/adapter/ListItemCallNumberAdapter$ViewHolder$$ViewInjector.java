/*
 * Binds the department and number text views of a ListItemCallNumberAdapter row holder by resource
 * id, throwing IllegalStateException if either is absent; reset clears both to null.
 */
package com.lanrelor.basichosptial.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanrelor.jiangsu.jingjiangrenmin.R;

public class ListItemCallNumberAdapter$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final ListItemCallNumberAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findById(source, R.id.call_number_depart);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.call_number_depart + "' for field 'depart' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.depart = (TextView) view;
    view = finder.findById(source, R.id.call_number_text);
    // If this second lookup fails, depart has already been set, so the holder is left partly bound
    // when the exception leaves.
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.call_number_text + "' for field 'number' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.number = (TextView) view;
  }

  public static void reset(ListItemCallNumberAdapter.ViewHolder target) {
    target.depart = null;
    target.number = null;
  }
}
