/*
 * Loads a paged list of vaccines filtered by a scope and a year, month and day, and turns each
 * page's list array into ListItemVaccineModel rows for a VaccineFragment. setParams should run
 * before the first request so the four values go out with it. requestIndex starts the pager from
 * the beginning, and requestNext asks the same pager for the following page. Each parsed page is
 * handed to the target's onLoadFinish.
 */
package zj.health.patient.activitys.healthpedia.vaccine.task;

import android.app.Activity;

import com.pelvofen.httpclient.adapter.AppHttpPageRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.activitys.healthpedia.vaccine.VaccineFragment;
import zj.health.patient.model.ListItemVaccineModel;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.uitls.ParseUtil;

public class VaccineListTask extends RequestCallBackAdapter<ArrayList<ListItemVaccineModel>> implements ListPagerRequestListener {
    private AppHttpPageRequest<ArrayList<ListItemVaccineModel>> appHttpPageRequest;

    public VaccineListTask(Activity activity, Object target) {
        super(activity, target);
        appHttpPageRequest = new AppHttpPageRequest<ArrayList<ListItemVaccineModel>>(activity, this);
        appHttpPageRequest.setApiName("Z001008");
    }

    /**
     * All four values are added as long parameters, and the task returns itself for chaining.
     */
    public VaccineListTask setParams(long scope, long year, long month, long day) {
        appHttpPageRequest.add("scope", scope);
        appHttpPageRequest.add("year", year);
        appHttpPageRequest.add("month", month);
        appHttpPageRequest.add("day", day);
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
        // The target given to the constructor must be a VaccineFragment, otherwise this cast
        // throws ClassCastException.
        VaccineFragment f = (VaccineFragment) getTarget();
        f.onLoadFinish(t);
    }

    @Override
    public ArrayList<ListItemVaccineModel> parse(JSONObject obj) throws AppPaserException {
        JSONArray list = obj.optJSONArray("list");
        // A fresh list is built for every page, so earlier pages are not kept in this task.
        ArrayList<ListItemVaccineModel> datas = new ArrayList<ListItemVaccineModel>();
        ParseUtil.parseList(datas, list, ListItemVaccineModel.class);
        return datas;
    }
}
