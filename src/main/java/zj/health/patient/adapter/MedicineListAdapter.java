/*
 * Lists ListItemMedicineModel entries as one-line rows in the list_item_singel_key layout. One
 * constructor takes only a Context and the other also takes items. createFactory builds the
 * generic single-key ViewHolder, which shows only what getKey returns, so ListItemMedicineModel
 * has to implement FactoryAdapter.AdapterSingleKeyListener.
 */
package zj.health.patient.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.InjectView;

import com.lanrelor.jiangsu.jingjiangrenmin.R;

import java.util.List;

import zj.health.patient.BK;
import zj.health.patient.model.ListItemMedicineModel;

public class MedicineListAdapter extends FactoryAdapter<ListItemMedicineModel> {

    public MedicineListAdapter(Context context) {
        super(context);
    }

    public MedicineListAdapter(Context context, List<ListItemMedicineModel> items) {
        super(context, items);
    }

    @Override protected ViewHolderFactory<ListItemMedicineModel> createFactory(View convertView) {
        return new ViewHolder<ListItemMedicineModel>(convertView);
    }

    @Override protected int getLayoutResourceId() {
        return R.layout.list_item_singel_key;
    }

    /**
     * The type parameter's bound lets init call getKey on any item without a cast.
     */
    static class ViewHolder<E extends FactoryAdapter.AdapterSingleKeyListener> extends ViewHolderFactoryAdapter<E> {
        @InjectView(R.id.list_item_single_key_text) TextView key;

        public ViewHolder(View convertView) {
            BK.inject(this, convertView);
        }

        @Override public void init(E item) {
            key.setText(item.getKey());
        }
    }
}
