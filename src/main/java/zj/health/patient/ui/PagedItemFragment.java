/*
 * Adds end-of-list handling to ItemListFragment for a plain list of items. A
 * ResourceLoadingIndicator footer is put on the list adapter, and every scroll event decides
 * whether to show that footer or request another page. hasRunning, set in show and cleared in
 * dismiss, stops scrolling from starting a request while one is running.
 */
package zj.health.patient.ui;

import android.app.Activity;
import android.os.Bundle;
import android.os.Message;
import android.widget.AbsListView;
import android.widget.ListView;

import com.lanrelor.jiangsu.jingjiangrenmin.R;
import com.pelvofen.httpclient.HttpContants;

import java.util.List;

public abstract class PagedItemFragment<V> extends ItemListFragment<List<V>, V> implements
        AbsListView.OnScrollListener {

    private ResourceLoadingIndicator loadingIndicator;

    private boolean hasRunning;

    @Override
    protected void configureList(Activity activity, ListView listView) {
        super.configureList(activity, listView);
        // On a rebuilt view the existing indicator is re-pointed at the new adapter without adding
        // its footer, which also marks it as not showing; the first time, it is created and added.
        if (loadingIndicator != null)
            loadingIndicator.setList(getListAdapter(), false);
        else {
            loadingIndicator = new ResourceLoadingIndicator(activity, getLoadingText());
            loadingIndicator.setList(getListAdapter());
        }

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        getListView().setOnScrollListener(this);
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {

    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        if (isUsable()) {
            if (!this.isEmpty() && loader != null && !hasRunning)
                if (items.size() >= HttpContants.PAGE_SIZE && !loader.hasMore()) {
                    if (!loadingIndicator.isShow())
                        loadingIndicator.setVisible(!loader.hasMore());
                    else if (listView != null && listView.getLastVisiblePosition() >= items.size()) {
                        showMore();
                    }

                }
        }
    }

    private void showMore() {
        this.refresh();
    }


    @Override
    public int getLoadingText() {
        return R.string.list_end_load_text;
    }

    @Override
    public void show() {
        hasRunning = true;
    }

    @Override
    public void dismiss(Message msg) {
        super.dismiss(msg);
        hasRunning = false;
        // After each request, the footer is shown exactly when loader.hasMore() is false.
        loadingIndicator.setVisible(!loader.hasMore());
    }
}
