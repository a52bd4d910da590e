/*
 * Fills the four view fields of a ListItemDoctorAdapter row holder from a row view, and can clear
 * them again. inject looks up each id through the ButterKnife finder and throws
 * IllegalStateException when one is absent. It casts each result to the field's type. reset sets
 * the same four fields back to null.
 */
package zj.health.patient.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanrelor.jiangsu.jingjiangrenmin.R;

import uk.co.senab.bitmapcache.widget.NetworkedCacheableImageView;

public class ListItemDoctorAdapter$ViewHolder$$ViewInjector {
  /**
   * The first missing id stops the method, so fields after it stay unset. A view of the wrong
   * class fails its cast with ClassCastException.
   */
  public static void inject(ButterKnife.Finder finder, final zj.health.patient.adapter.ListItemDoctorAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findById(source, R.id.doctor_position);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296520' for field 'position' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.position = (TextView) view;
    
    view = finder.findById(source, R.id.doctor_photo);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296518' for field 'image' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.image = (NetworkedCacheableImageView) view;
    
    view = finder.findById(source, R.id.doctor_good_at);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296521' for field 'goodAt' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.goodAt = (TextView) view;
    
    view = finder.findById(source, R.id.doctor_name);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296519' for field 'name' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.name = (TextView) view;
    
  }

  public static void reset(zj.health.patient.adapter.ListItemDoctorAdapter.ViewHolder target) {
    target.position = null;
    target.image = null;
    target.goodAt = null;
    target.name = null;
  }
}
