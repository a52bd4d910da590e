/*
 * Edits the signed-in user's profile. init fills the fields from AppContext.userInfo and attaches
 * a shared watcher that enables submit once name, ID card and address are filled. submit()
 * validates the ID card and sends every value through UpdateUserInfoTask, and the success event
 * then stores the values in AppConfig and closes the screen. The from value decides whether
 * RESULT_CODE is returned; it comes from the launching intent on a first start and from saved
 * state after recreation. The screen is registered on the bus only from onResume to onPause, so
 * the success event is received only while it is in front.
 */
package com.lanrelor.basichosptial.user;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;

import butterknife.InjectView;
import butterknife.OnClick;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.squareup.otto.Subscribe;
import com.lanrelor.basichosptial.Events;
import com.lanrelor.basichosptial.user.task.UpdateUserInfoTask;
import com.lanrelor.jiangsu.jingjiangrenmin.R;

import zj.health.patient.AppConfig;
import zj.health.patient.AppContext;
import zj.health.patient.BK;
import zj.health.patient.BusProvider;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseLoadingActivity;
import zj.health.patient.ui.TextWatcherAdapter;
import zj.health.patient.uitls.Toaster;
import zj.health.patient.uitls.ValidUtils;

public class UpdateUserInfoActivity extends BaseLoadingActivity<Void> {
    @InjectView(R.id.user_update_sex_1) RadioButton feman;
    @InjectView(R.id.submit) Button submit;
    @InjectView(R.id.user_update_idcard) EditText idcard;
    @InjectView(R.id.user_update_address) EditText address;
    @InjectView(R.id.user_update_name) EditText name;
    @InjectView(R.id.user_update_treate) EditText identifyNo;
    @InjectView(R.id.user_update_sex) RadioButton man;

    /**
     * Is 0 when the screen is launched without a "from" extra; any non-zero value makes success()
     * report RESULT_CODE.
     */
    int from;

    private AppConfig config;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_user_change_info);

        BK.inject(this);

        new HeaderView(this).setTitle(R.string.user_change_info_title);

        config = AppConfig.getInstance(this);

        init(savedInstanceState);
    }

    /**
     * The caller compares this code in onActivityResult to learn that the profile was saved.
     */
    public static final int RESULT_CODE = 1003;

    /**
     * Only a fresh start reads the intent. After recreation the saved value of from is used
     * instead, so the two sources are never mixed.
     */
    private void init(Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            from = getIntent().getIntExtra("from", 0);
        } else {
            Bundles.restoreInstanceState(this, savedInstanceState);
        }

        // The listeners are attached before the setText calls below, so filling the fields already
        // fires the watcher and sets the button state.
        name.addTextChangedListener(submitStatus);
        idcard.addTextChangedListener(submitStatus);
        identifyNo.addTextChangedListener(submitStatus);
        address.addTextChangedListener(submitStatus);
        name.setText(AppContext.userInfo.real_name);
        // Sex "1" checks man; any other value, null included, checks feman.
        if ("1".equals(AppContext.userInfo.sex)) {
            man.setChecked(true);
        } else {
            feman.setChecked(true);
        }
        address.setText(AppContext.userInfo.address);
        idcard.setText(AppContext.userInfo.id_card);
        identifyNo.setText(AppContext.userInfo.treate_card);
    }

    /**
     * identifyNo has a watcher but is not part of this check, so it may be left empty.
     */
    private boolean isEnbale() {
        return !TextUtils.isEmpty(name.getText()) && !TextUtils.isEmpty(idcard.getText())
                && !TextUtils.isEmpty(address.getText());
    }

    private TextWatcherAdapter submitStatus = new TextWatcherAdapter() {
        @Override public void afterTextChanged(Editable s) {
            submit.setEnabled(isEnbale());
        }
    };

    @OnClick(R.id.submit) public void submit() {
        if (!ValidUtils.isValidIdCard(idcard)) {
            Toaster.show(this, R.string.valid_idcard);
            return;
        }

        // Sex is sent as "1" when man is checked and as "2" otherwise; success() stores the same
        // mapping.
        new UpdateUserInfoTask(this, this).setClass(name.getText().toString(),
                identifyNo.getText().toString(), idcard.getText().toString(), man.isChecked() ? "1" : "2",
                address.getText().toString()).requestIndex();
    }

    @Override protected void onResume() {
        super.onResume();
        BusProvider.getInstance().register(this);
        submit.setEnabled(isEnbale());
    }

    @Override protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundles.saveInstanceState(this, outState);
    }

    @Override protected void onPause() {
        super.onPause();
        BusProvider.getInstance().unregister(this);
    }

    /**
     * Stores the four text values with storeEncrypt and the sex code with plain set. All values
     * are read from the fields as they are when the event arrives.
     */
    @Subscribe public void success(Events.RegisterSuccessEvent event) {
        config.storeEncrypt("real_name", name.getText().toString());
        config.storeEncrypt("id_card", idcard.getText().toString());
        config.storeEncrypt("treate_card", identifyNo.getText().toString());
        config.storeEncrypt("address", address.getText().toString());
        config.set("user_sex", man.isChecked() ? "1" : "2");

        if (from != 0) {
            setResult(RESULT_CODE);
        }
        finish();
    }

    @Override public void onLoadFinish(Void aVoid) {

    }
}
