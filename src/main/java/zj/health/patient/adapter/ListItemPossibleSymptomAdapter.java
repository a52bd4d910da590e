/*
 * Lists ListItemPossibleSymptomModel entries as one-line rows using the list_item_singel_key
 * layout, the same single-text layout the first-aid and medicine adapters use. Each row's
 * ViewHolder passes itself and the row view to BK.inject in its constructor. init shows only the
 * symptom field.
 */
package zj.health.patient.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.InjectView;

import com.lanrelor.jiangsu.jingjiangrenmin.R;

import java.util.List;

import zj.health.patient.BK;
import zj.health.patient.model.ListItemPossibleSymptomModel;

public class ListItemPossibleSymptomAdapter extends FactoryAdapter<ListItemPossibleSymptomModel> {

    public ListItemPossibleSymptomAdapter(Context context, List<ListItemPossibleSymptomModel> datas) {
        super(context, datas);
    }

    @Override protected ViewHolderFactory<ListItemPossibleSymptomModel> createFactory(View convertView) {
        return new ViewHolder(convertView);
    }

    @Override protected int getLayoutResourceId() {
        return R.layout.list_item_singel_key;
    }

    static class ViewHolder extends ViewHolderFactoryAdapter<ListItemPossibleSymptomModel> {
        @InjectView(R.id.list_item_single_key_text) TextView key;

        public ViewHolder(View convertView) {
            BK.inject(this, convertView);
        }

        /**
         * Unlike the generic single-key holders, this one reads the symptom field directly instead
         * of calling getKey, so the model needs no interface.
         */
        @Override public void init(ListItemPossibleSymptomModel e) {
            key.setText(e.symptom);
        }
    }
}
