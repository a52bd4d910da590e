/*
 * Binds RegisterNoteActivity's collapsible section and toggle icon, and attaches click handlers
 * for the toggle and two submit buttons. Each id is looked up in source, and a missing view raises
 * IllegalStateException naming the field or method that needed it. The two submit buttons get
 * listeners only and are not stored, so reset clears just more and open.
 */
package com.lanrelor.basichosptial.register;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.lanrelor.jiangsu.jingjiangrenmin.R;

public class RegisterNoteActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final RegisterNoteActivity target, Object source) {
    View view;
    view = finder.findById(source, R.id.register_note_more);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.register_note_more + "' for field 'more' was not found. If this view is optional add '@Optional' annotation.");
    }
    // Kept as a plain View, so no cast is needed.
    target.more = view;
    view = finder.findById(source, R.id.register_note_open);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.register_note_open + "' for field 'open' and method 'open' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.open = (ImageView) view;
    view.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(
        View p0) {
        target.open();
      }
    });
    view = finder.findById(source, R.id.register_note_submit_2);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.register_note_submit_2 + "' for method 'call' was not found. If this view is optional add '@Optional' annotation.");
    }
    // Note the pairing: register_note_submit_2 triggers call(), while register_note_submit_1 below
    // triggers submit().
    view.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(
        View p0) {
        target.call();
      }
    });
    view = finder.findById(source, R.id.register_note_submit_1);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.register_note_submit_1 + "' for method 'submit' was not found. If this view is optional add '@Optional' annotation.");
    }
    view.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(
        View p0) {
        target.submit();
      }
    });
  }

  /**
   * Only the stored references are dropped; click listeners stay on the views.
   */
  public static void reset(RegisterNoteActivity target) {
    target.more = null;
    target.open = null;
  }
}
