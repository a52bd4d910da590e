package zj.health.patient.activitys.article;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.lanrelor.jiangsu.jingjiangrenmin.R;

/**
 * Binds the list view (written in the generated injectors' form, since the annotation processor
 * does not run).
 */
public class WeekArticleDetailActivity$$ViewInjector {
    /**
     * Throws IllegalStateException if the layout has no list_view, so listview is never left null
     * after inject returns.
     */
    public static void inject(ButterKnife.Finder finder, final WeekArticleDetailActivity target, Object source) {
        View view;
        view = finder.findById(source, R.id.list_view);
        if (view == null) {
            throw new IllegalStateException("Required view with id 'list_view' for field 'listview' was not found.");
        }
        target.listview = (ListView) view;
    }

    public static void reset(WeekArticleDetailActivity target) {
        target.listview = null;
    }
}
