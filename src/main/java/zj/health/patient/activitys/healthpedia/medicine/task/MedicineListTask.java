/*
 * Loads the medicines of one class page by page from API Z004002 for MedicineTopListFragment when
 * its id is not 0. setParams adds that id as class_id, requestIndex starts with requestInit, and
 * requestNext asks for further pages. parse maps each response's list array to models, and result
 * passes them to the fragment.
 */
package zj.health.patient.activitys.healthpedia.medicine.task;

import android.app.Activity;

import com.pelvofen.httpclient.adapter.AppHttpPageRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.activitys.healthpedia.medicine.MedicineTopListFragment;
import zj.health.patient.model.ListItemMedicineModel;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.uitls.ParseUtil;

/**
 * 某一分类的药品 (分页)
 */
public class MedicineListTask extends RequestCallBackAdapter<ArrayList<ListItemMedicineModel>> implements ListPagerRequestListener {
    private AppHttpPageRequest<ArrayList<ListItemMedicineModel>> appHttpPageRequest;

    public MedicineListTask(Activity activity, Object target) {
        super(activity, target);
        appHttpPageRequest = new AppHttpPageRequest<ArrayList<ListItemMedicineModel>>(activity, this);
        appHttpPageRequest.setApiName("Z004002");
    }

    public MedicineListTask setParams(long id) {
        // Has to run before requestIndex so class_id is part of the request; returns this for
        // chaining.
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
    public void result(ArrayList<ListItemMedicineModel> t) {
        // The target must be a MedicineTopListFragment, or this cast throws ClassCastException.
        MedicineTopListFragment f = (MedicineTopListFragment) getTarget();
        f.onLoadFinish(t);
    }

    @Override
    public ArrayList<ListItemMedicineModel> parse(JSONObject obj) throws AppPaserException {
        // A response without a list array gives null here, not an exception.
        JSONArray list = obj.optJSONArray("list");
        ArrayList<ListItemMedicineModel> datas = new ArrayList<ListItemMedicineModel>();
        // Each response fills its own new list.
        ParseUtil.parseList(datas, list, ListItemMedicineModel.class);
        return datas;
    }
}
