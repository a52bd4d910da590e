/*
 * Saves and restores an ArticleMultiListFragment's id and title in a Bundle, under keys prefixed
 * with the class name. restore returns early on a null bundle, and a missing id key reads back as
 * 0.
 */
package zj.health.patient.activitys.article;

import android.os.Bundle;

public final class ArticleMultiListFragment$$Icicle {
    private static final String BASE_KEY = "zj.health.patient.activitys.article.ArticleMultiListFragment$$Icicle.";

    private ArticleMultiListFragment$$Icicle() {
    }

    public static void saveInstanceState(ArticleMultiListFragment target, Bundle outState) {
        outState.putInt(BASE_KEY + "id", target.id);
        outState.putString(BASE_KEY + "title", target.title);
    }

    public static void restoreInstanceState(ArticleMultiListFragment target, Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            return;
        }
        target.id = savedInstanceState.getInt(BASE_KEY + "id");
        target.title = savedInstanceState.getString(BASE_KEY + "title");
    }
}
