/*
 * Fetches a single item under the API name "Z002002" and hands it to a WeekArticleDetail2Activity.
 * The API name, the "id" parameter and the parse from the "news" object all match
 * MedicineNewsDetailTask; only the target type differs. Call setClass, then requestIndex. There is
 * one response, so requestNext is empty and hasMore is false.
 */
package zj.health.patient.activitys.article.task;

import android.app.Activity;

import com.pelvofen.httpclient.adapter.AppHttpRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.activitys.article.WeekArticleDetail2Activity;
import zj.health.patient.model.ArticleDetailModel;
import zj.health.patient.ui.ListPagerRequestListener;

public class WeekArticleDetailTask2 extends RequestCallBackAdapter<ArticleDetailModel> implements ListPagerRequestListener{

	private AppHttpRequest<ArticleDetailModel> appHttpRequest;
	
	public WeekArticleDetailTask2(Activity activity, Object target) {
		super(activity, target);
		appHttpRequest = new AppHttpRequest<ArticleDetailModel>(activity, this);
		appHttpRequest.setApiName("Z002002");
	}
	
	public WeekArticleDetailTask2 setClass(long id){
		
		// Adds the id as the "id" parameter and returns this, so it can be chained before
		// requestIndex.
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
	public void result(ArticleDetailModel entity) {
		
		// The target must be a WeekArticleDetail2Activity, or the cast throws ClassCastException.
		WeekArticleDetail2Activity activity = (WeekArticleDetail2Activity)getTarget();
		activity.onLoadFinish(entity);
	}

	@Override
	public ArticleDetailModel parse(JSONObject json)
			throws AppPaserException {
		// A missing or non-object "news" yields null, and the model is still constructed from it.
		JSONObject news=json.optJSONObject("news");
		return new ArticleDetailModel(news);
	}

}
