/*
 * Searches diseases by keyword through API Z003005. setParams adds the keyword, requestIndex sends
 * one requestMax call, parse turns the response's list array into disease models, and result
 * passes them to DiseaseSearchActivity. The activity creates a new task for every search.
 */
package zj.health.patient.activitys.healthpedia.disease.task;

import android.app.Activity;

import com.pelvofen.httpclient.adapter.AppHttpPageRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.activitys.healthpedia.disease.DiseaseSearchActivity;
import zj.health.patient.model.ListItemDiseaseModel;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.uitls.ParseUtil;

/**
 * 按关键字搜索疾病, 一次取全部
 */
public class DiseaseSearchListTask extends RequestCallBackAdapter<ArrayList<ListItemDiseaseModel>> implements ListPagerRequestListener {
    private AppHttpPageRequest<ArrayList<ListItemDiseaseModel>> appHttpPageRequest;

    public DiseaseSearchListTask(Activity activity, Object target) {
        super(activity, target);
        appHttpPageRequest = new AppHttpPageRequest<ArrayList<ListItemDiseaseModel>>(activity, this);
        appHttpPageRequest.setApiName("Z003005");
    }

    public DiseaseSearchListTask setParams(String keyword) {
        // The keyword is added as given, null or empty included, since DiseaseSearchActivity's
        // verify accepts every text. It returns this for chaining.
        appHttpPageRequest.add("keyword", keyword);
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
        // One requestMax call is the whole search; DiseaseSearchActivity never asks for a next
        // page.
        appHttpPageRequest.requestMax();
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
    public void result(ArrayList<ListItemDiseaseModel> t) {
        // Throws ClassCastException if the target is not a DiseaseSearchActivity.
        DiseaseSearchActivity f = (DiseaseSearchActivity) getTarget();
        f.onLoadFinish(t);
    }

    @Override
    public ArrayList<ListItemDiseaseModel> parse(JSONObject obj) throws AppPaserException {
        // Null rather than an exception when list is absent or is not an array.
        JSONArray list = obj.optJSONArray("list");
        ArrayList<ListItemDiseaseModel> datas = new ArrayList<ListItemDiseaseModel>();
        ParseUtil.parseList(datas, list, ListItemDiseaseModel.class);
        return datas;
    }
}
