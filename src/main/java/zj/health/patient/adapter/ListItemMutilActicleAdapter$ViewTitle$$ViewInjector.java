/*
 * Binds the two views of ListItemMutilActicleAdapter.ViewTitle, the holder used for the first row.
 * inject finds list_item_article_image_1 and list_item_article_title_1 in the source and throws
 * IllegalStateException if either is missing. It casts them to NetworkedCacheableImageView and
 * TextView. reset nulls both.
 */
package zj.health.patient.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanrelor.jiangsu.jingjiangrenmin.R;

import uk.co.senab.bitmapcache.widget.NetworkedCacheableImageView;

public class ListItemMutilActicleAdapter$ViewTitle$$ViewInjector {
  /**
   * The _1 ids are looked up because the adapter builds ViewTitle for view type 1, whose layout is
   * list_item_article_1.
   */
  public static void inject(ButterKnife.Finder finder, final zj.health.patient.adapter.ListItemMutilActicleAdapter.ViewTitle target, Object source) {
    View view;
    view = finder.findById(source, R.id.list_item_article_image_1);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296508' for field 'image' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.image = (NetworkedCacheableImageView) view;
    
    view = finder.findById(source, R.id.list_item_article_title_1);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296509' for field 'title' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.title = (TextView) view;
    
  }

  public static void reset(zj.health.patient.adapter.ListItemMutilActicleAdapter.ViewTitle target) {
    target.image = null;
    target.title = null;
  }
}
