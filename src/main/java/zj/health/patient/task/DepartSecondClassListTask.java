/*
 * Fetches second-level department classes for one parent class from the Z001002 API and delivers
 * each parsed page to a DepartClassFragment. setParams stores the parent id on the pager, so call
 * it before requestIndex or requestNext for the id to be part of the request. The pager was given
 * this object as its callback, so it returns here through parse and result.
 */
package zj.health.patient.task;

import android.app.Activity;

import com.pelvofen.httpclient.adapter.AppHttpPageRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.fragment.DepartClassFragment;
import zj.health.patient.model.ListItemDepartModel;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.uitls.ParseUtil;

/**
 * 科室类别列表获取
 */
public class DepartSecondClassListTask extends RequestCallBackAdapter<ArrayList<ListItemDepartModel>>
        implements ListPagerRequestListener {
    private AppHttpPageRequest<ArrayList<ListItemDepartModel>> appHttpPageRequest;

    public DepartSecondClassListTask(Activity activity, Object target) {
        super(activity, target);
        appHttpPageRequest = new AppHttpPageRequest<ArrayList<ListItemDepartModel>>(activity, this);
        appHttpPageRequest.setApiName("Z001002");
    }

    /**
     * Adds class_fid to the pager and returns this, so a request can be chained, e.g.
     * task.setParams(id).requestIndex().
     */
    public DepartSecondClassListTask setParams(long id) {
        appHttpPageRequest.add("class_fid", id);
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
    public void result(ArrayList<ListItemDepartModel> t) {
        // The cast fails unless the target given to the constructor is a DepartClassFragment.
        DepartClassFragment fragment = (DepartClassFragment) getTarget();
        fragment.onLoadFinish(t);
    }

    @Override
    public ArrayList<ListItemDepartModel> parse(JSONObject obj) throws AppPaserException {
        JSONArray list = obj.optJSONArray("list");
        ArrayList<ListItemDepartModel> datas = new ArrayList<ListItemDepartModel>();
        ParseUtil.parseList(datas, list, ListItemDepartModel.class);
        return datas;
    }
}
