/*
 * Shows a fixed web page in a WebView with JavaScript enabled, choosing the page and header title
 * from the integer "type" intent extra. onCreate binds views, reads or restores type, shows the
 * loading state and starts loading the page. The chrome client later ends the loading state when
 * progress reaches 100. type survives recreation through the Bundles save/restore pair.
 */
package zj.health.patient.activitys;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Message;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.jiangsu.jingjiangrenmin.R;
import com.pelvofen.httpclient.HttpContants;

import zj.health.patient.BK;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseLoadViewActivity;

@SuppressLint("SetJavaScriptEnabled")
public class WebClientActivity extends BaseLoadViewActivity<Void> {

    private WebView mWebView;
    private HeaderView headerView;
    /**
     * Page selector read from the "type" extra, which defaults to 0. Only 0 maps to a page.
     */
    int type;
    /**
     * Address handed to loadUrl; it is set by load.
     */
    String url;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_webview);

        BK.inject(this);

        headerView = new HeaderView(this);

        init(savedInstanceState);

        mWebView = (WebView) findViewById(R.id.webview);
        mWebView.getSettings().setJavaScriptEnabled(true);
        // The loading state is shown before the page request is issued, and the clients are
        // attached after loading has started.
        show();
        load();

        mWebView.setWebViewClient(new WebViewClient());
        mWebView.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onProgressChanged(WebView view, int progress) {
                // When progress hits 100, a message whose what is HttpContants.OK is passed to the
                // base dismiss, the same way a successful load would be reported.
                if (progress == 100) {
                    Message msg = Message.obtain();
                    msg.what = HttpContants.OK;
                    dismiss(msg);
                }
            }
        });
    }

    private void init(Bundle savedInstanceState) {
        // On a fresh launch type comes from the intent; on a recreated activity the saved fields
        // come from the bundle.
        if (savedInstanceState == null) {
            type = getIntent().getIntExtra("type", 0);
        } else {
            Bundles.restoreInstanceState(this, savedInstanceState);
        }
    }

    private void load() {
        // Any type other than 0 leaves both url and the header title unchanged.
        switch (type) {
            case 0:
                headerView.setTitle(R.string.more_d);
                url = "http://wap.portal.example/hospitalDisclaimer.htm?hospitalId=3011";
                break;
            default:
                break;
        }
        mWebView.loadUrl(url);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundles.saveInstanceState(this, outState);
    }

    @Override
    protected int loadResId() {
        return R.id.webview_loading;
    }

    @Override
    protected int contentResId() {
        return R.id.webview;
    }

    @Override
    public void onLoadFinish(Void dates) {

    }
}
