/*
 * Signs a user in with phone number and password and keeps the remember-password and auto-login
 * choices in AppConfig between runs. On create it restores the from flag and fills the name and,
 * when remembered, the decrypted password, and it may log in at once. LoginTask reports back
 * through onLoadFinish, which stores the choices and the user, then either returns RESULT_CODE to
 * the caller or opens the user center. The click handlers tie the boxes: checking auto-login also
 * checks remember-password, and clearing remember-password clears auto-login.
 */
package com.lanrelor.basichosptial.user;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.basichosptial.model.UserModel;
import com.lanrelor.basichosptial.user.task.ForgetPassTask;
import com.lanrelor.basichosptial.user.task.LoginTask;
import com.lanrelor.jiangsu.jingjiangrenmin.R;

import zj.health.patient.AppConfig;
import zj.health.patient.BK;
import zj.health.patient.activitys.base.BaseLoadingActivity;
import zj.health.patient.ui.TextWatcherAdapter;
import zj.health.patient.uitls.AesUtils;
import zj.health.patient.uitls.Toaster;
import zj.health.patient.uitls.UIHelper;
import zj.health.patient.uitls.ValidUtils;

public class LoginActivity extends BaseLoadingActivity<UserModel> implements DialogInterface.OnClickListener {
    @InjectView(R.id.user_rember_psw)
    CheckBox rember;
    @InjectView(R.id.submit)
    Button submit;
    @InjectView(R.id.user_pass)
    EditText pass;
    @InjectView(R.id.user_name)
    EditText name;
    @InjectView(R.id.header_title)
    TextView title;
    @InjectView(R.id.user_auto_login)
    CheckBox auto;
    private LoginTask loginTask;

    /**
     * Nonzero when the caller passed a nonzero from extra; a successful login then ends with
     * setResult instead of opening the user center. It is saved and restored through Bundles.
     */
    int from;

    public final static int RESULT_CODE = 1002;

    /**
     * Keeps submit enabled only while both name and password hold text.
     */
    private TextWatcher login = new TextWatcherAdapter() {
        public void afterTextChanged(Editable editable) {
            submit.setEnabled(loginEnabled());
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.setContentView(R.layout.layout_user_login);
        BK.inject(this);

        title.setText(R.string.user_login_title);
        init(savedInstanceState);
    }

    private void init(Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            // A fresh start reads from from the intent, defaulting to 0; after recreation the
            // saved value is used instead.
            from = getIntent().getIntExtra("from", 0);
        } else {
            Bundles.restoreInstanceState(this, savedInstanceState);
        }
        // The listeners are added before the fields are filled below, so the prefilled text also
        // updates the submit button.
        name.addTextChangedListener(login);
        pass.addTextChangedListener(login);

        AppConfig config = AppConfig.getInstance(this);
        String rememberPass = config.get("re_pass");
        String userName = config.get("user_name");
        String autoLogin = config.get("auto_login");
        name.setText(userName);
        if ("1".equals(rememberPass)) {
            rember.setChecked(true);
            // The stored password was encrypted together with the user name, so the saved
            // user_name is passed here to decrypt it.
            pass.setText(AesUtils.decryptValue(userName, config.get("pass_word")));
        }
        if ("1".equals(autoLogin)) {
            auto.setChecked(true);
            // Auto-login runs only when the restored name and password pass the same checks as
            // submit; it skips submit's setUserName because the name came from config.
            if (ValidUtils.isValidPhoneNumber(name.getText().toString()) &&
                    ValidUtils.isValidPass(pass.getText().toString())) {
                login();
            }
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundles.saveInstanceState(this, outState);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        name.setText(intent.getStringExtra("phone"));
        // Clearing the password also disables submit through the text watcher.
        pass.setText(null);
    }

    @OnClick(R.id.header_left_small)
    public void back() {
        finish();
    }

    private void login() {
        loginTask = new LoginTask(this, this);
        loginTask.setClass(name.getText().toString(), pass.getText().toString());
        loginTask.requestIndex();
    }

    private boolean loginEnabled() {
        return !TextUtils.isEmpty(name.getText()) && !TextUtils.isEmpty(pass.getText());
    }

    @OnClick(R.id.submit)
    public void submit() {
        if (!ValidUtils.isValidPhoneNumber(name.getText().toString())) {
            Toaster.show(this, R.string.valid_phone);
        } else if (!ValidUtils.isValidPass(pass.getText().toString())) {
            Toaster.show(this, R.string.valid_pass);
        } else {
            AppConfig config = AppConfig.getInstance(this);
            config.setUserName(name.getText().toString());
            login();
        }
    }

    @OnClick(R.id.user_register)
    public void register() {
        startActivity(new Intent(this, UserRegisterActivity.class));
    }

    @OnClick(R.id.user_password_find)
    public void pass() {
        if (!ValidUtils.isValidPhoneNumber(name.getText().toString())) {
            Toaster.show(this, R.string.valid_phone);
        } else {
            UIHelper.getPass(this, this).show();
        }
    }

    @OnClick(R.id.user_auto_login)
    public void auto(CheckBox c) {
        // Checking auto-login also checks remember-password; unchecking auto-login leaves
        // remember-password as it is.
        rember.setChecked(true);
    }

    @OnClick(R.id.user_rember_psw)
    public void rember() {
        // The click has already toggled the box, so this reads its new state; turning
        // remember-password off also turns auto-login off.
        if (!rember.isChecked()) {
            rember.setChecked(false);
            auto.setChecked(false);
        } else {
            rember.setChecked(true);
        }
    }

    @Override
    public void onLoadFinish(UserModel t) {
        AppConfig config = AppConfig.getInstance(this);
        String userName = name.getText().toString();
        config.setUserName(name.getText().toString());
        // Both re_pass and auto_login become 1 here; with only remember checked, re_pass is 1 and
        // auto_login 0. In both cases the password is saved encrypted with the name.
        if (auto.isChecked()) {
            config.set("re_pass", "1");
            config.set("auto_login", "1");
            config.set("pass_word", AesUtils.encryptValue(userName, pass.getText().toString()));
        } else if (rember.isChecked()) {
            config.set("re_pass", "1");
            config.set("auto_login", "0");
            config.set("pass_word", AesUtils.encryptValue(userName, pass.getText().toString()));
        } else {
            // Neither box checked: no password is kept, and no auto-login.
            config.set("re_pass", "0");
            config.set("auto_login", "0");
            config.set("pass_word", "");
        }
        t.store(this);
        // A caller that passed a nonzero from gets RESULT_CODE (1002) back; otherwise the user
        // center opens. The login screen finishes in both cases.
        if (from != 0) {
            setResult(RESULT_CODE);
        } else {
            startActivity(new Intent(this, UserCenterActivity.class));
        }
        finish();
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (DialogInterface.BUTTON_POSITIVE == which) {
            // Only the positive button sends the reset request, for the number currently in the
            // name field.
            new ForgetPassTask(this, this).setClass(name.getText().toString()).requestIndex();
        }
    }

}
