/*
 * Binds DiseaseCategroyListActivity's listview field to the view with id R.id.list_view, found
 * through the given ButterKnife finder, and clears the field in reset. A missing view counts as an
 * error: inject throws IllegalStateException instead of leaving the field null.
 */
package zj.health.patient.activitys.healthpedia.disease;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.lanrelor.jiangsu.jingjiangrenmin.R;

public class DiseaseCategroyListActivity$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final DiseaseCategroyListActivity target, Object source) {
        View view;
        view = finder.findById(source, R.id.list_view);
        if (view == null) {
            throw new IllegalStateException("Required view with id '" +
                    "2131296273" + "' for field 'listview' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.listview = (ListView) view;
    }

    public static void reset(DiseaseCategroyListActivity target) {
        target.listview = null;
    }
}
