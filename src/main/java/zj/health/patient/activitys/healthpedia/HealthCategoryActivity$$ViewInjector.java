package zj.health.patient.activitys.healthpedia;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.lanrelor.jiangsu.jingjiangrenmin.R;

/**
 * Binds the list (written in the generated injectors' form, since the annotation processor does
 * not run).
 */
public class HealthCategoryActivity$$ViewInjector {
  /**
   * The list view must exist in source. Otherwise IllegalStateException is thrown and listview
   * stays unset.
   */
  public static void inject(ButterKnife.Finder finder, final HealthCategoryActivity target, Object source) {
    View view;
    view = finder.findById(source, R.id.list_view);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296273' for field 'listview' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.listview = (ListView) view;
  }

  public static void reset(HealthCategoryActivity target) {
    target.listview = null;
  }
}
