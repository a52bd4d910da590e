/*
 * Loads the user's booking history page by page from U002001 through AppHttpPageRequest.
 * requestIndex starts over with requestInit, and requestNext asks for the following page. Each
 * parsed page goes to the target's onLoadFinish. The target must be a UserBookHistoryFragment, or
 * the cast in result throws ClassCastException.
 */
package com.lanrelor.basichosptial.user.task;

import android.app.Activity;

import com.lanrelor.basichosptial.model.ListItemRegisterBookHistoryModel;
import com.lanrelor.basichosptial.user.UserBookHistoryFragment;
import com.pelvofen.httpclient.adapter.AppHttpPageRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.uitls.ParseUtil;

/**
 * 登录用户的预约记录 (分页)
 */
public class ListUserBookHistoryTask extends RequestCallBackAdapter<ArrayList<ListItemRegisterBookHistoryModel>> implements ListPagerRequestListener {

    private AppHttpPageRequest<ArrayList<ListItemRegisterBookHistoryModel>> appHttpPageRequest;

    public ListUserBookHistoryTask(Activity activity, Object target) {
        super(activity, target);
        appHttpPageRequest = new AppHttpPageRequest<ArrayList<ListItemRegisterBookHistoryModel>>(activity, this);
        appHttpPageRequest.setApiName("U002001");
    }

    @Override
    public void requestIndex() {
        appHttpPageRequest.requestInit();
    }

    @Override
    public void requestNext() {
        appHttpPageRequest.request();
    }

    /**
     * 同其它分页任务: 返回分页请求的 isEnd
     */
    @Override
    public boolean hasMore() {
        return appHttpPageRequest.isEnd();
    }

    @Override
    public void result(ArrayList<ListItemRegisterBookHistoryModel> t) {
        UserBookHistoryFragment f = (UserBookHistoryFragment) getTarget();
        f.onLoadFinish(t);
    }

    @Override
    public ArrayList<ListItemRegisterBookHistoryModel> parse(JSONObject obj) throws AppPaserException {
        // datas is created here and filled in place by parseList, so the same list object is
        // returned for each page even when "list" is absent.
        JSONArray list = obj.optJSONArray("list");
        ArrayList<ListItemRegisterBookHistoryModel> datas = new ArrayList<ListItemRegisterBookHistoryModel>();
        ParseUtil.parseList(datas, list, ListItemRegisterBookHistoryModel.class);
        return datas;
    }
}
