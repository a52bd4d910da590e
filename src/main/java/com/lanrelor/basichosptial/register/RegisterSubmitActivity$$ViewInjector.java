/*
 * Binds RegisterSubmitActivity's widget fields to views that finder locates by id in source, and
 * wires four click handlers to the activity's methods. For each id, inject looks up the view and
 * throws IllegalStateException naming the field or method if it is absent. It then casts the view
 * to the field's type and stores it. Views that have a handler also get an OnClickListener that
 * forwards to target. The admit-date view feeds two fields plus the time handler, and reset sets
 * every bound field back to null.
 */
package com.lanrelor.basichosptial.register;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanrelor.jiangsu.jingjiangrenmin.R;

public class RegisterSubmitActivity$$ViewInjector {
  /**
   * The first missing id aborts the call, and any fields bound before it stay set on target.
   */
  public static void inject(final ButterKnife.Finder finder, final RegisterSubmitActivity target, Object source) {
    // The variable is reused for every lookup, so each setOnClickListener call applies to the view
    // found just before it.
    View view;
    view = finder.findById(source, R.id.user_update_sex);
    if (view == null) {
      throw new IllegalStateException("Required view with id '"
          + "2131296440"
          + "' for field 'man' was not found. If this view is optional add '@Optional' annotation.");
    }
    // The cast is not checked against the layout: a view of another type under this id throws
    // ClassCastException here.
    target.man = (RadioButton) view;
    view = finder.findById(source, R.id.register_submit_patient_id);
    if (view == null) {
      throw new IllegalStateException("Required view with id '"
          + "2131296288"
          + "' for field 'patientId' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.patientId = (EditText) view;
    view = finder.findById(source, R.id.register_submit_idcard);
    if (view == null) {
      throw new IllegalStateException("Required view with id '"
          + "2131296289"
          + "' for field 'idCard' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.idCard = (EditText) view;
    view = finder.findById(source, R.id.register_submit_name);
    if (view == null) {
      throw new IllegalStateException("Required view with id '"
          + "2131296287"
          + "' for field 'patientName' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.patientName = (EditText) view;
    view = finder.findById(source, R.id.submit);
    if (view == null) {
      throw new IllegalStateException("Required view with id '"
          + "2131296280"
          + "' for field 'submit' and method 'submit' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.submit = (Button) view;
    // The clicked view is ignored and the call goes straight to target.submit().
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(View p0) {
          target.submit();
        }
      });
    view = finder.findById(source, R.id.register_submit_doctor_depart);
    if (view == null) {
      throw new IllegalStateException("Required view with id '"
          + "2131296434"
          + "' for field 'registerDepart' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.registerDepart = (TextView) view;
    view = finder.findById(source, R.id.register_submit_doctor_admit_date);
    if (view == null) {
      throw new IllegalStateException("Required view with id '"
          + "2131296439"
          + "' for field 'registerAdmit', field 'times', and method 'time' was not found. If this view is optional add '@Optional' annotation.");
    }
    // One view object is stored in two fields typed TextView and Button. The Button cast succeeds
    // only when the layout view is a Button, which is also a TextView.
    target.registerAdmit = (TextView) view;
    target.times = (Button) view;
    // Unlike the other handlers, this one passes the clicked view on, because time uses it as the
    // popup anchor.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(View p0) {
          target.time(p0);
        }
      });
    view = finder.findById(source, R.id.register_submit_doctor_price);
    if (view == null) {
      throw new IllegalStateException("Required view with id '"
          + "2131296437"
          + "' for field 'registerPrice' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.registerPrice = (TextView) view;
    view = finder.findById(source, R.id.register_submit_phone);
    if (view == null) {
      throw new IllegalStateException("Required view with id '"
          + "2131296291"
          + "' for field 'patientPhone' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.patientPhone = (EditText) view;
    view = finder.findById(source, R.id.register_submit_address);
    if (view == null) {
      throw new IllegalStateException("Required view with id '"
          + "2131296290"
          + "' for field 'address' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.address = (EditText) view;
    view = finder.findById(source, R.id.register_submit_doctor_time);
    if (view == null) {
      throw new IllegalStateException("Required view with id '"
          + "2131296438"
          + "' for field 'registerTime' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.registerTime = (TextView) view;
    view = finder.findById(source, R.id.user_update_sex_1);
    if (view == null) {
      throw new IllegalStateException("Required view with id '"
          + "2131296441"
          + "' for field 'feman' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.feman = (RadioButton) view;
    view = finder.findById(source, R.id.register_submit_valid);
    if (view == null) {
      throw new IllegalStateException("Required view with id '"
          + "2131296293"
          + "' for field 'patientVf' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.patientVf = (EditText) view;
    view = finder.findById(source, R.id.register_submit_doctor_name);
    if (view == null) {
      throw new IllegalStateException("Required view with id '"
          + "2131296435"
          + "' for field 'registerName' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.registerName = (TextView) view;
    view = finder.findById(source, R.id.register_submit_v);
    if (view == null) {
      throw new IllegalStateException("Required view with id '"
          + "2131296292"
          + "' for field 'vfButton' and method 'valid' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.vfButton = (Button) view;
    // Clicks go to valid, which checks the phone number before starting the code countdown.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(View p0) {
          target.valid();
        }
      });
    view = finder.findById(source, R.id.register_submit_doctor_type);
    if (view == null) {
      throw new IllegalStateException("Required view with id '"
          + "2131296436"
          + "' for field 'registerType' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.registerType = (TextView) view;
    // The header button has no field; it is looked up only so its clicks can call target.back().
    view = finder.findById(source, R.id.header_left_small);
    if (view == null) {
      throw new IllegalStateException("Required view with id '"
          + "2131296267"
          + "' for method 'back' was not found. If this view is optional add '@Optional' annotation.");
    }
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(View p0) {
          target.back();
        }
      });
  }

  /**
   * Nulls the 17 fields inject assigns, including both fields that share the admit-date view.
   * Listeners already set on the views are not touched.
   */
  public static void reset(RegisterSubmitActivity target) {
    target.man = null;
    target.patientId = null;
    target.idCard = null;
    target.patientName = null;
    target.submit = null;
    target.registerDepart = null;
    target.registerAdmit = null;
    target.times = null;
    target.registerPrice = null;
    target.patientPhone = null;
    target.address = null;
    target.registerTime = null;
    target.feman = null;
    target.patientVf = null;
    target.registerName = null;
    target.vfButton = null;
    target.registerType = null;
  }
}
