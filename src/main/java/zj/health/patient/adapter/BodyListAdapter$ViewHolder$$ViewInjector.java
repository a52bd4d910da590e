/*
 * Binds the key TextView of BodyListAdapter.ViewHolder to the list_item_single_key_text view in
 * the given source, and sets it back to null on reset.
 */
package zj.health.patient.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanrelor.jiangsu.jingjiangrenmin.R;

public class BodyListAdapter$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final BodyListAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findById(source, R.id.list_item_single_key_text);
    // A missing view fails at once with IllegalStateException, instead of leaving key null for
    // init to dereference later.
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296543' for field 'key' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.key = (TextView) view;
  }

  public static void reset(BodyListAdapter.ViewHolder target) {
    // Clearing the field means the holder no longer points at the row's TextView.
    target.key = null;
  }
}
