/*
 * Fetches the detail of one assay item from API "Z006005" and turns it into a flat list of
 * DetailModel rows for a DetailFragment. The caller sets the item id with setClass and then calls
 * requestIndex. The request helper is built with this task as its callback, so its JSON response
 * reaches parse, and the parsed list goes through result to the target fragment. Only one page is
 * ever loaded: hasMore reports false and requestNext sends nothing.
 */
package zj.health.patient.activitys.healthpedia.assay.task;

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

public class AssayDetailTask extends RequestCallBackAdapter<ArrayList<DetailModel>> implements ListPagerRequestListener {

    public AssayDetailTask(Activity context, Object target) {
        super(context, target);
        // The helper gets this task as its callback, which is how parse and result below receive
        // the response.
        appHttpRequest = new AppHttpRequest<ArrayList<DetailModel>>(context, this);
        appHttpRequest.setApiName("Z006005");
    }

    private AppHttpRequest<ArrayList<DetailModel>> appHttpRequest;

    /**
     * Adds the "id" parameter to the pending request, so it must be called before requestIndex. It
     * returns this so the two calls can be chained.
     */
    public AssayDetailTask setClass(long id) {
        appHttpRequest.add("id", id);
        return this;
    }
    /* (non-Javadoc)
     * @see zj.health.patient.RequestCallBackAdapter#getSuccess()
     */
    @Override
    public int getSuccess() {
        return 0;
    }

    @Override
    public int getError() {
        return -1;
    }

    /* (non-Javadoc)
     * @see zj.health.patient.ui.ListPagerRequestListener#requestIndex()
     */
    @Override
    public void requestIndex() {
        appHttpRequest.request();
    }

    /* (non-Javadoc)
     * @see zj.health.patient.ui.ListPagerRequestListener#requestNext()
     */
    @Override
    public void requestNext() {

    }

    /* (non-Javadoc)
     * @see zj.health.patient.ui.ListPagerRequestListener#hasMore()
     */
    @Override
    public boolean hasMore() {
        return false;
    }

    /* (non-Javadoc)
     * @see zj.health.patient.RequestCallBackAdapter#result(java.lang.Object)
     */
    @Override
    public void result(ArrayList<DetailModel> t) {
        // The target given to the constructor must be a DetailFragment, or this cast throws
        // ClassCastException.
        DetailFragment f = (DetailFragment) getTarget();
        f.onLoadFinish(t);
    }

    /* (non-Javadoc)
     * @see zj.health.patient.RequestCallBackAdapter#parse(org.json.JSONObject)
     */
    @Override
    public ArrayList<DetailModel> parse(JSONObject obj) throws AppPaserException {
        // If "fullcheck" is absent, the object is null and the helper's optString call below throws.
        JSONObject fullcheck = obj.optJSONObject("fullcheck");
        // Rows come in label/value pairs, three pairs in fixed order (description, reference,
        // value), so a normal result holds six rows.
        ArrayList<DetailModel> models = new ArrayList<DetailModel>();
        parse(R.string.assay_detail_item_description, fullcheck, "item_description", models);
        parse(R.string.assay_detail_item_reference, fullcheck, "item_reference", models);
        parse(R.string.assay_detail_item_item_value, fullcheck, "item_value", models);
        return models;
    }

    /**
     * Appends a heading row holding the localized label for resid, then a content row (contentType
     * 0, type 1) holding obj's string under key. optString gives an empty string when the key is
     * missing. When mActivity is null, both rows are skipped, so parse can return an empty list.
     */
    private void parse(int resid, JSONObject obj, String key, ArrayList<DetailModel> models) {
        if (mActivity != null) {
            DetailModel model = new DetailModel();
            model.text = mActivity.getString(resid);
            models.add(model);
            model = new DetailModel();
            model.contentType = 0;
            model.type = 1;
            model.text = obj.optString(key);
            models.add(model);
        }
    }

}
