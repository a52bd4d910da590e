/*
 * Shows the common-disease list on one screen. onCreate builds the header and the list, then
 * DiseaseCommonListTask fetches all items in a single request. The task calls back onLoadFinish,
 * which wraps the items in a new DiseaseListAdapter.
 */
package zj.health.patient.activitys.healthpedia.disease;

import android.os.Bundle;
import android.widget.ListView;

import com.lanrelor.jiangsu.jingjiangrenmin.R;

import java.util.ArrayList;

import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseLoadViewActivity;
import zj.health.patient.activitys.healthpedia.disease.task.DiseaseCommonListTask;
import zj.health.patient.adapter.DiseaseListAdapter;
import zj.health.patient.model.ListItemDiseaseModel;

/**
 * 常见疾病
 */
public class DiseaseCommonListActivity extends BaseLoadViewActivity<ArrayList<ListItemDiseaseModel>> {

    private ListView listview;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_disease_list);
        new HeaderView(this).setTitle(R.string.disease_common_title);
        listview = (ListView) findViewById(R.id.list_view);
        // The empty view shows whenever the list has no adapter or an empty one, including before
        // the first load finishes.
        listview.setEmptyView(findViewById(R.id.emptyview));
        new DiseaseCommonListTask(this, this).requestIndex();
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
        // A fresh adapter replaces any earlier one, so a second result would overwrite the list
        // rather than append to it.
        listview.setAdapter(new DiseaseListAdapter(this, t));
    }
}
