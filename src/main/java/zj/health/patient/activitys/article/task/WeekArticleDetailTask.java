/*
 * Fetches one weekly article under the API name "Z002003" and hands it to a
 * WeekArticleDetailActivity. Call setClass with the id, then requestIndex. The response is turned
 * into an ArticleWeekDetailModel built from two parts: the "news" object and the "list" array. The
 * task loads one response only, so requestNext is empty and hasMore is always false.
 */
package zj.health.patient.activitys.article.task;

import android.app.Activity;

import com.pelvofen.httpclient.adapter.AppHttpRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.activitys.article.WeekArticleDetailActivity;
import zj.health.patient.model.ArticleWeekDetailModel;
import zj.health.patient.ui.ListPagerRequestListener;

public class WeekArticleDetailTask extends RequestCallBackAdapter<ArticleWeekDetailModel> implements ListPagerRequestListener{

	private AppHttpRequest<ArticleWeekDetailModel> appHttpRequest;
	
	public WeekArticleDetailTask(Activity activity, Object target) {
		super(activity, target);
		appHttpRequest = new AppHttpRequest<ArticleWeekDetailModel>(activity, this);
		appHttpRequest.setApiName("Z002003");
	}
	
	public WeekArticleDetailTask setClass(long id){
		
		// Adds the id as the "id" parameter and returns this for chaining.
		appHttpRequest.add("id", id);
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
	public void result(ArticleWeekDetailModel entity) {
		
		// The target must be a WeekArticleDetailActivity, or the cast throws ClassCastException.
		WeekArticleDetailActivity activity = (WeekArticleDetailActivity)getTarget();
		activity.onLoadFinish(entity);
	}

	@Override
	public ArticleWeekDetailModel parse(JSONObject json)
			throws AppPaserException {
		// Both lookups are optional reads. Either one is null when its key is missing or has the
		// wrong JSON type, and both are passed to the model as they are.
		JSONObject news=json.optJSONObject("news");
		JSONArray list=json.optJSONArray("list");
		return new ArticleWeekDetailModel(news,list);
	}

}
