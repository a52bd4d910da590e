/*
 * Binds FeedBackActivity's views after its layout is inflated. Each view is looked up by id in the
 * source and assigned to the matching field, and a missing one stops binding with an
 * IllegalStateException. The submit button also gets a click listener that calls the activity's
 * feedback method, and reset clears the three fields.
 */
package zj.health.patient.activitys.more;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.ButterKnife;

import com.lanrelor.jiangsu.jingjiangrenmin.R;

public class FeedBackActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final FeedBackActivity target, Object source) {
    View view;
    view = finder.findById(source, R.id.feedback_userinfo);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296344' for field 'feedback_userinfo' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.feedback_userinfo = (EditText) view;
    view = finder.findById(source, R.id.feedback_content);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296343' for field 'feedback_content' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.feedback_content = (EditText) view;
    view = finder.findById(source, R.id.feedback_submit);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296345' for field 'feedback_submit' and method 'feedback' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.feedback_submit = (Button) view;
    // The listener captures the final target, so a click always goes to the activity bound here.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(View view) {
          target.feedback();
        }
      });
  }

  public static void reset(FeedBackActivity target) {
    // reset nulls the fields but leaves the click listener set on the submit view.
    target.feedback_userinfo = null;
    target.feedback_content = null;
    target.feedback_submit = null;
  }
}
