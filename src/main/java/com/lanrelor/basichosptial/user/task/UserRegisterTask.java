/*
 * Sends one registration request with phone, password and SMS code fields and, on success, posts a
 * RegisterSuccessEvent on the bus. The caller constructs the task, calls setParams, then
 * requestIndex. parse ignores the reply body and returns null, so result receives null and only
 * announces success.
 */
package com.lanrelor.basichosptial.user.task;

import android.app.Activity;

import com.lanrelor.basichosptial.Constant;
import com.lanrelor.basichosptial.Events;
import com.lanrelor.jiangsu.jingjiangrenmin.R;
import com.pelvofen.httpclient.adapter.AppHttpRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import org.json.JSONObject;

import zj.health.patient.BusProvider;
import zj.health.patient.RequestCallBackAdapter;

/**
 * 注册: 手机号, 密码, 短信验证码; 成功时发 RegisterSuccessEvent
 */
public class UserRegisterTask extends RequestCallBackAdapter<Void> {

    private AppHttpRequest<Void> appHttpRequest;

    public UserRegisterTask(Activity activity, Object target) {
        super(activity, target);
        // The request keeps this task as its RequestCallback, so getSuccess, result and parse
        // below are called by the request's background task.
        appHttpRequest = new AppHttpRequest<Void>(activity, this);
        appHttpRequest.setApiName(Constant.API_JINGJINANG_REGISTER);
    }

    /**
     * Returns this so calls chain as setParams(...).requestIndex(). A second call overwrites the
     * same three keys in the request's one JSONObject.
     */
    public UserRegisterTask setParams(String phone, String password, String code) {
        appHttpRequest.add("phone", phone);
        appHttpRequest.add("password", password);
        appHttpRequest.add("code", code);
        return this;
    }

    public void requestIndex() {
        appHttpRequest.request();
    }

    @Override
    public int getSuccess() {
        return R.string.user_register_success;
    }

    @Override
    public void result(Void t) {
        BusProvider.getInstance().post(new Events.RegisterSuccessEvent());
    }

    @Override
    public Void parse(JSONObject obj) throws AppPaserException {
        return null;
    }
}
