/*
 * Loads, page by page, the assay entries under one category from API "Z006003" and delivers each
 * page to an AssayListFragment. setParams adds the category id as "class_id" and must be called
 * before requestIndex, which restarts paging through requestInit. requestNext fetches further
 * pages from the same AppHttpPageRequest, whose isEnd also answers hasMore. parse converts each
 * response's "list" array into ListItemAssayModel objects with ParseUtil.parseList, and result
 * hands them to the target fragment.
 */
package zj.health.patient.activitys.healthpedia.assay.task;

import android.app.Activity;

import com.pelvofen.httpclient.adapter.AppHttpPageRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.activitys.healthpedia.assay.AssayListFragment;
import zj.health.patient.model.ListItemAssayModel;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.uitls.ParseUtil;

public class AssayThirdClassListTask extends RequestCallBackAdapter<ArrayList<ListItemAssayModel>> implements ListPagerRequestListener {

    public AssayThirdClassListTask(Activity context, Object target) {
        super(context, target);
        // Registered as the request's callback, so each fetched page comes back through parse and
        // result.
        appHttpPageRequest = new AppHttpPageRequest<ArrayList<ListItemAssayModel>>(context, this);
        appHttpPageRequest.setApiName("Z006003");
    }

    private AppHttpPageRequest<ArrayList<ListItemAssayModel>> appHttpPageRequest;

    /**
     * Adds id as "class_id" to the paged request and returns this for chaining before
     * requestIndex.
     */
    public AssayThirdClassListTask setParams(long id) {
        appHttpPageRequest.add("class_id", id);
        return this;
    }

    /* (non-Javadoc)
     * @see zj.health.patient.RequestCallBackAdapter#getSuccess()
     */
    @Override
    public int getSuccess() {
        return 0;
    }

    @Override
    public int getError() {
        return -1;
    }

    /* (non-Javadoc)
     * @see zj.health.patient.ui.ListPagerRequestListener#requestIndex()
     */
    @Override
    public void requestIndex() {
        this.appHttpPageRequest.requestInit();
    }

    /* (non-Javadoc)
     * @see zj.health.patient.ui.ListPagerRequestListener#requestNext()
     */
    @Override
    public void requestNext() {
        appHttpPageRequest.request();
    }

    /* (non-Javadoc)
     * @see zj.health.patient.ui.ListPagerRequestListener#hasMore()
     */
    @Override
    public boolean hasMore() {
        return appHttpPageRequest.isEnd();
    }

    /* (non-Javadoc)
     * @see zj.health.patient.RequestCallBackAdapter#result(java.lang.Object)
     */
    @Override
    public void result(ArrayList<ListItemAssayModel> t) {
        // The target must be an AssayListFragment, or this cast throws ClassCastException.
        AssayListFragment f = (AssayListFragment) getTarget();
        f.onLoadFinish(t);
    }

    /* (non-Javadoc)
     * @see zj.health.patient.RequestCallBackAdapter#parse(org.json.JSONObject)
     */
    @Override
    public ArrayList<ListItemAssayModel> parse(JSONObject obj) throws AppPaserException {
        // A missing or non-array "list" gives null here. The returned list starts empty and is
        // filled by parseList.
        JSONArray list = obj.optJSONArray("list");
        ArrayList<ListItemAssayModel> datas = new ArrayList<ListItemAssayModel>();
        ParseUtil.parseList(datas, list, ListItemAssayModel.class);
        return datas;
    }

}
