/*
 * Loads a paged list of article items for one class id under the API name "Z002004" and hands each
 * page to an ArticleMultiListFragment. requestIndex starts the pager with requestInit, requestNext
 * asks it for another page, and hasMore reports the pager's isEnd state. Each response goes
 * through parse, which builds a fresh item list, and then through result to the fragment. Set the
 * class id with setClass before calling requestIndex.
 */
package zj.health.patient.activitys.article.task;

import android.app.Activity;

import com.pelvofen.httpclient.adapter.AppHttpPageRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.activitys.article.ArticleMultiListFragment;
import zj.health.patient.model.ListItemActicleModel;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.uitls.ParseUtil;

public class ArticleListTask extends RequestCallBackAdapter<ArrayList<ListItemActicleModel>> implements ListPagerRequestListener{

	private AppHttpPageRequest<ArrayList<ListItemActicleModel>> appHttpPageRequest;
	
	public ArticleListTask(Activity activity, Object target) {
		super(activity, target);
		appHttpPageRequest = new AppHttpPageRequest<ArrayList<ListItemActicleModel>>(activity, this);
		appHttpPageRequest.setApiName("Z002004");
	}
	
	public ArticleListTask setClass(int id){
		
		// Stores the id as "class_id" on the one pager used for every page, and returns this for
		// chaining.
		appHttpPageRequest.add("class_id", id);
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
		
		return appHttpPageRequest.isEnd();
	}

	@Override
	public void result(ArrayList<ListItemActicleModel> entity) {
		
		// The target must be an ArticleMultiListFragment, or the cast throws ClassCastException.
		ArticleMultiListFragment fragment=(ArticleMultiListFragment)getTarget();
		fragment.onLoadFinish(entity);
	}

	@Override
	public ArrayList<ListItemActicleModel> parse(JSONObject json)
			throws AppPaserException {
		
		// A missing or non-array "list" gives null here. A new list is built on every call, so
		// result receives only the items from the current response, not a running total.
		JSONArray arr=json.optJSONArray("list");
		ArrayList<ListItemActicleModel> datas=new ArrayList<ListItemActicleModel>();
		ParseUtil.parseList(datas, arr, ListItemActicleModel.class);
		
		return datas;
	}

}
