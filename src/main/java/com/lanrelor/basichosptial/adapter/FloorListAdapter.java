/*
 * Lists floor entries under sticky section headers: each row shows an entry's name and each header
 * shows its floor, with rows grouped by the id from getHeaderId. Rows come through the base
 * factory adapter with one layout, while headers are inflated and recycled here, and both read the
 * same model list through getItem.
 */
package com.lanrelor.basichosptial.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.InjectView;

import com.lanrelor.basichosptial.model.ListItemFloorModel;
import com.lanrelor.jiangsu.jingjiangrenmin.R;

import java.util.List;

import se.emilsjolander.stickylistheaders.StickyListHeadersAdapter;

import zj.health.patient.BK;
import zj.health.patient.adapter.FactoryAdapter;

public class FloorListAdapter extends FactoryAdapter<ListItemFloorModel> implements StickyListHeadersAdapter {
    public FloorListAdapter(Context context, List<ListItemFloorModel> datas) {
        super(context, datas);
    }

    @Override
    protected ViewHolderFactory<ListItemFloorModel> createFactory(View view) {
        return new ViewHolder(view);
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.list_item_singel_key;
    }

    @Override
    public boolean isEnabled(int position) {
        // Every row reports itself disabled, so rows are shown as plain text and do not respond to
        // clicks.
        return false;
    }

    @Override
    public View getHeaderView(int position, View convertView, ViewGroup parent) {
        HeaderViewHolder holder;
        // A header view is inflated only when none is recycled; its holder rides in the view's tag
        // so a reused view skips the id lookups.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.list_item_sticky_header, parent, false);
            holder = new HeaderViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (HeaderViewHolder) convertView.getTag();
        }
        holder.init(getItem(position));
        return convertView;
    }

    @Override
    public long getHeaderId(int position) {
        // StickyListHeaders puts one header over each run of adjacent rows with equal ids, so
        // entries of one floor must share an id and sit together; ids 1, 1, 2 give two headers.
        return getItem(position).id;
    }

    static class HeaderViewHolder {

        @InjectView(R.id.sticky_header)
        TextView text;

        public HeaderViewHolder(View view) {
            BK.inject(this, view);
        }

        public void init(ListItemFloorModel e) {
            text.setText(e.floor);
        }
    }

    static class ViewHolder extends ViewHolderFactoryAdapter<ListItemFloorModel> {

        @InjectView(R.id.list_item_single_key_text)
        TextView key;

        public ViewHolder(View view) {
            BK.inject(this, view);
        }

        @Override
        public void init(ListItemFloorModel e) {
            key.setText(e.name);
            // Clears any compound drawables the shared single-key layout sets, so floor rows show
            // text only.
            key.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        }
    }
}
