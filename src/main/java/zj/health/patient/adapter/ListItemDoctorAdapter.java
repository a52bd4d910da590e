/*
 * Shows a list of ListItemDoctor entries using the list_item_doctor row layout. The adapter
 * supplies the layout id and, for each row view, a ViewHolder. The holder's constructor hands
 * itself and the view to BK.inject. init then copies one doctor's photo, name, position and skill
 * text into the row.
 */
package zj.health.patient.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.InjectView;

import com.lanrelor.jiangsu.jingjiangrenmin.R;

import java.util.List;

import uk.co.senab.bitmapcache.PicassoBitmapOptions;
import uk.co.senab.bitmapcache.widget.NetworkedCacheableImageView;

import zj.health.patient.BK;
import zj.health.patient.model.ListItemDoctor;

public class ListItemDoctorAdapter extends FactoryAdapter<ListItemDoctor> {
    public ListItemDoctorAdapter(Context context, List<ListItemDoctor> datas) {
        super(context, datas);
    }

    @Override protected ViewHolderFactory<ListItemDoctor> createFactory(View convertView) {
        return new ViewHolder(convertView);
    }

    @Override protected int getLayoutResourceId() {
        return R.layout.list_item_doctor;
    }

    static class ViewHolder extends ViewHolderFactoryAdapter<ListItemDoctor> {

        @InjectView(R.id.doctor_photo) NetworkedCacheableImageView image;
        @InjectView(R.id.doctor_name) TextView name;
        @InjectView(R.id.doctor_position) TextView position;
        @InjectView(R.id.doctor_good_at) TextView goodAt;

        public ViewHolder(View convertView) {
            BK.inject(this, convertView);
        }

        @Override public void init(ListItemDoctor e) {
            // Loads e.photo into the image view with bg_default_doctor as the placeholder image,
            // and passes null as the third argument.
            image.loadImage(e.photo, new PicassoBitmapOptions(image).placeholder(R.drawable.bg_default_doctor), null);
            name.setText(e.name);
            position.setText(e.position);
            // The good-at line shows the especial_skill field.
            goodAt.setText(e.especial_skill);
        }
    }
}
