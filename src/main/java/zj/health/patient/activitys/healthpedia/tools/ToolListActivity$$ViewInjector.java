/*
 * Wires four views of ToolListActivity to its handlers. inject looks up each view by id and sets a
 * click listener that calls childbrith, bmi, hepatitisB or smoke. It stores no fields in the
 * activity, so reset has nothing to clear.
 */
package zj.health.patient.activitys.healthpedia.tools;

import android.view.View;

import butterknife.ButterKnife;

public class ToolListActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final ToolListActivity target, Object source) {
    View view;
    // Views are wired one after another, so if a later view is missing the exception is thrown
    // after the earlier listeners are already set.
    view = finder.findById(source, 2131296470);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296470' for method 'childbrith' "
          + "was not found. If this view is optional add '@Optional' annotation.");
    }
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          // Each listener captures the final target and calls a no-argument method, ignoring which
          // view was clicked.
          target.childbrith();
        }
      });
    view = finder.findById(source, 2131296472);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296472' for method 'bmi' was not "
          + "found. If this view is optional add '@Optional' annotation.");
    }
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          target.bmi();
        }
      });
    view = finder.findById(source, 2131296469);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296469' for method 'hepatitisB' "
          + "was not found. If this view is optional add '@Optional' annotation.");
    }
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          target.hepatitisB();
        }
      });
    view = finder.findById(source, 2131296471);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296471' for method 'smoke' was not"
          + " found. If this view is optional add '@Optional' annotation.");
    }
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          target.smoke();
        }
      });
  }

  /**
   * Empty because inject keeps no view references in the activity, only listeners on the views
   * themselves.
   */
  public static void reset(ToolListActivity target) {
  }
}
