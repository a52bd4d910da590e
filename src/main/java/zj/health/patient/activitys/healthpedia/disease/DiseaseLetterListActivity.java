/*
 * Shows every disease grouped by first letter, with sticky headers and a search box that filters
 * the loaded rows. The adapter is created empty and attached at once, and the search view is bound
 * to its filter. DiseaseLetterListTask then fetches the full list in one request, and onLoadFinish
 * appends it.
 */
package zj.health.patient.activitys.healthpedia.disease;

import android.os.Bundle;

import com.lanrelor.jiangsu.jingjiangrenmin.R;

import java.util.ArrayList;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

import zj.health.patient.CustomSearchView;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseLoadViewActivity;
import zj.health.patient.activitys.healthpedia.disease.task.DiseaseLetterListTask;
import zj.health.patient.adapter.DiseaseLetterAdapter;
import zj.health.patient.model.ListItemDiseaseModel;

/**
 * 按字母查找疾病: 首字母分组 (DiseaseLetterAdapter), 输入文字即时按名称筛选
 */
public class DiseaseLetterListActivity extends BaseLoadViewActivity<ArrayList<ListItemDiseaseModel>> {

    private DiseaseLetterAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_disease_letter_list);
        new HeaderView(this).setTitle(R.string.disease_letter_title);
        StickyListHeadersListView listview = (StickyListHeadersListView) findViewById(R.id.list_view);
        listview.setEmptyView(findViewById(R.id.emptyview));
        adapter = new DiseaseLetterAdapter(this);
        // The adapter is attached before any data arrives, so the search filter and the empty view
        // already have a target.
        listview.setAdapter(adapter);
        // 只筛选本页已载入的疾病, 不再请求
        new CustomSearchView(this).setGoneButton(true).setHint(R.string.disease_letter_hint)
                .setFilter(adapter.getFilter());
        new DiseaseLetterListTask(this, this).requestIndex();
    }

    @Override
    protected int loadResId() {
        return R.id.disease_list_loading;
    }

    @Override
    protected int contentResId() {
        return R.id.disease_list_content;
    }

    @Override
    public void onLoadFinish(ArrayList<ListItemDiseaseModel> t) {
        // addAll appends, so a repeated load would add the same rows a second time.
        adapter.addAll(t);
    }
}
