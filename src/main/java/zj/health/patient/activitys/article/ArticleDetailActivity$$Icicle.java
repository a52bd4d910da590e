/*
 * Saves and restores an ArticleDetailActivity's headerTitle and model in a Bundle. The keys carry
 * the class name as a prefix, so they do not clash with other entries. restore does nothing when
 * the bundle is null, and a missing key leaves its field null.
 */
package zj.health.patient.activitys.article;

import android.os.Bundle;

import zj.health.patient.model.ListItemActicleModel;

public final class ArticleDetailActivity$$Icicle {
  private static final String BASE_KEY = "zj.health.patient.activitys.article.ArticleDetailActivity$$Icicle.";

  private ArticleDetailActivity$$Icicle() {
  }

  public static void saveInstanceState(ArticleDetailActivity target, Bundle outState) {
    outState.putString(BASE_KEY + "headerTitle", target.headerTitle);
    outState.putParcelable(BASE_KEY + "model", target.model);
  }

  public static void restoreInstanceState(ArticleDetailActivity target, Bundle savedInstanceState) {
    if (savedInstanceState == null) {
      return;
    }
    target.headerTitle = savedInstanceState.getString(BASE_KEY + "headerTitle");
    target.model = (ListItemActicleModel) savedInstanceState.getParcelable(BASE_KEY + "model");
  }
}
