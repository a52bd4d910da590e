/*
 * Binds ToolResultActivity's result text view into resultTV on inject, throwing
 * IllegalStateException if it is absent, and clears it on reset.
 */
package zj.health.patient.activitys.healthpedia.tools;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

public class ToolResultActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final ToolResultActivity target, Object source) {
    View view;
    view = finder.findById(source, 2131296463);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296463' for field 'resultTV' was "
          + "not found. If this view is optional add '@Optional' annotation.");
    }
    target.resultTV = (TextView) view;
  }

  public static void reset(ToolResultActivity target) {
    target.resultTV = null;
  }
}
