/*
 * Submits a registration order built from a RegisterInfoModel and returns the server's
 * confirmation to a RegisterSubmitActivity. setClass copies the model's fields into one
 * AppHttpRequest under api.qd.order and must be called before requestIndex, which sends the
 * request once. requestNext does nothing and hasMore is false. parse packs four response fields
 * into an array, and result passes it to the target activity.
 */
package com.lanrelor.basichosptial.register.task;

import android.app.Activity;

import com.lanrelor.basichosptial.model.RegisterInfoModel;
import com.lanrelor.basichosptial.register.RegisterSubmitActivity;
import com.pelvofen.httpclient.adapter.AppHttpRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;

public class RegisterSubmitTask extends RequestCallBackAdapter<String[]> implements ListPagerRequestListener {

    private AppHttpRequest<String[]> appHttpRequest;

    public RegisterSubmitTask(Activity context, Object target) {
        super(context, target);
        appHttpRequest = new AppHttpRequest<String[]>(context, this);
        appHttpRequest.setApiName("api.qd.order");
    }

    /**
     * Parameter names follow the server keys, and some differ from the model field names: idcard
     * is sent as id_card and deprt_code as dept_code. Returns this so the call can be chained with
     * requestIndex.
     */
    public RegisterSubmitTask setClass(RegisterInfoModel model) {
        appHttpRequest.add("schedult_id", model.schedult_id);
        appHttpRequest.add("queue_no", model.queue_no);
        appHttpRequest.add("gender", model.gender);
        appHttpRequest.add("name", model.name);
        appHttpRequest.add("phone", model.phone);
        appHttpRequest.add("valid", model.valid);
        appHttpRequest.add("admit_range", model.admit_range);
        appHttpRequest.add("admit_date", model.admit_date);
        appHttpRequest.add("address", model.address);
        appHttpRequest.add("id_card", model.idcard);
        appHttpRequest.add("dept_code", model.deprt_code);
        appHttpRequest.add("dept_name", model.dept_name);
        appHttpRequest.add("doctor_id", model.doctor_id);
        appHttpRequest.add("doctor_name", model.doctor_name);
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
    public void result(String[] t) {
        RegisterSubmitActivity a = (RegisterSubmitActivity) getTarget();
        a.onLoadFinish(t);
    }

    @Override
    public String[] parse(JSONObject obj) throws AppPaserException {
        // Callers read the entries by position: 0 seq_code, 1 fee, 2 range, 3 address. optString
        // never returns null, so all four entries are non-null.
        return new String[]{obj.optString("seq_code"), obj.optString("fee"), obj.optString("range"), obj.optString("address")};
    }


}
