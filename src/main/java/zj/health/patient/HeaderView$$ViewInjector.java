/*
 * Binds the six header widgets of a HeaderView and wires the small left button to HeaderView.back.
 * Each widget is looked up through a ButterKnife Finder in the given source, cast to its widget
 * type and stored in the matching package-private field. Every HeaderView setter reads these
 * fields, so inject must complete before any of them is called, and reset clears the same six
 * fields afterwards. A lookup that returns null stops the whole binding with an
 * IllegalStateException, so fields bound before the failure stay set and later ones stay null.
 */
package zj.health.patient;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanrelor.jiangsu.jingjiangrenmin.R;

public class HeaderView$$ViewInjector {
  /**
   * The single local view is reused for every lookup, and the fields are filled in a fixed order:
   * title, rightSmall, leftSmall, rightLarge, leftLarge, progressBar.
   */
  public static void inject(final ButterKnife.Finder finder, final HeaderView target, Object source) {
    View view;
    view = finder.findById(source, R.id.header_title);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296269' for field 'title' was not found. If this view is optional add '@Optional' annotation.");
    }
    // The cast adds no check of its own, so a layout that uses another widget class for this id
    // fails here with a ClassCastException instead of the IllegalStateException above.
    target.title = (TextView) view;

    view = finder.findById(source, R.id.header_right_small);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296270' for field 'rightSmall' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.rightSmall = (ImageButton) view;

    view = finder.findById(source, R.id.header_left_small);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296267' for field 'leftSmall' and method 'back' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.leftSmall = (ImageButton) view;
    // Clicks on the small left button call target.back, which finishes the activity; the anonymous
    // listener captures target for as long as the button holds it.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          target.back();
        }
      });

    view = finder.findById(source, R.id.header_right_large);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296271' for field 'rightLarge' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.rightLarge = (ImageButton) view;

    view = finder.findById(source, R.id.header_left_large);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296268' for field 'leftLarge' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.leftLarge = (ImageButton) view;

    view = finder.findById(source, R.id.header_progress);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296375' for field 'progressBar' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.progressBar = (ProgressBar) view;
  }

  /**
   * Nulls every field that inject set, but leaves the click listener on leftSmall in place, and
   * that listener still calls back on the same target.
   */
  public static void reset(HeaderView target) {
    target.title = null;
    target.rightSmall = null;
    target.leftSmall = null;
    target.rightLarge = null;
    target.leftLarge = null;
    target.progressBar = null;
  }
}
