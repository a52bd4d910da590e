/*
 * A paged medicine fragment with two modes, chosen by the id argument. With id 0, createLoader
 * returns MedicineClassListTask, and a click on a row starts DiseaseByBodyListActivity with that
 * row's id and name. With any other id, MedicineListTask loads that class's items and clicks only
 * reach the base class. Both modes render through MedicineListAdapter.
 */
package zj.health.patient.activitys.healthpedia.medicine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

import zj.health.patient.activitys.healthpedia.disease.DiseaseByBodyListActivity;
import zj.health.patient.activitys.healthpedia.medicine.task.MedicineClassListTask;
import zj.health.patient.activitys.healthpedia.medicine.task.MedicineListTask;
import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.adapter.MedicineListAdapter;
import zj.health.patient.model.ListItemMedicineModel;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.ui.PagedItemFragment;

/**
 * 药品: id 为 0 时列出药品分类, 点击分类打开该分类的药品; 否则列出分类 id 下的药品
 */
public class MedicineTopListFragment extends PagedItemFragment<ListItemMedicineModel> {
    /**
     * 0 selects the class-list mode; it is also what getLong returns when the arguments lack the
     * key.
     */
    long id;

    public static MedicineTopListFragment newInstance(long id) {
        MedicineTopListFragment f = new MedicineTopListFragment();
        Bundle b = new Bundle();
        b.putLong("id", id);
        f.setArguments(b);
        return f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        id = getArguments().getLong("id");
    }

    @Override
    protected List<ListItemMedicineModel> createListData() {
        return new ArrayList<ListItemMedicineModel>();
    }

    @Override
    protected ListPagerRequestListener createLoader() {
        // For example, newInstance(0) loads classes, while newInstance(12) loads the items of
        // class 12.
        if (id == 0) {
            return new MedicineClassListTask(getActivity(), this);
        }
        return new MedicineListTask(getActivity(), this).setParams(id);
    }

    @Override
    protected FactoryAdapter<ListItemMedicineModel> createAdapter(List<ListItemMedicineModel> items) {
        return new MedicineListAdapter(getActivity(), items);
    }

    @Override
    public void onListItemClick(ListView l, View v, int position, long id) {
        super.onListItemClick(l, v, position, id);
        // this.id is needed because the id parameter shadows the field; only class mode opens a
        // new screen.
        if (isUsable() && this.id == 0) {
            ListItemMedicineModel model = (ListItemMedicineModel) l.getItemAtPosition(position);
            Intent intent = new Intent(getActivity(), DiseaseByBodyListActivity.class);
            // The row's id goes out under the key id, the same field name that
            // DiseaseByBodyListActivity$$Icicle saves.
            intent.putExtra("id", model.id);
            intent.putExtra("name", model.name);
            startActivity(intent);
        }
    }
}
