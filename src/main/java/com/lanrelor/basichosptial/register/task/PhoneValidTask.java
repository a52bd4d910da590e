/*
 * Sends one request asking the server for a verification code for a phone number. The constructor
 * sets the endpoint and adds type=1, setClass adds the phone, and requestIndex sends the request.
 * There is no paging, so requestNext does nothing and hasMore is false. The response body is not
 * used: parse returns null and result ignores it.
 */
package com.lanrelor.basichosptial.register.task;

import android.app.Activity;

import com.lanrelor.basichosptial.Constant;
import com.lanrelor.jiangsu.jingjiangrenmin.R;
import com.pelvofen.httpclient.adapter.AppHttpRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;

public class PhoneValidTask extends RequestCallBackAdapter<Void> implements ListPagerRequestListener {

    private AppHttpRequest<Void> appHttpRequest;

    public PhoneValidTask(Activity context, Object target) {
        super(context, target);
        appHttpRequest = new AppHttpRequest<Void>(context, this);
        appHttpRequest.setApiName(Constant.API_JINGJINANG_VERIFICATION_COCE);
        appHttpRequest.add("type","1");
    }

    public PhoneValidTask setClass(String phone) {
        appHttpRequest.add("phone", phone);
        return this;
    }

    @Override
    public int getSuccess() {
        // Unlike the other tasks here, success yields a string resource id instead of 0.
        return R.string.user_sms_msg;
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
    public void result(Void t) {

    }

    @Override
    public Void parse(JSONObject obj) throws AppPaserException {


        return null;
    }

}
