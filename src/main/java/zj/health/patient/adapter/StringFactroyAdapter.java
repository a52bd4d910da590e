/*
 * Adapter for any items that implement AdapterSingleKeyListener, shown as one line of text per
 * row. The base adapter inflates the shared single-key layout and gets a ViewHolder from
 * createFactory. The holder binds its TextView once and writes each item's key into it.
 */
package zj.health.patient.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.InjectView;

import com.lanrelor.jiangsu.jingjiangrenmin.R;

import java.util.List;

import zj.health.patient.BK;

/**
 * Factory适配器
 */
public class StringFactroyAdapter<E extends FactoryAdapter.AdapterSingleKeyListener> extends FactoryAdapter<FactoryAdapter.AdapterSingleKeyListener>{

    /**
     * Builds the adapter without passing an item list to the base class.
     */
    public StringFactroyAdapter(Context context) {
        super(context);
    }

    public StringFactroyAdapter(Context context, List<AdapterSingleKeyListener> datas) {
        super(context, datas);
    }

    @Override
    protected ViewHolderFactory<AdapterSingleKeyListener> createFactory(View view) {
        return new ViewHolder<>(view);
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.list_item_singel_key;
    }

    static class ViewHolder<E extends AdapterSingleKeyListener> extends ViewHolderFactoryAdapter<E> {

        @InjectView(R.id.list_item_single_key_text)
        TextView key;

        public ViewHolder(View view) {
            BK.inject(this, view);
        }

        @Override
        public void init(E item) {
            // Only getKey is read, so any AdapterSingleKeyListener implementation can be listed.
            key.setText(item.getKey());
        }
    }
}
