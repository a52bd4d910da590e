/*
 * Loads the item rows of one lab examination report from api.cz.examine.details and delivers them
 * to ReportJYDetailActivity. setClass puts the five query parameters on the request and
 * requestIndex sends it once. parse turns the response's list array into JYItemModel objects
 * through ParseUtil, and result passes that list on. No further pages are fetched, since
 * requestNext is empty.
 */
package com.lanrelor.basichosptial.report.task;

import android.app.Activity;

import com.lanrelor.basichosptial.model.JYItemModel;
import com.lanrelor.basichosptial.report.ReportJYDetailActivity;
import com.pelvofen.httpclient.adapter.AppHttpRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.uitls.ParseUtil;

public class JYDetailTask extends RequestCallBackAdapter<ArrayList<JYItemModel>> implements ListPagerRequestListener {

    private AppHttpRequest<ArrayList<JYItemModel>> appHttpRequest;

    public JYDetailTask(Activity activity, Object target) {
        super(activity, target);
        appHttpRequest = new AppHttpRequest<ArrayList<JYItemModel>>(activity, this);
        appHttpRequest.setApiName("api.cz.examine.details");
    }

    /**
     * The parameters go onto the request this task holds, so call this before requestIndex; it
     * returns this for chaining.
     */
    public JYDetailTask setClass(String lab_no, String test_no, String specimen, String notes_for_spcm, String requested_date_time) {
        appHttpRequest.add("test_no", test_no);
        appHttpRequest.add("specimen", specimen);
        appHttpRequest.add("notes_for_spcm", notes_for_spcm);
        appHttpRequest.add("requested_date_time", requested_date_time);
        appHttpRequest.add("lab_no", lab_no);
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
    public void result(ArrayList<JYItemModel> t) {
        // Casts the constructor's target, which therefore has to be a ReportJYDetailActivity.
        ReportJYDetailActivity f = (ReportJYDetailActivity)getTarget();
        f.onLoadFinish(t);
    }

    @Override
    public ArrayList<JYItemModel> parse(JSONObject obj) throws AppPaserException {
        // optJSONArray gives null rather than throwing when the list key is absent.
        JSONArray list = obj.optJSONArray("list");
        return ParseUtil.parseList(null, list, JYItemModel.class);
    }
}
