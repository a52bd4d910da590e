/*
 * Shows one level of a two-level department tree. With TYPE_HOSPITAL it loads first-level
 * departments through DepartFristClassListTask. A click there replaces this fragment in its
 * container with a TYPE_DEPART instance for that department and pushes the transaction on the back
 * stack. With any other type it loads the second-level departments of id through
 * DepartSecondClassListTask, and a click posts a DepartEvent. type and id travel in the arguments
 * bundle, so they survive re-creation.
 */
package zj.health.patient.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

import zj.health.patient.BusProvider;
import zj.health.patient.adapter.DepartListAdapter;
import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.event.DepartEvent;
import zj.health.patient.model.ListItemDepartModel;
import zj.health.patient.task.DepartFristClassListTask;
import zj.health.patient.task.DepartSecondClassListTask;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.ui.PagedItemFragment;

/**
 * 科室分类列表. type 为 id 的种类: 3 = 医院 (列出一级科室, Z001001), 2 = 一级科室 (列出它的二级科室,
 * Z001002 class_fid). 点一级科室在同一容器中打开它的二级科室 (返回键回到一级), 点二级科室发出 DepartEvent.
 */
public class DepartClassFragment extends PagedItemFragment<ListItemDepartModel> {
    /** id 为医院 */
    public static final int TYPE_HOSPITAL = 3;
    /** id 为一级科室 */
    public static final int TYPE_DEPART = 2;

    /**
     * Read from the arguments in onCreate, which runs before createLoader needs it.
     */
    private int type;
    private long id;

    public static DepartClassFragment newInstance(int type, long id) {
        DepartClassFragment f = new DepartClassFragment();
        Bundle args = new Bundle();
        args.putInt("type", type);
        args.putLong("id", id);
        f.setArguments(args);
        return f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        // A missing key reads as 0. That matches neither constant, so the second-level path is
        // taken.
        type = args.getInt("type");
        id = args.getLong("id");
    }

    @Override
    protected List<ListItemDepartModel> createListData() {
        return new ArrayList<ListItemDepartModel>();
    }

    @Override
    protected ListPagerRequestListener createLoader() {
        // Any type other than TYPE_HOSPITAL, not only TYPE_DEPART, loads the second-level
        // departments for id.
        if (type == TYPE_HOSPITAL) {
            return new DepartFristClassListTask(getActivity(), this);
        }
        return new DepartSecondClassListTask(getActivity(), this).setParams(id);
    }

    @Override
    protected FactoryAdapter<ListItemDepartModel> createAdapter(List<ListItemDepartModel> items) {
        return new DepartListAdapter(getActivity(), items);
    }

    @Override
    public void onListItemClick(ListView l, View v, int position, long rowId) {
        super.onListItemClick(l, v, position, rowId);
        if (isUsable()) {
            ListItemDepartModel model = (ListItemDepartModel) l.getItemAtPosition(position);
            // getId() is the id of the container this fragment sits in, so the new list takes its
            // place. The back stack entry lets Back restore the first-level list.
            if (type == TYPE_HOSPITAL) {
                // 二级科室替换本列表, 加入返回栈
                getFragmentManager().beginTransaction().replace(getId(), newInstance(TYPE_DEPART, model.id))
                        .addToBackStack(null).commit();
            } else {
                BusProvider.getInstance().post(new DepartEvent(model.id, model.name));
            }
        }
    }
}
