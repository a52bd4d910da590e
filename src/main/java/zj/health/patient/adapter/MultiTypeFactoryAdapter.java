/*
 * Adapts a list of TypeModel items whose type field picks the row layout. getItemViewType returns
 * that type, getChildLayoutId maps it to a layout, and createViewHolder builds the holder for a
 * new row, which is then stored in the row's tag. Recycled rows reuse their tagged holder, and
 * every row gets init with the item, its position and this adapter.
 */
package zj.health.patient.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

import zj.health.patient.model.TypeModel;

/**
 * 多种行布局的适配器: 行类型默认取数据项的 type (0 起), 子类重写 getViewTypeCount
 */
public abstract class MultiTypeFactoryAdapter<E extends TypeModel> extends BaseAdapter {

    protected List<E> items;

    protected LayoutInflater inflater;

    public MultiTypeFactoryAdapter(Context context, List<E> items) {
        this.inflater = LayoutInflater.from(context);
        this.items = items;
    }

    /**
     * 行类型对应的布局
     */
    protected abstract int getChildLayoutId(int viewType);

    /**
     * 为新建的行视图创建 ViewHolder
     */
    protected abstract MultiTypeViewHolderFactory<E> createViewHolder(View convertView, int viewType);

    @Override
    public int getItemViewType(int position) {
        // The list view recycles rows by this value, so every type must lie between 0 and
        // getViewTypeCount minus 1; with a count of 2, only types 0 and 1 are valid.
        return getItem(position).type;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so no row is requested.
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
        MultiTypeViewHolderFactory<E> holder;
        if (convertView == null) {
            // The type is only looked up for new rows, because a recycled row handed back for this
            // position already has this type's layout and holder.
            int viewType = getItemViewType(position);
            convertView = inflater.inflate(getChildLayoutId(viewType), parent, false);
            holder = createViewHolder(convertView, viewType);
            convertView.setTag(holder);
        } else {
            holder = (MultiTypeViewHolderFactory<E>) convertView.getTag();
        }
        // init runs for new and recycled rows alike, so the holder has to reset every view it
        // uses.
        holder.init(getItem(position), position, this);
        return convertView;
    }

    /**
     * 行视图的 ViewHolder
     */
    public interface MultiTypeViewHolderFactory<E> {
        void init(E item, int position, MultiTypeFactoryAdapter<?> adapter);
    }
}
