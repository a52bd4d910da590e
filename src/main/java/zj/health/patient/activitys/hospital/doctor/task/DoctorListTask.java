/*
 * Loads a department's doctors page by page from Z001003, with the department id added as the
 * class_id parameter. requestIndex starts again from the first page, and requestNext asks the
 * paged request for the following one. Each page's list array is parsed into ListItemDoctor
 * objects and delivered to the DoctorListFragment given as target, through its onLoadFinish.
 */
package zj.health.patient.activitys.hospital.doctor.task;

import android.app.Activity;

import com.pelvofen.httpclient.adapter.AppHttpPageRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.activitys.hospital.doctor.DoctorListFragment;
import zj.health.patient.model.ListItemDoctor;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.uitls.ParseUtil;

/**
 * 科室医生列表获取
 */
public class DoctorListTask extends RequestCallBackAdapter<ArrayList<ListItemDoctor>> implements ListPagerRequestListener {
    private AppHttpPageRequest<ArrayList<ListItemDoctor>> appHttpPageRequest;

    public DoctorListTask(Activity activity, Object target) {
        super(activity, target);
        appHttpPageRequest = new AppHttpPageRequest<ArrayList<ListItemDoctor>>(activity, this);
        appHttpPageRequest.setApiName("Z001003");
    }

    /**
     * 科室 id, 在 requestIndex 之前调用
     */
    public DoctorListTask setClass(long classId) {
        // Returns this so the call can be chained onto the constructor, as
        // DoctorListFragment.createLoader does.
        appHttpPageRequest.add("class_id", classId);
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
    public void result(ArrayList<ListItemDoctor> t) {
        // The target must be a DoctorListFragment; any other object makes this cast throw.
        DoctorListFragment fragment = (DoctorListFragment) getTarget();
        fragment.onLoadFinish(t);
    }

    @Override
    public ArrayList<ListItemDoctor> parse(JSONObject obj) throws AppPaserException {
        // When list is missing or is not an array, optJSONArray returns null, and that null is
        // what ParseUtil receives.
        JSONArray list = obj.optJSONArray("list");
        ArrayList<ListItemDoctor> datas = new ArrayList<ListItemDoctor>();
        // ParseUtil fills the fresh list in place, so each call returns a new list holding only
        // this page.
        ParseUtil.parseList(datas, list, ListItemDoctor.class);
        return datas;
    }
}
