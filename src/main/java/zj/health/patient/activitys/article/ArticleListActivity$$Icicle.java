package zj.health.patient.activitys.article;

import android.os.Bundle;

/**
 * Saves and restores id and name under keys prefixed with this class's name (written in the
 * generated Icicle classes' form: ArticleListActivity calls Bundles, which finds no state without
 * it, so a recreated screen would list category 0).
 */
public final class ArticleListActivity$$Icicle {
    private static final String BASE_KEY = "zj.health.patient.activitys.article.ArticleListActivity$$Icicle.";

    private ArticleListActivity$$Icicle() {
    }

    public static void saveInstanceState(ArticleListActivity target, Bundle outState) {
        outState.putInt(BASE_KEY + "id", target.id);
        outState.putString(BASE_KEY + "name", target.name);
    }

    public static void restoreInstanceState(ArticleListActivity target, Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            return;
        }
        target.id = savedInstanceState.getInt(BASE_KEY + "id");
        target.name = savedInstanceState.getString(BASE_KEY + "name");
    }
}
