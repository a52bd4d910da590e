package com.lanrelor.basichosptial.report.task;

import android.app.Activity;

import com.lanrelor.basichosptial.model.ListItemJCModel;
import com.lanrelor.basichosptial.report.ReportJCFragment;
import com.pelvofen.httpclient.adapter.AppHttpRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import java.util.ArrayList;

import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.uitls.ParseUtil;

/**
 * Calls API C001002, the same one PhysicalExaminationTask uses, and hands its list rows to
 * ReportJCFragment.
 */
public class ListReportJCTask extends RequestCallBackAdapter<ArrayList<ListItemJCModel>> implements ListPagerRequestListener {

    private AppHttpRequest<ArrayList<ListItemJCModel>> appHttpRequest;

    public ListReportJCTask(Activity activity, Object target) {
        super(activity, target);
        appHttpRequest = new AppHttpRequest<ArrayList<ListItemJCModel>>(activity, this);
        appHttpRequest.setApiName("C001002");

    }

    public ListReportJCTask setClass(String name,String code) {
        appHttpRequest.add("name", name);
        appHttpRequest.add("barcode", code);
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

    /**
     * Unlike the other detail tasks, this sends the same request again, because no page state is
     * kept here.
     */
    @Override
    public void requestNext() {
        appHttpRequest.request();
    }

    @Override
    public boolean hasMore() {
        // One answer holds the whole list, so it is always at its end (true, as the pager's isEnd).
        return true;
    }

    @Override
    public void result(ArrayList<ListItemJCModel> t) {
        // The target must be a ReportJCFragment, or this cast throws.
        ((ReportJCFragment) getTarget()).onLoadFinish(t);
    }

    @Override
    public ArrayList<ListItemJCModel> parse(JSONObject obj) throws AppPaserException {
        return ParseUtil.parseList(null, obj.optJSONArray("list"), ListItemJCModel.class);
    }
}
