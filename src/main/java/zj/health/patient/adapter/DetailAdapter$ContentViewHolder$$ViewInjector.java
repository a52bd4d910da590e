/*
 * Binds the content TextView of DetailAdapter.ContentViewHolder to the detail_content_text view in
 * the given source, and sets it back to null on reset.
 */
package zj.health.patient.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanrelor.jiangsu.jingjiangrenmin.R;

public class DetailAdapter$ContentViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final DetailAdapter.ContentViewHolder target, Object source) {
    View view;
    view = finder.findById(source, R.id.detail_content_text);
    // A layout without detail_content_text fails here with IllegalStateException, before any
    // content row is filled.
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296516' for field 'content' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.content = (TextView) view;
  }

  public static void reset(DetailAdapter.ContentViewHolder target) {
    // Dropping the reference leaves the holder holding no view after reset.
    target.content = null;
  }
}
