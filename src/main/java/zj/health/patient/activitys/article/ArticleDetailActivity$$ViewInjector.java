/*
 * Binds five views of ArticleDetailActivity (body, from, phone, date and title) by id, and makes a
 * click on the from view call target.downLoad. Each lookup throws IllegalStateException when its
 * view is missing, so inject must run after the layout is set. Such an exception also leaves the
 * fields after it unbound. reset sets all five fields to null.
 */
package zj.health.patient.activitys.article;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanrelor.jiangsu.jingjiangrenmin.R;

import uk.co.senab.bitmapcache.widget.NetworkedCacheableImageView;

public class ArticleDetailActivity$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final ArticleDetailActivity target, Object source) {
        View view;
        view = finder.findById(source, R.id.article_body);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131296330' for field 'body' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.body = (TextView) view;
        view = finder.findById(source, R.id.article_detail_from);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131296326' for field 'from' and method 'downLoad' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.from = (TextView) view;
        // The listener holds target, so tapping the source text calls downLoad on the activity
        // that was bound.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                target.downLoad();
            }
        });
        view = finder.findById(source, R.id.article_photo);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131296329' for field 'phone' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.phone = (NetworkedCacheableImageView) view;
        view = finder.findById(source, R.id.article_detail_date);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131296325' for field 'date' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.date = (TextView) view;
        view = finder.findById(source, R.id.article_detail_title);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131296323' for field 'title' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.title = (TextView) view;
    }

    /**
     * Only the fields are cleared; the from view keeps its click listener.
     */
    public static void reset(ArticleDetailActivity target) {
        target.body = null;
        target.from = null;
        target.phone = null;
        target.date = null;
        target.title = null;
    }
}
