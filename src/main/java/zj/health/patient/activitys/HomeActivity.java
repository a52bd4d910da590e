/*
 * Drives the home screen. It loads one of four layouts chosen by the app_type string resource,
 * binds the header and tiles, sets up the auto-looping banner pager with three dots and starts the
 * banner request. app_type is read once in onCreate and then decides the login icon in initLogin,
 * whether the caption shows, and what the more and login buttons do. onResume and onPause pass
 * through to the pager, and onResume also refreshes the login icon. An intent carrying exit=true
 * closes the screen, and back must be pressed twice within 3 seconds to leave.
 */
package zj.health.patient.activitys;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.InjectView;
import butterknife.OnClick;

import com.lanrelor.basichosptial.report.ReportSearchActivity;
import com.lanrelor.basichosptial.user.LoginActivity;
import com.lanrelor.basichosptial.user.UserCenterActivity;
import com.lanrelor.jiangsu.jingjiangrenmin.R;
import com.pelvofen.widget.loop.viewpager.AutoLoopViewPager;

import zj.health.patient.AppContext;
import zj.health.patient.BK;
import zj.health.patient.activitys.article.ArticleTabCategroryActivity;
import zj.health.patient.activitys.base.BaseActivity;
import zj.health.patient.activitys.healthpedia.HealthCategoryActivity;
import zj.health.patient.activitys.hospital.doctor.DepartmentListActivity;
import zj.health.patient.activitys.hospital.navigation.HospitalWebDetailActivity;
import zj.health.patient.activitys.more.MoreMainActivity;
import zj.health.patient.activitys.symptom.SymptomCheckActivity;
import zj.health.patient.adapter.HomePagerAdapter;
import zj.health.patient.task.HomePageTask;
import zj.health.patient.uitls.Toaster;

/**
 * 主页
 * 
 * 
 */
public class HomeActivity extends BaseActivity {

	private HomePagerAdapter adapter;

	private long delayedTime = 50;
	
	@InjectView(R.id.home_login)
	ImageButton home;

	@InjectView(R.id.home_header_text)
	TextView note;

	@InjectView(R.id.home_header_dot_3)
	ImageView dot3;

	@InjectView(R.id.home_header_dot_2)
	ImageView dot2;

	@InjectView(R.id.home_header_dot_1)
	ImageView dot1;

	@InjectView(R.id.pager)
	AutoLoopViewPager pager;

