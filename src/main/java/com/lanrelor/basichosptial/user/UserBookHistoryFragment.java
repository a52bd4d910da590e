/*
 * Shows the user's booking history as a paged list. The paged base fragment gets an empty list, a
 * ListUserBookHistoryTask as loader and a ListItemBookHistoryAdapter for the rows. Tapping a row
 * opens UserRegisterDetailActivity for that entry's id.
 */
package com.lanrelor.basichosptial.user;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.lanrelor.basichosptial.adapter.ListItemBookHistoryAdapter;
import com.lanrelor.basichosptial.model.ListItemRegisterBookHistoryModel;
import com.lanrelor.basichosptial.user.task.ListUserBookHistoryTask;

import java.util.ArrayList;
import java.util.List;

import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.ui.PagedItemFragment;

public class UserBookHistoryFragment extends PagedItemFragment<ListItemRegisterBookHistoryModel> {

    /**
     * The factory takes no arguments, so the fragment is created without an argument bundle.
     */
    public static UserBookHistoryFragment newInstance() {
        return new UserBookHistoryFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected List<ListItemRegisterBookHistoryModel> createListData() {
        // Each call returns a new, empty, mutable ArrayList.
        return new ArrayList<>();
    }

    @Override
    protected ListPagerRequestListener createLoader() {
        return new ListUserBookHistoryTask(getActivity(), this);
    }

    @Override
    protected FactoryAdapter<ListItemRegisterBookHistoryModel> createAdapter(
            List<ListItemRegisterBookHistoryModel> items) {
        return new ListItemBookHistoryAdapter(getActivity(), items);
    }

    /**
     * The model is read from the ListView at the tapped position, so the lookup follows the list's
     * own indexing. The detail screen receives the model's id under the "id" extra.
     */
    @Override
    public void onListItemClick(ListView l, View v, int position, long id) {
        super.onListItemClick(l, v, position, id);
        // The detail screen is opened only when isUsable() returns true.
        if (isUsable()) {
            ListItemRegisterBookHistoryModel listItemRegisterBookHistoryModel =
                    (ListItemRegisterBookHistoryModel) l.getItemAtPosition(position);
            Intent intent = new Intent(getActivity(), UserRegisterDetailActivity.class);
            intent.putExtra("id", listItemRegisterBookHistoryModel.id);
            startActivity(intent);
        }
    }

}
