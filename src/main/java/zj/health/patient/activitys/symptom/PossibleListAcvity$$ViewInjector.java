/*
 * Binds the list view, the submit button and the empty-state text of PossibleListAcvity to its
 * fields, and wires clicks to submit and add. A missing view throws IllegalStateException at once,
 * leaving the fields bound before it set. The fourth view is looked up only to attach the add
 * listener, so it has no field and reset clears just three.
 */
package zj.health.patient.activitys.symptom;

import android.view.View;

import butterknife.ButterKnife;

public class PossibleListAcvity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final zj.health.patient.activitys.symptom.PossibleListAcvity target, Object source) {
    View view;
    view = finder.findById(source, 2131296273);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296273' for field 'listview' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.listview = (android.widget.ListView) view;
    view = finder.findById(source, 2131296280);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296280' for field 'submit' and method 'submit' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.submit = (android.widget.Button) view;
    // A click on the submit button calls the activity's submit method, which builds the id lists.
    view.setOnClickListener(new android.view.View.OnClickListener() {
      @Override public void onClick(
        android.view.View p0
      ) {
        target.submit();
      }
    });
    view = finder.findById(source, 2131296275);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296275' for field 'empty' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.empty = (android.widget.TextView) view;
    view = finder.findById(source, 2131296270);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296270' for method 'add' was not found. If this view is optional add '@Optional' annotation.");
    }
    // No field is assigned here; this view is used only to attach the add listener.
    view.setOnClickListener(new android.view.View.OnClickListener() {
      @Override public void onClick(
        android.view.View p0
      ) {
        target.add();
      }
    });
  }

  public static void reset(zj.health.patient.activitys.symptom.PossibleListAcvity target) {
    target.listview = null;
    target.submit = null;
    target.empty = null;
  }
}
