/*
 * Shows the order form for one doctor appointment. The registration model, from the intent or from
 * restored state, fills the doctor fields, stored profile values prefill the patient fields, and a
 * popup lists the model's queue times. Picking a time updates admit_range, queue_no and position.
 * submit validates the ID card and phone, copies the form into the model and starts
 * RegisterSubmitTask, and onLoadFinish sends the String[] result on to RegisterDetailActivity. The
 * verification button runs a 60-second countdown, and isRun stops the phone watcher and onResume
 * from re-enabling the button during it.
 */
package com.lanrelor.basichosptial.register;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.basichosptial.model.ListItemScheduleQueues;
import com.lanrelor.basichosptial.model.RegisterInfoModel;
import com.lanrelor.basichosptial.register.task.PhoneValidTask;
import com.lanrelor.basichosptial.register.task.RegisterSubmitTask;
import com.lanrelor.jiangsu.jingjiangrenmin.R;
import com.pelvofen.widget.titlepup.ActionItem;
import com.pelvofen.widget.titlepup.TitlePopup;

import zj.health.patient.AppConfig;
import zj.health.patient.AppContext;
import zj.health.patient.BK;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseLoadingActivity;
import zj.health.patient.uitls.TextWatcherFactory;
import zj.health.patient.uitls.Toaster;
import zj.health.patient.uitls.UIHelper;
import zj.health.patient.uitls.ValidUtils;

/**
 * The String[] type argument is the result type that onLoadFinish receives. The class also listens
 * to the exit dialog and to popup items.
 */
