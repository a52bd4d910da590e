/*
 * Binds the list_view widget of an ArticleCategoryActivity to its listview field, and clears it
 * again. inject throws IllegalStateException if the view is absent, so the layout must already be
 * set. reset sets the field to null so the activity no longer refers to the view.
 */
package zj.health.patient.activitys.article;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.lanrelor.jiangsu.jingjiangrenmin.R;

public class ArticleCategoryActivity$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final ArticleCategoryActivity target, Object source) {
        View view;
        view = finder.findById(source, R.id.list_view);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131296273' for field 'listview' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.listview = (ListView) view;
    }

    public static void reset(ArticleCategoryActivity target) {
        target.listview = null;
    }
}
