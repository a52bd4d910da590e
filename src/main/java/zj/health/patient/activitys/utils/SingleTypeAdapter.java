/*
 * Binds a list of items to rows that all use one layout. getView inflates a row once, looks up the
 * child views whose ids getChildViewIds lists, and keeps them as an array in the row's tag. Before
 * each update call that array becomes childViews, so imageView and setText with an index reach the
 * views of the row being bound. Subclasses can therefore use these helpers only inside update.
 */
package zj.health.patient.activitys.utils;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 单一布局的适配器: 行内的子视图按 getChildViewIds 的顺序编号, update 中用编号取用
 */
public abstract class SingleTypeAdapter<V> extends BaseAdapter {

    private final LayoutInflater inflater;

    private final int layout;

    private List<V> items = new ArrayList<V>();

    /**
     * Points at the child views of the row currently being bound. It is replaced on every getView
     * call and only means something during update.
     */
    private View[] childViews;

    public SingleTypeAdapter(Activity activity, int layoutResId) {
        this.inflater = activity.getLayoutInflater();
        this.layout = layoutResId;
    }

    /**
     * 行内子视图的 id, 其下标即 update 中使用的编号
     */
    protected abstract int[] getChildViewIds();

    /**
     * 把 item 显示到当前行
     */
    protected abstract void update(int position, V item);

    /**
     * 复制一份数据, 调用方之后改动原列表不影响适配器
     */
    public void setItems(List<V> items) {
        // A null list becomes an empty one, so getCount returns 0 instead of failing.
        this.items = items != null ? new ArrayList<V>(items) : new ArrayList<V>();
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public V getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids are not stable when items move.
        return position;
    }

    protected ImageView imageView(int childViewIndex) {
        return (ImageView) childViews[childViewIndex];
    }

    protected TextView setText(int childViewIndex, CharSequence text) {
        TextView view = (TextView) childViews[childViewIndex];
        view.setText(text);
        return view;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = inflater.inflate(layout, parent, false);
            int[] ids = getChildViewIds();
            View[] views = new View[ids.length];
            for (int i = 0; i < ids.length; i++) {
                // views[i] lines up with ids[i]. For example, with ids {title, icon}, setText(0,
                // text) sets the title and imageView(1) returns the icon.
                views[i] = convertView.findViewById(ids[i]);
            }
            convertView.setTag(views);
        }
        // The array is taken from the tag on both new and recycled rows, so update always sees the
        // current row's views.
        childViews = (View[]) convertView.getTag();
        update(position, getItem(position));
        return convertView;
    }
}
