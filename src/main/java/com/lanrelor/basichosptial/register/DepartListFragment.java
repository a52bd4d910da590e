/*
 * Lists register departments in a searchable list and announces a tapped department on the event
 * bus. ItemListFragment drives loading: createListData supplies the empty backing list,
 * createLoader supplies ListRegisterDepartTask to fill it, and createAdapter wraps the items. A
 * CustomSearchView handed in through setSearchView before the adapter is built receives the
 * adapter's filter, so typed text narrows the list. A click turns the selected model into a
 * RegisterDepartEvent carrying its code and name.
 */
package com.lanrelor.basichosptial.register;

import android.view.View;
import android.widget.ListView;

import com.lanrelor.basichosptial.Events;
import com.lanrelor.basichosptial.adapter.ListItemRegisterDapartListAdapter;
import com.lanrelor.basichosptial.model.ListItemRegisterDepartModel;
import com.lanrelor.basichosptial.register.task.ListRegisterDepartTask;

import java.util.ArrayList;
import java.util.List;

import zj.health.patient.BusProvider;
import zj.health.patient.CustomSearchView;
import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.ui.ItemListFragment;
import zj.health.patient.ui.ListPagerRequestListener;

public class DepartListFragment extends
        ItemListFragment<List<ListItemRegisterDepartModel>, ListItemRegisterDepartModel> {
    /**
     * Optional; when it is null the list is shown unfiltered.
     */
    private CustomSearchView searchView;

    public static DepartListFragment newInstance() {
        return new DepartListFragment();
    }

    /**
     * Must be called before the adapter is created, because createAdapter reads this field only at
     * that moment.
     */
    public void setSearchView(CustomSearchView searchView) {
        this.searchView = searchView;
    }

    @Override
    protected List<ListItemRegisterDepartModel> createListData() {
        return new ArrayList<ListItemRegisterDepartModel>();
    }

    @Override
    protected ListPagerRequestListener createLoader() {
        return new ListRegisterDepartTask(getActivity(), this);
    }

    @Override
    public int getLoadingText() {
        return 0;
    }

    @Override
    protected FactoryAdapter<ListItemRegisterDepartModel> createAdapter(
            List<ListItemRegisterDepartModel> items) {
        ListItemRegisterDapartListAdapter adapter = new ListItemRegisterDapartListAdapter(getActivity(), items);
        // Connects the search box to this adapter's filter; an adapter built later replaces the
        // earlier filter.
        if (searchView != null) {
            searchView.setFilter(adapter.getFilter());
        }
        return adapter;
    }

    @Override
    public void onListItemClick(ListView l, View v, int position, long id) {
        super.onListItemClick(l, v, position, id);
        if (isUsable()) {
            // getItemAtPosition returns the adapter item for the tapped row, so the cast relies on
            // the adapter holding ListItemRegisterDepartModel entries.
            ListItemRegisterDepartModel model = (ListItemRegisterDepartModel) l.getItemAtPosition(position);
            Events.RegisterDepartEvent departEvent = new Events.RegisterDepartEvent(model.dept_code, model.dept_name);
            // Reaches only subscribers registered for RegisterDepartEvent at the moment of
            // posting; if none is registered, the tap has no further effect.
            BusProvider.getInstance().post(departEvent);
        }
    }
}
