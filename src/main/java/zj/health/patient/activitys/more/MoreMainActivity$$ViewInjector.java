/*
 * Wires MoreMainActivity's screen by binding the version label to a field. It also attaches click
 * listeners to three rows, which call feedback, service and update on the activity. Every lookup
 * is required, so a missing id throws IllegalStateException and stops the remaining bindings.
 */
package zj.health.patient.activitys.more;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanrelor.jiangsu.jingjiangrenmin.R;

public class MoreMainActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final MoreMainActivity target, Object source) {
    View view;
    view = finder.findById(source, R.id.more_version_name);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296418' for field 'version' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.version = (TextView) view;
    // The row views reuse the one local variable. They are not stored on the activity; they only
    // receive listeners.
    view = finder.findById(source, R.id.more_feedback);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296358' for method 'feedback' was not found. If this view is optional add '@Optional' annotation.");
    }
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(View view) {
          target.feedback();
        }
      });
    view = finder.findById(source, R.id.more_service_role);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296355' for method 'service' was not found. If this view is optional add '@Optional' annotation.");
    }
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(View view) {
          target.service();
        }
      });
    view = finder.findById(source, R.id.more_update);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296357' for method 'update' was not found. If this view is optional add '@Optional' annotation.");
    }
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(View view) {
          target.update();
        }
      });
  }

  public static void reset(MoreMainActivity target) {
    // Only version is cleared, because it is the only field assigned. The three click listeners
    // stay on their views.
    target.version = null;
  }
}
