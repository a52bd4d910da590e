/*
 * Shows one issue of the weekly. The issue's title and date come from the Intent's list item and
 * fill a list header at once. The WeekArticleDetailTask result later supplies the header's photo,
 * body and source, along with the issue's article list. The loading view alternates with the list
 * view itself through the BaseLoadViewActivity callbacks. Clicking an article starts
 * WeekArticleDetail2Activity with the clicked item and this screen's title.
 */
package zj.health.patient.activitys.article;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.InjectView;

import com.lanrelor.jiangsu.jingjiangrenmin.R;

import uk.co.senab.bitmapcache.PicassoBitmapOptions;
import uk.co.senab.bitmapcache.widget.NetworkedCacheableImageView;

import zj.health.patient.BK;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.article.task.WeekArticleDetailTask;
import zj.health.patient.activitys.base.BaseLoadViewActivity;
import zj.health.patient.adapter.ListItemActicleAdapter;
import zj.health.patient.model.ArticleWeekDetailModel;
import zj.health.patient.model.ListItemActicleModel;

/**
 * 一期周刊: 列表头部为本期介绍, 下面是本期文章 (WeekArticleDetailTask, Z002003); 点击文章打开 WeekArticleDetail2Activity
 */
public class WeekArticleDetailActivity extends BaseLoadViewActivity<ArticleWeekDetailModel> implements
        AdapterView.OnItemClickListener {
    /**
     * These keys are read here and written again for the article screen, so they must match those
     * in MedinineNewsDetailActivity.
     */
    private static final String LIST_ITEM = "list_item";
    private static final String LIST_TITLE = "list_title";

    @InjectView(R.id.list_view)
    ListView listview;

    /**
     * Created in onCreate before the task starts, so onLoadFinish can write into it.
     */
    private ViewHead head;
    /**
     * Kept so that every article opened from this issue shows the same header title.
     */
    private String headerTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_week_article_detail);
        BK.inject(this);
        ListItemActicleModel model = getIntent().getParcelableExtra(LIST_ITEM);
        headerTitle = getIntent().getStringExtra(LIST_TITLE);
        new HeaderView(this).setTitle(headerTitle);

        // 本期介绍作为列表头部, 不可点击
        View view = getLayoutInflater().inflate(R.layout.layout_week_article_head, listview, false);
        // The head is inflated against the list with attachToRoot false, so it takes the list's
        // layout params; only addHeaderView attaches it.
        head = new ViewHead(view);
        head.title.setText(model.title);
        head.date.setText(model.date);
        // This has to come before setAdapter in onLoadFinish, because on older platform versions a
        // ListView refuses headers added after its adapter is set.
        listview.addHeaderView(view, null, false);
        listview.setOnItemClickListener(this);

        // The request starts last, once the header and the click listener are in place.
        new WeekArticleDetailTask(this, this).setClass(model.id).requestIndex();
    }

    @Override
    protected int loadResId() {
        return R.id.week_article_loading;
    }

    @Override
    protected int contentResId() {
        return R.id.list_view;
    }

    @Override
    public void onLoadFinish(ArticleWeekDetailModel model) {
        // model.news holds the issue's introduction for the header, and model.list holds its
        // articles.
        head.photo.loadImage(model.news.big_photo,
                new PicassoBitmapOptions(head.photo).placeholder(R.drawable.bg_article_default_big), null);
        head.body.setText(Html.fromHtml(model.news.content));
        head.from.setText(getString(R.string.article_from, model.news.source));
        // The list has an adapter only from this point, and a later result replaces it with a new
        // one.
        listview.setAdapter(new ListItemActicleAdapter(this, model.list));
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // position counts the header row; the list's getItemAtPosition accounts for it and returns
        // the matching article model.
        ListItemActicleModel model = (ListItemActicleModel) parent.getItemAtPosition(position);
        Intent intent = new Intent(this, WeekArticleDetail2Activity.class);
        intent.putExtra(LIST_ITEM, model);
        // Passes this screen's title rather than the article's, so the article screen keeps the
        // issue's heading.
        intent.putExtra(LIST_TITLE, headerTitle);
        startActivity(intent);
    }

    /**
     * Holds the header's views. onCreate and onLoadFinish read its fields through head.
     */
    static class ViewHead {
        @InjectView(R.id.article_detail_title) TextView title;
        @InjectView(R.id.article_detail_date) TextView date;
        @InjectView(R.id.article_detail_from) TextView from;
        @InjectView(R.id.article_photo) NetworkedCacheableImageView photo;
        @InjectView(R.id.article_body) TextView body;

        ViewHead(View view) {
            BK.inject(this, view);
        }
    }
}