	/**
	 * Replaced from R.string.app_type before any use. Values 102, 103 and 104 pick their own
	 * layouts; anything else, such as 101, loads layout_home.
	 */
	String app_type="100";
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		app_type=getResources().getString(R.string.app_type);
		if(app_type.equals("102")){
			setContentView(R.layout.layout_home_nbyy);
		}else if(app_type.equals("103")){
			setContentView(R.layout.layout_home_czyy);
		}else if(app_type.equals("104")){
			setContentView(R.layout.layout_home_xyyy);
		}else{
			setContentView(R.layout.layout_home);
		}
		// init dereferences pager and note, so this call has to come after setContentView and
		// before init.
		BK.inject(this);
		init();
	}

	private void init() {
		adapter = new HomePagerAdapter(this);
		// For type 103 the caption is hidden but is still given to the pager below.
		if(app_type.equals("103")){
			note.setVisibility(View.GONE);
		}
		pager.setNoteText(note);
		
		pager.setAdapter(adapter);
		pager.addDots(dot1);
		pager.addDots(dot2);
		pager.addDots(dot3);
		pager.setFocused(R.drawable.bg_dot_focused);
		pager.setNormal(R.drawable.bg_dot_normal);
		pager.setChange(true);
		// 取首页头部图片: 保存后 adapter 收到 HeaderSuccessEvent 重新读取
		new HomePageTask(this).requestIndex();
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// A re-delivered intent can close this screen: the extra exit=true finishes it, and the
		// boolean result is discarded here.
		exit(intent);
	}

	private boolean exit(Intent intent) {
		boolean result = false;
		if (intent != null) {
			boolean exit = intent.getBooleanExtra("exit", false);
			if (exit) {
				finish();
				result = true;
			}
		}
		return result;
	}

	@Override
	protected void onResume() {
		super.onResume();
		pager.onResume();
		initLogin();
	}

	@Override
	protected void onPause() {
		super.onPause();
		pager.onPause();
	}

	/**
	 * Only types 101, 102 and 103 change the icon, and 101 and 102 share the same drawables; other
	 * types keep the layout's own image. It runs on each resume, so the icon follows
	 * AppContext.isLogin after the user returns from login.
	 */
	private void initLogin() {
		if (AppContext.isLogin) {
			if(app_type.equals("101")){
				home.setImageResource(R.drawable.btn_user_logined_selector_nbyy);
			}else if(app_type.equals("102")){
				home.setImageResource(R.drawable.btn_user_logined_selector_nbyy);
			}else if(app_type.equals("103")){
				home.setImageResource(R.drawable.btn_user_login_selector_czyy);
			}
		} else {
			if(app_type.equals("101")){
				home.setImageResource(R.drawable.btn_user_unlogin_selector_nbyy);
			}else if(app_type.equals("102")){
				home.setImageResource(R.drawable.btn_user_unlogin_selector_nbyy);
			}else if(app_type.equals("103")){
				home.setImageResource(R.drawable.btn_user_nologin_selector_czyy);
			}
		}
	}

	/**
	 * Shows the function_tip toast instead of opening a screen, the same as askonline.
	 */
	@OnClick(R.id.home_item_1)
	public void register(){
		Toast.makeText(this, R.string.function_tip, Toast.LENGTH_SHORT).show();
	}
	
	@OnClick(R.id.home_item_2)
	public void report() {
		startActivity(new Intent(this, ReportSearchActivity.class));
	}

	@OnClick(R.id.home_item_3)
	public void selftest(View v) {
			Intent intent=new Intent(this, SymptomCheckActivity.class);
			startActivity(intent);
	}

	@OnClick(R.id.home_item_4)
	public void askonline() {
		Toast.makeText(this, R.string.function_tip, Toast.LENGTH_SHORT).show();
	}

	@OnClick(R.id.home_item_5)
	public void depart() {
		Intent intent=new Intent(this, DepartmentListActivity.class);
		startActivity(intent);
	}

	@OnClick(R.id.home_item_6)
	public void navigation() {
		Intent intent=new Intent(this, HospitalWebDetailActivity.class);
		startActivity(intent);
	}

	@OnClick(R.id.home_item_7)
	public void article() {
		Intent intent=new Intent(this, ArticleTabCategroryActivity.class);
		startActivity(intent);
	}

	@OnClick(R.id.home_item_8)
	public void healthPedia() {
		Intent intent = new Intent(this, HealthCategoryActivity.class);
		startActivity(intent);
	}

	/**
	 * For type 104 the tap is ignored.
	 */
	@OnClick(R.id.home_more)
	public void more(View v) {
		if(!app_type.equals("104")){
			Intent intent=new Intent(this, MoreMainActivity.class);
			startActivity(intent);
		}
	}

	/**
	 * There are three outcomes: type 104 does nothing, 101 opens the user center or login
	 * depending on AppContext.isLogin, and every other type shows the function_tip toast.
	 */
	@OnClick(R.id.home_login)
	public void info() {
		if(!app_type.equals("104")){
		if(app_type.equals("101")){
			if (AppContext.isLogin) {
				Intent intent = new Intent(this, UserCenterActivity.class);
	            startActivity(intent);
			} else {
				Intent intent = new Intent(this, LoginActivity.class);
	            startActivity(intent);
			}
		}else{	
			Toast.makeText(this, R.string.function_tip, Toast.LENGTH_SHORT).show();
		}
		}
	}
		/**
		 * Time of the last back press that showed the exit tip. It starts at 0, so the first press
		 * always shows the tip.
		 */
		private long currentTime;
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// Example: a press at t=10000 ms sets currentTime and shows the tip. A second press at
			// 11500 differs by 1500 < 3000, so it finishes the activity. A second press at 14000
			// instead differs by 4000, so it shows the tip again and resets the timer.
			if (System.currentTimeMillis() - currentTime >= 3000) {
				currentTime = System.currentTimeMillis();
				Toaster.show(this, R.string.exit_tip);
				 return true;
			} else {
				finish();
			}
		}
		// Reports every other key, and the back press that finishes, as not handled.
		return false;
	}

}
