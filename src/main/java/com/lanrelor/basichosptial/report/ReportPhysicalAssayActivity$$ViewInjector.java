/*
 * Binds the activity's assayInfo and itemList fields to the LinearListView found under each one's
 * id in source, and reset sets both back to null.
 */
package com.lanrelor.basichosptial.report;

import android.view.View;

import butterknife.ButterKnife;

import com.lanrelor.jiangsu.jingjiangrenmin.R;
import com.pelvofen.widget.LinearListView;

public class ReportPhysicalAssayActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.lanrelor.basichosptial.report.ReportPhysicalAssayActivity target, Object source) {
    View view;
    view = finder.findById(source, R.id.report_report_jy_info);
    // A missing view throws IllegalStateException at once, so a failure on the first id also
    // leaves itemList unassigned.
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296443' for field 'assayInfo' was not found. If this view is optional add '@Optional' annotation.");
    }
    // The cast fails if the view under that id is not a LinearListView.
    target.assayInfo = (LinearListView) view;
    view = finder.findById(source, R.id.report_report_jy_list_item);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296444' for field 'itemList' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.itemList = (LinearListView) view;
  }

  public static void reset(com.lanrelor.basichosptial.report.ReportPhysicalAssayActivity target) {
    target.assayInfo = null;
    target.itemList = null;
  }
}
