/*
 * Collects a feedback message and a contact entry and sends them. After binding views, one text
 * watcher is registered on both fields and enables submit only while both are non-empty. On submit
 * the contact must pass the phone-number or email check. If it does, a FeedBackTask is built with
 * both texts and started; otherwise a toast is shown and nothing is sent.
 */
package zj.health.patient.activitys.more;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.EditText;

import butterknife.InjectView;
import butterknife.OnClick;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.jiangsu.jingjiangrenmin.R;

import zj.health.patient.BK;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseLoadingActivity;
import zj.health.patient.activitys.more.task.FeedBackTask;
import zj.health.patient.ui.TextWatcherAdapter;
import zj.health.patient.uitls.Toaster;
import zj.health.patient.uitls.ValidUtils;

public class FeedBackActivity extends BaseLoadingActivity<String> {

    @InjectView(R.id.feedback_userinfo)
    EditText feedback_userinfo;
    @InjectView(R.id.feedback_content)
    EditText feedback_content;
    @InjectView(R.id.feedback_submit)
    Button feedback_submit;

    String str_feedback_content;
    String str_feedback_userinfo;

    /**
     * Shared by both fields. It reads feedback_submit, which is set only once BK.inject has run,
     * and it is attached after that in init. The button's state before the first edit comes from
     * the layout.
     */
    private TextWatcher feed = new TextWatcherAdapter() {
        @Override
        public void afterTextChanged(Editable s) {
            feedback_submit.setEnabled(submitEnabled());
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_feedback);

        // Must follow setContentView, because binding looks up views in the inflated layout. It
        // must also come before init, which uses the bound fields.
        BK.inject(this);
        new HeaderView(this).setTitle(R.string.more_feedback);
        getContent();
        init(savedInstanceState);
    }

    private void getContent() {

    }

    private void init(Bundle savedInstanceState){
        if(savedInstanceState != null){
            Bundles.restoreInstanceState(this, savedInstanceState);
        }

        feedback_content.addTextChangedListener(feed);
        feedback_userinfo.addTextChangedListener(feed);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundles.saveInstanceState(this, outState);
    }

    @OnClick(R.id.feedback_submit) public void feedback(){
        // The texts are copied into fields at click time, so they hold the values from the most
        // recent submit attempt.
        str_feedback_content = feedback_content.getText().toString();
        str_feedback_userinfo = feedback_userinfo.getText().toString();
        if(ValidUtils.isValidPhoneNumber(str_feedback_userinfo) || ValidUtils.isValidEmail(str_feedback_userinfo)){
            new FeedBackTask(this, this).setClass(str_feedback_content, str_feedback_userinfo).requestIndex();
        }else {
            Toaster.show(this, R.string.more_feedback_2);
        }
    }

    @Override
    public void onLoadFinish(String t) {

    }

    private boolean submitEnabled() {
        // TextUtils.isEmpty treats null and zero-length text alike, so whitespace-only input still
        // counts as filled.
        return !TextUtils.isEmpty(feedback_content.getText()) && !TextUtils.isEmpty(feedback_userinfo.getText());
    }

}
