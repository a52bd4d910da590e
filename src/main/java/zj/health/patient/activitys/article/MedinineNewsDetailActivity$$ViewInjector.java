/*
 * Looks up the five article views of a news detail screen in a source through the ButterKnife
 * finder and stores them in the target activity's package-private fields. inject checks each
 * lookup in turn: body, from, photo, date, then title. If a view is not found it throws
 * IllegalStateException naming the id and the field, and fields assigned before that point stay
 * set. reset sets the same five fields back to null, so any use of them before the next inject
 * throws NullPointerException.
 */
package zj.health.patient.activitys.article;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanrelor.jiangsu.jingjiangrenmin.R;

import uk.co.senab.bitmapcache.widget.NetworkedCacheableImageView;

/**
 * Binds the five news views (written in the generated injectors' form, since the annotation
 * processor does not run); WeekArticleDetail2Activity uses it as its superclass's injector.
 */
public class MedinineNewsDetailActivity$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final MedinineNewsDetailActivity target, Object source) {
        View view;
        view = finder.findById(source, R.id.article_body);
        if (view == null) {
            throw new IllegalStateException("Required view with id 'article_body' for field 'body' was not found.");
        }
        // The cast assumes the layout declares this id with a matching widget type; any other type
        // fails here with ClassCastException.
        target.body = (TextView) view;
        view = finder.findById(source, R.id.article_detail_from);
        if (view == null) {
            throw new IllegalStateException("Required view with id 'article_detail_from' for field 'from' was not found.");
        }
        target.from = (TextView) view;
        view = finder.findById(source, R.id.article_photo);
        if (view == null) {
            throw new IllegalStateException("Required view with id 'article_photo' for field 'photo' was not found.");
        }
        // photo has to be a NetworkedCacheableImageView because onLoadFinish calls loadImage on
        // it.
        target.photo = (NetworkedCacheableImageView) view;
        view = finder.findById(source, R.id.article_detail_date);
        if (view == null) {
            throw new IllegalStateException("Required view with id 'article_detail_date' for field 'date' was not found.");
        }
        target.date = (TextView) view;
        view = finder.findById(source, R.id.article_detail_title);
        if (view == null) {
            throw new IllegalStateException("Required view with id 'article_detail_title' for field 'title' was not found.");
        }
        target.title = (TextView) view;
    }

    /**
     * Clears the fields in the same set that inject assigns, so the activity no longer holds these
     * views.
     */
    public static void reset(MedinineNewsDetailActivity target) {
        target.body = null;
        target.from = null;
        target.photo = null;
        target.date = null;
        target.title = null;
    }
}
