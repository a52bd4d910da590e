/*
 * Binds the single key TextView of ListItemAssayAdapter.ViewHolder from a row view through the
 * ButterKnife finder, and reset clears it.
 */
package zj.health.patient.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanrelor.jiangsu.jingjiangrenmin.R;

public class ListItemAssayAdapter$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final ListItemAssayAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findById(source, R.id.list_item_single_key_text);
    // A row layout without this view makes binding throw IllegalStateException instead of leaving
    // key null.
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + "2131296543"
          + "' for field 'key' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.key = (TextView) view;
    
  }

  public static void reset(ListItemAssayAdapter.ViewHolder target) {
    target.key = null;
  }
}
