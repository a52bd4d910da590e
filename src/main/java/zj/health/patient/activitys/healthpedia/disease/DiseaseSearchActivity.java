/*
 * Searches diseases by keyword. The keyword from the intent fills the search bar and starts the
 * first search. Each later search from the bar runs a new DiseaseSearchListTask, whose full result
 * replaces the list adapter in onLoadFinish.
 */
package zj.health.patient.activitys.healthpedia.disease;

import android.os.Bundle;
import android.widget.ListView;
import android.widget.TextView;

import com.lanrelor.jiangsu.jingjiangrenmin.R;

import java.util.ArrayList;

import zj.health.patient.CustomSearchView;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseLoadViewActivity;
import zj.health.patient.activitys.healthpedia.disease.task.DiseaseSearchListTask;
import zj.health.patient.adapter.DiseaseListAdapter;
import zj.health.patient.model.ListItemDiseaseModel;

/**
 * 疾病搜索: 按传入的 keyword 搜索, 搜索栏可换关键字重新搜索 (空关键字列出全部)
 */
public class DiseaseSearchActivity extends BaseLoadViewActivity<ArrayList<ListItemDiseaseModel>> implements
        CustomSearchView.OnSearchListener {

    private ListView listview;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_disease_search_list);
        new HeaderView(this).setTitle(R.string.disease_search_title);
        // Null when the intent carries no keyword extra; that null then goes to both the search
        // bar and the first search.
        String keyword = getIntent().getStringExtra("keyword");
        listview = (ListView) findViewById(R.id.list_view);
        TextView empty = (TextView) findViewById(R.id.emptyview);
        empty.setText(R.string.disease_search_nodata);
        listview.setEmptyView(empty);
        new CustomSearchView(this).setText(keyword).setHint(R.string.disease_search_tip).setOnSearchListener(this);
        search(keyword);
    }

    @Override
    public void search(String text) {
        new DiseaseSearchListTask(this, this).setParams(text).requestIndex();
    }

    @Override
    public boolean verify(String text) {
        return true;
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
        // Each result gets a new adapter, so the list shows only the latest search.
        listview.setAdapter(new DiseaseListAdapter(this, t));
    }
}
