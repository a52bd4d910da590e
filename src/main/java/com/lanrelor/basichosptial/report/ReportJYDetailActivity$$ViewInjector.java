package com.lanrelor.basichosptial.report;

import android.view.View;

import butterknife.ButterKnife;

import com.lanrelor.jiangsu.jingjiangrenmin.R;

/**
 * Binds the two LinearListView fields of ReportJYDetailActivity.
 */
public class ReportJYDetailActivity$$ViewInjector {
  /**
   * Injects the views of a {@link com.lanrelor.basichosptial.report.ReportJYDetailActivity}.
   *
   * @param finder the object to use for finding views
   * @param target the object which has the fields annotated with @InjectView
   * @param source the root view to search for injectable views
   */
  public static void inject(ButterKnife.Finder finder, ReportJYDetailActivity target, Object source) {
    View view;
    view = finder.findById(source, R.id.report_report_jy_list_item);
    // Both views are required. A layout missing either one fails at injection with the field name
    // in the message.
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296444' for field 'listItem' was not found. If this view is optional add '@Optional' annotation.");
    }
    // The cast fails if the view with this id is not a LinearListView.
    target.listItem = (com.pelvofen.widget.LinearListView) view;
    view = finder.findById(source, R.id.report_report_jy_info);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296443' for field 'infoItem' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.infoItem = (com.pelvofen.widget.LinearListView) view;
  }

  /**
   * Reset all the fields in a previously injected object.
   *
   * @param target the object to release fields
   */
  public static void reset(ReportJYDetailActivity target) {
    // Drops both view references so that a destroyed layout is not kept alive.
    target.listItem = null;
    target.infoItem = null;
  }
}
