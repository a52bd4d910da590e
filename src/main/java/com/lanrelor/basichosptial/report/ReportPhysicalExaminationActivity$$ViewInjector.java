/*
 * Binds the activity's four report TextView fields to the views found under their ids in source,
 * checking them in a fixed order, and reset sets all four back to null.
 */
package com.lanrelor.basichosptial.report;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanrelor.jiangsu.jingjiangrenmin.R;

public class ReportPhysicalExaminationActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.lanrelor.basichosptial.report.ReportPhysicalExaminationActivity target, Object source) {
    View view;
    view = finder.findById(source, R.id.report_date);
    // Each missing view throws IllegalStateException immediately. A failure at report_date
    // therefore leaves all four fields unassigned, and one at report_conclusion leaves only the
    // first three set.
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296317' for field 'reportDate' was not found. If this view is optional add '@Optional' annotation.");
    }
    // Each cast fails if the view found under the id is not a TextView.
    target.reportDate = (TextView) view;
    view = finder.findById(source, R.id.report_name);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296316' for field 'reportName' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.reportName = (TextView) view;
    view = finder.findById(source, R.id.report_result);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296318' for field 'reportResult' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.reportResult = (TextView) view;
    view = finder.findById(source, R.id.report_conclusion);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296319' for field 'reportConclusion' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.reportConclusion = (TextView) view;
  }

  /**
   * Clearing the fields drops the activity's references to the four views.
   */
  public static void reset(com.lanrelor.basichosptial.report.ReportPhysicalExaminationActivity target) {
    target.reportDate = null;
    target.reportName = null;
    target.reportResult = null;
    target.reportConclusion = null;
  }
}
