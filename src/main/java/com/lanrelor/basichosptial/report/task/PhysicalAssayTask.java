/*
 * Fetches one physical assay report from API C001001, the name ListReportJYTask also uses, and
 * delivers it as a PhysicalAssayModel built from the whole response object. Call setClass with
 * name and barcode, then request; the answer returns through parse and result.
 */
package com.lanrelor.basichosptial.report.task;

import android.app.Activity;

import com.lanrelor.basichosptial.model.PhysicalAssayModel;
import com.lanrelor.basichosptial.report.ReportPhysicalAssayActivity;
import com.pelvofen.httpclient.adapter.AppHttpRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;

public class PhysicalAssayTask extends RequestCallBackAdapter<PhysicalAssayModel> {

    private AppHttpRequest<PhysicalAssayModel> appHttpRequest;

    public PhysicalAssayTask(Activity activity, Object target) {
        super(activity, target);
        appHttpRequest = new AppHttpRequest<PhysicalAssayModel>(activity, this);
        appHttpRequest.setApiName("C001001");
    }

    public void setClass(String name,String code) {
        appHttpRequest.add("name",name);
        appHttpRequest.add("barcode",code);
    }

    public void request() {
        appHttpRequest.request();
    }

    @Override
    public void result(PhysicalAssayModel t) {
        // Uses the activity given to the constructor, not the target, so that activity must be a
        // ReportPhysicalAssayActivity.
        ReportPhysicalAssayActivity f = (ReportPhysicalAssayActivity) mActivity;
        f.onLoadFinish(t);
    }

    @Override
    public PhysicalAssayModel parse(JSONObject obj) throws AppPaserException {
        return new PhysicalAssayModel(obj);
    }
}
