/*
 * Binds RegisterDetailActivity's submit button, tip text and list by looking up each id in source.
 * It fails fast with IllegalStateException when a view is absent and wires the submit click to
 * home(). reset clears the three fields.
 */
package com.lanrelor.basichosptial.register;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanrelor.jiangsu.jingjiangrenmin.R;
import com.pelvofen.widget.LinearListView;

public class RegisterDetailActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final RegisterDetailActivity target, Object source) {
    View view;
    view = finder.findById(source, R.id.submit);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.submit + "' for field 'submit' and method 'home' was not found. If this view is optional add '@Optional' annotation.");
    }
    // The cast throws ClassCastException if the layout uses a different view type for this id.
    target.submit = (Button) view;
    view.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(
        View p0) {
        target.home();
      }
    });
    view = finder.findById(source, R.id.register_tip);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.register_tip + "' for field 'tag' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.tag = (TextView) view;
    view = finder.findById(source, R.id.list_view);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.list_view + "' for field 'list' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.list = (LinearListView) view;
  }

  /**
   * Drops the view references; click listeners already set stay on the views.
   */
  public static void reset(RegisterDetailActivity target) {
    target.submit = null;
    target.tag = null;
    target.list = null;
  }
}
