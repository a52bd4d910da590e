/*
 * Lets a signed-in user change the password. Three text fields share one watcher that enables
 * submit only when all of them are non-empty, and submit() checks the inputs locally before
 * starting UpdatePassTask with the old and new password. The screen is registered on the event bus
 * only between onResume and onPause, so the success event that closes it with result code 1002 is
 * handled only while it is in front. BK.inject must run after setContentView and before init,
 * because init and the watcher use the injected fields.
 */
package com.lanrelor.basichosptial.user;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;

import butterknife.InjectView;
import butterknife.OnClick;

import com.squareup.otto.Subscribe;
import com.lanrelor.basichosptial.Events;
import com.lanrelor.basichosptial.user.task.UpdatePassTask;
import com.lanrelor.jiangsu.jingjiangrenmin.R;

import zj.health.patient.BK;
import zj.health.patient.BusProvider;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseLoadingActivity;
import zj.health.patient.ui.TextWatcherAdapter;
import zj.health.patient.uitls.Toaster;
import zj.health.patient.uitls.ValidUtils;

/**
 * 用户修改密码
 *
 */
public class UpdatePassActivity extends BaseLoadingActivity<Void> {

    @InjectView(R.id.user_old_pass)
    EditText oldPass;

    @InjectView(R.id.user_new_pass)
    EditText newPass;

    @InjectView(R.id.user_config_pass)
    EditText configPass;

    @InjectView(R.id.submit)
    Button submit;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_user_change_pass);
        new HeaderView(this).setTitle(R.string.user_change_pass_title);
        BK.inject(this);
        init();
    }

    /**
     * The same watcher instance is attached to all three fields, so editing any one of them
     * re-evaluates the whole button state.
     */
    private void init() {
        oldPass.addTextChangedListener(submitStatus);
        newPass.addTextChangedListener(submitStatus);
        configPass.addTextChangedListener(submitStatus);
    }

    /**
     * TextUtils.isEmpty treats null and zero-length text alike, so whitespace-only input counts as
     * filled.
     */
    private boolean isEnbale() {
        return !TextUtils.isEmpty(oldPass.getText()) && !TextUtils.isEmpty(
                newPass.getText()) && !TextUtils.isEmpty(configPass.getText());
    }

    private TextWatcherAdapter submitStatus = new TextWatcherAdapter() {
        @Override
        public void afterTextChanged(Editable s) {
            submit.setEnabled(isEnbale());
        }
    };

    @Override public void onLoadFinish(Void aVoid) {

    }

    /**
     * Checks run in order. First the format of each of the three entries is checked, with one
     * toast covering any failure. Then the new password must equal the confirmation. The old
     * password is never compared with the new one.
     */
    @OnClick(R.id.submit)
    public void submit() {
        if(!ValidUtils.isValidPass(oldPass.getText().toString())
                ||!ValidUtils.isValidPass(newPass.getText().toString())
                ||!ValidUtils.isValidPass(configPass.getText().toString())) {
            Toaster.show(this, R.string.valid_pass);
            return;
        }

        if(!ValidUtils.isSame(newPass.getText().toString(), configPass.getText().toString())) {
            Toaster.show(this, R.string.user_pass_not_same);
            return;
        }

        // The task receives this both as context and as listener. No result is read here; success
        // arrives later as a bus event.
        new UpdatePassTask(this, this)
                .setClass(oldPass.getText().toString(), newPass.getText().toString())
                .requestIndex();
    }

    @Override protected void onResume() {
        super.onResume();
        BusProvider.getInstance().register(this);
        // The watcher fires only on text changes, so the button state is synced here for fields
        // that have not been edited yet.
        submit.setEnabled(isEnbale());
    }

    @Override protected void onPause() {
        super.onPause();
        BusProvider.getInstance().unregister(this);
    }

    /**
     * Called by the bus with a RegisterSuccessEvent; it hands result code 1002 to the caller and
     * closes the screen.
     */
    @Subscribe
    public void success(Events.RegisterSuccessEvent event) {
        setResult(1002);
        finish();
    }

}
