/*
 * Adapts a list to rows that all use one layout, each row owning a ViewHolderFactory made by
 * createFactory and kept in the row's tag. getView creates the holder only for new rows and reuses
 * the tagged holder for recycled ones, then calls init with the item, its position and this
 * adapter. The list is held by reference. The add methods change it in place and notify, first
 * creating an empty list when it is null.
 */
package zj.health.patient.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

/**
 * Factory适配器: 一种行布局 (getLayoutResourceId), 每行一个 ViewHolder (createFactory).
 * 传入的 List 不复制, 调用方改动它后 notifyDataSetChanged 即可.
 */
public abstract class FactoryAdapter<E> extends BaseAdapter {

    protected List<E> items;

    protected LayoutInflater inflater;

    public FactoryAdapter(Context context) {
        this(context, new ArrayList<E>());
    }

    public FactoryAdapter(Context context, List<E> items) {
        this.inflater = LayoutInflater.from(context);
        this.items = items;
    }

    /**
     * 行布局
     */
    protected abstract int getLayoutResourceId();

    /**
     * 为新建的行视图创建 ViewHolder
     */
    protected abstract ViewHolderFactory<E> createFactory(View convertView);

    @Override
    public int getCount() {
        // A null list counts as empty, so the list view asks for no rows and getItem is not
        // reached.
        return items == null ? 0 : items.size();
    }

    @Override
    public E getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @SuppressWarnings("unchecked")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolderFactory<E> holder;
        if (convertView == null) {
            convertView = inflater.inflate(getLayoutResourceId(), parent, false);
            holder = createFactory(convertView);
            convertView.setTag(holder);
        } else {
            // Only one layout is used, so the holder tagged when the row was created always
            // matches this row.
            holder = (ViewHolderFactory<E>) convertView.getTag();
        }
        // init runs for both new and recycled rows, so a holder has to set every view it uses;
        // otherwise values from an earlier item stay on screen.
        holder.init(getItem(position), position, this);
        return convertView;
    }

    public void add(E item) {
        items().add(item);
        notifyDataSetChanged();
    }

    /**
     * A null array adds nothing, but the list is still notified.
     */
    public void add(E[] array) {
        if (array != null) {
            Collections.addAll(items(), array);
        }
        notifyDataSetChanged();
    }

    /**
     * A null collection adds nothing, but the list is still notified.
     */
    public void addAll(Collection<? extends E> collection) {
        if (collection != null) {
            items().addAll(collection);
        }
        notifyDataSetChanged();
    }

    /**
     * Creates the list on first need, so the add methods also work on an adapter that was given a
     * null list.
     */
    private List<E> items() {
        if (items == null) {
            items = new ArrayList<E>();
        }
        return items;
    }

    /**
     * 行视图的 ViewHolder
     */
    public interface ViewHolderFactory<E> {
        void init(E item, int position, FactoryAdapter<E> adapter);
    }

    /**
     * 只需要数据项的 ViewHolder
     */
    public abstract static class ViewHolderFactoryAdapter<E> implements ViewHolderFactory<E> {
        @Override
        public void init(E item, int position, FactoryAdapter<E> adapter) {
            init(item);
        }

        public abstract void init(E item);
    }

    /**
     * 只显示一个文字 (key) 的数据项
     */
    public interface AdapterSingleKeyListener {
        String getKey();
    }
}
