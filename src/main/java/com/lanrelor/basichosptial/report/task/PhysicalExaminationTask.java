/*
 * Fetches one physical examination report from API C001002, the name ListReportJCTask also uses,
 * and builds a PhysicalExaminationModel from the whole response object. Callers set name and
 * barcode with setClass, then call request; parse and result follow when the answer comes back.
 */
package com.lanrelor.basichosptial.report.task;

import android.app.Activity;

import com.lanrelor.basichosptial.model.PhysicalExaminationModel;
import com.lanrelor.basichosptial.report.ReportPhysicalExaminationActivity;
import com.pelvofen.httpclient.adapter.AppHttpRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;

public class PhysicalExaminationTask extends RequestCallBackAdapter<PhysicalExaminationModel> {

    private AppHttpRequest<PhysicalExaminationModel> appHttpRequest;

    public PhysicalExaminationTask(Activity activity, Object target) {
        super(activity, target);
        appHttpRequest = new AppHttpRequest<PhysicalExaminationModel>(activity, this);
        appHttpRequest.setApiName("C001002");
    }

    public void setClass(String name, String code) {
        appHttpRequest.add("name", name);
        appHttpRequest.add("barcode", code);
    }

    public void request() {
        appHttpRequest.request();
    }

    @Override
    public void result(PhysicalExaminationModel t) {
        // Casts the constructor's activity rather than its target, so the hosting activity must be
        // a ReportPhysicalExaminationActivity, or this throws ClassCastException.
        ReportPhysicalExaminationActivity f = (ReportPhysicalExaminationActivity) mActivity;
        f.onLoadFinish(t);
    }

    @Override
    public PhysicalExaminationModel parse(JSONObject obj) throws AppPaserException {
        return new PhysicalExaminationModel(obj);
    }
}
