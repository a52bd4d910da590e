/*
 * Binds VaccineActivity's views: inject stores the wheel date picker in datePicker and attaches
 * click listeners that call all, now and note on three views, throwing IllegalStateException for
 * any id it cannot find. The lookups run in a fixed order, so a missing later view leaves earlier
 * bindings and listeners in place. reset only clears datePicker; the listeners stay attached.
 */
package zj.health.patient.activitys.healthpedia.vaccine;

import android.view.View;

import butterknife.ButterKnife;

import com.lanrelor.jiangsu.jingjiangrenmin.R;
import com.pelvofen.widget.date.WheelDatePicker;

public class VaccineActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final VaccineActivity target, Object source) {
    View view;
    view = finder.findById(source, R.id.vaccine_wheel_date_picker);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296281' for field 'datePicker' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.datePicker = (WheelDatePicker) view;
    view = finder.findById(source, R.id.vaccine_all);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296499' for method 'all' was not found. If this view is optional add '@Optional' annotation.");
    }
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(View p0) {
          target.all();
        }
      });
    view = finder.findById(source, R.id.vaccine_now);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296500' for method 'now' was not found. If this view is optional add '@Optional' annotation.");
    }
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(View p0) {
          target.now();
        }
      });
    // This id is looked up in the same source as the others, so it must already be present in the
    // activity's layout when inject runs, which is before onCreate builds the HeaderView.
    view = finder.findById(source, R.id.header_right_small);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296270' for method 'note' was not found. If this view is optional add '@Optional' annotation.");
    }
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(View p0) {
          target.note();
        }
      });
  }

  public static void reset(VaccineActivity target) {
    target.datePicker = null;
  }
}
