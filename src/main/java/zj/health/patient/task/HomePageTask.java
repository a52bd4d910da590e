/*
 * Requests API Z011002 once and treats the list array of the reply as the home header data. result
 * stores it through HomePageConfig with the activity, then posts a HeaderSuccessEvent so that
 * listeners can reload. It implements the pager interface but has only one page, so requestNext
 * does nothing and hasMore is false.
 */
package zj.health.patient.task;

import android.app.Activity;

import com.pelvofen.httpclient.adapter.AppHttpRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.patient.BusProvider;
import zj.health.patient.Events;
import zj.health.patient.HomePageConfig;
import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;

/**
 * 首页头部图片 请求: 保存到 HomePageConfig, 再通知首页的图片 (Events.HeaderSuccessEvent)
 */
public class HomePageTask extends RequestCallBackAdapter<JSONArray> implements ListPagerRequestListener {

    private AppHttpRequest<JSONArray> appHttpRequest;

    public HomePageTask(Activity activity) {
        super(activity);
        appHttpRequest = new AppHttpRequest<JSONArray>(activity, this);
        appHttpRequest.setApiName("Z011002");
    }

    @Override
    public void requestIndex() {
        appHttpRequest.request();
    }

    @Override
    public void requestNext() {
    }

    @Override
    public boolean hasMore() {
        return false;
    }

    @Override
    public JSONArray parse(JSONObject obj) throws AppPaserException {
        // Returns null when the reply has no list array, and result passes that value on
        // unchanged.
        return obj.optJSONArray("list");
    }

    @Override
    public void result(JSONArray list) {
        HomePageConfig.store(mActivity, list);
        BusProvider.getInstance().post(new Events.HeaderSuccessEvent());
    }
}
