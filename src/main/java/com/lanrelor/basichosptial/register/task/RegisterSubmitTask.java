package com.lanrelor.basichosptial.register.task;

import android.app.Activity;

import com.lanrelor.basichosptial.model.RegisterInfoModel;
import com.lanrelor.basichosptial.register.RegisterSubmitActivity;
import com.pelvofen.httpclient.adapter.AppHttpRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;

/**
 * Places a registration order and returns four fields of the reply to a RegisterSubmitActivity.
 */
public class RegisterSubmitTask extends RequestCallBackAdapter<String[]> implements ListPagerRequestListener {

    private AppHttpRequest<String[]> appHttpPageRequest;

    public RegisterSubmitTask(Activity context, Object target) {
        super(context, target);
        appHttpPageRequest = new AppHttpRequest<String[]>(context, this);
        appHttpPageRequest.setApiName("api.qd.order");
    }

    /**
     * Copies every field of the model into the request under the server's parameter names. Note
     * that idcard is sent as "id_card" and deprt_code as "dept_code".
     */
    public RegisterSubmitTask setClass(RegisterInfoModel model) {
        appHttpPageRequest.add("schedult_id", model.schedult_id);
        appHttpPageRequest.add("queue_no", model.queue_no);
        appHttpPageRequest.add("gender", model.gender);
        appHttpPageRequest.add("name", model.name);
        appHttpPageRequest.add("phone", model.phone);
        appHttpPageRequest.add("valid", model.valid);
        appHttpPageRequest.add("admit_range", model.admit_range);
        appHttpPageRequest.add("admit_date", model.admit_date);
        appHttpPageRequest.add("address", model.address);
        appHttpPageRequest.add("id_card", model.idcard);
        appHttpPageRequest.add("dept_code", model.deprt_code);
        appHttpPageRequest.add("dept_name", model.dept_name);
        appHttpPageRequest.add("doctor_id", model.doctor_id);
        appHttpPageRequest.add("doctor_name", model.doctor_name);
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
        appHttpPageRequest.request();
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
        // The target must be a RegisterSubmitActivity, or this cast throws ClassCastException.
        RegisterSubmitActivity a = (RegisterSubmitActivity) getTarget();
        a.onLoadFinish(t);
    }

    @Override
    public String[] parse(JSONObject obj) throws AppPaserException {
        // The order of the array is fixed: seq_code, fee, range, address. The receiver reads them
        // by index, and optString turns absent keys into "".
        String[] infos = new String[]{obj.optString("seq_code"), obj.optString("fee"), obj.optString("range"), obj.optString("address")};
        return infos;
    }


}
