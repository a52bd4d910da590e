/*
 * Binds the key TextView of a ListItemPossibleSymptomAdapter holder. inject finds
 * list_item_single_key_text in the source, throws IllegalStateException when it is absent and
 * casts it to TextView. reset sets the field back to null.
 */
package zj.health.patient.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanrelor.jiangsu.jingjiangrenmin.R;

public class ListItemPossibleSymptomAdapter$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final zj.health.patient.adapter.ListItemPossibleSymptomAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findById(source, R.id.list_item_single_key_text);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296543' for field 'key' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.key = (TextView) view;
    
  }

  public static void reset(zj.health.patient.adapter.ListItemPossibleSymptomAdapter.ViewHolder target) {
    target.key = null;
  }
}
