/*
 * Binds the value and key TextViews of a ListItemVaccineAdapter holder. inject finds the value and
 * key ids in the source through the ButterKnife finder, throws IllegalStateException when either
 * is missing and casts each to TextView. reset sets both fields to null.
 */
package zj.health.patient.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanrelor.jiangsu.jingjiangrenmin.R;

public class ListItemVaccineAdapter$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final zj.health.patient.adapter.ListItemVaccineAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findById(source, R.id.value);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296285' for field 'value' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.value = (TextView) view;
    
    view = finder.findById(source, R.id.key);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296284' for field 'key' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.key = (TextView) view;
    
  }

  public static void reset(zj.health.patient.adapter.ListItemVaccineAdapter.ViewHolder target) {
    target.value = null;
    target.key = null;
  }
}
