/*
 * Shows article categories as swipeable pages with a tab strip. Titles and ids are read from two
 * array resources and given to an ArticleCategroyAdapter, which becomes the pager's adapter. The
 * tab strip is then tied to that pager.
 */
package zj.health.patient.activitys.article;

import android.os.Bundle;
import android.support.v4.view.ViewPager;

import butterknife.InjectView;

import com.lanrelor.jiangsu.jingjiangrenmin.R;
import com.pelvofen.widget.PagerSlidingTabStrip;

import zj.health.patient.BK;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseFragmentActivity;
import zj.health.patient.adapter.ArticleCategroyAdapter;

public class ArticleTabCategroryActivity extends BaseFragmentActivity {

    @InjectView(R.id.pager) ViewPager pager;
    @InjectView(R.id.tabs) PagerSlidingTabStrip tabs;
    private ArticleCategroyAdapter adapter;

    private String[] titles;
    private int[] ids;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_pager_tabs);
        BK.inject(this);
        new HeaderView(this).setHome().setTitle(R.string.acticle_category_title);

        init();
    }

    private void init() {
        // Titles come from the same text array that ArticleCategoryActivity uses, and ids from the
        // same type array.
        titles = getResources().getStringArray(R.array.article_category_text);
        ids = getResources().getIntArray(R.array.article_category_type);
        adapter = new ArticleCategroyAdapter(getSupportFragmentManager(), titles, ids);
        pager.setAdapter(adapter);
        // The pager gets its adapter first, because the tab strip builds its tabs from the pager
        // it is given.
        tabs.setViewPager(pager);
    }

}
