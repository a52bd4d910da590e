/*
 * Binds the text and check views of ListItemCheckAdapter.ViewHolder from a row view through the
 * ButterKnife finder, and reset nulls both. The text view is looked up first, so if it is missing
 * the check view is never bound.
 */
package zj.health.patient.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanrelor.jiangsu.jingjiangrenmin.R;
import com.pelvofen.widget.fonts.CheckableFontTextView;

public class ListItemCheckAdapter$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final ListItemCheckAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findById(source, R.id.list_item_check_text);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + "2131296512"
          + "' for field 'text' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.text = (TextView) view;
    
    view = finder.findById(source, R.id.list_item_check);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + "2131296513"
          + "' for field 'check' was not found. If this view is optional add '@Optional' annotation.");
    }
    // The check view must be a CheckableFontTextView, or this cast throws ClassCastException.
    target.check = (CheckableFontTextView) view;
    
  }

  public static void reset(ListItemCheckAdapter.ViewHolder target) {
    target.text = null;
    target.check = null;
  }
}
