/*
 * Shows registration notes with an expandable extra section and two actions: starting a
 * registration or opening the call number list. Starting a registration goes through isLogin,
 * which may send the user to another screen first. The open icon toggles the extra section and
 * swaps its image to match.
 */
package com.lanrelor.basichosptial.register;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.lanrelor.basichosptial.call.CallNumberListActivity;
import com.lanrelor.basichosptial.user.LoginActivity;
import com.lanrelor.basichosptial.user.UpdateUserInfoActivity;
import com.lanrelor.jiangsu.jingjiangrenmin.R;

import zj.health.patient.AppConfig;
import zj.health.patient.AppContext;
import zj.health.patient.BK;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseActivity;
import zj.health.patient.uitls.ViewUtils;

public class RegisterNoteActivity extends BaseActivity {
    @InjectView(R.id.register_note_more)
    View more;
    @InjectView(R.id.register_note_open)
    ImageView open;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_register_note);
        BK.inject(this);
        new HeaderView(this).setHome().setTitle(R.string.register_note_title);
    }

    @OnClick(R.id.register_note_submit_1)
    public void submit() {
        // Opens the department list only when isLogin returns true; otherwise isLogin has already
        // started another screen.
        if (isLogin()) {
            startActivity(new Intent(this, RegisterDepartListActivity.class));
        }
    }

    @OnClick(R.id.register_note_submit_2)
    public void call() {
        startActivity(new Intent(this, CallNumberListActivity.class));
    }

    @OnClick(R.id.register_note_open)
    public void open() {
        // When visible, setGone is called with true and the open icon is shown; otherwise setGone
        // is called with false and the close icon is shown, so each tap flips the state.
        if (more.getVisibility() == View.VISIBLE) {
            ViewUtils.setGone(more, true);
            open.setImageResource(R.drawable.btn_register_note_open_selector);
        } else {
            ViewUtils.setGone(more, false);
            open.setImageResource(R.drawable.btn_register_note_close_selector);
        }
    }

    /**
     * Three outcomes: not logged in starts LoginActivity and returns false; logged in with
     * AppConfig.isFull false starts UpdateUserInfoActivity and returns false; otherwise it returns
     * true. Both redirects pass "from" = 1.
     */
    private boolean isLogin() {

        if (AppContext.isLogin) {
            if (!AppConfig.getInstance(this).isFull()) {
                Intent intent = new Intent(this, UpdateUserInfoActivity.class);
                intent.putExtra("from", 1);
                startActivity(intent);
                return false;
            } else
                return true;
        } else {
            Intent intent = new Intent(this, LoginActivity.class);
            intent.putExtra("from", 1);
            startActivity(intent);
        }

        return false;
    }
}
