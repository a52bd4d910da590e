/*
 * Binds the detail screen's views to its activity. inject looks up the image view by id and stores
 * it, then attaches click listeners to three buttons that forward to the activity's periphery,
 * floor and navigation handlers. A lookup that finds nothing throws at once, so a layout lacking
 * any of these ids fails during injection rather than later. reset undoes only the field
 * assignment.
 */
package zj.health.patient.activitys.hospital.navigation;

import android.view.View;

import butterknife.ButterKnife;

import com.lanrelor.jiangsu.jingjiangrenmin.R;
import com.pelvofen.widget.SquareImageView;

public class HospitalWebDetailActivity$$ViewInjector {
  /**
   * source is the object the finder searches. The four lookups run in order and stop at the first
   * missing id, leaving later views unbound.
   */
  public static void inject(ButterKnife.Finder finder, final HospitalWebDetailActivity target, Object source) {
    View view;
    view = finder.findById(source, R.id.hospital_detail_description);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.hospital_detail_description
          + "' for field 'image' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.image = (SquareImageView) view;
    view = finder.findById(source, R.id.hospital_detail_navigation_perihery);
    if (view == null) {
      throw new IllegalStateException("Required view with id '"
          + R.id.hospital_detail_navigation_perihery
          + "' for method 'perhery' was not found. If this view is optional add '@Optional' annotation.");
    }
    // The listener ignores the clicked view and just calls the handler. That handler itself checks
    // whether the location data is ready.
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0) {
          target.perhery();
        }
      });
    view = finder.findById(source, R.id.hospital_detail_floor_navigation);
    if (view == null) {
      throw new IllegalStateException("Required view with id '"
          + R.id.hospital_detail_floor_navigation
          + "' for method 'floor' was not found. If this view is optional add '@Optional' annotation.");
    }
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0) {
          target.floor();
        }
      });
    view = finder.findById(source, R.id.hospital_detail_navigation);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.hospital_detail_navigation
          + "' for method 'navigation' was not found. If this view is optional add '@Optional' annotation.");
    }
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0) {
          target.navigation();
        }
      });
  }

  /**
   * Listeners stay attached to their views; only the image reference is dropped.
   */
  public static void reset(HospitalWebDetailActivity target) {
    target.image = null;
  }
}
