/*
 * Signs in with phone and password. setClass adds both parameters and requestIndex sends them. The
 * response is parsed into a UserModel and passed to the target LoginActivity's onLoadFinish. parse
 * requires the "user" object and throws AppPaserException without it.
 */
package com.lanrelor.basichosptial.user.task;

import android.app.Activity;

import com.lanrelor.basichosptial.Constant;
import com.lanrelor.basichosptial.model.UserModel;
import com.lanrelor.basichosptial.user.LoginActivity;
import com.pelvofen.httpclient.adapter.AppHttpRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;

/**
 * 登录: 手机号 + 密码, 返回 session 与用户资料
 */
public class LoginTask extends RequestCallBackAdapter<UserModel> {

    private AppHttpRequest<UserModel> appHttpRequest;

    public LoginTask(Activity activity, Object target) {
        super(activity, target);
        appHttpRequest = new AppHttpRequest<UserModel>(activity, this);
        appHttpRequest.setApiName(Constant.API_JINGJINANG_LOGIN);
    }

    public LoginTask setClass(String phone, String password) {
        appHttpRequest.add("phone", phone);
        appHttpRequest.add("password", password);
        return this;
    }

    public void requestIndex() {
        appHttpRequest.request();
    }

    @Override
    public void result(UserModel t) {
        LoginActivity f = (LoginActivity) getTarget();
        f.onLoadFinish(t);
    }

    @Override
    public UserModel parse(JSONObject obj) throws AppPaserException {
        JSONObject user = obj.optJSONObject("user");
        if (user == null) {
            throw new AppPaserException("user", null);
        }
        UserModel model = new UserModel(user);
        // session is read from the top level of the response, not from the user object, so it is
        // set after construction. An absent key gives "", which UserModel.store treats as no new
        // session.
        model.session = obj.optString("session");
        return model;
    }
}
