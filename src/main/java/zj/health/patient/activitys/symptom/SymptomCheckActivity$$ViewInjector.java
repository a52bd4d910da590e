/*
 * Attaches a click listener to the view with the given id in source; it calls the activity's right
 * method with the clicked view cast to ImageButton. No field is bound, so reset has nothing to
 * clear.
 */
package zj.health.patient.activitys.symptom;

import android.view.View;

import butterknife.ButterKnife;

public class SymptomCheckActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final zj.health.patient.activitys.symptom.SymptomCheckActivity target, Object source) {
    View view;
    view = finder.findById(source, 2131296270);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296270' for method 'right' was not found. If this view is optional add '@Optional' annotation.");
    }
    ((android.view.View)view).setOnClickListener(
        new android.view.View.OnClickListener() {
          @Override
          public void onClick(
            android.view.View p0) {
            // The cast throws ClassCastException if the clicked view is not an ImageButton.
            target.right(
              (android.widget.ImageButton) p0);
          }
        });
  }

  public static void reset(zj.health.patient.activitys.symptom.SymptomCheckActivity target) {
  }
}
