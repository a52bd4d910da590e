/*
 * Binds the three text fields of a doctor schedule child row (desc, time and type) to views found
 * in the source through the finder. The child layout must contain all three ids; the first one
 * missing throws an IllegalStateException naming its field, and the later lookups do not run.
 * reset nulls all three fields.
 */
package com.lanrelor.basichosptial.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanrelor.jiangsu.jingjiangrenmin.R;

public class ListItemRegisterDoctorAdapter$ChildViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final ListItemRegisterDoctorAdapter.ChildViewHolder target, Object source) {
    View view;
    // Views are looked up in the order desc, time, type, which decides which missing view is
    // reported first.
    view = finder.findById(source, R.id.register_list_time_desc);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296541' for field 'desc' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.desc = (TextView) view;
    view = finder.findById(source, R.id.register_list_time);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296540' for field 'time' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.time = (TextView) view;
    view = finder.findById(source, R.id.register_list_type);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296542' for field 'type' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.type = (TextView) view;
  }

  public static void reset(ListItemRegisterDoctorAdapter.ChildViewHolder target) {
    target.desc = null;
    target.time = null;
    target.type = null;
  }
}
