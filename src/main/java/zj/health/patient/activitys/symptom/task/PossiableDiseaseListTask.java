/*
 * Fetches a paged list of possible diseases that match the chosen symptoms and question answers,
 * then hands each parsed page to the fragment given as target. The constructor builds one paged
 * request that carries the stored sex and age. setParams then adds the symptom and option id
 * lists, and must run before requestIndex or requestNext sends the request. Each response goes
 * through parse, which turns its JSON "list" array into models, and then through result, which
 * passes the models to the fragment's onLoadFinish.
 */
package zj.health.patient.activitys.symptom.task;

import android.app.Activity;

import com.pelvofen.httpclient.adapter.AppHttpPageRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.activitys.symptom.PossiableDiseaseFragment;
import zj.health.patient.model.ListItemDiseaseModel;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.uitls.NumberUtils;
import zj.health.patient.uitls.ParseUtil;
import zj.health.patient.uitls.SharedPresUtils;

public class PossiableDiseaseListTask extends RequestCallBackAdapter<ArrayList<ListItemDiseaseModel>> implements ListPagerRequestListener {
    private AppHttpPageRequest<ArrayList<ListItemDiseaseModel>> appHttpPageRequest;
    public PossiableDiseaseListTask(Activity context, Object target) {
        super(context, target);
        appHttpPageRequest = new AppHttpPageRequest<>(context,this);
        appHttpPageRequest.setApiName("Z010006");
        // The stored sex flag becomes "M" when true and "F" when false, so only these two values
        // are sent.
        if(SharedPresUtils.getSymptomSex(mActivity)){
            appHttpPageRequest.add("sex","M");
        }else {
            appHttpPageRequest.add("sex","F");
        }
        // The stored age is converted with NumberUtils.toInt so the server receives a number, not
        // the stored text.
        appHttpPageRequest.add("age", NumberUtils.toInt(SharedPresUtils.getSymptomAge(mActivity)));
    }

    /**
     * Returns this so the call can be chained straight after the constructor.
     */
    public PossiableDiseaseListTask setParams(String symptom_id_list, String question_option_id_list) {
        appHttpPageRequest.add("symptom_id_list",symptom_id_list);
        appHttpPageRequest.add("question_option_id_list",question_option_id_list);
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
        // Always reports that more pages remain, whatever the responses contain.
        return true;
    }

    @Override
    public void result(ArrayList<ListItemDiseaseModel> t) {
        // target must be a PossiableDiseaseFragment; any other object throws ClassCastException
        // here.
        PossiableDiseaseFragment f = (PossiableDiseaseFragment) getTarget();
        f.onLoadFinish(t);
    }

    @Override
    public ArrayList<ListItemDiseaseModel> parse(JSONObject obj) throws AppPaserException {
        // optJSONArray gives null when "list" is missing or not an array, and that null is passed
        // on to ParseUtil.parseList as it is.
        JSONArray list = obj.optJSONArray("list");
        ArrayList<ListItemDiseaseModel> datas = new ArrayList<>();
        ParseUtil.parseList(datas, list, ListItemDiseaseModel.class);
        return datas;
    }
}
