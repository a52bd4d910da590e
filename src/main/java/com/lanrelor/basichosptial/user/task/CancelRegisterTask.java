/*
 * Cancels a booking. The constructor binds an AppHttpRequest to API U002003 with this task as
 * callback, setClass adds the order id and phone, and requestIndex sends the request. setClass
 * must run before requestIndex, or the request goes out without those parameters. The response
 * body is discarded; getSuccess supplies the success message resource to the base callback.
 */
package com.lanrelor.basichosptial.user.task;

import android.app.Activity;

import com.lanrelor.jiangsu.jingjiangrenmin.R;
import com.pelvofen.httpclient.adapter.AppHttpRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.uitls.ViewUtils;

/**
 * 取消预约 (单号 + 预约手机号); 成功后隐藏详情页的取消按钮
 */
public class CancelRegisterTask extends RequestCallBackAdapter<Void> {

    private AppHttpRequest<Void> appHttpRequest;

    public CancelRegisterTask(Activity activity, Object target) {
        super(activity, target);
        appHttpRequest = new AppHttpRequest<Void>(activity, this);
        appHttpRequest.setApiName("U002003");
    }

    public CancelRegisterTask setClass(String orderId, String phone) {
        appHttpRequest.add("order_id", orderId);
        appHttpRequest.add("phone", phone);
        return this;
    }

    public void requestIndex() {
        appHttpRequest.request();
    }

    @Override
    public int getSuccess() {
        return R.string.register_cancel_success;
    }

    @Override
    public void result(Void t) {
        ViewUtils.setGone(mActivity.findViewById(R.id.submit), true);
    }

    @Override
    public Void parse(JSONObject obj) throws AppPaserException {
        return null;
    }
}
