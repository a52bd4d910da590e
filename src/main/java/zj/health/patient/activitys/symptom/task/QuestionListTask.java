/*
 * Loads the question list for one id and delivers each page, sorted, to the QuestionListActivity
 * given as target. Unlike the symptom tasks, this request sends no sex or age, only the id from
 * setParams. requestIndex starts paging and requestNext continues it, and each response passes
 * through parse and then result.
 */
package zj.health.patient.activitys.symptom.task;

import android.app.Activity;

import com.pelvofen.httpclient.adapter.AppHttpPageRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import java.util.ArrayList;
import java.util.Collections;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.activitys.symptom.QuestionListActivity;
import zj.health.patient.model.ListItemQuestion;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.uitls.ParseUtil;

public class QuestionListTask extends RequestCallBackAdapter<ArrayList<ListItemQuestion>> implements ListPagerRequestListener {
    private AppHttpPageRequest<ArrayList<ListItemQuestion>> appHttpPageRequest;
    public QuestionListTask(Activity context, Object target) {
        super(context, target);
        appHttpPageRequest = new AppHttpPageRequest<>(context,this);
        appHttpPageRequest.setApiName("Z010008");
    }

    /**
     * Sends the id under the key "id" and returns this for chaining. It must be called before the
     * first request.
     */
    public QuestionListTask setParams(long id) {
        appHttpPageRequest.add("id",id);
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
        // Uses the request's isEnd result unchanged as the answer.
        return appHttpPageRequest.isEnd();
    }

    @Override
    public void result(ArrayList<ListItemQuestion> t) {
        // target must be a QuestionListActivity, or this cast throws ClassCastException.
        QuestionListActivity f = (QuestionListActivity) getTarget();
        f.onLoadFinish(t);
    }

    @Override
    public ArrayList<ListItemQuestion> parse(JSONObject obj) throws AppPaserException {
        JSONArray list = obj.optJSONArray("list");
        ArrayList<ListItemQuestion> datas = new ArrayList<>();
        ParseUtil.parseList(datas, list, ListItemQuestion.class);
        // Sorts by ListItemQuestion's natural ordering, so the activity gets rows in that order
        // rather than in server order. The sort covers one page at a time, not rows already
        // loaded.
        Collections.sort(datas);
        return datas;
    }
}
