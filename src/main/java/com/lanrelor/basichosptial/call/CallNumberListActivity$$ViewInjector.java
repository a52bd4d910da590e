/*
 * Binds the ViewPager and the tab strip of a CallNumberListActivity from source and throws
 * IllegalStateException naming the field when either id is missing. reset sets both fields back to
 * null.
 */
package com.lanrelor.basichosptial.call;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.ButterKnife;

import com.lanrelor.jiangsu.jingjiangrenmin.R;
import com.pelvofen.widget.PagerSlidingTabStrip;

public class CallNumberListActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final CallNumberListActivity target, Object source) {
    View view;
    view = finder.findById(source, R.id.pager);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296272' for field 'pager' was not found. If this view is optional add '@Optional' annotation.");
    }
    // A view at this id that is not a ViewPager fails here with ClassCastException instead of
    // later in init.
    target.pager = (ViewPager) view;
    view = finder.findById(source, R.id.tabs);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296425' for field 'tabs' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.tabs = (PagerSlidingTabStrip) view;
  }

  public static void reset(CallNumberListActivity target) {
    target.pager = null;
    target.tabs = null;
  }
}
