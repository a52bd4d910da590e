/*
 * Loads the lab report list from API C001001 page by page, filtered by name and barcode, and
 * passes each page to ReportJYFragment. Unlike the single-shot tasks, it wraps an
 * AppHttpPageRequest. requestIndex starts over with requestInit, and requestNext asks the pager
 * for the following page.
 */
package com.lanrelor.basichosptial.report.task;

import android.app.Activity;

import com.lanrelor.basichosptial.model.ListItemJYModel;
import com.lanrelor.basichosptial.report.ReportJYFragment;
import com.pelvofen.httpclient.adapter.AppHttpPageRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.uitls.ParseUtil;

public class ListReportJYTask extends RequestCallBackAdapter<ArrayList<ListItemJYModel>> implements ListPagerRequestListener {

    private AppHttpPageRequest<ArrayList<ListItemJYModel>> appHttpPageRequest;

    public ListReportJYTask(Activity activity, Object target) {
        super(activity, target);
        appHttpPageRequest = new AppHttpPageRequest<ArrayList<ListItemJYModel>>(activity, this);
        appHttpPageRequest.setApiName("C001001");
    }

    public ListReportJYTask setClass(String name,String code) {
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
        appHttpPageRequest.requestInit();
    }

    @Override
    public void requestNext() {
        appHttpPageRequest.request();
    }

    @Override
    public boolean hasMore() {
        return appHttpPageRequest.isEnd();
    }

    @Override
    public void result(ArrayList<ListItemJYModel> t) {
        // The target must be a ReportJYFragment, or this cast throws.
        ReportJYFragment f = (ReportJYFragment)getTarget();
        f.onLoadFinish(t);
    }

    @Override
    public ArrayList<ListItemJYModel> parse(JSONObject obj) throws AppPaserException {
        JSONArray list = obj.optJSONArray("list");
        // The list returned is the one passed to ParseUtil, so rows reach the fragment only if
        // parseList adds them into it; with no list key, optJSONArray yields null.
        ArrayList<ListItemJYModel> datas = new ArrayList<ListItemJYModel>();
        ParseUtil.parseList(datas, list, ListItemJYModel.class);
        return datas;
    }
}
