/*
 * Fetches one vaccine's details by id and turns the reply's bacterin object into a flat list of
 * label and value rows for a DetailFragment. setClass has to be called before requestIndex so that
 * the id goes out with the request. Only one request is made: requestNext does nothing and hasMore
 * is false. The parsed rows go to the target's onLoadFinish, so the target passed in must be a
 * DetailFragment or the cast in result fails.
 */
package zj.health.patient.activitys.healthpedia.vaccine.task;

import android.app.Activity;

import com.lanrelor.jiangsu.jingjiangrenmin.R;
import com.pelvofen.httpclient.adapter.AppHttpRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import java.util.ArrayList;

import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.activitys.healthpedia.DetailFragment;
import zj.health.patient.model.DetailModel;
import zj.health.patient.ui.ListPagerRequestListener;

public class VaccineDetailTask extends RequestCallBackAdapter<ArrayList<DetailModel>> implements ListPagerRequestListener {
    private AppHttpRequest<ArrayList<DetailModel>> appHttpRequest;

    public VaccineDetailTask(Activity activity, Object target) {
        super(activity, target);
        // The request reports back to this task, which supplies parse and result.
        appHttpRequest = new AppHttpRequest<ArrayList<DetailModel>>(activity, this);
        appHttpRequest.setApiName("Z001009");
    }

    /**
     * Adds the id parameter and returns this so the call can be chained before requestIndex.
     */
    public VaccineDetailTask setClass(long id) {
        appHttpRequest.add("id", id);
        return this;
    }

    @Override
    public int getSuccess() {
        return 0;
    }

    @Override
    public int getError() {
        return -1;
    }

    @Override
    public void requestIndex() {
        appHttpRequest.request();
    }

    @Override
    public void requestNext() {
    }

    @Override
    public boolean hasMore() {
        return false;
    }

    @Override
    public void result(ArrayList<DetailModel> t) {
        DetailFragment f = (DetailFragment) getTarget();
        f.onLoadFinish(t);
    }

    @Override
    public ArrayList<DetailModel> parse(JSONObject obj) throws AppPaserException {
        JSONObject bacterin = obj.optJSONObject("bacterin");
        ArrayList<DetailModel> models = new ArrayList<DetailModel>();
        // Fields are read in a fixed order, so rows appear as name, alphabet, disease, position,
        // way, count, dosage count, then memo.
        parse(R.string.vaccine_name, bacterin, "name", models);
        parse(R.string.vaccine_bacterin_alphabet, bacterin, "bacterin_alphabet", models);
        parse(R.string.vaccine_prophylaxis_disease, bacterin, "prophylaxis_disease", models);
        parse(R.string.vaccine_inoculation_position, bacterin, "inoculation_position", models);
        parse(R.string.vaccine_inoculation_way, bacterin, "inoculation_way", models);
        parse(R.string.vaccine_inoculation_count, bacterin, "inoculation_count", models);
        parse(R.string.vaccine_inoculation_dosage_count, bacterin, "inoculation_dosage_count", models);
        parse(R.string.vaccine_memo, bacterin, "memo", models);
        return models;
    }

    /**
     * Appends two rows per field: a label row holding the resource string, then a content row with
     * type and contentType set to 1 that holds the JSON value, where optString gives an empty
     * string for a missing key. With eight fields the list ends with sixteen rows, or with none
     * when mActivity is null.
     */
    private void parse(int resid, JSONObject obj, String key, ArrayList<DetailModel> models) {
        if (mActivity != null) {
            DetailModel model = new DetailModel();
            model.text = mActivity.getString(resid);
            models.add(model);

            DetailModel contentModel = new DetailModel();
            contentModel.type = 1;
            contentModel.contentType = 1;
            contentModel.text = obj.optString(key);
            models.add(contentModel);
        }
    }
}
