/*
 * Lists the assays that match a keyword, paged through PagedItemFragment, and opens the detail of
 * a tapped assay. The keyword comes from the arguments set in newInstance and is passed to
 * AssaySearchListTask when the loader is built. setKeyword only changes this field, so
 * AssayListActivity also passes the new text to the existing task before it refreshes.
 */
package zj.health.patient.activitys.healthpedia.assay;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.lanrelor.jiangsu.jingjiangrenmin.R;

import java.util.ArrayList;
import java.util.List;

import zj.health.patient.activitys.healthpedia.assay.task.AssaySearchListTask;
import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.adapter.ListItemAssayAdapter;
import zj.health.patient.model.ListItemAssayModel;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.ui.PagedItemFragment;

/**
 * 按关键字搜索化验项目, 点击一行打开项目详情
 */
public class AssaySearchFragment extends PagedItemFragment<ListItemAssayModel> {
    /**
     * createLoader reads this field each time it builds a loader; setKeyword replaces it.
     */
    String keyword;

    public static AssaySearchFragment newInstance(String keyword) {
        AssaySearchFragment f = new AssaySearchFragment();
        Bundle b = new Bundle();
        b.putString("keyword", keyword);
        f.setArguments(b);
        return f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments is used without a null check, so the fragment must be created through
        // newInstance.
        keyword = getArguments().getString("keyword");
    }

    /**
     * 换关键字: 只影响之后建的任务
     */
    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // assay_search_nodata is shown when no assay matches the keyword.
        setEmptyText(R.string.assay_search_nodata);
    }

    @Override
    protected List<ListItemAssayModel> createListData() {
        return new ArrayList<ListItemAssayModel>();
    }

    @Override
    protected ListPagerRequestListener createLoader() {
        // The task receives the keyword as it is at build time.
        return new AssaySearchListTask(getActivity(), this).setParams(keyword);
    }

    @Override
    protected FactoryAdapter<ListItemAssayModel> createAdapter(List<ListItemAssayModel> items) {
        return new ListItemAssayAdapter(getActivity(), items);
    }

    @Override
    public void onListItemClick(ListView l, View v, int position, long id) {
        super.onListItemClick(l, v, position, id);
        // Same guard as in AssayListFragment: when isUsable returns false the tap is ignored.
        if (isUsable()) {
            ListItemAssayModel model = (ListItemAssayModel) l.getItemAtPosition(position);
            Intent intent = new Intent(getActivity(), AssayListActivity.class);
            // DETAIL (4) makes AssayListActivity show DetailFragment for class_id instead of
            // another list, and class_name becomes that screen's title.
            intent.putExtra("type", AssayListActivity.DETAIL);
            intent.putExtra("class_id", model.id);
            intent.putExtra("class_name", model.name);
            startActivity(intent);
        }
    }
}
