/*
 * Shows one doctor's details. It reads the doctor id and name from the starting intent or from
 * saved state, puts the name in the header and starts a DoctorDetailTask for that id. The task's
 * result arrives in onLoadFinish, which fills the injected views and loads the photo. loadResId
 * and contentResId name the loading view and the content view for BaseLoadViewActivity.
 */
package zj.health.patient.activitys.hospital.doctor;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.InjectView;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.jiangsu.jingjiangrenmin.R;

import uk.co.senab.bitmapcache.PicassoBitmapOptions;
import uk.co.senab.bitmapcache.widget.NetworkedCacheableImageView;

import zj.health.patient.BK;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseLoadViewActivity;
import zj.health.patient.activitys.hospital.doctor.task.DoctorDetailTask;
import zj.health.patient.model.DoctorDetail;

public class DoctorDetailActivity extends BaseLoadViewActivity<DoctorDetail> {
    /**
     * Doctor id sent with the detail request; it is 0 when the intent carries no class_id extra.
     */
    long class_id;
    String class_name;
    @InjectView(R.id.doctor_detail_photo) NetworkedCacheableImageView imageView;
    @InjectView(R.id.doctor_detail_name) TextView name;
    @InjectView(R.id.doctor_detail_position) TextView position;
    @InjectView(R.id.doctor_detail_good_at) TextView good;
    @InjectView(R.id.doctor_detail_out_patient_time) TextView time;
    @InjectView(R.id.doctor_detail_out_patient_place) TextView place;
    @InjectView(R.id.doctor_detail_out_patient_fee) TextView fee;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_doctor_detail);
        // Views must be injected after setContentView so their ids can be found, and before
        // onLoadFinish writes to them.
        BK.inject(this);
        // init must run before the header and the task read class_name and class_id.
        init(savedInstanceState);
        new HeaderView(this).setTitle(class_name);
        // This activity is both the context and the target that receives the result.
        new DoctorDetailTask(this, this).setClass(class_id).requestIndex();
    }

    private void init(Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            // These extras are set by DoctorListActivity.onItemOnClick.
            class_id = getIntent().getLongExtra("class_id", 0);
            class_name = getIntent().getStringExtra("class_name");
        } else {
            Bundles.restoreInstanceState(this, savedInstanceState);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundles.saveInstanceState(this, outState);
    }

    @Override
    protected int loadResId() {
        return R.id.doctor_detail_loading;
    }

    @Override
    protected int contentResId() {
        return R.id.doctor_detail_scroll;
    }

    /**
     * Each model field goes into its view as is; the photo loads from model.photo with
     * bg_default_doctor as the placeholder and no callback.
     */
    @Override
    public void onLoadFinish(DoctorDetail model) {
        name.setText(model.name);
        position.setText(model.position);
        good.setText(model.especial_skill);
        time.setText(model.timeStr);
        place.setText(model.place);
        fee.setText(model.register_fee);
        imageView.loadImage(model.photo, new PicassoBitmapOptions(imageView).placeholder(R.drawable.bg_default_doctor), null);
    }
}
