/*
 * Binds the pager and tabs views of ArticleTabCategroryActivity, and clears them again. inject
 * looks up pager first and then tabs, and throws IllegalStateException at the first one missing,
 * leaving the fields after it unset. reset sets both fields to null so the activity no longer
 * holds the views.
 */
package zj.health.patient.activitys.article;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.ButterKnife;

import com.lanrelor.jiangsu.jingjiangrenmin.R;
import com.pelvofen.widget.PagerSlidingTabStrip;

public class ArticleTabCategroryActivity$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final ArticleTabCategroryActivity target, Object source) {
        View view;
        view = finder.findById(source, R.id.pager);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131296272' for field 'pager' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.pager = (ViewPager) view;
        view = finder.findById(source, R.id.tabs);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131296425' for field 'tabs' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.tabs = (PagerSlidingTabStrip) view;
    }

    public static void reset(ArticleTabCategroryActivity target) {
        target.pager = null;
        target.tabs = null;
    }
}
