/*
 * Binds VaccineAboutActivity's list: inject finds the view by id through the finder, throws
 * IllegalStateException if it is absent, and casts it into listview; reset sets that field back to
 * null.
 */
package zj.health.patient.activitys.healthpedia.vaccine;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.lanrelor.jiangsu.jingjiangrenmin.R;

public class VaccineAboutActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final VaccineAboutActivity target, Object source) {
    View view;
    view = finder.findById(source, R.id.list_view);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296273' for field 'listview' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.listview = (ListView) view;
  }

  public static void reset(VaccineAboutActivity target) {
    target.listview = null;
  }
}
