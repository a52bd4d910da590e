/*
 * Sends one feedback submission through an AppHttpRequest that reports back to this task. setClass
 * fills the "content" and "contact_way" parameters and must be called before requestIndex sends
 * the request, because the constructor only sets the API name. Paging is a single page:
 * requestNext does nothing and hasMore is false. parse ignores the response body and returns an
 * empty string, and result finishes mActivity.
 */
package zj.health.patient.activitys.more.task;

import android.app.Activity;

import com.lanrelor.basichosptial.Constant;
import com.lanrelor.jiangsu.jingjiangrenmin.R;
import com.pelvofen.httpclient.adapter.AppHttpRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import org.json.JSONObject;

import zj.health.patient.AppContext;
import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;

/**
 * 意见反馈 请求
 *
 */
public class FeedBackTask extends RequestCallBackAdapter<String> implements ListPagerRequestListener {

    private AppHttpRequest<String> appHttpRequest;

    public FeedBackTask(
            final Activity activity, Object tag) {
        super(activity, tag);
        // The request is given this task as its callback, so parse and result below receive its
        // response.
        appHttpRequest = new AppHttpRequest<String>(activity, this);
        appHttpRequest.setApiName(Constant.API_JINGJINANG_FEED_BACK);
    }

    public FeedBackTask setClass(final String content,final String contact_way) {
        // The text the user typed is sent with a formatted string resource and the app version in
        // parentheses appended, all in the one "content" field.
        appHttpRequest.add("content", content + AppContext.appContext().getString(R.string.more_feedback_way, Long.valueOf(3011L)) +
        				"(" + AppContext.mVersion + ")"); 
        appHttpRequest.add("contact_way", contact_way);
        return this;
    }

    @Override
    public int getSuccess() {
        return R.string.more_feedback_3;
    }

    @Override
    public int getError() {

        return -1;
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
    public String parse(JSONObject jsonObj) throws AppPaserException {
        return "";
    }

    @Override
    public void result(String r) {
        // The parsed value is ignored; receiving a result only closes the activity.
        mActivity.finish();
    }

}
