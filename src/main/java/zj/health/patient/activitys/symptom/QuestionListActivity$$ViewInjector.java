/*
 * Binds QuestionListActivity's pager field to the view with the given id in source, and clears it
 * again in reset. No other field of the activity is touched.
 */
package zj.health.patient.activitys.symptom;

import android.view.View;

import butterknife.ButterKnife;

public class QuestionListActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final zj.health.patient.activitys.symptom.QuestionListActivity target, Object source) {
    View view;
    view = finder.findById(source, 2131296272);
    // A missing pager view aborts binding with IllegalStateException rather than leaving the field
    // null.
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296272' for field 'pager' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.pager = (com.pelvofen.widget.HackyViewPager) view;
  }

  public static void reset(zj.health.patient.activitys.symptom.QuestionListActivity target) {
    target.pager = null;
  }
}
