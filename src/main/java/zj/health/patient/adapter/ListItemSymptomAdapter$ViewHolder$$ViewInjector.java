/*
 * Binds the text and delete views of a ListItemSymptomAdapter holder. inject finds
 * list_item_delete_text and list_item_delete in the source and throws IllegalStateException for
 * the first one missing. It casts them to TextView and Button, and a view of another class fails
 * the cast. reset nulls both fields.
 */
package zj.health.patient.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanrelor.jiangsu.jingjiangrenmin.R;

public class ListItemSymptomAdapter$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final zj.health.patient.adapter.ListItemSymptomAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findById(source, R.id.list_item_delete_text);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296514' for field 'text' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.text = (TextView) view;
    
    view = finder.findById(source, R.id.list_item_delete);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296515' for field 'delete' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.delete = (Button) view;
    
  }

  public static void reset(zj.health.patient.adapter.ListItemSymptomAdapter.ViewHolder target) {
    target.text = null;
    target.delete = null;
  }
}
