/*
 * List adapter that shows each article item as one row of text. FactoryAdapter inflates the
 * single-key row layout and passes the view to createFactory. The ViewHolder binds its TextView
 * once and then, in init, writes the item's key into it for each row.
 */
package zj.health.patient.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.InjectView;

import com.lanrelor.jiangsu.jingjiangrenmin.R;

import java.util.List;

import zj.health.patient.BK;
import zj.health.patient.model.ListItemActicleModel;

public class MedicineNewsAdapter extends FactoryAdapter<ListItemActicleModel> {
    public MedicineNewsAdapter(Context context, List<ListItemActicleModel> datas) {
        super(context, datas);
    }

    @Override
    protected ViewHolderFactory<ListItemActicleModel> createFactory(View view) {
        return new ViewHolder(view);
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.list_item_singel_key;
    }

    static class ViewHolder extends ViewHolderFactoryAdapter<ListItemActicleModel> {

        @InjectView(R.id.list_item_single_key_text)
        TextView key;

        public ViewHolder(View view) {
            // Binding runs in the constructor so key is already set when init is first called.
            BK.inject(this, view);
        }

        @Override
        public void init(ListItemActicleModel item) {
            key.setText(item.getKey());
        }
    }
}
