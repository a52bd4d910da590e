/*
 * Paged vaccine list for a birth date and a scope. newInstance packs scope, year, month and day
 * into the arguments. onCreate takes them from there on a first create, or from the Icepick-saved
 * state on re-creation. createLoader sends all four to VaccineListTask, and a click posts a
 * VaccineEvent with the row's id and name on the shared bus.
 */
package zj.health.patient.activitys.healthpedia.vaccine;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.jiangsu.jingjiangrenmin.R;

import java.util.ArrayList;
import java.util.List;

import zj.health.patient.BusProvider;
import zj.health.patient.activitys.healthpedia.vaccine.task.VaccineListTask;
import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.adapter.ListItemVaccineAdapter;
import zj.health.patient.event.VaccineEvent;
import zj.health.patient.model.ListItemVaccineModel;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.ui.PagedItemFragment;

/**
 * 按出生日期与范围 (scope 月) 列出应接种的疫苗; 点击一项发出 VaccineEvent
 */
public class VaccineFragment extends PagedItemFragment<ListItemVaccineModel> {

    /**
     * Scope, year, month and day are passed to the task as given; nothing here checks that they
     * form a valid date.
     */
    long scope;
    long year;
    long month;
    long day;

    public static VaccineFragment newInstance(long scope, long year, long month, long day) {
        VaccineFragment f = new VaccineFragment();
        Bundle args = new Bundle();
        args.putLong("scope", scope);
        args.putLong("year", year);
        args.putLong("month", month);
        args.putLong("day", day);
        f.setArguments(args);
        return f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A non-null savedInstanceState means onSaveInstanceState already stored the fields
        // through Bundles, so they are read from there instead of from the arguments.
        if (savedInstanceState == null) {
            Bundle args = getArguments();
            scope = args.getLong("scope");
            year = args.getLong("year");
            month = args.getLong("month");
            day = args.getLong("day");
        } else {
            Bundles.restoreInstanceState(this, savedInstanceState);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setEmptyText(R.string.vaccine_list_nodata);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Pairs with Bundles.restoreInstanceState in onCreate; both must cover the same fields for
        // a re-created fragment to load the same list.
        Bundles.saveInstanceState(this, outState);
    }

    @Override
    protected List<ListItemVaccineModel> createListData() {
        return new ArrayList<ListItemVaccineModel>();
    }

    @Override
    protected ListPagerRequestListener createLoader() {
        return new VaccineListTask(getActivity(), this).setParams(scope, year, month, day);
    }

    @Override
    protected FactoryAdapter<ListItemVaccineModel> createAdapter(List<ListItemVaccineModel> items) {
        return new ListItemVaccineAdapter(getActivity(), items);
    }

    @Override
    public int getLoadingText() {
        return R.string.vaccine_load_more;
    }

    @Override
    public void onListItemClick(ListView l, View v, int position, long id) {
        super.onListItemClick(l, v, position, id);
        if (isUsable()) {
            ListItemVaccineModel model = (ListItemVaccineModel) l.getItemAtPosition(position);
            // The event carries only id and name; whoever subscribes to VaccineEvent on the bus
            // decides what happens next.
            BusProvider.getInstance().post(new VaccineEvent(model.id, model.name));
        }
    }
}
