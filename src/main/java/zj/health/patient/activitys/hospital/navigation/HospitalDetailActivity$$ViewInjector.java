/*
 * Binds the detail screen's widgets to HospitalDetailActivity. inject looks up seven TextViews by
 * resource id in source through the given Finder and stores each in the activity's matching field.
 * It then attaches click listeners to the two navigation views, which call perhery and navigation.
 * Every lookup is required. reset clears only the seven TextView fields.
 */
package zj.health.patient.activitys.hospital.navigation;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanrelor.jiangsu.jingjiangrenmin.R;

// Generated code from Butter Knife. Do not modify!
public class HospitalDetailActivity$$ViewInjector {
  /**
   * One view variable is reused for each lookup in turn, and the fields are assigned in the order
   * shown, one after another.
   */
  public static void inject(ButterKnife.Finder finder, final HospitalDetailActivity target, Object source) {
    View view;
    view = finder.findById(source, R.id.hospital_detail_descrip);
    if (view == null) {
      // Throwing here stops injection partway, so fields assigned by earlier lookups stay set and
      // every later field stays unset.
      throw new IllegalStateException("Required view with id '2131296402' for field 'descrip' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.descrip = (TextView) view;
    view = finder.findById(source, R.id.hospital_detail_place);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296397' for field 'place' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.place = (TextView) view;
    view = finder.findById(source, R.id.hospital_detail_traffic);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296398' for field 'traffic' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.traffic = (TextView) view;
    view = finder.findById(source, R.id.hospital_detail_name);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296396' for field 'name' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.name = (TextView) view;
    view = finder.findById(source, R.id.hospital_detail_phone);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296400' for field 'phone' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.phone = (TextView) view;
    view = finder.findById(source, R.id.hospital_detail_depart);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296401' for field 'depart' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.depart = (TextView) view;
    view = finder.findById(source, R.id.hospital_detail_web);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296399' for field 'web' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.web = (TextView) view;
    view = finder.findById(source, R.id.hospital_detail_navigation_perihery);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296406' for method 'perhery' was not found. If this view is optional add '@Optional' annotation.");
    }
    // The anonymous listener captures target, so clicks keep reaching the activity for as long as
    // the view holds the listener.
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          // perhery does nothing until the activity's detail load has finished, so early clicks
          // are ignored.
          target.perhery();
        }
      });
    view = finder.findById(source, R.id.hospital_detail_navigation);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296404' for method 'navigation' was not found. If this view is optional add '@Optional' annotation.");
    }
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.navigation();
        }
      });
  }

  /**
   * The listeners attached by inject are not removed, so the two navigation views still call back
   * into target after this runs.
   */
  public static void reset(HospitalDetailActivity target) {
    target.descrip = null;
    target.place = null;
    target.traffic = null;
    target.name = null;
    target.phone = null;
    target.depart = null;
    target.web = null;
  }
}
