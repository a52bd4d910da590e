/*
 * Wraps a screen's shared header bar so an Activity can set the title, swap or hide the small side
 * buttons, toggle the progress indicator and choose what the left button does. Every setter reads
 * a widget field directly, so those fields must be non-null before any setter runs. Setters return
 * this so calls can be chained. back is bound to the small left button: it finishes the activity
 * and, when needStart is set, opens clazz, which defaults to HomeActivity.
 */
package zj.health.patient;

import android.app.Activity;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.lanrelor.jiangsu.jingjiangrenmin.R;

import zj.health.patient.activitys.HomeActivity;
import zj.health.patient.uitls.ActivityUtils;
import zj.health.patient.uitls.ViewUtils;

public final class HeaderView {

	private final Activity currentActivity;
	/**
	 * Screen that back opens when needStart is true; setHome arms needStart but keeps this
	 * default.
	 */
	private Class<? extends Activity> clazz = HomeActivity.class;
	private boolean needStart;

	public HeaderView(Activity activity) {
		BK.inject(this, activity);
		currentActivity = activity;
	}

	@InjectView(R.id.header_title)
	TextView title;

	@InjectView(R.id.header_right_small)
	ImageButton rightSmall;

	@InjectView(R.id.header_left_small)
	ImageButton leftSmall;

	@InjectView(R.id.header_right_large)
	ImageButton rightLarge;

	@InjectView(R.id.header_left_large)
	ImageButton leftLarge;

	@InjectView(R.id.header_progress)
	ProgressBar progressBar;

	/**
	 * goneLeft and goneRight go through ViewUtils.setInvisible, while setRightBackgroud and
	 * setLoad use ViewUtils.setGone; the exact visibility each call produces is decided in
	 * ViewUtils.
	 */
	public HeaderView goneLeft(boolean b) {
		ViewUtils.setInvisible(leftSmall, b);
		return this;
	}

	public HeaderView goneRight(boolean b) {
		ViewUtils.setInvisible(rightSmall, b);
		return this;
	}

	public HeaderView setLeftBackgroud(int id) {
		leftSmall.setImageResource(id);
		return this;
	}

	/**
	 * Unlike setRightBackgroudNotShow, also passes false to ViewUtils.setGone for the button,
	 * which is the same call setLoad(true) makes for the progress bar.
	 */
	public HeaderView setRightBackgroud(int id) {
		rightSmall.setImageResource(id);
		ViewUtils.setGone(rightSmall, false);
		return this;
	}

	public HeaderView setRightBackgroudNotShow(int id) {
		rightSmall.setImageResource(id);
		return this;
	}

	/**
	 * Passes !b, so setLoad(true) calls setGone(progressBar, false) and setLoad(false) calls
	 * setGone(progressBar, true).
	 */
	public HeaderView setLoad(boolean b) {
		ViewUtils.setGone(progressBar, !b);
		return this;
	}

	/**
	 * Switches the left icon to the home drawable and arms needStart, so a later back both
	 * finishes this activity and starts clazz.
	 */
	public HeaderView setHome() {
		needStart = true;
		leftSmall.setImageResource(R.drawable.ico_header_home);
		return this;
	}

	public HeaderView setBack() {
		leftSmall.setImageResource(R.drawable.ico_header_back);
		return this;
	}

	public HeaderView setTitle(int id) {
		title.setText(id);
		return this;
	}

	public HeaderView setTitle(CharSequence text) {
		title.setText(text);
		return this;
	}

	public String getTitle() {
		return title.getText().toString();
	}

	public HeaderView setTitleBackgroud(int drawableId) {
		title.setBackgroundResource(drawableId);
		return this;
	}

	public HeaderView setBackClass(Class<Activity> cls) {
		clazz = cls;
		return this;
	}

	/**
	 * The only overload that also sets needStart; the one-argument form leaves needStart as it
	 * was.
	 */
	public HeaderView setBackClass(Class<? extends Activity> cls, boolean isNeedStart) {
		clazz = cls;
		needStart = isNeedStart;
		return this;
	}

	public void setNeedStart(boolean isStart) {
		needStart = isStart;
	}

	/**
	 * Finishes first, then starts clazz only if needStart is set; with needStart false it simply
	 * closes the current screen.
	 */
	@OnClick(R.id.header_left_small)
	public void back() {
		currentActivity.finish();
		if (needStart && (currentActivity != null))
			ActivityUtils.startActivity(currentActivity, clazz);
	}

}
