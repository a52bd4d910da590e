package com.lanrelor.basichosptial.report;

import android.view.View;

import butterknife.ButterKnife;

import com.lanrelor.jiangsu.jingjiangrenmin.R;

/**
 * Binds ReportJCDetailActivity's listview field to the view with id list_view.
 */
public class ReportJCDetailActivity$$ViewInjector {
  /**
   * Injects the views of a {@link com.lanrelor.basichosptial.report.ReportJCDetailActivity}.
   *
   * @param finder the object to use for finding views
   * @param target the object which has the fields annotated with @InjectView
   * @param source the root view to search for injectable views
   */
  public static void inject(ButterKnife.Finder finder, ReportJCDetailActivity target, Object source) {
    View view;
    view = finder.findById(source, R.id.list_view);
    // The field is required, so a layout without list_view fails right away instead of failing
    // later with a NullPointerException.
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296273' for field 'listview' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.listview = (android.widget.ListView) view;
  }

  /**
   * Reset all the fields in a previously injected object.
   *
   * @param target the object to release fields
   */
  public static void reset(ReportJCDetailActivity target) {
    // Clears the reference so that the view can be released.
    target.listview = null;
  }
}
