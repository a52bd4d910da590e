/*
 * Binds a ToolBMIActivity to its views: inject looks up the height and weight edit texts and a
 * button, stores the edit texts in the activity's fields and sends the button's clicks to bmi, and
 * reset clears the two stored fields.
 */
package zj.health.patient.activitys.healthpedia.tools;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.ButterKnife;

public class ToolBMIActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final ToolBMIActivity target, Object source) {
    View view;
    // Each lookup fails at once with IllegalStateException if the view is absent from source, so a
    // layout lacking any of these views cannot be injected.
    view = finder.findById(source, 2131296455);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296455' for field 'edtHigh' was not "
          + "found. If this view is optional add '@Optional' annotation.");
    }
    target.edtHigh = (EditText) view;
    view = finder.findById(source, 2131296457);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296457' for field 'edtWeight' was "
          + "not found. If this view is optional add '@Optional' annotation.");
    }
    target.edtWeight = (EditText) view;
    view = finder.findById(source, 2131296280);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296280' for method 'bmi' was not "
          + "found. If this view is optional add '@Optional' annotation.");
    }
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          // The clicked view is cast to Button, so this view must be a Button or the click throws
          // ClassCastException.
          target.bmi((Button) p0);
        }
      });
  }

  public static void reset(ToolBMIActivity target) {
    target.edtHigh = null;
    target.edtWeight = null;
  }
}
