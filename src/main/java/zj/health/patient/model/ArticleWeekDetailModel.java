/*
 * Builds one weekly issue from JSON. news is always wrapped in an ArticleDetailModel, even when it
 * is null. Each object in list becomes a ListItemActicleModel.
 */
package zj.health.patient.model;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * 一期周刊 (Z002003): 本期介绍 news{} 与本期的文章 list[]
 */
public class ArticleWeekDetailModel {
    public ArticleDetailModel news;
    public ArrayList<ListItemActicleModel> list = new ArrayList<ListItemActicleModel>();

    public ArticleWeekDetailModel(JSONObject news, JSONArray list) {
        this.news = new ArticleDetailModel(news);
        // A null array leaves list empty, and entries that are not objects are skipped.
        if (list != null) {
            for (int i = 0; i < list.length(); i++) {
                JSONObject obj = list.optJSONObject(i);
                if (obj != null) {
                    this.list.add(new ListItemActicleModel(obj));
                }
            }
        }
    }
}
