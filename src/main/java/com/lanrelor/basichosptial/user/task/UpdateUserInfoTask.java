/*
 * Saves edited profile fields. setClass adds name, treatment card, ID card, sex and address as
 * request parameters, requestIndex sends them, and parse ignores the response. On success,
 * getSuccess supplies the user_info_saved message and result posts an Events.RegisterSuccessEvent
 * on the shared bus. Nothing here updates AppContext.userInfo or the locally stored profile.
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
 * 修改个人资料 (需登录); 成功时发 RegisterSuccessEvent
 */
public class UpdateUserInfoTask extends RequestCallBackAdapter<Void> {

    private AppHttpRequest<Void> appHttpRequest;

    public UpdateUserInfoTask(Activity activity, Object target) {
        super(activity, target);
        appHttpRequest = new AppHttpRequest<Void>(activity, this);
        appHttpRequest.setApiName(Constant.API_JINGJINANG_MODIFY_PERSONAL_INFO);
    }

    /**
     * sex: "1" 男, "2" 女
     */
    public UpdateUserInfoTask setClass(String name, String treateCard, String idCard, String sex, String address) {
        appHttpRequest.add("real_name", name);
        appHttpRequest.add("treate_card", treateCard);
        appHttpRequest.add("id_card", idCard);
        appHttpRequest.add("sex", sex);
        appHttpRequest.add("address", address);
        return this;
    }

    public void requestIndex() {
        appHttpRequest.request();
    }

    @Override
    public int getSuccess() {
        return R.string.user_info_saved;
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