public class RegisterSubmitActivity extends BaseLoadingActivity<String[]> implements
		DialogInterface.OnClickListener, TitlePopup.OnItemOnClickListener {

	/**
	 * Index into model.queues of the chosen time slot. It starts at 0 and is kept across
	 * recreation, so pop reselects the same slot.
	 */
	int position;

	@InjectView(R.id.user_update_sex)
	RadioButton man;
	@InjectView(R.id.register_submit_patient_id)
	EditText patientId;
	@InjectView(R.id.register_submit_idcard)
	EditText idCard;
	@InjectView(R.id.register_submit_name)
	EditText patientName;
	@InjectView(R.id.submit)
	Button submit;
	@InjectView(R.id.register_submit_doctor_depart)
	TextView registerDepart;
	/**
	 * times and registerAdmit are bound to the same view.
	 */
	@InjectView(R.id.register_submit_doctor_admit_date)
	Button times;
	@InjectView(R.id.register_submit_doctor_admit_date)
	TextView registerAdmit;
	@InjectView(R.id.register_submit_doctor_price)
	TextView registerPrice;
	@InjectView(R.id.register_submit_phone)
	EditText patientPhone;
	@InjectView(R.id.register_submit_address)
	EditText address;

	@InjectView(R.id.register_submit_doctor_time)
	TextView registerTime;
	@InjectView(R.id.user_update_sex_1)
	RadioButton feman;
	@InjectView(R.id.register_submit_valid)
	EditText patientVf;
	@InjectView(R.id.register_submit_doctor_name)
	TextView registerName;
	@InjectView(R.id.register_submit_v)
	Button vfButton;

	@InjectView(R.id.register_submit_doctor_type)
	TextView registerType;

	/**
	 * Holds doctor, schedule and patient data. It must be non-null before InitDate and pop run.
	 */
	RegisterInfoModel model;

	private TimeCount timeCount;
	private TextWatcherFactory watcherFactory;

	/**
	 * True while the countdown ticks: onTick sets it and onFinish clears it.
	 */
	boolean isRun = false;

	@Override

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_register_submit);
		new HeaderView(RegisterSubmitActivity.this)
				.setTitle(R.string.register_submit_order);
		BK.inject(this);
		// init must run before InitDate and pop, because both read model.
		init(savedInstanceState);
		// Created before putView registers the inputs and submit button with it, and before
		// onResume calls valid.
		watcherFactory = new TextWatcherFactory();
		InitDate();
		// Runs after InitDate's setText calls, so the prefilled phone does not fire the phone
		// watcher; onResume's isEnable sets the first button state.
		putView();
		pop();
	}

	private TitlePopup popup;

	private void pop() {
		popup = new TitlePopup(RegisterSubmitActivity.this,
				R.layout.layout_register_time);
		popup.setItemOnClickListener(this);
		popup.setDirection(TitlePopup.TITLE_BOTTOM);
		popup.setListresId(R.id.list_view);
		popup.setItemLayoutId(R.layout.list_item_symptom_age);
		popup.setItemContentId(R.id.symptom_list_item_age);
		int i = 0;
		// Labels are built in queue order, so a label's index equals its queue index, which
		// onItemClick relies on.
		String[] items = new String[model.queues.size()];
		for (ListItemScheduleQueues queues : model.queues) {
			items[i++] = queues.time;
		}
		popup.addActions(items);

		// position is 0 on first launch and the saved index after recreation. An empty queue list,
		// or a position past its end, throws here.
		model.admit_range = items[position];
		model.queue_no = model.queues.get(position).queue_no;
		times.setText(items[position]);
	}

	private void putView() {
		watcherFactory.addEdit(patientName);
		watcherFactory.addEdit(patientPhone).addEdit(patientVf)
				.addEdit(idCard).addEdit(address);
		watcherFactory.setSubmit(submit);
		// Each edit re-checks the code button only when no countdown is running, so typing cannot
		// unlock it early.
		patientPhone.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {

			}

			@Override
			public void beforeTextChanged(CharSequence s, int start,
					int count, int after) {
			}

			@Override
			public void afterTextChanged(Editable s) {
				if (!isRun) {
					isEnable();
				}
			}
		});
	}

	private void isEnable() {
		// An empty phone field disables the button, while any text, even one digit, enables it.
		// The number's format is checked later, in valid.
		boolean enable = !TextUtils.isEmpty(patientPhone.getText());
		vfButton.setEnabled(enable);
	}

	@OnClick(R.id.register_submit_doctor_admit_date)
	public void time(View view) {
		popup.show(view, view);
	}

	@OnClick(R.id.register_submit_v)
	public void valid() {
		if (!ValidUtils.isValidPhoneNumber(patientPhone.getText().toString())) {
			Toaster.show(this, R.string.valid_phone);
		} else {
			// The timer is created once and reused; each start counts 60000 ms down in 1000 ms
			// ticks.
			if (timeCount == null)
				timeCount = new TimeCount(60000, 1000);
			timeCount.start();
			new PhoneValidTask(RegisterSubmitActivity.this, this).setClass(
					patientPhone.getText().toString()).requestIndex();
		}
	}

	@OnClick(R.id.submit)
	public void submit() {

		// The ID card is checked first, then the phone, and only the first failure shows a toast.
		// Only these two fields are validated before the model is filled.
		if (!ValidUtils.isValidIdCard(idCard)) {
			Toaster.show(this, R.string.valid_idcard);
		} else if (!ValidUtils.isValidPhoneNumber(patientPhone.getText()
				.toString())) {
			Toaster.show(this, R.string.valid_phone);
		} else {
			model.name = patientName.getText().toString();
			model.phone = patientPhone.getText().toString();
			model.valid = patientVf.getText().toString();
			model.address = address.getText().toString();
			// Any state other than man being checked records "F".
			model.gender = man.isChecked() ? "M" : "F";
			model.idcard = idCard.getText().toString();
			new RegisterSubmitTask(this, this).setClass(model).requestIndex();
		}
	}

	private void InitDate() {
		registerDepart.setText(model.dept_name);
		registerName.setText(model.doctor_name);
		registerType.setText(model.doctor_title);
		registerPrice.setText(getString(R.string.fee, model.fee));
		registerTime.setText(model.admit_date);

		// Name, ID card and address come through getDecrypt, and the phone comes from getUserName.
		AppConfig config = AppConfig.getInstance(this);
		String pname = config.getDecrypt("real_name");
		String pphone = config.getUserName();
		String pidcard = config.getDecrypt("id_card");

		patientName.setText(pname);
		patientPhone.setText(pphone);
		idCard.setText(pidcard);
		address.setText(config.getDecrypt("address"));
		// Only the stored value "1" checks man; anything else, including a missing value, checks
		// feman.
		if ("1".equals(config.get("user_sex"))) {
			man.setChecked(true);
		} else {
			feman.setChecked(true);
		}
	}

	private void init(Bundle savedInstanceState) {
		// On first launch model comes from the "model" extra. After recreation the intent is not
		// read, so model must come back from the saved state.
		if (savedInstanceState == null) {
			model = getIntent().getParcelableExtra("model");
		} else {
			Bundles.restoreInstanceState(this, savedInstanceState);
		}
	}

	@OnClick(R.id.header_left_small)
	public void back() {
		UIHelper.exit(this, RegisterSubmitActivity.this).show();
	}

	@Override
	protected void onResume() {
		super.onResume();
		watcherFactory.valid();
		// A running countdown keeps the code button locked.
		if (timeCount == null || !isRun) {
			isEnable();
		}
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		Bundles.saveInstanceState(this, outState);
	}

	@Override
	public void onLoadFinish(String[] result) {
		Intent intent = new Intent(this, RegisterDetailActivity.class);
		// infos holds 11 entries: department, doctor, date joined to the slot range, and the
		// patient's name, ID card, phone and address. Then come result[0], result[1], result[3]
		// and a trailing null, so result needs at least 4 elements.
		String[] infos = { model.dept_name, model.doctor_name,
				model.admit_date + " " + model.admit_range, model.name,
				model.idcard, model.phone, model.address, result[0], result[1],
				result[3], null };
		intent.putExtra("infos", infos);
		startActivity(intent);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// The back key opens the same exit dialog as the header button instead of finishing the
		// activity.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			UIHelper.exit(this, RegisterSubmitActivity.this).show();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// Only the positive button finishes the activity; any other button leaves it open.
		if (which == DialogInterface.BUTTON_POSITIVE) {
			finish();
		}
	}

	/**
	 * An inner (non-static) class, so the timer can update vfButton and isRun directly.
	 */
	class TimeCount extends CountDownTimer {
		public TimeCount(long millisInFuture, long countDownInterval) {
			super(millisInFuture, countDownInterval);
		}

		@Override
		public void onFinish() {
			vfButton.setEnabled(true);
			vfButton.setText(R.string.user_ver_tip);
			isRun = false;
		}

		@Override
		public void onTick(long millisUntilFinished) {

			// Example: with 45300 ms left, integer division gives 45, which user_next_times
			// formats into the label.
			vfButton.setEnabled(false);
			isRun = true;
			vfButton.setText(AppContext.getAppContext().getString(
					R.string.user_next_times,
					String.valueOf(millisUntilFinished / 1000)));
		}

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Cancelling the timer stops ticks from changing vfButton after the activity is destroyed.
		if (timeCount != null)
			timeCount.cancel();
	}

	@Override
	public void onItemClick(ActionItem item, int position) {
		// position is the popup row index and indexes model.queues directly, which matches the
		// order built in pop.
		times.setText(item.getText());
		model.admit_range = item.getText().toString();
		model.queue_no = model.queues.get(position).queue_no;
		// Stored so the same slot is selected again when the activity is recreated.
		this.position = position;
	}
}
