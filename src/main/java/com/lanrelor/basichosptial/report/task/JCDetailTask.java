/*
 * Fetches the details of one inspection report from api.cz.inspect.details and hands them to
 * ReportJCDetailActivity as two label/value rows. A caller builds the task, sets the exam and
 * patient parameters with setClass, then calls requestIndex. The HTTP layer answers through parse
 * and then result. There is only one page, so requestNext does nothing.
 */
package com.lanrelor.basichosptial.report.task;

import android.app.Activity;

import com.lanrelor.basichosptial.model.KeyValueModel;
import com.lanrelor.basichosptial.report.ReportJCDetailActivity;
import com.lanrelor.jiangsu.jingjiangrenmin.R;
import com.pelvofen.httpclient.adapter.AppHttpRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import java.util.ArrayList;

import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;

public class JCDetailTask extends RequestCallBackAdapter<ArrayList<KeyValueModel>> implements ListPagerRequestListener {

    /**
     * Request built with this task as its callback, so its response comes back through parse and
     * result below.
     */
    private AppHttpRequest<ArrayList<KeyValueModel>> appHttpRequest;

    public JCDetailTask(Activity activity, Object target) {
        super(activity, target);
        appHttpRequest = new AppHttpRequest<ArrayList<KeyValueModel>>(activity, this);
        appHttpRequest.setApiName("api.cz.inspect.details");
    }

    /**
     * The parameters are put on the held request, so call this before requestIndex; it returns
     * this so the calls can be chained.
     */
    public JCDetailTask setClass(String id, String exam_no, String exam_class, String exam_sub_class) {
        appHttpRequest.add("exam_no", exam_no);
        appHttpRequest.add("exam_class", exam_class);
        appHttpRequest.add("exam_sub_class", exam_sub_class);
        appHttpRequest.add("patient_id", id);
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
    public void result(ArrayList<KeyValueModel> t) {
        // The target passed to the constructor must be a ReportJCDetailActivity, or this cast
        // throws.
        ReportJCDetailActivity f = (ReportJCDetailActivity)getTarget();
        f.onLoadFinish(t);
    }

    @Override
    public ArrayList<KeyValueModel> parse(JSONObject obj) throws AppPaserException {
        // optJSONObject gives null when obj is absent; impression is added first and description
        // second, which fixes their order in the list.
        JSONObject result = obj.optJSONObject("obj");
        ArrayList<KeyValueModel> datas = new ArrayList<KeyValueModel>();
        KeyValueModel model = new KeyValueModel();
        model.key(R.string.report_jc_impression);
        model.value(result, "impression");
        model.type=1;
        datas.add(model);

        KeyValueModel model1 = new KeyValueModel();
        model1.type=1;
        model1.key(R.string.report_jc_description);
        model1.value(result, "description");
        datas.add(model1);
        return datas;
    }
}
