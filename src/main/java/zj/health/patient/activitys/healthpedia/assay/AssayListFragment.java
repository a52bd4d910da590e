/*
 * Lists one level of the assay hierarchy, paged through PagedItemFragment. The type and class_id
 * given to newInstance travel in the arguments and choose the loading task in createLoader. Type 2
 * and type 3 pass class_id to the second-level and third-level tasks, and any other value loads
 * the first level. A tapped row opens AssayListActivity one level deeper with the row's id and
 * name, and that activity builds the next fragment.
 */
package zj.health.patient.activitys.healthpedia.assay;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

import zj.health.patient.activitys.healthpedia.assay.task.AssayFristClassListTask;
import zj.health.patient.activitys.healthpedia.assay.task.AssaySecondClassListTask;
import zj.health.patient.activitys.healthpedia.assay.task.AssayThirdClassListTask;
import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.adapter.ListItemAssayAdapter;
import zj.health.patient.model.ListItemAssayModel;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.ui.PagedItemFragment;

/**
 * 化验分类: type 1 一级分类, 2 class_id 下的二级分类, 3 class_id 下的化验项目; 点击一行打开下一层 (项目则打开详情)
 */
public class AssayListFragment extends PagedItemFragment<ListItemAssayModel> {
    int type;
    long class_id;

    public static AssayListFragment newInstance(int type, long class_id) {
        AssayListFragment f = new AssayListFragment();
        Bundle b = new Bundle();
        b.putInt("type", type);
        b.putLong("class_id", class_id);
        f.setArguments(b);
        return f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read here so createLoader can use them; a missing key reads as 0.
        type = getArguments().getInt("type");
        class_id = getArguments().getLong("class_id");
    }

    @Override
    protected List<ListItemAssayModel> createListData() {
        return new ArrayList<ListItemAssayModel>();
    }

    @Override
    protected ListPagerRequestListener createLoader() {
        // For example, type 2 with class_id 7 loads the second-level classes under 7.
        switch (type) {
            case 2:
                return new AssaySecondClassListTask(getActivity(), this).setParams(class_id);
            case 3:
                return new AssayThirdClassListTask(getActivity(), this).setParams(class_id);
            default:
                // Type 1 and any unexpected value take this branch, which sends no class_id.
                return new AssayFristClassListTask(getActivity(), this);
        }
    }

    @Override
    protected FactoryAdapter<ListItemAssayModel> createAdapter(List<ListItemAssayModel> items) {
        return new ListItemAssayAdapter(getActivity(), items);
    }

    @Override
    public void onListItemClick(ListView l, View v, int position, long id) {
        super.onListItemClick(l, v, position, id);
        // The super call runs first; when isUsable returns false the tap does nothing.
        if (isUsable()) {
            ListItemAssayModel model = (ListItemAssayModel) l.getItemAtPosition(position);
            Intent intent = new Intent(getActivity(), AssayListActivity.class);
            // For example, a tap at type 1 opens type 2 with the row's id, and a tap at type 3
            // opens type 4, which AssayListActivity shows as DetailFragment.
            intent.putExtra("type", type + 1);
            intent.putExtra("class_id", model.id);
            intent.putExtra("class_name", model.name);
            startActivity(intent);
        }
    }
}
