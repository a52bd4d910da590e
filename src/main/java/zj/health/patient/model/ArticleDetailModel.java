package zj.health.patient.model;

import org.json.JSONObject;

/**
 * 文章/新闻详情 (Z002006 的 article{}, Z002002 与 Z002003 的 news{}); obj 为 null 时各字段为 ""
 */
public class ArticleDetailModel {
    public String big_photo;
    public String content;
    public String source;

    public ArticleDetailModel(JSONObject obj) {
        if (obj == null) {
            obj = new JSONObject();
        }
        // optString gives an empty string for a missing key, so no field is ever null.
        big_photo = obj.optString("big_photo");
        content = obj.optString("content");
        source = obj.optString("source");
    }
}
