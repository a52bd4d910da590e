/*
 * Saves and restores ArticleListActivity's id and name in a Bundle, under keys prefixed with this
 * class's name; restoring from a null bundle leaves both fields as they were.
 */
package zj.health.patient.activitys.article;

import android.os.Bundle;

public final class ArticleListActivity$$Icicle {
  private static final String BASE_KEY = "zj.health.patient.activitys.article.ArticleListActivity$$Icicle.";

  private ArticleListActivity$$Icicle() {
  }

  public static void saveInstanceState(ArticleListActivity target, Bundle state) {
    state.putInt(BASE_KEY + "id", target.id);
    state.putString(BASE_KEY + "name", target.name);
  }

  public static void restoreInstanceState(ArticleListActivity target, Bundle state) {
    if (state == null) {
      return;
    }
    target.id = state.getInt(BASE_KEY + "id");
    // Keys absent from the bundle give 0 for id and null for name.
    target.name = state.getString(BASE_KEY + "name");
  }
}
