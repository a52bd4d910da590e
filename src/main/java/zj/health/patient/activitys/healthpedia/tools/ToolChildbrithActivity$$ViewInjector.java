/*
 * Binds a ToolChildbrithActivity to its views: inject stores the wheel date picker in datePicker
 * and sends clicks on the submit view to submit, and reset clears datePicker.
 */
package zj.health.patient.activitys.healthpedia.tools;

import android.view.View;

import butterknife.ButterKnife;

import com.pelvofen.widget.date.WheelDatePicker;

public class ToolChildbrithActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final ToolChildbrithActivity target, Object source) {
    View view;
    // A missing view throws IllegalStateException at inject time, before submit can ever read a
    // null datePicker.
    view = finder.findById(source, 2131296281);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296281' for field 'datePicker' was"
          + " not found. If this view is optional add '@Optional' annotation.");
    }
    target.datePicker = (WheelDatePicker) view;
    view = finder.findById(source, 2131296280);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296280' for method 'submit' was "
          + "not found. If this view is optional add '@Optional' annotation.");
    }
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          target.submit();
        }
      });
  }

  public static void reset(ToolChildbrithActivity target) {
    target.datePicker = null;
  }
}
