/*
 * Shows departments one name per row and lets the list be narrowed by typed text. Rows come from
 * FactoryAdapter, which builds one ViewHolder per row view and fills it from a
 * ListItemRegisterDepartModel. The filter takes a one-time snapshot of items in mOriginalValues
 * and always matches against it. Because of this, a shorter query can bring back rows that a
 * longer query removed. publishResults then swaps the matching list into items.
 */
package com.lanrelor.basichosptial.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import butterknife.InjectView;

import com.lanrelor.basichosptial.model.ListItemRegisterDepartModel;
import com.lanrelor.jiangsu.jingjiangrenmin.R;

import java.util.ArrayList;
import java.util.List;

import zj.health.patient.BK;
import zj.health.patient.adapter.FactoryAdapter;

public class ListItemRegisterDapartListAdapter extends FactoryAdapter<ListItemRegisterDepartModel> implements Filterable {
    public ListItemRegisterDapartListAdapter(Context context) {
        super(context);
    }

    public ListItemRegisterDapartListAdapter(Context context, List<ListItemRegisterDepartModel> items) {
        super(context, items);
    }

    @Override
    protected int getLayoutResourceId() {
        // Row layout for each department; it must contain list_item_single_key_text or the holder
        // binding throws.
        return R.layout.list_item_singel_key;
    }

    @Override
    protected FactoryAdapter.ViewHolderFactory<ListItemRegisterDepartModel> createFactory(View view) {
        return new ViewHolder(view);
    }

    static class ViewHolder extends FactoryAdapter.ViewHolderFactoryAdapter<ListItemRegisterDepartModel> {

        @InjectView(R.id.list_item_single_key_text)
        TextView key;

        public ViewHolder(View view) {
            BK.inject(this, view);
        }

        @Override
        public void init(ListItemRegisterDepartModel item) {
            // Only dept_name is shown, and filtering matches on the same field.
            key.setText(item.dept_name);
        }
    }


    /**
     * Created on first use by getFilter and reused afterwards, so repeated queries share one
     * filter and its snapshot.
     */
    private DiseaseLetterFilter mFilter;
    /**
     * Null until the first filtering pass; it is assigned only there, so every later query filters
     * that first copy of items.
     */
    private ArrayList<ListItemRegisterDepartModel> mOriginalValues;
    /**
     * Guards the snapshot copies, because Filter runs performFiltering on a worker thread while
     * the list is used on the UI thread.
     */
    private final Object mLock = new Object();
    @Override
    public Filter getFilter() {
        if (mFilter == null) {
            mFilter = new DiseaseLetterFilter();
        }
        return mFilter;
    }

    @SuppressLint("DefaultLocale")
    private class DiseaseLetterFilter extends Filter {

        @Override
        protected FilterResults performFiltering(CharSequence prefix) {
            FilterResults results = new FilterResults();
            // Lazy snapshot: whatever items holds on the first query becomes the unfiltered source
            // for all later queries.
            if (mOriginalValues == null) {
                synchronized (mLock) {
                    mOriginalValues = new ArrayList<ListItemRegisterDepartModel>(items);
                }
            }
            // A null or empty query returns a copy of the full snapshot, which restores every
            // department.
            if (prefix == null || prefix.length() == 0) {
                ArrayList<ListItemRegisterDepartModel> list;
                synchronized (mLock) {
                    list = new ArrayList<ListItemRegisterDepartModel>(mOriginalValues);
                }
                results.values = list;
                results.count = list.size();

            } else {
                // Lowercasing both sides makes the match case-insensitive; for example, query
                // "OLO" becomes "olo" and matches "Cardiology", because contains looks anywhere in
                // the name, not only at its start.
                String prefixString = prefix.toString().toLowerCase();
                ArrayList<ListItemRegisterDepartModel> values;
                synchronized (mLock) {
                    values = new ArrayList<ListItemRegisterDepartModel>(mOriginalValues);
                }
                final int count = values.size();
                final ArrayList<ListItemRegisterDepartModel> newValues = new ArrayList<ListItemRegisterDepartModel>();

                for (int i = 0; i < count; i++) {
                    final ListItemRegisterDepartModel value = values.get(i);
                    String valueText = value.dept_name.toLowerCase();

                    if (valueText.contains(prefixString)) {
                        newValues.add(value);
                    }

                }
                results.values = newValues;
                results.count = newValues.size();

            }
            return results;
        }

        @SuppressWarnings("unchecked")
        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // The filtered list object itself becomes items, so the adapter shows only matches
            // until the next query.
            items = (List<ListItemRegisterDepartModel>) results.values;
            // With zero matches the data set is reported as invalidated rather than changed.
            if (results.count > 0) {
                notifyDataSetChanged();
            } else {
                notifyDataSetInvalidated();
            }
        }
    }
}
