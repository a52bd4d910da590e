/*
 * Binds the seven views of the doctor detail layout to the matching fields of a
 * DoctorDetailActivity, and clears them again. inject looks up each id on the given source through
 * the ButterKnife finder and casts the view to the field's type. It stops with an
 * IllegalStateException at the first id that is missing, and fields bound before that point keep
 * their views. reset sets all seven fields to null, so any use of them before the next inject sees
 * null.
 */
package zj.health.patient.activitys.hospital.doctor;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanrelor.jiangsu.jingjiangrenmin.R;

import uk.co.senab.bitmapcache.widget.NetworkedCacheableImageView;

public class DoctorDetailActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final DoctorDetailActivity target, Object source) {
    View view;
    // When several views are missing, the lookup order decides which id the exception names, since
    // the first one missing is reported.
    view = finder.findById(source, R.id.doctor_detail_out_patient_time);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.doctor_detail_out_patient_time + "' for field 'time' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.time = (TextView) view;
    view = finder.findById(source, R.id.doctor_detail_photo);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.doctor_detail_photo + "' for field 'imageView' was not found. If this view is optional add '@Optional' annotation.");
    }
    // The cast throws ClassCastException if the layout holds a different view type under this id.
    target.imageView = (NetworkedCacheableImageView) view;
    view = finder.findById(source, R.id.doctor_detail_out_patient_fee);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.doctor_detail_out_patient_fee + "' for field 'fee' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.fee = (TextView) view;
    view = finder.findById(source, R.id.doctor_detail_name);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.doctor_detail_name + "' for field 'name' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.name = (TextView) view;
    view = finder.findById(source, R.id.doctor_detail_position);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.doctor_detail_position + "' for field 'position' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.position = (TextView) view;
    view = finder.findById(source, R.id.doctor_detail_good_at);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.doctor_detail_good_at + "' for field 'good' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.good = (TextView) view;
    view = finder.findById(source, R.id.doctor_detail_out_patient_place);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.doctor_detail_out_patient_place + "' for field 'place' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.place = (TextView) view;
  }

  /**
   * Only the view fields are cleared; class_id and class_name keep their values.
   */
  public static void reset(DoctorDetailActivity target) {
    target.time = null;
    target.imageView = null;
    target.fee = null;
    target.name = null;
    target.position = null;
    target.good = null;
    target.place = null;
  }
}
