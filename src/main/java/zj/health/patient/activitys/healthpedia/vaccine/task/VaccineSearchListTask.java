/*
 * Runs a paged keyword search for vaccines and turns each page's list array into
 * ListItemVaccineModel rows for a VaccineSearchFragment. The fragment builds this task in
 * createLoader with setParams(keyword). After that, requestIndex starts the paging and requestNext
 * asks for the following page through the same AppHttpPageRequest. Each parsed page returns
 * through result to the fragment's onLoadFinish.
 */
package zj.health.patient.activitys.healthpedia.vaccine.task;

import android.app.Activity;

import com.pelvofen.httpclient.adapter.AppHttpPageRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.activitys.healthpedia.vaccine.VaccineSearchFragment;
import zj.health.patient.model.ListItemVaccineModel;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.uitls.ParseUtil;

public class VaccineSearchListTask extends RequestCallBackAdapter<ArrayList<ListItemVaccineModel>> implements ListPagerRequestListener {
    private AppHttpPageRequest<ArrayList<ListItemVaccineModel>> appHttpPageRequest;

    public VaccineSearchListTask(Activity activity, Object target) {
        super(activity, target);
        appHttpPageRequest = new AppHttpPageRequest<ArrayList<ListItemVaccineModel>>(activity, this);
        appHttpPageRequest.setApiName("Z001007");
    }

    /**
     * The keyword is added to the single pager request that both requestIndex and requestNext use.
     */
    public VaccineSearchListTask setParams(String keyword) {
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
    public void result(ArrayList<ListItemVaccineModel> t) {
        // The constructor's target must be a VaccineSearchFragment or this cast throws
        // ClassCastException.
        VaccineSearchFragment f = (VaccineSearchFragment) getTarget();
        f.onLoadFinish(t);
    }

    @Override
    public ArrayList<ListItemVaccineModel> parse(JSONObject obj) throws AppPaserException {
        JSONArray list = obj.optJSONArray("list");
        // Each page gets its own new list, filled by ParseUtil from the list array.
        ArrayList<ListItemVaccineModel> datas = new ArrayList<ListItemVaccineModel>();
        ParseUtil.parseList(datas, list, ListItemVaccineModel.class);
        return datas;
    }
}
