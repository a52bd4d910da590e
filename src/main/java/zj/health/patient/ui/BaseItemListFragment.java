/*
 * Base for paged list screens. It owns the item list, an adapter wrapped in
 * HeaderFooterListAdapter and a pager loader, and it switches among a progress bar, the list and
 * an empty text view. onViewCreated binds the views and sets the adapter over items.
 * onActivityCreated either shows the items already kept or creates the loader and asks for the
 * first page. The OnLoadingDialogListener callbacks drive the display: show brings up the progress
 * bar, onLoadFinish appends results and shows them, and dismiss handles failure. listShown records
 * which state is visible.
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
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.lanrelor.jiangsu.jingjiangrenmin.R;
import com.pelvofen.httpclient.HttpContants;

import java.util.List;

import zj.health.patient.OnLoadingDialogListener;
import zj.health.patient.uitls.ViewUtils;

/**
 * ItemListFragment 与 ItemListMultiTypeFragment 的共同部分: 列表数据, 适配器 (包在
 * HeaderFooterListAdapter 中, 可加页脚), 分页任务, 以及进度条/列表/空视图的切换.
 * 每次加载的结果追加到 items 后面; 强制刷新先清空再请求第一页.
 */
public abstract class BaseItemListFragment<E extends List<V>, V, A extends BaseAdapter> extends DialogFragment
        implements OnLoadingDialogListener<E> {

    /**
     * Bundle key that marks a refresh as a full reload rather than a next-page request.
     */
    private static final String FORCE_REFRESH = "forceRefresh";

    /**
     * Created once and kept across view re-creation, so rows survive onDestroyView. Load results
     * are appended to it.
     */
    protected E items;

    protected ListView listView;

    /**
     * Created in onActivityCreated only when there are no items yet. refresh calls it, so it must
     * exist by then.
     */
    protected ListPagerRequestListener loader;

    protected ProgressBar progressBar;

    protected TextView emptyView;

    /**
     * True while the list or the empty view is up, false while the progress bar is. It starts
     * false, so the first setListShown(true) performs a real switch.
     */
    protected boolean listShown;

    protected abstract E createListData();

    protected abstract ListPagerRequestListener createLoader();

    protected abstract A createAdapter(List<V> items);

    @Override
    public abstract int getLoadingText();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.layout_fragment_list, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        listView = (ListView) view.findViewById(android.R.id.list);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                onListItemClick((ListView) parent, view, position, id);
            }
        });
        progressBar = (ProgressBar) view.findViewById(R.id.pb_loading);
        emptyView = (TextView) view.findViewById(android.R.id.empty);
        // Runs after the views are found, so the adapter is attached before onActivityCreated may
        // start loading.
        configureList(getActivity(), listView);
    }

    protected void configureList(Activity activity, ListView listView) {
        // Keeps existing items when the view is rebuilt, so the new adapter shows them at once.
        if (items == null) {
            items = createListData();
        }
        // The wrapper allows footers to be added, and getListAdapter casts back to this wrapper
        // type.
        listView.setAdapter(new HeaderFooterListAdapter<A>(listView, createAdapter(items)));
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // 已有数据 (视图重建) 直接显示, 否则请求第一页
        if (!isEmpty()) {
            // The data was already loaded, so the list appears without a fade.
            setListShown(true, false);
        } else {
            // Reached on a start with no data, for example the first creation.
            loader = createLoader();
            loader.requestIndex();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Reset because the new view starts with the progress bar visible. Otherwise a later
        // setListShown(true) would see no change of state and skip showing the list.
        listShown = false;
        // The views are dropped so that late callbacks find listView null and setListShown returns
        // early. items are kept.
        emptyView = null;
        progressBar = null;
        listView = null;
    }

    /**
     * No-op hook that subclasses override for row taps, which arrive through the listener set in
     * onViewCreated.
     */
    public void onListItemClick(ListView l, View v, int position, long id) {
    }

    @Override
    public void show() {
        // Start of a request: the list and the empty view give way to the progress bar.
        setListShown(false);
    }

    @Override
    public void dismiss(Message msg) {
        // 失败: 已有数据则保留, 否则显示空视图
        if (msg.what != HttpContants.OK) {
            // On failure with rows already present, only the adapter is refreshed. With no rows,
            // setListShown(true) replaces the progress bar with the empty view. For
            // HttpContants.OK nothing happens here.
            if (!items.isEmpty()) {
                notifyDataSetChanged();
            } else {
                setListShown(true);
            }
        }
    }

    @Override
    public void onLoadFinish(E t) {
        // A null result adds nothing but still ends the loading state. An empty first page
        // therefore shows the empty view.
        if (t != null) {
            items.addAll(t);
        }
        notifyDataSetChanged();
        // Fades only when the fragment is resumed; a result that arrives earlier switches the
        // views without animation.
        setListShown(true, isResumed());
    }

    public ListPagerRequestListener getLoader() {
        return loader;
    }

    protected boolean isEmpty() {
        return items == null || items.isEmpty();
    }

    public ListView getListView() {
        return listView;
    }

    /**
     * Returns null once the view is destroyed. The cast relies on configureList having set a
     * HeaderFooterListAdapter.
     */
    @SuppressWarnings("unchecked")
    public HeaderFooterListAdapter<A> getListAdapter() {
        if (listView == null) {
            return null;
        }
        return (HeaderFooterListAdapter<A>) listView.getAdapter();
    }

    public void notifyDataSetChanged() {
        HeaderFooterListAdapter<A> adapter = getListAdapter();
        if (adapter != null) {
            // The inner adapter from createAdapter is the one notified, since it is the one built
            // over items.
            adapter.getWrappedAdapter().notifyDataSetChanged();
        }
    }

    /**
     * 清空并重新请求第一页
     */
    public void forceRefresh() {
        // Sends the flag through the shared refresh path, which clears items before asking for
        // page one.
        Bundle bundle = new Bundle();
        bundle.putBoolean(FORCE_REFRESH, true);
        refresh(bundle);
    }

    /**
     * 请求下一页
     */
    public void refresh() {
        // Null args selects the next-page branch, loader.requestNext.
        refresh(null);
    }

    private void refresh(Bundle args) {
        // Ignored while detached.
        if (isUsable()) {
            if (args != null && args.getBoolean(FORCE_REFRESH, false)) {
                // Clearing first keeps old rows from mixing with the new first page, because
                // onLoadFinish appends. The progress bar covers the wait.
                items.clear();
                notifyDataSetChanged();
                setListShown(false);
                loader.requestIndex();
            } else {
                loader.requestNext();
            }
        }
    }

    public void setListShown(boolean shown) {
        setListShown(shown, true);
    }

    public void setListShown(boolean shown, boolean animate) {
        // There is nothing to switch when the fragment is detached or after onDestroyView has
        // nulled the views.
        if (!isUsable() || listView == null) {
            return;
        }
        // Same state again: when shown, the list or empty view is re-picked from items without
        // animation, for example after dismiss keeps existing rows. When hidden, nothing changes.
        if (shown == listShown) {
            if (shown) {
                // 已显示: 只按数据切换列表与空视图
                if (items.isEmpty()) {
                    hide(listView).show(emptyView);
                } else {
                    hide(emptyView).show(listView);
                }
            }
            return;
        }
        // Records the new state before the views are switched.
        listShown = shown;
        if (shown) {
            if (!items.isEmpty()) {
                // The chain hides the other views, fades the target in when animate is set, then
                // makes it visible.
                hide(progressBar).hide(emptyView).fadeIn(listView, animate).show(listView);
            } else {
                hide(progressBar).hide(listView).fadeIn(emptyView, animate).show(emptyView);
            }
        } else {
            hide(listView).hide(emptyView).fadeIn(progressBar, animate).show(progressBar);
        }
    }

    /**
     * Skipped once the view has been destroyed.
     */
    protected void setEmptyText(int resId) {
        if (emptyView != null) {
            emptyView.setText(resId);
        }
    }

    private BaseItemListFragment<E, V, A> fadeIn(View view, boolean animate) {
        if (view != null) {
            if (animate) {
                view.startAnimation(AnimationUtils.loadAnimation(getActivity(), android.R.anim.fade_in));
            } else {
                // clearAnimation cancels any fade still running when no animation is wanted.
                view.clearAnimation();
            }
        }
        return this;
    }

    /**
     * Each helper returns this, so that setListShown can chain hide, fadeIn and show calls.
     */
    private BaseItemListFragment<E, V, A> show(View view) {
        ViewUtils.setGone(view, false);
        return this;
    }

    private BaseItemListFragment<E, V, A> hide(View view) {
        ViewUtils.setGone(view, true);
        return this;
    }
}
