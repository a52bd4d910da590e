/*
 * Drives a phone-number sign-up screen: the user requests a verification code, then submits phone,
 * password, confirmation and code. A watcher on the phone field enables the code button only while
 * that field is non-empty. getNum sends the code request and starts a 60-second TimeCount that
 * locks the button. The isRun flag, shared by the watcher, onResume and TimeCount, stops typing
 * from undoing that lock. submit checks the fields before sending UserRegisterTask, and a
 * RegisterSuccessEvent arriving over the bus opens LoginActivity with the phone.
 */
package com.lanrelor.basichosptial.user;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.EditText;

import butterknife.InjectView;
import butterknife.OnClick;

import com.squareup.otto.Subscribe;
import com.lanrelor.basichosptial.Events;
import com.lanrelor.basichosptial.register.task.PhoneValidTask;
import com.lanrelor.basichosptial.user.task.UserRegisterTask;
import com.lanrelor.jiangsu.jingjiangrenmin.R;

import zj.health.patient.BK;
import zj.health.patient.BusProvider;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseLoadingActivity;
import zj.health.patient.ui.TextWatcherAdapter;
import zj.health.patient.uitls.ActivityUtils;
import zj.health.patient.uitls.TextWatcherFactory;
import zj.health.patient.uitls.Toaster;
import zj.health.patient.uitls.ValidUtils;

public class UserRegisterActivity extends BaseLoadingActivity<Void> {
    @InjectView(R.id.user_pass)
    EditText pass;
    @InjectView(R.id.submit)
    Button submit;
    @InjectView(R.id.user_phone)
    EditText name;
    @InjectView(R.id.user_config_pass)
    EditText Configpass;
    @InjectView(R.id.user_config_num)
    Button number;
    @InjectView(R.id.user_ver)
    EditText user_ver;
    private TextWatcherFactory watcherFactory;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_user_register);
        // Views must be injected before init(), which adds listeners to them.
        BK.inject(this);
        new HeaderView(this).setTitle(R.string.user_register_title);
        watcherFactory = new TextWatcherFactory();
        init();
    }

    private String nextTimes;

    private void init() {
        nextTimes = getString(R.string.user_next_times);
        // The four inputs and the submit button are handed to the factory, and onResume calls
        // valid() on it each time the screen returns.
        watcherFactory.addEdit(name).addEdit(user_ver).addEdit(pass).addEdit(Configpass);
        watcherFactory.setSubmit(submit);
        name.addTextChangedListener(login);
    }

    /**
     * Package-private so the Icicle helper can save and restore it; it is true from a TimeCount
     * tick until that timer finishes.
     */
    boolean isRun = false;
    private TextWatcher login = new TextWatcherAdapter() {
        @Override
        public void afterTextChanged(Editable s) {
            // While the countdown runs, edits to the phone field leave the code button as
            // TimeCount set it.
            if (!isRun) {
                update();
            }
        }
    };

    private void update() {
        number.setEnabled(validName());
    }

    private boolean validName() {
        return !TextUtils.isEmpty(name.getText());
    }

    @OnClick(R.id.submit)
    public void submit() {
        // Checks run in the order phone, password, matching confirmation; the first failure shows
        // its toast and nothing is sent. The code in user_ver is sent as typed.
        if (!ValidUtils.isValidPhoneNumber(name.getText().toString())) {
            Toaster.show(this, R.string.valid_phone);
            return;
        }else if (!ValidUtils.isValidPass(pass.getText().toString())) {
            Toaster.show(this, R.string.valid_pass);
            return;
        }else if (!ValidUtils.isSame(pass.getText().toString(),Configpass.getText().toString())) {
            Toaster.show(this, R.string.valid_pass_same);
            return;
        }
        UserRegisterTask registerTask = new UserRegisterTask(this, this);
        registerTask.setParams(name.getText().toString(), pass.getText().toString(), user_ver.getText().toString());
        registerTask.requestIndex();
    }
    @OnClick(R.id.user_config_num)
    public void getNum() {
        if (!ValidUtils.isValidPhoneNumber(name.getText().toString())) {
            Toaster.show(this, R.string.valid_phone);
            return;
        }
        // The countdown starts right after the request is sent, without waiting for its reply.
        new PhoneValidTask(this,this).setClass(name.getText().toString()).requestIndex();

        start();
    }
    private TimeCount timeCount;
    public void start() {
        // 60000 ms in total with 1000 ms steps gives about sixty ticks, each showing the seconds
        // left.
        timeCount = new TimeCount(60000, 1000);
        timeCount.start();
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops later ticks from touching the button after the activity is gone.
        if(timeCount!=null) {
            timeCount.cancel();
        }
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registered here and unregistered in onPause, so success() receives events only while the
        // screen is in front.
        BusProvider.getInstance().register(this);
        watcherFactory.valid();
        // Refreshes the code button on resume, since the phone text may have changed or been
        // restored; a running countdown keeps it locked.
        if (timeCount == null || !isRun) {
            update();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        BusProvider.getInstance().unregister(this);
    }
    @Subscribe
    public void success(Events.RegisterSuccessEvent event) {
        // The phone typed on this screen is passed to the login screen as the phone extra.
        ActivityUtils.startActivity(this,LoginActivity.class, new ActivityUtils.OnIntentPutListener() {
            @Override
            public void put(Intent intent) {
                intent.putExtra("phone",name.getText().toString());

            }
        });
    }
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);//参数依次为总时长,和计时的时间间隔
        }

        @Override
        public void onFinish() {//计时完毕时触发
            // Unlocks the button, restores its tip text and clears isRun so the phone watcher
            // governs the button again.
            number.setEnabled(true);
            number.setText(R.string.user_ver_tip);
            isRun = false;
        }

        @Override
        public void onTick(long millisUntilFinished) {//计时过程显示

            number.setEnabled(false);
            isRun = true;
            // Integer division drops the remainder, so 58999 ms left shows 58.
            number.setText(String.format(nextTimes, String.valueOf(millisUntilFinished / 1000L)));
        }
    }
    @Override
    public void onLoadFinish(Void aVoid) {

    }
}
