/*
 * Shows one news article. The title and date come at once from the Parcelable list item in the
 * launching Intent, while the photo, body and source arrive later from a detail task. onCreate
 * sets the layout and binds the views before it touches them, then calls request with the item's
 * id. The task reports back through the BaseLoadViewActivity callbacks, which swap the loading and
 * scroll views and finally call onLoadFinish. request is the only hook a subclass overrides to
 * fill the same screen from another task.
 */
package zj.health.patient.activitys.article;

import android.os.Bundle;
import android.text.Html;
import android.widget.TextView;

import butterknife.InjectView;

import com.lanrelor.jiangsu.jingjiangrenmin.R;

import uk.co.senab.bitmapcache.PicassoBitmapOptions;
import uk.co.senab.bitmapcache.widget.NetworkedCacheableImageView;

import zj.health.patient.BK;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.article.task.MedicineNewsDetailTask;
import zj.health.patient.activitys.base.BaseLoadViewActivity;
import zj.health.patient.model.ArticleDetailModel;
import zj.health.patient.model.ListItemActicleModel;

/**
 * 医药新闻详情: 标题和日期取自传入的列表项 ("list_item"), 大图, 正文与来源由 MedicineNewsDetailTask (Z002002) 取得
 */
public class MedinineNewsDetailActivity extends BaseLoadViewActivity<ArticleDetailModel> {
    /**
     * These keys must match the strings that WeekArticleDetailActivity puts when it opens an
     * article.
     */
    private static final String LIST_ITEM = "list_item";
    private static final String LIST_TITLE = "list_title";

    @InjectView(R.id.article_body)
    TextView body;
    @InjectView(R.id.article_detail_from)
    TextView from;
    @InjectView(R.id.article_photo)
    NetworkedCacheableImageView photo;
    @InjectView(R.id.article_detail_date)
    TextView date;
    @InjectView(R.id.article_detail_title)
    TextView title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_article_detail);
        BK.inject(this);
        // The caller must supply the list_item extra; model is used below without a null check.
        ListItemActicleModel model = getIntent().getParcelableExtra(LIST_ITEM);
        // The screen title comes from the caller, not from the article, so it can be null when the
        // extra is absent.
        new HeaderView(this).setTitle(getIntent().getStringExtra(LIST_TITLE));
        title.setText(model.title);
        date.setText(model.date);
        // The fetch starts only after the views are bound, because onLoadFinish writes into photo,
        // body and from.
        request(model.id);
    }

    /**
     * 请求详情
     */
    protected void request(long id) {
        // The activity is passed twice, as the context and as the listener that receives show,
        // dismiss and onLoadFinish.
        new MedicineNewsDetailTask(this, this).setClass(id).requestIndex();
    }

    @Override
    protected int loadResId() {
        return R.id.article_loading;
    }

    @Override
    protected int contentResId() {
        return R.id.article_detail_scroll;
    }

    @Override
    public void onLoadFinish(ArticleDetailModel model) {
        // The placeholder drawable stays in the view while big_photo loads; the null third
        // argument passes no listener.
        photo.loadImage(model.big_photo,
                new PicassoBitmapOptions(photo).placeholder(R.drawable.bg_article_default_big), null);
        // content holds HTML, so Html.fromHtml renders its basic tags as styled text instead of
        // showing them as raw markup.
        body.setText(Html.fromHtml(model.content));
        // article_from is a format string that takes the source as its argument.
        from.setText(getString(R.string.article_from, model.source));
    }
}
