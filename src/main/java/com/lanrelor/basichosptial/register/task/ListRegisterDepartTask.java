/*
 * Loads the paged department list for registration and hands each parsed page to a
 * DepartListFragment. The constructor builds one AppHttpPageRequest with this object as its
 * callback and sets the api.qd.departments endpoint. requestIndex and requestNext pass through to
 * that request's requestMax and request. parse turns each response into models, and result
 * forwards them. The target passed in must be a DepartListFragment, because result casts it
 * without a check.
 */
package com.lanrelor.basichosptial.register.task;

import android.app.Activity;

import com.lanrelor.basichosptial.model.ListItemRegisterDepartModel;
import com.lanrelor.basichosptial.register.DepartListFragment;
import com.pelvofen.httpclient.adapter.AppHttpPageRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.uitls.ParseUtil;

public class ListRegisterDepartTask extends RequestCallBackAdapter<ArrayList<ListItemRegisterDepartModel>> implements ListPagerRequestListener {

    private AppHttpPageRequest<ArrayList<ListItemRegisterDepartModel>> appHttpPageRequest;

    public ListRegisterDepartTask(Activity context, Object target) {
        super(context, target);
        appHttpPageRequest = new AppHttpPageRequest<ArrayList<ListItemRegisterDepartModel>>(context, this);
        appHttpPageRequest.setApiName("api.qd.departments");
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
    public void result(ArrayList<ListItemRegisterDepartModel> t) {
        DepartListFragment f = (DepartListFragment) getTarget();
        f.onLoadFinish(t);
    }

    @Override
    public ArrayList<ListItemRegisterDepartModel> parse(JSONObject obj) throws AppPaserException {

        // optJSONArray returns null when the key is absent or is not an array, so list can be null
        // when it is passed to ParseUtil.parseList.
        JSONArray list = obj.optJSONArray("departments");

        // A new list is built for every response, so each page reaches result as its own list.
        ArrayList<ListItemRegisterDepartModel> datas = new ArrayList<ListItemRegisterDepartModel>();

        ParseUtil.parseList(datas, list, ListItemRegisterDepartModel.class);
        return datas;
    }
}
