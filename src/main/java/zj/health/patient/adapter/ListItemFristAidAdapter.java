/*
 * Lists ListItemFristAid entries as one-line rows in the list_item_singel_key layout. One
 * constructor takes only a Context and the other also takes items. The holder is generic over any
 * AdapterSingleKeyListener and shows only what getKey returns. For that reason ListItemFristAid
 * must implement that interface for createFactory to compile.
 */
package zj.health.patient.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.InjectView;

import com.lanrelor.jiangsu.jingjiangrenmin.R;

import java.util.List;

import zj.health.patient.BK;
import zj.health.patient.model.ListItemFristAid;

public class ListItemFristAidAdapter extends FactoryAdapter<ListItemFristAid> {

    public ListItemFristAidAdapter(Context context) {
        super(context);
    }

    public ListItemFristAidAdapter(Context context, List<ListItemFristAid> items) {
        super(context, items);
    }

    @Override protected ViewHolderFactory<ListItemFristAid> createFactory(View convertView) {
        return new ViewHolder<ListItemFristAid>(convertView);
    }

    @Override protected int getLayoutResourceId() {
        return R.layout.list_item_singel_key;
    }

    static class ViewHolder<E extends FactoryAdapter.AdapterSingleKeyListener> extends ViewHolderFactoryAdapter<E> {

        @InjectView(R.id.list_item_single_key_text) TextView key;

        public ViewHolder(View convertView) {
            BK.inject(this, convertView);
        }

        /**
         * No other field of the item is shown in the row.
         */
        @Override public void init(E item) {
            key.setText(item.getKey());
        }
    }
}
