/*
 * Shows one department's doctors as a paged list. newInstance stores the department id in the
 * arguments, and onCreate reads it back. When the base fragment asks for its loader, the id is
 * handed to a DoctorListTask, which delivers each page back through onLoadFinish. Rows are drawn
 * by ListItemDoctorAdapter. Tapping a row does not open a screen here: it posts a DoctorEvent
 * carrying that doctor's id and name on the shared bus.
 */
package zj.health.patient.activitys.hospital.doctor;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

import zj.health.patient.BusProvider;
import zj.health.patient.activitys.hospital.doctor.task.DoctorListTask;
import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.adapter.ListItemDoctorAdapter;
import zj.health.patient.event.DoctorEvent;
import zj.health.patient.model.ListItemDoctor;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.ui.PagedItemFragment;

/**
 * 一个科室的医生 (Z001003 class_id); 点医生发出 DoctorEvent
 */
public class DoctorListFragment extends PagedItemFragment<ListItemDoctor> {
    private long class_id;

    /**
     * @param type 列表种类, 1 = 科室的医生 (目前只有这一种)
     * @param classId 科室 id
     */
    public static DoctorListFragment newInstance(int type, long classId) {
        DoctorListFragment f = new DoctorListFragment();
        Bundle args = new Bundle();
        args.putLong("class_id", classId);
        f.setArguments(args);
        return f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The value is read from the arguments on every creation, because createLoader passes this
        // field to the task as its class_id parameter.
        class_id = getArguments().getLong("class_id");
    }

    @Override
    protected List<ListItemDoctor> createListData() {
        return new ArrayList<ListItemDoctor>();
    }

    @Override
    protected ListPagerRequestListener createLoader() {
        // setClass returns the task itself, so the id is attached before the base fragment starts
        // any request with it.
        return new DoctorListTask(getActivity(), this).setClass(class_id);
    }

    @Override
    protected FactoryAdapter<ListItemDoctor> createAdapter(List<ListItemDoctor> items) {
        return new ListItemDoctorAdapter(getActivity(), items);
    }

    @Override
    public void onListItemClick(ListView l, View v, int position, long id) {
        super.onListItemClick(l, v, position, id);
        // The row is only read and the event only posted when isUsable is true, so whichever
        // listener handles DoctorEvent decides what a tap leads to.
        if (isUsable()) {
            ListItemDoctor model = (ListItemDoctor) l.getItemAtPosition(position);
            BusProvider.getInstance().post(new DoctorEvent(model.id, model.name));
        }
    }
}
