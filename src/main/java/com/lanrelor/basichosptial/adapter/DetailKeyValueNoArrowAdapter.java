/*
 * Lists key/value pairs with the single list_item_key_value_noback layout, where each row holder
 * just writes the pair's key and value with no position-based styling.
 */
package com.lanrelor.basichosptial.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.InjectView;

import com.lanrelor.basichosptial.model.KeyValueModel;
import com.lanrelor.jiangsu.jingjiangrenmin.R;

import java.util.List;

import zj.health.patient.BK;
import zj.health.patient.adapter.FactoryAdapter;

public class DetailKeyValueNoArrowAdapter extends FactoryAdapter<KeyValueModel> {

    public DetailKeyValueNoArrowAdapter(Context context, List<KeyValueModel> datas) {
        super(context, datas);
    }

    @Override
    protected ViewHolderFactory<KeyValueModel> createFactory(View view) {
        // Each inflated row view gets its own holder, which binds its key and value views at once
        // in the constructor.
        return new ViewHolder(view);
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.list_item_key_value_noback;
    }

    static class ViewHolder implements ViewHolderFactory<KeyValueModel> {

        @InjectView(R.id.key)
        TextView key;
        @InjectView(R.id.value)
        TextView value;

        public ViewHolder(View view) {
            BK.inject(this, view);
        }

        @Override
        public void init(KeyValueModel e, int position, FactoryAdapter<KeyValueModel> adapter) {
            // Values go to setText as they are, so a null key or value shows as empty text.
            key.setText(e.key);
            value.setText(e.value);
        }
    }
}
