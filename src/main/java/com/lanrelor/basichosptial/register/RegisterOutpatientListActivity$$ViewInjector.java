/*
 * Binds the empty-state text and the sticky-header schedule list of RegisterOutpatientListActivity
 * from source, raising IllegalStateException when either id is missing; reset clears both fields.
 */
package com.lanrelor.basichosptial.register;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanrelor.jiangsu.jingjiangrenmin.R;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

public class RegisterOutpatientListActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final RegisterOutpatientListActivity target, Object source) {
    View view;
    view = finder.findById(source, R.id.emptyview);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.emptyview + "' for field 'empty' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.empty = (TextView) view;
    view = finder.findById(source, R.id.list_view);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.list_view + "' for field 'tree' was not found. If this view is optional add '@Optional' annotation.");
    }
    // Throws ClassCastException if list_view is not a StickyListHeadersListView in this layout.
    target.tree = (StickyListHeadersListView) view;
  }

  public static void reset(RegisterOutpatientListActivity target) {
    target.empty = null;
    target.tree = null;
  }
}
