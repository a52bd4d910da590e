/*
 * Changes the password. setClass adds the old and new passwords, requestIndex sends them, and the
 * response body is ignored. On success, getSuccess gives the base callback the user_pass_changed
 * message, and result posts an Events.RegisterSuccessEvent on the shared bus.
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
 * 修改密码 (需登录); 成功时发 RegisterSuccessEvent
 */
public class UpdatePassTask extends RequestCallBackAdapter<Void> {

    private AppHttpRequest<Void> appHttpRequest;

    public UpdatePassTask(Activity activity, Object target) {
        super(activity, target);
        appHttpRequest = new AppHttpRequest<Void>(activity, this);
        appHttpRequest.setApiName(Constant.API_JINGJINANG_MODIFY_PASSWORD);
    }

    public UpdatePassTask setClass(String oldPass, String newPass) {
        appHttpRequest.add("old_password", oldPass);
        appHttpRequest.add("new_password", newPass);
        return this;
    }

    public void requestIndex() {
        appHttpRequest.request();
    }

    @Override
    public int getSuccess() {
        return R.string.user_pass_changed;
    }

    @Override
    public void result(Void t) {
        // UpdateUserInfoTask posts the same event type, so subscribers cannot tell the two apart
        // from the event alone.
        BusProvider.getInstance().post(new Events.RegisterSuccessEvent());
    }

    @Override
    public Void parse(JSONObject obj) throws AppPaserException {
        return null;
    }
}
