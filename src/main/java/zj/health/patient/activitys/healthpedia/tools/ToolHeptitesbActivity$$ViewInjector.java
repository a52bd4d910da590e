/*
 * Binds a ToolHeptitesbActivity to its five radio groups and its submit view. inject looks up each
 * group and stores it in rgA through rgE, then routes clicks on the submit view to submit. The
 * groups are looked up in the order E, A, C, D, B. The first missing view stops injection with an
 * IllegalStateException; fields already assigned stay set and the rest stay untouched. reset sets
 * all five group fields back to null.
 */
package zj.health.patient.activitys.healthpedia.tools;

import android.view.View;
import android.widget.RadioGroup;

import butterknife.ButterKnife;

public class ToolHeptitesbActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final ToolHeptitesbActivity target, Object source) {
    View view;
    view = finder.findById(source, 2131296462);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296462' for field 'rgE' was not "
          + "found. If this view is optional add '@Optional' annotation.");
    }
    target.rgE = (RadioGroup) view;
    view = finder.findById(source, 2131296458);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296458' for field 'rgA' was not "
          + "found. If this view is optional add '@Optional' annotation.");
    }
    target.rgA = (RadioGroup) view;
    view = finder.findById(source, 2131296460);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296460' for field 'rgC' was not "
          + "found. If this view is optional add '@Optional' annotation.");
    }
    target.rgC = (RadioGroup) view;
    view = finder.findById(source, 2131296461);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296461' for field 'rgD' was not "
          + "found. If this view is optional add '@Optional' annotation.");
    }
    target.rgD = (RadioGroup) view;
    view = finder.findById(source, 2131296459);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296459' for field 'rgB' was not "
          + "found. If this view is optional add '@Optional' annotation.");
    }
    target.rgB = (RadioGroup) view;
    view = finder.findById(source, 2131296280);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296280' for method 'submit' was "
          + "not found. If this view is optional add '@Optional' annotation.");
    }
    // The listener ignores the clicked view and calls submit without arguments, so the submit view
    // may be any View type.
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

  /**
   * Only the five fields are cleared; the click listener set by inject stays on the submit view.
   */
  public static void reset(ToolHeptitesbActivity target) {
    target.rgE = null;
    target.rgA = null;
    target.rgC = null;
    target.rgD = null;
    target.rgB = null;
  }
}
