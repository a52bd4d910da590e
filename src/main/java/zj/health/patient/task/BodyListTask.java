/*
 * Loads a paged list from the Z010001 API and hands each parsed page to a BodyFragment. The
 * fragment calls requestIndex for the first page and requestNext for later ones. Both go through
 * the owned AppHttpPageRequest, which was given this object as its callback. parse turns the
 * response's list array into models, and result passes them on to the target fragment.
 */
package zj.health.patient.task;

import android.app.Activity;

import com.pelvofen.httpclient.adapter.AppHttpPageRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.fragment.BodyFragment;
import zj.health.patient.model.ListItemBodyModel;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.uitls.ParseUtil;

public class BodyListTask extends RequestCallBackAdapter<ArrayList<ListItemBodyModel>> implements ListPagerRequestListener {
    private AppHttpPageRequest<ArrayList<ListItemBodyModel>> appHttpPageRequest;

    public BodyListTask(Activity activity, Object target) {
        super(activity, target);
        appHttpPageRequest = new AppHttpPageRequest<ArrayList<ListItemBodyModel>>(activity, this);
        appHttpPageRequest.setApiName("Z010001");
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
    public void result(ArrayList<ListItemBodyModel> t) {
        // The target passed to the constructor must be a BodyFragment, or this cast throws.
        BodyFragment fragment = (BodyFragment) getTarget();
        fragment.onLoadFinish(t);
    }

    @Override
    public ArrayList<ListItemBodyModel> parse(JSONObject obj) throws AppPaserException {
        JSONArray list = obj.optJSONArray("list");
        // A fresh list is built for every response, so earlier pages are never appended to here.
        ArrayList<ListItemBodyModel> datas = new ArrayList<ListItemBodyModel>();
        ParseUtil.parseList(datas, list, ListItemBodyModel.class);
        return datas;
    }
}
