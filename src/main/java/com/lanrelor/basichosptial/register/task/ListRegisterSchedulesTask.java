/*
 * Loads one department's schedules page by page for registration and delivers each page to a
 * RegisterOutpatientListActivity. The constructor binds one AppHttpPageRequest to this callback
 * under api.qd.schedules. setParams must be called before requestIndex so that dept_code is part
 * of the request. parse flattens the nested response into one list. result casts the target, which
 * must be that activity type.
 */
package com.lanrelor.basichosptial.register.task;

import android.app.Activity;

import com.lanrelor.basichosptial.model.ListItemSchedulesModel;
import com.lanrelor.basichosptial.register.RegisterOutpatientListActivity;
import com.pelvofen.httpclient.adapter.AppHttpPageRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;

public class ListRegisterSchedulesTask extends RequestCallBackAdapter<ArrayList<ListItemSchedulesModel>> implements ListPagerRequestListener {

    private AppHttpPageRequest<ArrayList<ListItemSchedulesModel>> appHttpPageRequest;

    public ListRegisterSchedulesTask(Activity context, Object target) {
        super(context, target);
        appHttpPageRequest = new AppHttpPageRequest<ArrayList<ListItemSchedulesModel>>(context, this);
        appHttpPageRequest.setApiName("api.qd.schedules");
    }


    /**
     * Returns this so the call can be chained with requestIndex. Only dept_code is added as a
     * request parameter.
     */
    public ListRegisterSchedulesTask setParams(String dept_name, String dept_code) {
        appHttpPageRequest.add("dept_code", dept_code);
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
    public void result(ArrayList<ListItemSchedulesModel> t) {
        RegisterOutpatientListActivity f = (RegisterOutpatientListActivity) getTarget();
        f.onLoadFinish(t);
    }

    @Override
    public ArrayList<ListItemSchedulesModel> parse(JSONObject obj) throws AppPaserException {

        JSONArray list = obj.optJSONArray("schedules");

        ArrayList<ListItemSchedulesModel> datas = new ArrayList<ListItemSchedulesModel>();

        // Each element of schedules is an object that holds its own schedule array, and the two
        // loops flatten these into one list. Example: [{schedule:[a,b]},{schedule:[c]}] yields a,
        // b, c with ids 0, 0, 1.
        for (int i = 0, size = list.length(); i < size; i++) {
            JSONArray l = list.optJSONObject(i).optJSONArray("schedule");
            for (int j = 0, count = l.length(); j < count; j++) {
                JSONObject so = l.optJSONObject(j);
                ListItemSchedulesModel m = new ListItemSchedulesModel(so);
                // id is the index of the outer group, not the item's position in datas. Items from
                // the same group therefore share an id.
                m.id = i;
                datas.add(m);
            }
        }
        return datas;
    }
}
