/*
 * Requests a password reset for a phone number. setClass adds the phone, requestIndex sends the
 * request to the forget-password API, and parse discards the body by returning null. result does
 * nothing, so the only feedback is the user_pass_sent message that getSuccess hands to the base
 * callback.
 */
package com.lanrelor.basichosptial.user.task;

import android.app.Activity;

import com.lanrelor.basichosptial.Constant;
import com.lanrelor.jiangsu.jingjiangrenmin.R;
import com.pelvofen.httpclient.adapter.AppHttpRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;

/**
 * 找回密码: 服务器重置密码并以短信发送, 这里只提示
 */
public class ForgetPassTask extends RequestCallBackAdapter<Void> {

    private AppHttpRequest<Void> appHttpRequest;

    public ForgetPassTask(Activity activity, Object target) {
        super(activity, target);
        appHttpRequest = new AppHttpRequest<Void>(activity, this);
        appHttpRequest.setApiName(Constant.API_JINGJINANG_FORGET_PASSWORD);
    }

    public ForgetPassTask setClass(String phone) {
        appHttpRequest.add("phone", phone);
        return this;
    }

    public void requestIndex() {
        appHttpRequest.request();
    }

    @Override
    public int getSuccess() {
        return R.string.user_pass_sent;
    }

    @Override
    public void result(Void t) {
    }

    @Override
    public Void parse(JSONObject obj) throws AppPaserException {
        return null;
    }
}
