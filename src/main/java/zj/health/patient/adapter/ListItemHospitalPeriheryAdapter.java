/*
 * Lists ListItemHospitalPeriheryModel entries, with each row showing a name, a formatted distance
 * and an address. The constructor reads the distance format string from resources once.
 * createFactory hands that same string to every ViewHolder it builds, so init can format without
 * needing a Context.
 */
package zj.health.patient.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.InjectView;

import com.lanrelor.jiangsu.jingjiangrenmin.R;

import java.util.List;

import zj.health.patient.BK;
import zj.health.patient.model.ListItemHospitalPeriheryModel;

public class ListItemHospitalPeriheryAdapter extends FactoryAdapter<ListItemHospitalPeriheryModel> {

    /**
     * Read once in the constructor and kept for the adapter's lifetime; it is not reloaded later.
     */
    private final String distanceText;

    public ListItemHospitalPeriheryAdapter(Context context, List<ListItemHospitalPeriheryModel> datas) {
        super(context, datas);
        distanceText = context.getString(R.string.distance);
    }

    @Override protected ViewHolderFactory<ListItemHospitalPeriheryModel> createFactory(View convertView) {
        return new ViewHolder(convertView, distanceText);
    }

    @Override protected int getLayoutResourceId() {
        return R.layout.list_item_hospital_perihery;
    }

    static class ViewHolder extends ViewHolderFactoryAdapter<ListItemHospitalPeriheryModel> {

        @InjectView(R.id.hospital_perihery_distance) TextView distance;
        @InjectView(R.id.hospital_perihery_name) TextView name;
        @InjectView(R.id.hospital_perihery_address) TextView address;

        /**
         * Copied from the adapter in the constructor and never reassigned afterwards.
         */
        private String distanceText;

        public ViewHolder(View convertView, String distanceText) {
            BK.inject(this, convertView);
            this.distanceText = distanceText;
        }

        @Override public void init(ListItemHospitalPeriheryModel e) {
            name.setText(e.name);
            // distanceText is a format string; e.distance fills its placeholder, and a format with no
            // matching placeholder throws at bind time.
            distance.setText(String.format(distanceText, e.distance));
            address.setText(e.address);
        }
    }
}
