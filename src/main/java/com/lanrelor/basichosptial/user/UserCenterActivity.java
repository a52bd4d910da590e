/*
 * Serves as the hub for account actions. onCreate fetches user info through GetUserInfoTask, and
 * onResume shows or hides login, name and logout according to AppContext.isLogin and displays the
 * stored real name. Each menu action first passes through isLogin(), which sends signed-out users
 * to LoginActivity. Profile editing is started for a result, and when it answers with
 * UpdateUserInfoActivity.RESULT_CODE the user info is fetched again.
 */
package com.lanrelor.basichosptial.user;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.InjectView;
import butterknife.OnClick;

import com.lanrelor.basichosptial.user.task.GetUserInfoTask;
import com.lanrelor.jiangsu.jingjiangrenmin.R;

import zj.health.patient.AppConfig;
import zj.health.patient.AppContext;
import zj.health.patient.BK;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseActivity;
import zj.health.patient.uitls.ViewUtils;

public class UserCenterActivity extends BaseActivity {

    @InjectView(R.id.submit) Button logout;

    @InjectView(R.id.user_center_login) Button login;

    @InjectView(R.id.user_center_name) TextView name;

    private AppConfig config;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_user_center);
        BK.inject(this);
        new HeaderView(this).setHome().setTitle(R.string.user_info_center_title);

        config = AppConfig.getInstance(this);
        getUserInfo();
    }

    @Override protected void onResume() {
        super.onResume();

        // login receives isLogin while name and logout receive its negation, so the two groups
        // always switch in opposite directions.
        ViewUtils.setGone(login, AppContext.isLogin);
        ViewUtils.setGone(name, !AppContext.isLogin);
        ViewUtils.setGone(logout, !AppContext.isLogin);

        // When no decrypted real name is stored, the user_info_ok text is shown instead.
        if (AppContext.isLogin) {
            String realName = config.getDecrypt("real_name");
            if (TextUtils.isEmpty(realName)) {
                name.setText(R.string.user_info_ok);
            } else {
                name.setText(realName);
            }
        }
    }

    /**
     * This value is sent both as the "from" extra and as the request code. UpdateUserInfoActivity
     * therefore gets from = 1, which is non-zero, and returns RESULT_CODE on success.
     */
    private final int REQUEST_UPDATE_INFO = 1;

    @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads when the profile edit answers with its RESULT_CODE.
        if (requestCode == REQUEST_UPDATE_INFO && resultCode == UpdateUserInfoActivity.RESULT_CODE) {
            getUserInfo();
        }
    }

    private void getUserInfo() {
        GetUserInfoTask getUserInfoTask = new GetUserInfoTask(this, this);
        getUserInfoTask.requestIndex();
    }

    /**
     * Besides returning false when the user is signed out, this also starts the login screen.
     */
    private boolean isLogin() {
        if (!AppContext.isLogin) {
            startActivity(new Intent(this, LoginActivity.class));
            return false;
        }
        return true;
    }

    /**
     * Clears the in-memory login state, sets auto_login to "0" in AppConfig and closes the screen.
     * The stored profile values are left in place.
     */
    @OnClick(R.id.submit) public void logout() {
        AppConfig config = AppConfig.getInstance(this);
        AppContext.isLogin = false;
        AppContext.session = null;
        config.set("auto_login", "0");
        finish();
    }

    @OnClick({ R.id.user_change_user_info, R.id.user_center_name }) public void info() {
        if (isLogin()) {
            Intent intent = new Intent(this, UpdateUserInfoActivity.class);
            intent.putExtra("from", REQUEST_UPDATE_INFO);
            startActivityForResult(intent, REQUEST_UPDATE_INFO);
        }
    }

    @OnClick(R.id.user_change_pass) public void updatePass() {
        if (isLogin()) {
            Intent intent = new Intent(this, UpdatePassActivity.class);
            startActivity(intent);
        }
    }

    /**
     * Once the user is signed in, this only shows the function_tip toast.
     */
    @OnClick(R.id.user_book_history) public void bookHistory() {
        if (isLogin()) {
            Toast.makeText(this, R.string.function_tip, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Calls isLogin() only for its redirect to the login screen; when the user is already signed
     * in, nothing happens.
     */
    @OnClick(R.id.user_center_login) public void login() {
        isLogin();
    }
}
