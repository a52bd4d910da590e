/*
 * Lets footer rows be added and removed after the ListView is set up. The private constructor
 * hands one footer list to HeaderViewListAdapter and keeps it here, so addFooter's edits reach the
 * superclass. Both footer methods then notify the wrapped adapter, whose observers the ListView
 * listens to.
 */
package zj.health.patient.ui;

import android.view.View;
import android.widget.BaseAdapter;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;

import java.util.ArrayList;

/**
 * 可随时添加/移除页脚的列表适配器, 包装真正的适配器
 */
public class HeaderFooterListAdapter<E extends BaseAdapter> extends HeaderViewListAdapter {

    private final ListView list;

    private final ArrayList<ListView.FixedViewInfo> footers;

    private final E wrapped;

    public HeaderFooterListAdapter(ListView view, E adapter) {
        this(new ArrayList<ListView.FixedViewInfo>(), view, adapter);
    }

    private HeaderFooterListAdapter(ArrayList<ListView.FixedViewInfo> footers, ListView view, E adapter) {
        super(new ArrayList<ListView.FixedViewInfo>(), footers, adapter);
        this.list = view;
        this.footers = footers;
        this.wrapped = adapter;
    }

    public HeaderFooterListAdapter<E> addFooter(View view) {
        // FixedViewInfo is an inner class of ListView, so it needs a list instance; isSelectable
        // false keeps the footer from being selected.
        ListView.FixedViewInfo info = list.new FixedViewInfo();
        info.view = view;
        info.isSelectable = false;
        footers.add(info);
        wrapped.notifyDataSetChanged();
        return this;
    }

    @Override
    public boolean removeFooter(View view) {
        boolean removed = super.removeFooter(view);
        if (removed) {
            wrapped.notifyDataSetChanged();
        }
        return removed;
    }

    @Override
    public E getWrappedAdapter() {
        return wrapped;
    }
}
