/*
 * Binds the title TextView of DetailAdapter.TitleViewHolder to the detail_title_text view in the
 * given source, and sets it back to null on reset.
 */
package zj.health.patient.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanrelor.jiangsu.jingjiangrenmin.R;

public class DetailAdapter$TitleViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final DetailAdapter.TitleViewHolder target, Object source) {
    View view;
    view = finder.findById(source, R.id.detail_title_text);
    // A layout without detail_title_text fails here with IllegalStateException, so title is never
    // left unbound.
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296517' for field 'title' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.title = (TextView) view;
  }

  public static void reset(DetailAdapter.TitleViewHolder target) {
    // reset nulls the field, and the holder drops its TextView reference.
    target.title = null;
  }
}
