/*
 * Shows one article. The title and date come from the list item passed in the intent, while the
 * body text and large image arrive later from ArticleDetailTask through onLoadFinish. onCreate
 * sets the layout and binds views. init then fills model and headerTitle from the intent or from
 * the saved bundle, and only after that is the task started with the item's id. Tapping the source
 * line opens a download address in an external viewer.
 */
package zj.health.patient.activitys.article;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.jiangsu.jingjiangrenmin.R;

import uk.co.senab.bitmapcache.PicassoBitmapOptions;
import uk.co.senab.bitmapcache.widget.NetworkedCacheableImageView;

import zj.health.patient.BK;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.article.task.ArticleDetailTask;
import zj.health.patient.activitys.base.BaseLoadViewActivity;
import zj.health.patient.model.ArticleDetailModel;
import zj.health.patient.model.ListItemActicleModel;

public class ArticleDetailActivity extends BaseLoadViewActivity<ArticleDetailModel> {
    /**
     * Extra keys; ArticleMultiListFragment sends the same strings, "list_item" and "list_title".
     */
    private static final String LIST_ITEM = "list_item";
    private static final String LIST_TITLE = "list_title";

    @InjectView(R.id.article_body)
    TextView body;
    @InjectView(R.id.article_detail_from)
    TextView from;
    @InjectView(R.id.article_photo)
    NetworkedCacheableImageView phone;
    @InjectView(R.id.article_detail_date)
    TextView date;
    @InjectView(R.id.article_detail_title)
    TextView title;

    ListItemActicleModel model;
    String headerTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_article_detail);
        BK.inject(this);
        // init writes the title and date text, so it must come after BK.inject. The task call that
        // follows reads model.id, which init has just set.
        init(savedInstanceState);
        new HeaderView(this).setTitle(headerTitle);
        // The activity is passed twice, as context and as the second argument.
        new ArticleDetailTask(this, this).setClass(model.id).requestIndex();

    }

    private void init(Bundle savedInstanceState) {
        // On first launch both values come from the intent; after recreation they come from the
        // saved bundle keys.
        if (savedInstanceState == null) {
            model = (ListItemActicleModel) getIntent().getParcelableExtra(LIST_ITEM);
            headerTitle = getIntent().getExtras().getString(LIST_TITLE);
        } else {
            Bundles.restoreInstanceState(this, savedInstanceState);
        }
        title.setText(model.title);
        date.setText(model.date);
        from.setText(R.string.article_source);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundles.saveInstanceState(this, outState);
    }

    @OnClick(R.id.article_detail_from)
    void downLoad() {
        Uri uri = Uri.parse("http://download.vendor.example/client.apk");
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        startActivity(intent);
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

        // The image is fetched from big_photo and shows a default picture as a placeholder; the
        // last argument is null.
        phone.loadImage(
                model.big_photo,
                new PicassoBitmapOptions(phone).placeholder(R.drawable.bg_article_default_big),
                null);

        // The content is HTML, so Html.fromHtml turns its tags into styled text before it is
        // shown.
        body.setText(Html.fromHtml(model.content));
    }
}
