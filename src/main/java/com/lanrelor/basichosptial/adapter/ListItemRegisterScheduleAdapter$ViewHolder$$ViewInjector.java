/*
 * Binds the four text fields of a schedule row (number, name, type and dept) to views found in the
 * source through the finder. Each missing id throws an IllegalStateException naming its field, so
 * the row layout must contain all four ids. reset nulls them all.
 */
package com.lanrelor.basichosptial.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanrelor.jiangsu.jingjiangrenmin.R;

public class ListItemRegisterScheduleAdapter$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final ListItemRegisterScheduleAdapter.ViewHolder target, Object source) {
    View view;
    // Lookups run in the order number, name, type, dept; the first missing view aborts the rest.
    view = finder.findById(source, R.id.register_schedule_number);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296539' for field 'number' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.number = (TextView) view;
    view = finder.findById(source, R.id.register_schedule_doctor_name);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296536' for field 'name' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.name = (TextView) view;
    view = finder.findById(source, R.id.register_schedule_type);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296538' for field 'type' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.type = (TextView) view;
    view = finder.findById(source, R.id.register_schedule_dept);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296537' for field 'dept' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.dept = (TextView) view;
  }

  /**
   * Every field is nulled, so init must not run on this holder until inject binds it again.
   */
  public static void reset(ListItemRegisterScheduleAdapter.ViewHolder target) {
    target.number = null;
    target.name = null;
    target.type = null;
    target.dept = null;
  }
}
