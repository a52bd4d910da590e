/*
 * Binds the department row holder's single text field: inject finds the view in the given source
 * through the finder, and reset sets the field back to null.
 */
package com.lanrelor.basichosptial.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanrelor.jiangsu.jingjiangrenmin.R;

public class ListItemRegisterDapartListAdapter$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final ListItemRegisterDapartListAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findById(source, R.id.list_item_single_key_text);
    // If the row layout lacks this id, binding stops with an IllegalStateException that names the
    // field.
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296543' for field 'key' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.key = (TextView) view;
  }

  public static void reset(ListItemRegisterDapartListAdapter.ViewHolder target) {
    target.key = null;
  }
}
