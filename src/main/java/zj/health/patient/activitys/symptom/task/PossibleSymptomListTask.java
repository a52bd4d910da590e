/*
 * Fetches a paged list of possible symptoms for one body part, filtered by the stored sex and age,
 * and hands each page to the fragment given as target. The constructor prepares the request with
 * sex and age. setParams adds the body part id and must run before requestIndex or requestNext.
 * parse turns the JSON "list" array into models, and result passes them to the fragment's
 * onLoadFinish.
 */
package zj.health.patient.activitys.symptom.task;

import android.app.Activity;

import com.pelvofen.httpclient.adapter.AppHttpPageRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.activitys.symptom.PossibleSymptomFragment;
import zj.health.patient.model.ListItemPossibleSymptomModel;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.uitls.NumberUtils;
import zj.health.patient.uitls.ParseUtil;
import zj.health.patient.uitls.SharedPresUtils;

public class PossibleSymptomListTask extends RequestCallBackAdapter<ArrayList<ListItemPossibleSymptomModel>> implements ListPagerRequestListener {
    private AppHttpPageRequest<ArrayList<ListItemPossibleSymptomModel>> appHttpPageRequest;
    public PossibleSymptomListTask(Activity context, Object target) {
        super(context, target);
        appHttpPageRequest = new AppHttpPageRequest<>(context,this);
        appHttpPageRequest.setApiName("Z010002");
        // A true sex flag sends "M" and a false one sends "F".
        if(SharedPresUtils.getSymptomSex(mActivity)){
            appHttpPageRequest.add("sex","M");
        }else {
            appHttpPageRequest.add("sex","F");
        }
        // Age is stored as text and converted with NumberUtils.toInt before it is sent.
        appHttpPageRequest.add("age", NumberUtils.toInt(SharedPresUtils.getSymptomAge(mActivity)));
    }

    /**
     * Sends the id as human_body_id. The call returns this, so it chains after the constructor.
     */
    public PossibleSymptomListTask setParams(long id) {
        appHttpPageRequest.add("human_body_id",id);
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
        // Passes on the request's own isEnd result unchanged, so paging stops or continues by that
        // flag alone.
        return appHttpPageRequest.isEnd();
    }

    @Override
    public void result(ArrayList<ListItemPossibleSymptomModel> t) {
        // target must be a PossibleSymptomFragment, or this cast throws ClassCastException.
        PossibleSymptomFragment f = (PossibleSymptomFragment) getTarget();
        f.onLoadFinish(t);
    }

    @Override
    public ArrayList<ListItemPossibleSymptomModel> parse(JSONObject obj) throws AppPaserException {
        // A missing or non-array "list" becomes null here and is passed to ParseUtil.parseList as
        // it is.
        JSONArray list = obj.optJSONArray("list");
        ArrayList<ListItemPossibleSymptomModel> datas = new ArrayList<>();
        ParseUtil.parseList(datas, list, ListItemPossibleSymptomModel.class);
        return datas;
    }
}
