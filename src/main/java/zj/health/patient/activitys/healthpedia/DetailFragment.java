/*
 * Shows the detail of one encyclopedia entry as a multi-type list built by DetailAdapter.
 * newInstance stores the entry's id and a type code in the arguments. onCreate reads them back, so
 * they survive the fragment being recreated, and createLoader uses them to pick the task. The
 * overrides supply the list, the loader and the adapter to ItemListMultiTypeFragment, so the
 * loader has to be built only after onCreate has read the arguments.
 */
package zj.health.patient.activitys.healthpedia;

import android.os.Bundle;

import com.lanrelor.jiangsu.jingjiangrenmin.R;

import java.util.ArrayList;
import java.util.List;

import zj.health.patient.activitys.healthpedia.assay.task.AssayDetailTask;
import zj.health.patient.activitys.healthpedia.vaccine.task.VaccineDetailTask;
import zj.health.patient.adapter.DetailAdapter;
import zj.health.patient.adapter.MultiTypeFactoryAdapter;
import zj.health.patient.model.DetailModel;
import zj.health.patient.ui.ItemListMultiTypeFragment;
import zj.health.patient.ui.ListPagerRequestListener;

/**
 * 百科详情: 标题行与内容行 (DetailAdapter); type 决定由哪个任务加载 id 的详情
 */
public class DetailFragment extends ItemListMultiTypeFragment<ArrayList<DetailModel>, DetailModel> {
    private static final String ID = "id";
    private static final String TYPE = "type";

    /** 检验项目 (Z006005) */
    public static final int TYPE_ASSAY = 3;
    /** 疫苗 (Z001009) */
    public static final int TYPE_VACCINE = 4;

    /**
     * Both are package-private and set in onCreate; a key missing from the arguments reads as 0.
     */
    long id;
    int type;

    public static DetailFragment newInstance(long id, int type) {
        DetailFragment f = new DetailFragment();
        Bundle args = new Bundle();
        args.putLong(ID, id);
        args.putInt(TYPE, type);
        f.setArguments(args);
        return f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments is used without a null check, so the fragment must be created through
        // newInstance.
        id = getArguments().getLong(ID);
        type = getArguments().getInt(TYPE);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Text shown when the loaded list has no rows.
        setEmptyText(R.string.list_no_data);
    }

    @Override
    protected ArrayList<DetailModel> createListData() {
        return new ArrayList<DetailModel>();
    }

    @Override
    protected ListPagerRequestListener createLoader() {
        // For example, type 3 loads the entry through AssayDetailTask, while 4 or any other value,
        // including 0 from missing arguments, falls through to VaccineDetailTask.
        switch (type) {
            case TYPE_ASSAY:
                return new AssayDetailTask(getActivity(), this).setClass(id);
            case TYPE_VACCINE:
            default:
                return new VaccineDetailTask(getActivity(), this).setClass(id);
        }
    }

    @Override
    protected MultiTypeFactoryAdapter<DetailModel> createAdapter(List<DetailModel> items) {
        // The adapter gets the list that createListData created, so the rows it shows are the ones
        // the loader fills.
        return new DetailAdapter(getActivity(), items);
    }

    @Override
    public int getLoadingText() {
        return R.string.dialog_loading_text;
    }
}
