/*
 * Binds the content, image and title views of ListItemActicleAdapter.ViewHolder from a row view
 * through the ButterKnife finder, and reset nulls all three. Lookups run in this order and a
 * missing view throws IllegalStateException at once, so a layout lacking one of them stops binding
 * and leaves the later fields unset.
 */
package zj.health.patient.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanrelor.jiangsu.jingjiangrenmin.R;

import uk.co.senab.bitmapcache.widget.NetworkedCacheableImageView;

public class ListItemActicleAdapter$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final ListItemActicleAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findById(source, R.id.list_item_article_content);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + "2131296507"
          + "' for field 'content' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.content = (TextView) view;
    
    view = finder.findById(source, R.id.list_item_article_image);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + "2131296322"
          + "' for field 'image' was not found. If this view is optional add '@Optional' annotation.");
    }
    // The found view must be a NetworkedCacheableImageView, or this cast throws
    // ClassCastException.
    target.image = (NetworkedCacheableImageView) view;
    
    view = finder.findById(source, R.id.list_item_article_title);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + "2131296506"
          + "' for field 'title' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.title = (TextView) view;
    
  }

  /**
   * Clears every field that inject sets.
   */
  public static void reset(ListItemActicleAdapter.ViewHolder target) {
    target.content = null;
    target.image = null;
    target.title = null;
  }
}
