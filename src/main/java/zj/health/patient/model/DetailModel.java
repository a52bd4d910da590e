package zj.health.patient.model;

import android.text.Html;

/**
 * 详情的一行: type 0 标题, type 1 内容; 内容的 contentType 0 为 HTML, 1 为纯文字
 */
public class DetailModel extends TypeModel {
    public String text;
    public int contentType;

    public CharSequence getContent() {
        // Null text renders as empty here, while getText still returns the null.
        return Html.fromHtml(text == null ? "" : text);
    }

    public CharSequence getText() {
        return text;
    }
}
