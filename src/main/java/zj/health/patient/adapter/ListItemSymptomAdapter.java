/*
 * Lists ListItemPossibleSymptomModel entries in the list_item_delete layout, with each row showing
 * its symptom text and a delete button. Each ViewHolder remembers the item it was last bound to
 * and registers itself as the button's click listener. A click posts that item through
 * BusProvider.getInstance(), and this adapter itself changes nothing in its list.
 */
package zj.health.patient.adapter;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.InjectView;

import com.lanrelor.jiangsu.jingjiangrenmin.R;

import java.util.List;

import zj.health.patient.BK;
import zj.health.patient.BusProvider;
import zj.health.patient.model.ListItemPossibleSymptomModel;

public class ListItemSymptomAdapter extends FactoryAdapter<ListItemPossibleSymptomModel> {
    public ListItemSymptomAdapter(Context context, List<ListItemPossibleSymptomModel> datas) {
        super(context, datas);
    }

    @Override protected ViewHolderFactory<ListItemPossibleSymptomModel> createFactory(View convertView) {
        return new ViewHolder(convertView);
    }

    @Override protected int getLayoutResourceId() {
        return R.layout.list_item_delete;
    }

    static class ViewHolder extends ViewHolderFactoryAdapter<ListItemPossibleSymptomModel>
            implements View.OnClickListener {
        @InjectView(R.id.list_item_delete_text) TextView text;
        @InjectView(R.id.list_item_delete) Button delete;

        /**
         * Updated on every init. If the holder is bound to another item, a later click posts the
         * newer item, not the first one.
         */
        private ListItemPossibleSymptomModel item;

        public ViewHolder(View convertView) {
            BK.inject(this, convertView);
        }

        @Override public void init(ListItemPossibleSymptomModel e) {
            text.setText(e.symptom);
            item = e;
            delete.setOnClickListener(this);
        }

        @Override public void onClick(View v) {
            BusProvider.getInstance().post(item);
        }
    }
}
