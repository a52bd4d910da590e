/*
 * Fetches the common-disease list from API Z003001 for DiseaseCommonListActivity. requestIndex
 * issues one requestMax call, parse maps the response's list array into disease models, and result
 * passes them to the activity's onLoadFinish. Unlike the per-class tasks, it takes no parameters.
 */
package zj.health.patient.activitys.healthpedia.disease.task;

import android.app.Activity;

import com.pelvofen.httpclient.adapter.AppHttpPageRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.activitys.healthpedia.disease.DiseaseCommonListActivity;
import zj.health.patient.model.ListItemDiseaseModel;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.uitls.ParseUtil;

/**
 * 常见疾病, 一次取全部
 */
public class DiseaseCommonListTask extends RequestCallBackAdapter<ArrayList<ListItemDiseaseModel>> implements ListPagerRequestListener {
    private AppHttpPageRequest<ArrayList<ListItemDiseaseModel>> appHttpPageRequest;

    public DiseaseCommonListTask(Activity activity, Object target) {
        super(activity, target);
        // The task registers itself as the pager's callback.
        appHttpPageRequest = new AppHttpPageRequest<ArrayList<ListItemDiseaseModel>>(activity, this);
        appHttpPageRequest.setApiName("Z003001");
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
        // Uses requestMax rather than requestInit, matching the single load the activity performs;
        // the activity never calls requestNext.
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
        // Casting to DiseaseCommonListActivity means this task works only with that activity as
        // its target.
        DiseaseCommonListActivity f = (DiseaseCommonListActivity) getTarget();
        f.onLoadFinish(t);
    }

    @Override
    public ArrayList<ListItemDiseaseModel> parse(JSONObject obj) throws AppPaserException {
        // A missing or non-array list gives null here instead of throwing.
        JSONArray list = obj.optJSONArray("list");
        ArrayList<ListItemDiseaseModel> datas = new ArrayList<ListItemDiseaseModel>();
        ParseUtil.parseList(datas, list, ListItemDiseaseModel.class);
        return datas;
    }
}
