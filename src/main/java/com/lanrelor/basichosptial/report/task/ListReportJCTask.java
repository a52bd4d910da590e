package com.lanrelor.basichosptial.report.task;

import android.app.Activity;

import com.lanrelor.basichosptial.model.PhysicalExaminationModel;
import com.pelvofen.httpclient.adapter.AppHttpRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;

/**
 * Calls API C001002, the same one PhysicalExaminationTask uses, but its result method discards the
 * parsed model.
 */
public class ListReportJCTask extends RequestCallBackAdapter<PhysicalExaminationModel> implements ListPagerRequestListener {

    private AppHttpRequest<PhysicalExaminationModel> appHttpPageRequest;

    public ListReportJCTask(Activity mActivity, Object fragment) {
        super(mActivity, fragment);
        appHttpPageRequest = new AppHttpRequest<PhysicalExaminationModel>(mActivity, this);
        appHttpPageRequest.setApiName("C001002");

    }

    public ListReportJCTask setClass(String name,String code) {
        appHttpPageRequest.add("name", name);
        appHttpPageRequest.add("barcode", code);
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
        appHttpPageRequest.request();
    }

    /**
     * Unlike the other detail tasks, this sends the same request again, because no page state is
     * kept here.
     */
    @Override
    public void requestNext() {
        appHttpPageRequest.request();
    }

    @Override
    public boolean hasMore() {
        return false;
    }

    /**
     * Empty on purpose: the parsed model reaches no screen.
     */
    @Override
    public void result(PhysicalExaminationModel t) {
    }

    @Override
    public PhysicalExaminationModel parse(JSONObject obj) throws AppPaserException {
        PhysicalExaminationModel datas = new PhysicalExaminationModel(obj);
        return datas;
    }
}
