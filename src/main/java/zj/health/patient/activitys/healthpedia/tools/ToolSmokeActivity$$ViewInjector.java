/*
 * Binds the views of ToolSmokeActivity from a source through a ButterKnife finder. inject looks up
 * each required view by resource id in turn, casts it into the matching field of the target, and
 * wires the submit button's click to the target's submit method. A missing view stops binding with
 * an IllegalStateException, so fields bound before it stay set and later ones stay unset. reset
 * nulls the five view fields but leaves the click listener on the button.
 */
package zj.health.patient.activitys.healthpedia.tools;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;

import butterknife.ButterKnife;

import com.lanrelor.jiangsu.jingjiangrenmin.R;

public class ToolSmokeActivity$$ViewInjector {
  /**
   * Each cast assumes the view in the layout has the field's type; a different widget type makes
   * the cast throw ClassCastException instead of the IllegalStateException used for a missing
   * view.
   */
  public static void inject(ButterKnife.Finder finder, final ToolSmokeActivity target, Object source) {
    View view;
    view = finder.findById(source, R.id.tool_smoke_edt_acount);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296465' for field 'edtAcount' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.edtAcount = (EditText) view;
    view = finder.findById(source, R.id.tool_smoke_ra_l);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296468' for field 'radioLow' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.radioLow = (RadioButton) view;
    view = finder.findById(source, R.id.tool_smoke_ra_n);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296467' for field 'radioNormal' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.radioNormal = (RadioButton) view;
    view = finder.findById(source, R.id.tool_smoke_ra_h);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296466' for field 'radioHigh' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.radioHigh = (RadioButton) view;
    view = finder.findById(source, R.id.tool_smoke_edt_time);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296464' for field 'edtTime' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.edtTime = (EditText) view;
    // The submit button is looked up but not stored in any field; only its listener refers to
    // target, calling submit on each click.
    view = finder.findById(source, R.id.submit);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296280' for method 'submit' was not found. If this view is optional add '@Optional' annotation.");
    }
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(View p0) {
          target.submit();
        }
      });
  }

  public static void reset(ToolSmokeActivity target) {
    target.edtAcount = null;
    target.radioLow = null;
    target.radioNormal = null;
    target.radioHigh = null;
    target.edtTime = null;
  }
}
