/*
 * Binds the question page's list, back and next buttons, position label and title from an inflated
 * view onto a QuestionFragment, and wires the two buttons' clicks to the fragment's last() and
 * next() methods. inject has to run after the layout exists and before any of these fields are
 * read. reset clears the fields again so the fragment holds no views once its view is gone.
 */
package zj.health.patient.activitys.symptom;

import android.view.View;

import butterknife.ButterKnife;

public class QuestionFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final zj.health.patient.activitys.symptom.QuestionFragment target, Object source) {
    View view;
    // Each lookup throws IllegalStateException as soon as an id is absent. A layout lacking one of
    // these views stops inject partway, with the earlier fields already set and the later ones
    // still null.
    view = finder.findById(source, 2131296273);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296273' for field 'listView' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.listView = (android.widget.ListView) view;
    view = finder.findById(source, 2131296283);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296283' for field 'last' and method 'last' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.last = (android.widget.Button) view;
    ((android.view.View)view).setOnClickListener(
        new android.view.View.OnClickListener() {
          @Override
          public void onClick(
            android.view.View p0) {
            target.last();
          }
        });
    view = finder.findById(source, 2131296282);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296282' for field 'next' and method 'next' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.next = (android.widget.Button) view;
    ((android.view.View)view).setOnClickListener(
        new android.view.View.OnClickListener() {
          @Override
          public void onClick(
            android.view.View p0) {
            target.next();
          }
        });
    view = finder.findById(source, 2131296351);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296351' for field 'current' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.current = (android.widget.TextView) view;
    view = finder.findById(source, 2131296350);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296350' for field 'title' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.title = (android.widget.TextView) view;
  }

  /**
   * Nulls each field that inject set. It does not remove the click listeners, which stay on the
   * views.
   */
  public static void reset(zj.health.patient.activitys.symptom.QuestionFragment target) {
    target.listView = null;
    target.last = null;
    target.next = null;
    target.current = null;
    target.title = null;
  }
}
