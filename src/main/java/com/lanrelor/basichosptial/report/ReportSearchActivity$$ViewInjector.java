/*
 * Binds ReportSearchActivity's views. inject looks up the name and code text fields, the report
 * type radio group and the submit button in the given source, assigns the fields, and wires the
 * button's click to target.submit(). Each lookup throws IllegalStateException at once when its
 * view is missing, so a layout lacking any of them fails during inject rather than later with a
 * null field. reset clears the three fields but leaves the click listener in place.
 */
package com.lanrelor.basichosptial.report;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;

import butterknife.ButterKnife;

import com.lanrelor.jiangsu.jingjiangrenmin.R;

/**
 * 按 ButterKnife 4.0 注解处理器的输出手写 (javac 以 -proc:none 运行, 不会生成):
 * 绑定 ReportSearchActivity 的三个输入视图和提交按钮的点击.
 */
public class ReportSearchActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final ReportSearchActivity target, Object source) {
    View view;
    view = finder.findById(source, R.id.report_search_name);
    if (view == null) {
      throw new IllegalStateException("Required view 'report_search_name' for field 'name' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.name = (EditText) view;
    view = finder.findById(source, R.id.report_search_code);
    if (view == null) {
      throw new IllegalStateException("Required view 'report_search_code' for field 'code' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.code = (EditText) view;
    view = finder.findById(source, R.id.report_search_type);
    if (view == null) {
      throw new IllegalStateException("Required view 'report_search_type' for field 'type' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.type = (RadioGroup) view;
    view = finder.findById(source, R.id.submit);
    if (view == null) {
      throw new IllegalStateException("Required view 'submit' for method 'submit' was not found. If this view is optional add '@Optional' annotation.");
    }
    // The listener keeps a reference to target, which is why that parameter is final.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View view) {
          target.submit();
        }
      });
  }

  public static void reset(ReportSearchActivity target) {
    target.name = null;
    target.code = null;
    target.type = null;
  }
}
