/*
 * Binds the image, title and content views of the ordinary article row held by
 * ListItemMutilActicleAdapter.ViewHolder. inject looks up the list_item_article_image,
 * list_item_article_title and list_item_article_content ids in the source. It throws
 * IllegalStateException for the first one missing and casts each to its field type. reset nulls
 * all three.
 */
package zj.health.patient.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanrelor.jiangsu.jingjiangrenmin.R;

import uk.co.senab.bitmapcache.widget.NetworkedCacheableImageView;

public class ListItemMutilActicleAdapter$ViewHolder$$ViewInjector {
  /**
   * The adapter pairs this holder with the list_item_article layout. A row view that lacks any of
   * these ids fails here instead of binding partly.
   */
  public static void inject(ButterKnife.Finder finder, final zj.health.patient.adapter.ListItemMutilActicleAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findById(source, R.id.list_item_article_image);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296322' for field 'image' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.image = (NetworkedCacheableImageView) view;
    
    view = finder.findById(source, R.id.list_item_article_title);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296506' for field 'title' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.title = (TextView) view;
    
    view = finder.findById(source, R.id.list_item_article_content);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296507' for field 'content' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.content = (TextView) view;
    
  }

  public static void reset(zj.health.patient.adapter.ListItemMutilActicleAdapter.ViewHolder target) {
    target.image = null;
    target.title = null;
    target.content = null;
  }
}
