/*
 * Loads diseases for one body-part class page by page from API Z003002. setParams adds class_id to
 * the pager request, requestIndex starts at the first page and requestNext fetches the following
 * one. parse turns each response's list array into models, and result hands them to the
 * DiseaseByBodyFragment passed in as target.
 */
package zj.health.patient.activitys.healthpedia.disease.task;

import android.app.Activity;

import com.pelvofen.httpclient.adapter.AppHttpPageRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.activitys.healthpedia.disease.DiseaseByBodyFragment;
import zj.health.patient.model.ListItemDiseaseModel;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.uitls.ParseUtil;

/**
 * 某一身体部位的疾病 (分页)
 */
public class DiseaseByBodyListTask extends RequestCallBackAdapter<ArrayList<ListItemDiseaseModel>> implements ListPagerRequestListener {
    private AppHttpPageRequest<ArrayList<ListItemDiseaseModel>> appHttpPageRequest;

    public DiseaseByBodyListTask(Activity activity, Object target) {
        super(activity, target);
        // The task passes itself to the pager as its callback.
        appHttpPageRequest = new AppHttpPageRequest<ArrayList<ListItemDiseaseModel>>(activity, this);
        appHttpPageRequest.setApiName("Z003002");
    }

    public DiseaseByBodyListTask setParams(long id) {
        // Must run before requestIndex for the id to be part of the request. It returns this so it
        // can chain after the constructor.
        appHttpPageRequest.add("class_id", id);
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
    public void result(ArrayList<ListItemDiseaseModel> t) {
        // The cast fails with ClassCastException if the target given to the constructor is not a
        // DiseaseByBodyFragment.
        DiseaseByBodyFragment f = (DiseaseByBodyFragment) getTarget();
        f.onLoadFinish(t);
    }

    @Override
    public ArrayList<ListItemDiseaseModel> parse(JSONObject obj) throws AppPaserException {
        // optJSONArray yields null, not an exception, when list is missing or is not an array, and
        // that null is passed on to ParseUtil.parseList.
        JSONArray list = obj.optJSONArray("list");
        ArrayList<ListItemDiseaseModel> datas = new ArrayList<ListItemDiseaseModel>();
        ParseUtil.parseList(datas, list, ListItemDiseaseModel.class);
        return datas;
    }
}
