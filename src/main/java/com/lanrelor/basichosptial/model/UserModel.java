/*
 * The signed-in user's profile, parsed from JSON. Its store method publishes the profile app-wide:
 * it updates the shared AppContext statics and persists personal fields through AppConfig. Name,
 * ID card, treatment card and address are stored encrypted, while sex is saved with a plain set.
 */
package com.lanrelor.basichosptial.model;

import android.content.Context;
import android.text.TextUtils;

import org.json.JSONObject;

import zj.health.patient.AppConfig;
import zj.health.patient.AppContext;

/**
 * 登录用户 (U001003 / U001007 的 user)
 */
public class UserModel {
    public long id;
    public String phone;
    public String real_name;
    /**
     * "1" 男, "2" 女
     */
    public String sex;
    public String address;
    public String id_card;
    public String treate_card;
    /**
     * 登录返回的 session, 其它接口没有
     */
    public String session;

    public UserModel(JSONObject obj) {
        id = obj.optLong("id");
        phone = obj.optString("phone");
        real_name = obj.optString("real_name");
        sex = obj.optString("sex");
        address = obj.optString("address");
        id_card = obj.optString("id_card");
        treate_card = obj.optString("treate_card");
    }

    /**
     * 记为已登录 (有 session 时换新), 个人资料加密保存
     */
    public void store(Context context) {
        // GetUserInfoTask builds its model without a session. This check therefore keeps the
        // existing AppContext.session when that result is stored, instead of clearing it.
        if (!TextUtils.isEmpty(session)) {
            AppContext.session = session;
        }
        AppContext.isLogin = true;
        AppContext.userInfo = this;

        AppConfig config = AppConfig.getInstance(context);
        config.storeEncrypt("real_name", real_name);
        config.storeEncrypt("id_card", id_card);
        config.storeEncrypt("treate_card", treate_card);
        config.storeEncrypt("address", address);
        config.set("user_sex", sex);
    }
}
