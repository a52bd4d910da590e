/*
 * Reuses the news detail screen unchanged and only overrides request, so the article is fetched
 * through WeekArticleDetailTask2.
 */
package zj.health.patient.activitys.article;

import zj.health.patient.activitys.article.task.WeekArticleDetailTask2;

/**
 * 周刊中的一篇文章: 与医药新闻详情同一界面, 由 WeekArticleDetailTask2 (Z002002) 取得详情
 */
public class WeekArticleDetail2Activity extends MedinineNewsDetailActivity {

    @Override
    protected void request(long id) {
        new WeekArticleDetailTask2(this, this).setClass(id).requestIndex();
    }
}
