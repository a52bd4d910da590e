/*
 * One activity class serves every level of the assay browser, and each step down starts a new
 * instance with Intent extras. onCreate reads type, class_id, class_name and keyword, then picks
 * the title and a single fragment from them, with keyword taking priority over type. A search
 * either reuses this screen's search fragment, when it already shows results, or opens a new
 * instance carrying the keyword. Searching from a category level therefore stacks a results screen
 * on top of it.
 */
package zj.health.patient.activitys.healthpedia.assay;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;

import com.lanrelor.jiangsu.jingjiangrenmin.R;

import zj.health.patient.CustomSearchView;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseFragmentActivity;
import zj.health.patient.activitys.healthpedia.DetailFragment;
import zj.health.patient.activitys.healthpedia.assay.task.AssaySearchListTask;

/**
 * 化验项目查询, 各层共用: 有 keyword 时为搜索结果 (AssaySearchFragment); type 1 - 3 为分类与项目的层级
 * (AssayListFragment, class_id, class_name); type 4 为项目详情 (DetailFragment). 每层都有搜索栏.
 */
public class AssayListActivity extends BaseFragmentActivity implements CustomSearchView.OnSearchListener {

    /**
     * AssayListFragment opens type + 1, so a tap on the third level produces this value and leads
     * to DetailFragment.
     */
    static final int DETAIL = 4;

    int type;
    long class_id;
    String class_name;
    String keyword;
    private AssaySearchFragment searchFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_search_list_fragment);
        // Defaults: type 1 is the top level and class_id is 0; class_name and keyword stay null
        // when absent.
        type = getIntent().getIntExtra("type", 1);
        class_id = getIntent().getLongExtra("class_id", 0);
        class_name = getIntent().getStringExtra("class_name");
        keyword = getIntent().getStringExtra("keyword");

        HeaderView headerView = new HeaderView(this);
        // A category name takes precedence over the generic titles; a launch with a keyword and no
        // class_name gets assay_search_title.
        if (class_name != null) {
            headerView.setTitle(class_name);
        } else {
            headerView.setTitle(keyword == null ? R.string.assay_title : R.string.assay_search_title);
        }
        new CustomSearchView(this).setText(keyword).setEmpty(R.string.assay_search_tip)
                .setHint(R.string.assay_search_tip).setOnSearchListener(this);

        Fragment fragment;
        // Only this branch sets searchFragment, and search uses that field to decide between
        // refreshing in place and opening a new screen.
        if (keyword != null) {
            fragment = searchFragment = AssaySearchFragment.newInstance(keyword);
        } else if (type == DETAIL) {
            fragment = DetailFragment.newInstance(class_id, DetailFragment.TYPE_ASSAY);
        } else {
            fragment = AssayListFragment.newInstance(type, class_id);
        }
        // replace runs on every onCreate, so after recreation a new fragment takes the place of
        // the restored one and searchFragment points to the new one.
        getSupportFragmentManager().beginTransaction().replace(R.id.list_container, fragment).commit();
    }

    @Override
    public void search(String text) {
        if (searchFragment != null) {
            // 搜索结果页: 换关键字重新搜索
            if (!text.equals(keyword)) {
                keyword = text;
                searchFragment.setKeyword(text);
                ((AssaySearchListTask) searchFragment.getLoader()).setParams(text);
                searchFragment.forceRefresh();
            }
        } else {
            // Each search from a non-search level opens a fresh results screen, with type left at
            // its default.
            Intent intent = new Intent(this, AssayListActivity.class);
            intent.putExtra("keyword", text);
            startActivity(intent);
        }
    }

    @Override
    public boolean verify(String text) {
        // Returns false for null or empty text.
        return !TextUtils.isEmpty(text);
    }
}
