/*
 * Binds the key text view of MedicineNewsAdapter's row holder: inject looks it up in the given
 * source and stores it on the holder, and reset clears the field again.
 */
package zj.health.patient.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanrelor.jiangsu.jingjiangrenmin.R;

public class MedicineNewsAdapter$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final zj.health.patient.adapter.MedicineNewsAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findById(source, R.id.list_item_single_key_text);
    // The key view is required, so its absence throws here instead of leaving key null.
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296543' for field 'key' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.key = (TextView) view;
  }

  public static void reset(zj.health.patient.adapter.MedicineNewsAdapter.ViewHolder target) {
    target.key = null;
  }
}
