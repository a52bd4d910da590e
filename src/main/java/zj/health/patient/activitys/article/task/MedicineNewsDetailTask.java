/*
 * Fetches a single news item under the API name "Z002002" and hands it to a
 * MedinineNewsDetailActivity. Call setClass with the id, then requestIndex. The response is parsed
 * from its "news" object into an ArticleDetailModel and delivered in result. requestNext does
 * nothing and hasMore is always false, because there is only one response.
 */
package zj.health.patient.activitys.article.task;

import android.app.Activity;

import com.pelvofen.httpclient.adapter.AppHttpRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.activitys.article.MedinineNewsDetailActivity;
import zj.health.patient.model.ArticleDetailModel;
import zj.health.patient.ui.ListPagerRequestListener;

public class MedicineNewsDetailTask extends RequestCallBackAdapter<ArticleDetailModel> implements ListPagerRequestListener{

	private AppHttpRequest<ArticleDetailModel> appHttpRequest;
	
	public MedicineNewsDetailTask(Activity activity, Object target) {
		super(activity, target);
		appHttpRequest = new AppHttpRequest<ArticleDetailModel>(activity, this);
		appHttpRequest.setApiName("Z002002");
	}
	
	public MedicineNewsDetailTask setClass(long id){
		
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
		// The target must be a MedinineNewsDetailActivity, or the cast throws ClassCastException.
		MedinineNewsDetailActivity activity = (MedinineNewsDetailActivity)getTarget();
		activity.onLoadFinish(entity);
	}

	@Override
	public ArticleDetailModel parse(JSONObject json)
			throws AppPaserException {
		// A missing "news" key gives null here, and that null reaches the model constructor.
		JSONObject news=json.optJSONObject("news");
		
		return new ArticleDetailModel(news);
	}

}
