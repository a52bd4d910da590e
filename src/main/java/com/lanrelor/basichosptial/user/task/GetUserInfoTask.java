/*
 * Fetches the signed-in user's profile; the request carries no parameters. parse requires a "user"
 * object and throws AppPaserException without it. result stores the model through UserModel.store,
 * which keeps the current session because this model has none.
 */
package com.lanrelor.basichosptial.user.task;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.TextView;

import com.lanrelor.basichosptial.Constant;
import com.lanrelor.basichosptial.model.UserModel;
import com.lanrelor.jiangsu.jingjiangrenmin.R;
import com.pelvofen.httpclient.adapter.AppHttpRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;

/**
 * 取登录用户的资料: 存入 AppContext.userInfo 与本地配置, 并更新用户中心显示的姓名
 */
public class GetUserInfoTask extends RequestCallBackAdapter<UserModel> {

    private AppHttpRequest<UserModel> appHttpRequest;

    public GetUserInfoTask(Activity activity, Object target) {
        super(activity, target);
        appHttpRequest = new AppHttpRequest<UserModel>(activity, this);
        appHttpRequest.setApiName(Constant.API_JINGJINANG_GET_PERSONAL_INFO);
    }

    public void requestIndex() {
        appHttpRequest.request();
    }

    @Override
    public void result(UserModel t) {
        t.store(mActivity);
        // 用户中心没有 onLoadFinish, 姓名在这里更新
        TextView name = (TextView) mActivity.findViewById(R.id.user_center_name);
        // findViewById returns null when the hosting activity has no user_center_name view, so the
        // name is updated only on that screen. An empty real_name never blanks a name already
        // shown.
        if (name != null && !TextUtils.isEmpty(t.real_name)) {
            name.setText(t.real_name);
        }
    }

    @Override
    public UserModel parse(JSONObject obj) throws AppPaserException {
        JSONObject user = obj.optJSONObject("user");
        if (user == null) {
            throw new AppPaserException("user", null);
        }
        return new UserModel(user);
    }
}
