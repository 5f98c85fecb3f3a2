/*
 * WebView meant to sit inside a scrolling parent. On touch down it asks the parent not to
 * intercept touch events and lifts that request on up or cancel, so the page keeps its own
 * gestures. It also disables zoom, enables JavaScript, prefers cached content, and remembers the
 * last content string passed to loadData or loadDataWithBaseURL for getData.
 */
package scientific.calculator.c880.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.webkit.WebSettings;
import android.webkit.WebView;

public class NestedWebView extends WebView {
    public String dataKey = "X19fR3dsb1VjRA==";
    public String baseKey = "X19fbWFFcFJfcQ==";
    public TouchInterceptor interceptor;
    public String data;

    public static class TouchInterceptor {
        public String keyA = "X19fWHdJY2RmSGhTc1BTdQ==";
        public String keyB = "X19fTGRxWGdSeGJpa3FsUnM=";
        public WebView wv;

        public TouchInterceptor(WebView webView) {
            this.wv = webView;
        }

        /**
         * Action 0 is ACTION_DOWN, 1 ACTION_UP and 3 ACTION_CANCEL; the method always returns
         * false so the event still reaches WebView's own handling.
         */
        public boolean handleTouch(MotionEvent motionEvent) {
            int action = motionEvent.getAction();
            if (action == 0) {
                this.wv.getParent().requestDisallowInterceptTouchEvent(true);
            } else if (action == 1 || action == 3) {
                this.wv.getParent().requestDisallowInterceptTouchEvent(false);
            }
            return false;
        }
    }

    public final void configureSettings() {
        getSettings().setSupportZoom(false);
        getSettings().setBuiltInZoomControls(false);
        getSettings().setDisplayZoomControls(false);
        getSettings().setJavaScriptEnabled(true);
        getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        // Every constructor calls this method, so onTouchEvent always finds an interceptor.
        interceptor = new TouchInterceptor(this);
    }

    public NestedWebView(Context context) {
        super(context);
        configureSettings();
    }

    public NestedWebView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        configureSettings();
    }

    public NestedWebView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        configureSettings();
    }

    public String getData() {
        return this.data;
    }

    @Override // android.webkit.WebView
    public void loadData(String str, String str2, String str3) {
        // Stores the content string before loading, so getData returns it right away.
        this.data = str;
        super.loadData(str, str2, str3);
    }

    @Override // android.webkit.WebView
    public void loadDataWithBaseURL(String str, String str2, String str3, String str4, String str5) {
        // The second argument is the content; the base URL and history URL are not kept.
        this.data = str2;
        super.loadDataWithBaseURL(str, str2, str3, str4, str5);
    }

    @Override // android.webkit.WebView, android.view.View
    public boolean onTouchEvent(MotionEvent motionEvent) {
        // handleTouch never consumes the event, so the result always comes from WebView.
        return interceptor.handleTouch(motionEvent) ? true : super.onTouchEvent(motionEvent);
    }
}
