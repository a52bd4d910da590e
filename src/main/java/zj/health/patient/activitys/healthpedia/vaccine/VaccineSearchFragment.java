/*
 * Shows a paged list of vaccines that match a search keyword, and opens a vaccine's detail screen
 * when a row is tapped. The keyword comes from the fragment arguments set by newInstance, or from
 * setKeyword. createLoader reads it and passes it to VaccineSearchListTask, and that task returns
 * each parsed page through onLoadFinish on this fragment. createListData, createLoader and
 * createAdapter give the PagedItemFragment base its backing list, its request source and its row
 * adapter.
 */
package zj.health.patient.activitys.healthpedia.vaccine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.jiangsu.jingjiangrenmin.R;

import java.util.ArrayList;
import java.util.List;

import zj.health.patient.activitys.healthpedia.vaccine.task.VaccineSearchListTask;
import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.adapter.ListItemVaccineAdapter;
import zj.health.patient.model.ListItemVaccineModel;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.ui.PagedItemFragment;

public class VaccineSearchFragment extends PagedItemFragment<ListItemVaccineModel> {
    /**
     * Search term sent as the keyword request parameter; it stays null when the fragment was built
     * without arguments.
     */
    String keyword;

    public static VaccineSearchFragment newInstance(String keyword) {
        VaccineSearchFragment f = new VaccineSearchFragment();
        Bundle b = new Bundle();
        b.putString("keyword", keyword);
        f.setArguments(b);
        return f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On first creation the keyword is read from the arguments; after a recreation the Bundles
        // path is taken instead and the arguments are not read.
        if (savedInstanceState == null) {
            Bundle b = getArguments();
            if (b != null) {
                keyword = b.getString("keyword");
            }
        } else {
            Bundles.restoreInstanceState(this, savedInstanceState);
        }
    }

    /**
     * Only loaders built after this call see the new value, because createLoader reads keyword
     * when it builds the task.
     */
    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        setEmptyText(R.string.vaccine_search_nodata);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundles.saveInstanceState(this, outState);
    }

    @Override
    protected List<ListItemVaccineModel> createListData() {
        return new ArrayList<ListItemVaccineModel>();
    }

    @Override
    protected ListPagerRequestListener createLoader() {
        // The keyword is put into the request when this loader is built, and passing this fragment
        // as target lets the task's result reach onLoadFinish here.
        return new VaccineSearchListTask(getActivity(), this).setParams(keyword);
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
            // The tapped row's model supplies the id and name that VaccineDetailActivity receives
            // as the class_id and class_name extras.
            ListItemVaccineModel model = (ListItemVaccineModel) l.getItemAtPosition(position);
            Intent intent = new Intent(getActivity(), VaccineDetailActivity.class);
            intent.putExtra("class_id", model.id);
            intent.putExtra("class_name", model.name);
            startActivity(intent);
        }
    }
}
