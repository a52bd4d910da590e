/*
 * Binds the five BodyPhotoFragment views looked up by id in source to the fragment's fields,
 * casting each to its field type. It also attaches click listeners that call changeSex, changeAge
 * and flip. Lookups run in a fixed order, and a missing view throws IllegalStateException at once.
 * Fields bound before the failing lookup therefore stay set. reset nulls the same five fields so
 * the fragment drops its view references.
 */
package zj.health.patient.activitys.symptom;

import android.view.View;

import butterknife.ButterKnife;

public class BodyPhotoFragment$$ViewInjector {
  /**
   * Every lookup goes through finder, so the same code serves whatever kind of source object the
   * finder understands.
   */
  public static void inject(ButterKnife.Finder finder, final zj.health.patient.activitys.symptom.BodyPhotoFragment target, Object source) {
    View view;
    view = finder.findById(source, 2131296452);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296452' for field 'sex' and method 'changeSex' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.sex = (android.widget.RadioButton) view;
    // The sex listener ignores the clicked view and calls changeSex with no argument.
    view.setOnClickListener(new android.view.View.OnClickListener() {
      @Override public void onClick(
        android.view.View p0
      ) {
        target.changeSex();
      }
    });
    view = finder.findById(source, 2131296451);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296451' for field 'front' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.front = (android.widget.ImageView) view;
    view = finder.findById(source, 2131296453);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296453' for field 'age' and method 'changeAge' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.age = (android.widget.Button) view;
    // Unlike the other two listeners, this one passes the clicked view on, because changeAge
    // anchors its popup on it.
    view.setOnClickListener(new android.view.View.OnClickListener() {
      @Override public void onClick(
        android.view.View p0
      ) {
        target.changeAge(p0);
      }
    });
    view = finder.findById(source, 2131296454);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296454' for field 'flip' and method 'flip' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.flip = (android.widget.Button) view;
    view.setOnClickListener(new android.view.View.OnClickListener() {
      @Override public void onClick(
        android.view.View p0
      ) {
        target.flip();
      }
    });
    view = finder.findById(source, 2131296450);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296450' for field 'rear' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.rear = (android.widget.ImageView) view;
  }

  /**
   * Clears only fields; the click listeners stay on the views until the views themselves are
   * discarded.
   */
  public static void reset(zj.health.patient.activitys.symptom.BodyPhotoFragment target) {
    target.sex = null;
    target.front = null;
    target.age = null;
    target.flip = null;
    target.rear = null;
  }
}
