/*
 * Binds the key TextView of DepartListAdapter.ViewHolder to the list_item_single_key_text view in
 * the given source, and sets it back to null on reset.
 */
package zj.health.patient.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanrelor.jiangsu.jingjiangrenmin.R;

public class DepartListAdapter$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final DepartListAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findById(source, R.id.list_item_single_key_text);
    // When the view is absent, binding stops with IllegalStateException, so key is never left null
    // after a successful inject.
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296543' for field 'key' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.key = (TextView) view;
  }

  public static void reset(DepartListAdapter.ViewHolder target) {
    // After reset, the holder keeps no reference to the row's TextView.
    target.key = null;
  }
}
