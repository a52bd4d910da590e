/*
 * Lists the doctors matching a keyword, page by page, through a DoctorSearchListTask built from
 * the keyword in the arguments. The host activity calls search to put a new keyword on the
 * existing task and reload the list through forceRefresh. Tapping a row starts
 * DoctorDetailActivity with that doctor's id and name as extras.
 */
package zj.health.patient.activitys.hospital.doctor;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.lanrelor.jiangsu.jingjiangrenmin.R;

import java.util.ArrayList;
import java.util.List;

import zj.health.patient.activitys.hospital.doctor.task.DoctorSearchListTask;
import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.adapter.ListItemDoctorAdapter;
import zj.health.patient.model.ListItemDoctor;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.ui.PagedItemFragment;

/**
 * 按关键字搜索到的医生 (Z001005 keyword); 点医生打开医生详情
 */
public class DoctorSearchFragment extends PagedItemFragment<ListItemDoctor> {
    private static final String KEYWORD = "keyword";
    private String keyword;

    public static DoctorSearchFragment newInstance(String keyword) {
        DoctorSearchFragment f = new DoctorSearchFragment();
        Bundle args = new Bundle();
        args.putString(KEYWORD, keyword);
        f.setArguments(args);
        return f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // createLoader passes this field to the task, so it is read from the arguments here on
        // every creation.
        keyword = getArguments().getString(KEYWORD);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // This text is shown by the base list when the search returns no doctors.
        setEmptyText(R.string.doctor_search_nodata);
    }

    /**
     * 用新的关键字重新搜索
     */
    public void search(String keyword) {
        ((DoctorSearchListTask) getLoader()).setParams(keyword);
        // forceRefresh reloads the list using the task's updated keyword. The cast relies on
        // getLoader returning the DoctorSearchListTask that createLoader built.
        forceRefresh();
    }

    @Override
    protected List<ListItemDoctor> createListData() {
        return new ArrayList<ListItemDoctor>();
    }

    @Override
    protected ListPagerRequestListener createLoader() {
        // The task starts with the keyword from the arguments, which may be null if the activity
        // had none.
        return new DoctorSearchListTask(getActivity(), this).setParams(keyword);
    }

    @Override
    protected FactoryAdapter<ListItemDoctor> createAdapter(List<ListItemDoctor> items) {
        return new ListItemDoctorAdapter(getActivity(), items);
    }

    @Override
    public void onListItemClick(ListView l, View v, int position, long id) {
        super.onListItemClick(l, v, position, id);
        if (isUsable()) {
            // getItemAtPosition returns the row's model from the adapter, cast here to the doctor
            // list item.
            ListItemDoctor model = (ListItemDoctor) l.getItemAtPosition(position);
            Intent intent = new Intent(getActivity(), DoctorDetailActivity.class);
            // DoctorDetailActivity 读这两个 extra
            intent.putExtra("class_id", model.id);
            intent.putExtra("class_name", model.name);
            startActivity(intent);
        }
    }
}
