/*
 * Wires the periphery screen's views. inject stores the four category buttons, the sliding layer
 * and the map view in the activity's fields, and routes clicks. All four category buttons call the
 * same medicineStore handler with the clicked view, which tells them apart by id; the header's
 * small right button calls open to toggle the sliding layer. Any missing id throws
 * IllegalStateException naming the field or method it was meant for, so injection binds everything
 * or fails at the first gap.
 */
package zj.health.patient.activitys.hospital.navigation;

import android.view.View;
import android.widget.ImageButton;

import butterknife.ButterKnife;

import com.baidu.mapapi.map.MapView;
import com.lanrelor.jiangsu.jingjiangrenmin.R;
import com.pelvofen.widget.slidinglayer.SlidingLayer;

public class HospitalperiheryActivity$$ViewInjector {
  /**
   * Must run after the layout holding these ids is in place, since every lookup searches source.
   */
  public static void inject(ButterKnife.Finder finder, final HospitalperiheryActivity target, Object source) {
    View view;
    view = finder.findById(source, R.id.hospital_perihery_station);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.hospital_perihery_station
          + "' for field 'station' and method 'medicineStore' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.station = (ImageButton) view;
    // Passing p0 through lets the shared handler switch on the view's id. The same pattern repeats
    // for the bank, hotel and medicine store buttons.
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0) {
          target.medicineStore(p0);
        }
      });
    view = finder.findById(source, R.id.hospital_perihery_bank);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.hospital_perihery_bank
          + "' for field 'bank' and method 'medicineStore' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.bank = (ImageButton) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0) {
          target.medicineStore(p0);
        }
      });
    // The layer and the map are only stored here; they get no listener.
    view = finder.findById(source, R.id.sliding_layer);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.sliding_layer
          + "' for field 'layer' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.layer = (SlidingLayer) view;
    view = finder.findById(source, R.id.hospital_perihery_hotel);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.hospital_perihery_hotel
          + "' for field 'hotel' and method 'medicineStore' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.hotel = (ImageButton) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0) {
          target.medicineStore(p0);
        }
      });
    view = finder.findById(source, R.id.mapview);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.mapview
          + "' for field 'mMapView' was not found. If this view is optional add '@Optional' annotation.");
    }
    // The activity calls getController, onResume, onPause and destroy on this field, so it must be
    // set before those run.
    target.mMapView = (MapView) view;
    view = finder.findById(source, R.id.hospital_perihery_medicine_store);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.hospital_perihery_medicine_store
          + "' for field 'medicineStore' and method 'medicineStore' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.medicineStore = (ImageButton) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0) {
          target.medicineStore(p0);
        }
      });
    // The header button is not kept in a field, so reset has nothing to clear for it.
    view = finder.findById(source, R.id.header_right_small);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.header_right_small
          + "' for method 'open' was not found. If this view is optional add '@Optional' annotation.");
    }
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0) {
          target.open();
        }
      });
  }

  /**
   * Nulls the six stored references; the click listeners set by inject stay on their views.
   */
  public static void reset(HospitalperiheryActivity target) {
    target.station = null;
    target.bank = null;
    target.layer = null;
    target.hotel = null;
    target.mMapView = null;
    target.medicineStore = null;
  }
}
