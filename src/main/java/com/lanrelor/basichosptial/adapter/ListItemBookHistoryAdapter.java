/*
 * Lists booking history with the shared key/value row layout, putting each record's name in the
 * key text and its admit_date in the value text.
 */
package com.lanrelor.basichosptial.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.InjectView;

import com.lanrelor.basichosptial.model.ListItemRegisterBookHistoryModel;
import com.lanrelor.jiangsu.jingjiangrenmin.R;

import java.util.List;

import zj.health.patient.BK;
import zj.health.patient.adapter.FactoryAdapter;

public class ListItemBookHistoryAdapter extends FactoryAdapter<ListItemRegisterBookHistoryModel> {
    public ListItemBookHistoryAdapter(Context context, List<ListItemRegisterBookHistoryModel> objects) {
        super(context, objects);
    }

    @Override
    protected ViewHolderFactory<ListItemRegisterBookHistoryModel> createFactory(View view) {
        // Each inflated row gets its own holder, which binds key and value in its constructor, so
        // init only has to set text.
        return new ViewHolder(view);
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.list_item_key_value;
    }

    static class ViewHolder implements ViewHolderFactory<ListItemRegisterBookHistoryModel> {

        @InjectView(R.id.key)
        TextView key;
        @InjectView(R.id.value)
        TextView value;

        public ViewHolder(View view) {
            BK.inject(this, view);
        }

        @Override
        public void init(ListItemRegisterBookHistoryModel e, int position, FactoryAdapter<ListItemRegisterBookHistoryModel> adapter) {
            // Name and admit date are shown as the model holds them, with no formatting; a null
            // shows as empty text.
            key.setText(e.name);
            value.setText(e.admit_date);
        }
    }
}
