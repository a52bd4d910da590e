/*
 * Base fragment for a pull-to-refresh list filled by a paged loader. When the view is created it
 * wires click, long-click and pull listeners and attaches an adapter over the shared items list.
 * When the activity is created it either shows the items it already has or creates the loader and
 * asks for the first page. The loader brackets each request with show and dismiss and calls
 * onLoadFinish with the data, which refills items in place and notifies the adapter. listShown,
 * pullRefresh and the view fields are state that these paths keep in step.
 */
package zj.health.patient.ui;

import android.app.Activity;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.lanrelor.jiangsu.jingjiangrenmin.R;
import com.pelvofen.httpclient.HttpContants;

import java.util.List;

import zj.health.patient.OnLoadingDialogListener;
import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.uitls.ViewUtils;

@SuppressWarnings({"unchecked", "unused"})
public abstract class ItemListRefreshFragment<E extends List<V>, V> extends DialogFragment implements
        OnLoadingDialogListener<E> {

    // Bundle key read by isForceRefresh; forceRefresh sets it to choose the full-reload path in
    // refresh.
    private static final String FORCE_REFRESH = "forceRefresh";

    // Backing list shared with the adapter; it is cleared and refilled in place rather than
    // replaced, so the adapter keeps the same reference.
    protected E items;

    protected ProgressBar progressBar;

    // Records whether the list (true) or the progress bar (false) was last made visible;
    // setListShown does nothing when asked for the state already recorded.
    protected boolean listShown;

    protected PullToRefreshListView listView;

    protected ListPagerRequestListener loader;

    protected TextView emptyView;

    // True while a pull-started first-page load is running, so another pull starts no second
    // request; loadComplete clears it.
    protected boolean pullRefresh;

    protected static boolean isForceRefresh(final Bundle args) {
        // A null bundle, or one without the key, counts as not forced.
        return args != null && args.getBoolean(FORCE_REFRESH, false);
    }

    private void configData() {
        // Created only once, so items kept across a view re-creation are reused.
        if (items == null)
            items = createListData();
    }

    public ListPagerRequestListener getLoader() {
        return this.loader;
    }

    /**
     * @return true if the list is empty
     */
    protected boolean isEmpty() {
        return items == null || items.isEmpty();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // When items already exist, they are shown without animation and no request is made;
        // otherwise a new loader is created here and asked for the first page.
        if (!isEmpty()) {
            setListShown(true, false);
        } else {
            loader = createLoader();
            loader.requestIndex();
        }
    }

    @Override
    public void show() {
        // Called as a request starts: hides the list and shows the progress bar.
        setListShown(false);
    }

    @Override
    public void dismiss(Message msg) {
        // The pull state is always ended first. On a non-OK result, existing items are just
        // redrawn; with no items, the list is shown again so the progress bar goes away. OK
        // results are left to onLoadFinish.
        this.loadComplete();
        if (msg.what != HttpContants.OK) {
            if (!items.isEmpty())
                notifyDataSetChanged();
            else
                setListShown(true);
        }
    }

    protected void loadComplete() {
        // listView is null between onDestroyView and the next onViewCreated, so nothing happens
        // then.
        if (listView != null) {
            pullRefresh = false;
            listView.onRefreshComplete();
        }
    }

    protected abstract FactoryAdapter<V> createAdapter(final List<V> items);

    protected abstract ListPagerRequestListener createLoader();

    protected abstract E createListData();

    @Override
    public abstract int getLoadingText();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.layout_fragment_refresh, container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Resetting listShown makes the first setListShown call on a rebuilt view take effect
        // instead of being skipped as unchanged.
        listShown = false;
        emptyView = null;
        progressBar = null;
        listView = null;
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        listView = (PullToRefreshListView) view.findViewById(R.id.pull_refresh_list);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ItemListRefreshFragment.this.onListItemClick((ListView) parent, view, position, id);
            }
        });
        listView.getRefreshableView().setOnItemLongClickListener(
                new AdapterView.OnItemLongClickListener() {

                    @Override
                    public boolean onItemLongClick(
                            AdapterView<?> parent, View view, int position, long id) {
                        return ItemListRefreshFragment.this.onListItemLongClick((ListView) parent, view,
                                position, id);
                    }
                });

        listView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
            @Override
            public void onRefresh(PullToRefreshBase<ListView> refreshView) {
                // Ignores pulls while a pull load is still running; dismiss clears the flag
                // through loadComplete.
                if (!pullRefresh) {
                    pullRefresh = true;
                    loader.requestIndex();
                }
            }
        });
        progressBar = (ProgressBar) view.findViewById(R.id.pull_loading);
        emptyView = (TextView) view.findViewById(android.R.id.empty);
        // Runs after listView is assigned, because getListView reads its refreshable view.
        configureList(getActivity(), getListView());
    }

    protected void configureList(final Activity activity, final ListView listView) {
        // Ensures items exists before the adapter is built around it.
        configData();
        listView.setAdapter(createAdapter());
    }

    public void onListItemClick(ListView list, View view, int position, long id) {
    }

    public boolean onListItemLongClick(ListView list, View view, int position, long id) {
        return false;
    }

    public void forceRefresh() {
        Bundle bundle = new Bundle();
        bundle.putBoolean(FORCE_REFRESH, true);
        refresh(bundle);
    }

    public void refresh() {
        refresh(null);
    }


    private void refresh(Bundle args) {
        if (isUsable()) {
            // Forced: clear the items, show the progress bar and reload from the first page.
            // Otherwise ask the loader for the next page.
            if (isForceRefresh(args)) {
                items.clear();
                notifyDataSetChanged();
                setListShown(false);
                loader.requestIndex();
            } else {
                loader.requestNext();
            }
        }
    }

    @Override
    public void onLoadFinish(E t) {
        // Copies into the existing list so the adapter's reference stays valid; if items is null,
        // nothing is copied, but the list is still shown.
        if (items != null) {
            items.clear();
            items.addAll(t);
        }
        showList();
        notifyDataSetChanged();
        // The empty view is attached only here, once data has arrived.
        setEmpty();
    }

    private void setEmpty() {
        if (listView != null) {
            listView.setEmptyView(emptyView);
        }
    }

    protected FactoryAdapter<V> createAdapter() {
        return createAdapter(items);
    }


    protected void showList() {
        // Animates only while the fragment is resumed.
        setListShown(true, isResumed());
    }

    public ListView getListView() {
        return listView.getRefreshableView();
    }

    protected FactoryAdapter<V> getListAdapter() {
        ListAdapter listAdapter;
        HeaderViewListAdapter wrapperAdapter;
        FactoryAdapter adapter;
        // Both casts rely on the refreshable list wrapping its adapter in a HeaderViewListAdapter
        // whose inner adapter is a FactoryAdapter. Returns null while the view does not exist.
        if (listView != null) {
            listAdapter = listView.getRefreshableView().getAdapter();
            wrapperAdapter = (HeaderViewListAdapter) listAdapter;
            adapter = (FactoryAdapter) wrapperAdapter.getWrappedAdapter();
        } else {
            adapter = null;
        }
        return adapter;
    }

    public ItemListRefreshFragment<E, V> notifyDataSetChanged() {
        FactoryAdapter<V> root = getListAdapter();
        if (root != null)
            root.notifyDataSetChanged();
        return this;
    }

    protected ItemListRefreshFragment<E, V> setListAdapter(ListAdapter adapter) {
        if (listView != null)
            listView.setAdapter(adapter);
        return this;
    }

    private ItemListRefreshFragment<E, V> fadeIn(View view, boolean animate) {
        // With animate false, any running animation is cleared instead of starting the fade.
        if (view != null)
            if (animate)
                view.startAnimation(AnimationUtils.loadAnimation(getActivity(),
                        android.R.anim.fade_in));
            else
                view.clearAnimation();
        return this;
    }

    private ItemListRefreshFragment<E, V> show(View view) {
        ViewUtils.setGone(view, false);
        return this;
    }

    private ItemListRefreshFragment<E, V> hide(View view) {
        ViewUtils.setGone(view, true);
        return this;
    }


    public ItemListRefreshFragment<E, V> setListShown(boolean shown) {
        return setListShown(shown, true);
    }

    public ItemListRefreshFragment<E, V> setListShown(boolean shown, boolean animate) {
        // Nothing happens unless isUsable returns true and shown differs from listShown.
        if (isUsable()) {
            if (shown != listShown) {
                listShown = shown;
                // Showing hides the progress bar and fades the list in; hiding also hides the
                // empty view, then fades the progress bar in.
                if (shown) {
                    if (!items.isEmpty())
                        hide(progressBar).fadeIn(listView, animate).show(listView);
                    else
                        hide(progressBar).fadeIn(listView, animate).show(listView);
                } else
                    hide(listView).hide(emptyView).fadeIn(progressBar, animate)
                            .show(progressBar);
            }
        }
        return this;

    }

    protected ItemListRefreshFragment<E, V> setEmptyText(final String message) {
        // Both setEmptyText overloads do nothing until the view has been created.
        if (emptyView != null) {
            emptyView.setText(message);
        }
        return this;
    }

    protected ItemListRefreshFragment<E, V> setEmptyText(final int resId) {
        if (emptyView != null) {
            emptyView.setText(resId);
        }
        return this;
    }

}
