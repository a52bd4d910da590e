/*
 * Binds the five views of a ListItemAssayItemAdapter row holder, the state icon, unit, range,
 * result and name, by resource id, casting each to ImageView or TextView to match its field; any
 * missing view throws IllegalStateException, and reset sets all five back to null.
 */
package com.lanrelor.basichosptial.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanrelor.jiangsu.jingjiangrenmin.R;

public class ListItemAssayItemAdapter$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final ListItemAssayItemAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findById(source, R.id.item_state);
    // Lookups run in a fixed order and stop at the first missing view, so the exception names only
    // that one field.
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.item_state + "' for field 'itemState' was not found. If this view is optional add '@Optional' annotation.");
    }
    // The cast expects item_state to be an ImageView in the layout; any other widget there throws
    // ClassCastException.
    target.itemState = (ImageView) view;
    view = finder.findById(source, R.id.item_unit);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.item_unit + "' for field 'itemUnit' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.itemUnit = (TextView) view;
    view = finder.findById(source, R.id.item_range);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.item_range + "' for field 'itemRange' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.itemRange = (TextView) view;
    view = finder.findById(source, R.id.item_result);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.item_result + "' for field 'itemResult' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.itemResult = (TextView) view;
    view = finder.findById(source, R.id.item_name);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.item_name + "' for field 'itemName' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.itemName = (TextView) view;
  }

  /**
   * reset has to clear every field that inject sets, so a view added to the holder needs a line in
   * both methods.
   */
  public static void reset(ListItemAssayItemAdapter.ViewHolder target) {
    target.itemState = null;
    target.itemUnit = null;
    target.itemRange = null;
    target.itemResult = null;
    target.itemName = null;
  }
}
