/*
 * Shows an HTML string in a WebView. showHtml puts the markup under Intent.EXTRA_HTML_TEXT and
 * starts this activity, and onCreate reads the same key back and loads it.
 */
package scientific.calculator.c880.programming;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;

import qualatra.attrs.ActivityHost;

import scientific.calculator.app.R;

public class HtmlViewerActivity extends ActivityHost {

    public String marker = "X19fRXhXd0RuaGZlRQ==";
    public String secondMarker = "X19fbnBEVm92S25MVldBQQ==";

    /**
     * The whole markup travels inside the Intent, so its size is bound by the platform's limit on
     * intent extras.
     */
    public static void showHtml(Context context, String html) {
        Intent intent = new Intent(context, HtmlViewerActivity.class);
        intent.putExtra(Intent.EXTRA_HTML_TEXT, html);
        context.startActivity(intent);
    }

    @Override
    public String getScreenName() {
        return "webview";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bzffgsrlpetqlwpcjemuvyqxztsgzjwy_wtajw_ymnpntrj_nlils);
        setupToolbar();
        setTitle("");

        WebView webView = findViewById(R.id.jultcqjrlknna_z_pt_v_fvtddsgou);
        Intent intent = getIntent();
        String html = intent.getStringExtra(Intent.EXTRA_HTML_TEXT);
        // Without the extra the WebView stays empty. A null base URL makes the WebView treat the
        // page as about:blank.
        if (html != null) {
            webView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
        }
    }

}
