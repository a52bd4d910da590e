/*
 * Loads one booking's detail by id from U002002. parse turns the "order" object into a
 * fixed-position string array and records order_id and phone in fields. result hands those two to
 * the target UserRegisterDetailActivity before calling onLoadFinish, so the activity already has
 * them when it shows the detail.
 */
package com.lanrelor.basichosptial.user.task;

import android.app.Activity;

import com.lanrelor.basichosptial.user.UserRegisterDetailActivity;
import com.pelvofen.httpclient.adapter.AppHttpRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;

/**
 * 一条预约记录的详情; 页面按下标显示 (见 UserRegisterDetailActivity.book), 并记下取消用的单号与手机号
 */
public class UserBookHistoryDetailTask extends RequestCallBackAdapter<String[]> {

    private AppHttpRequest<String[]> appHttpRequest;
    private String orderId;
    private String phone;

    public UserBookHistoryDetailTask(Activity activity, Object target) {
        super(activity, target);
        appHttpRequest = new AppHttpRequest<String[]>(activity, this);
        appHttpRequest.setApiName("U002002");
    }

    public UserBookHistoryDetailTask setClass(long id) {
        appHttpRequest.add("id", id);
        return this;
    }

    public void requestIndex() {
        appHttpRequest.request();
    }

    @Override
    public void result(String[] t) {
        UserRegisterDetailActivity f = (UserRegisterDetailActivity) getTarget();
        // orderId and phone hold the values from the most recent parse and stay null until a
        // response has been parsed.
        f.setOrderId(orderId);
        f.setPhone(phone);
        f.onLoadFinish(t);
    }

    /**
     * 0 科室, 1 医生, 2 就诊时间, 3 姓名, 4 身份证, 5 手机, 6 取号码, 7 挂号费, 8 状态, 9 就诊地点,
     * 10 "1" 可取消
     */
    @Override
    public String[] parse(JSONObject obj) throws AppPaserException {
        JSONObject order = obj.optJSONObject("order");
        if (order == null) {
            throw new AppPaserException("order", null);
        }
        orderId = order.optString("order_id");
        phone = order.optString("phone");
        // Index 5 reuses the phone field, so the number shown and the one kept for cancelling are
        // the same value. Changing the order here shifts every index the activity reads.
        return new String[] { order.optString("dept_name"), order.optString("doctor_name"),
                order.optString("admit_date"), order.optString("name"), order.optString("id_card"),
                phone, order.optString("seq_code"), order.optString("fee"), order.optString("status_text"),
                order.optString("address"), order.optString("cancel") };
    }
}
