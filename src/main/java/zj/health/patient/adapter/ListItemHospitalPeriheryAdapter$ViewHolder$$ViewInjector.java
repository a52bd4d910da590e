/*
 * Attaches the address, distance and name TextViews of a ListItemHospitalPeriheryAdapter holder.
 * inject finds each id in the source through the ButterKnife finder and casts it to TextView. It
 * throws IllegalStateException naming the field when one is absent. reset returns all three fields
 * to null.
 */
package zj.health.patient.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanrelor.jiangsu.jingjiangrenmin.R;

public class ListItemHospitalPeriheryAdapter$ViewHolder$$ViewInjector {
  /**
   * The lookups run address, distance, name in that order. A missing view aborts at that point, so
   * fields after it are not assigned.
   */
  public static void inject(ButterKnife.Finder finder, final zj.health.patient.adapter.ListItemHospitalPeriheryAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findById(source, R.id.hospital_perihery_address);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296524' for field 'address' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.address = (TextView) view;
    
    view = finder.findById(source, R.id.hospital_perihery_distance);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296522' for field 'distance' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.distance = (TextView) view;
    
    view = finder.findById(source, R.id.hospital_perihery_name);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296523' for field 'name' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.name = (TextView) view;
    
  }

  public static void reset(zj.health.patient.adapter.ListItemHospitalPeriheryAdapter.ViewHolder target) {
    target.address = null;
    target.distance = null;
    target.name = null;
  }
}
