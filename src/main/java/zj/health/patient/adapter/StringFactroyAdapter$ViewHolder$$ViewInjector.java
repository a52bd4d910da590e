/*
 * Binds the key text view of StringFactroyAdapter's row holder: inject finds it in the source and
 * assigns it, and reset sets the field back to null.
 */
package zj.health.patient.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanrelor.jiangsu.jingjiangrenmin.R;

public class StringFactroyAdapter$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final zj.health.patient.adapter.StringFactroyAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findById(source, R.id.list_item_single_key_text);
    // key is a required view, so a missing one throws instead of leaving the field null.
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296543' for field 'key' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.key = (TextView) view;
  }

  public static void reset(zj.health.patient.adapter.StringFactroyAdapter.ViewHolder target) {
    target.key = null;
  }
}
