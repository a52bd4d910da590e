/*
 * Paged list of diseases for one department class id. newInstance puts the id into the arguments
 * and onCreate reads it. createLoader passes the id to DiseaseByDepartListTask, and the loaded
 * items are shown through DiseaseListAdapter.
 */
package zj.health.patient.activitys.healthpedia.disease;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

import zj.health.patient.activitys.healthpedia.disease.task.DiseaseByDepartListTask;
import zj.health.patient.adapter.DiseaseListAdapter;
import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.model.ListItemDiseaseModel;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.ui.PagedItemFragment;

/**
 * 某一科室的疾病列表 (分页)
 */
public class DiseaseByDepartFragment extends PagedItemFragment<ListItemDiseaseModel> {
    /**
     * Set only in onCreate from the arguments; getLong gives 0 when the key is absent.
     */
    long class_id;

    public static DiseaseByDepartFragment newInstance(long class_id) {
        DiseaseByDepartFragment f = new DiseaseByDepartFragment();
        Bundle b = new Bundle();
        b.putLong("class_id", class_id);
        f.setArguments(b);
        return f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        class_id = getArguments().getLong("class_id");
    }

    @Override
    protected List<ListItemDiseaseModel> createListData() {
        return new ArrayList<ListItemDiseaseModel>();
    }

    @Override
    protected ListPagerRequestListener createLoader() {
        // setParams adds the id to the request and returns the task itself, so the chained result
        // is the loader.
        return new DiseaseByDepartListTask(getActivity(), this).setParams(class_id);
    }

    @Override
    protected FactoryAdapter<ListItemDiseaseModel> createAdapter(List<ListItemDiseaseModel> items) {
        return new DiseaseListAdapter(getActivity(), items);
    }
}
