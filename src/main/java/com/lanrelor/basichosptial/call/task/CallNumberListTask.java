/*
 * Loads call-number list pages for CallNumberFragment through the "api.cz.query.no" API. The
 * constructor creates an AppHttpPageRequest with this task as its callback, and setParams adds the
 * label_type filter. requestIndex and requestNext start requests, parse turns each JSON response
 * into models, and result passes the list to the target fragment's onLoadFinish.
 */
package com.lanrelor.basichosptial.call.task;

import android.app.Activity;

import com.lanrelor.basichosptial.call.CallNumberFragment;
import com.lanrelor.basichosptial.model.ListItemCallNumberModel;
import com.pelvofen.httpclient.adapter.AppHttpPageRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.uitls.ParseUtil;

public class CallNumberListTask extends RequestCallBackAdapter<ArrayList<ListItemCallNumberModel>>
        implements ListPagerRequestListener {
    private AppHttpPageRequest<ArrayList<ListItemCallNumberModel>> appHttpPageRequest;

    public CallNumberListTask(Activity activity, Object target) {
        super(activity, target);
        appHttpPageRequest = new AppHttpPageRequest<ArrayList<ListItemCallNumberModel>>(activity, this);
        appHttpPageRequest.setApiName("api.cz.query.no");
    }

    public CallNumberListTask setParams(String type) {
        // Returns this so it can be chained right after construction, as createLoader does.
        appHttpPageRequest.add("label_type",type);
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
        // requestIndex maps to requestMax and requestNext maps to request on the same page
        // request. Both paging modes therefore use the same API name and label_type parameter.
        appHttpPageRequest.requestMax();
    }

    @Override
    public void requestNext() {
        appHttpPageRequest.request();
    }

    @Override
    public boolean hasMore() {
        return appHttpPageRequest.isEnd();
    }

    @Override
    public void result(ArrayList<ListItemCallNumberModel> data) {
        // The target given to the constructor must be a CallNumberFragment, or this cast throws
        // ClassCastException.
        CallNumberFragment f = (CallNumberFragment) getTarget();
        f.onLoadFinish(data);
    }

    @Override
    public ArrayList<ListItemCallNumberModel> parse(JSONObject response) throws AppPaserException {
        // optJSONArray gives null when "list" is missing or is not an array, and that null is
        // passed to ParseUtil.parseList unchanged. The returned list is always a new ArrayList.
        JSONArray list = response.optJSONArray("list");
        ArrayList<ListItemCallNumberModel> datas = new ArrayList<ListItemCallNumberModel>();
        ParseUtil.parseList(datas, list, ListItemCallNumberModel.class);
        return datas;
    }
}
