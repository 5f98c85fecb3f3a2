/*
 * Turns an XML help document into a vertical LinearLayout with one view per child of the root
 * element. A pull parser tracks the element depth. At depth 2, readInner copies the block's inner
 * markup back into a string, or image loads an asset. text then styles the block by its tag. The
 * pro flag and trialMode together set each block's alpha. Parse errors reach the caller as
 * IOException.
 */
package qualatra.search3;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.util.Xml;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import qualatra.style.StyleProvider;

import java.io.IOException;
import java.io.InputStream;
import java.io.StringReader;

/**
 * Builds the views of a help document written in XML. Each child of the root becomes one view:
 * h1 to h3 headings, p paragraphs (inline HTML such as b, i and a is kept), code blocks in a
 * monospace font, and img images loaded from the assets by their src path. A block marked
 * pro="true" is shown dimmed unless trial mode (a licence or an active trial) is set.
 */
public class LayoutRenderer implements ViewInflater {
    private final Context context;
    private StyleProvider style;
    /**
     * Defaults to true, so pro blocks stay at full opacity until setTrialMode(false) is called.
     */
    private boolean trialMode = true;

    public LayoutRenderer(Context context) {
        this.context = context;
        this.style = StyleProvider.from(context);
    }

    public void setTrialMode(boolean trialMode) {
        this.trialMode = trialMode;
    }

    public void setStyle(StyleProvider style) {
        this.style = style;
    }

    @Override
    public View inflateLayout(String document) throws IOException {
        return render(document);
    }

    public LinearLayout render(String document) throws IOException {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        int padding = style.dp(16);
        layout.setPadding(padding, padding, padding, padding);
        try {
            XmlPullParser parser = Xml.newPullParser();
            parser.setInput(new StringReader(document));
            int depth = 0;
            // depth counts open elements. The root is depth 1, and its direct children are depth
            // 2.
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlPullParser.START_TAG) {
                    depth++;
                    // Only the root's children are blocks; their content is read whole.
                    if (depth == 2) {
                        String tag = parser.getName();
                        String src = parser.getAttributeValue(null, "src");
                        // Only the exact value "true" marks a pro block. Any other value, or a
                        // missing attribute, counts as false.
                        boolean pro = "true".equals(parser.getAttributeValue(null, "pro"));
                        View view = "img".equals(tag) ? image(src) : text(tag, readInner(parser));
                        // readInner has already consumed this block's end tag, so the loop will
                        // never see it and depth has to be lowered here. An img is not read, so
                        // its end tag arrives through the loop and lowers depth there.
                        if (!"img".equals(tag)) {
                            depth--;
                        }
                        // A null view, from an img without src, adds nothing.
                        if (view != null) {
                            // Dims the view to half opacity only when the block is pro and trial
                            // mode is off.
                            view.setAlpha(pro && !trialMode ? 0.5f : 1f);
                            layout.addView(view);
                        }
                    }
                } else if (event == XmlPullParser.END_TAG) {
                    depth--;
                }
            }
        } catch (XmlPullParserException e) {
            // Wraps parse errors so that callers of render and inflateLayout deal with a single
            // exception type.
            throw new IOException(e);
        }
        return layout;
    }

    /** The markup inside the current element, read up to its end tag. */
    private static String readInner(XmlPullParser parser) throws XmlPullParserException, IOException {
        StringBuilder inner = new StringBuilder();
        // Starts at 1 for the element whose start tag the parser has just read. The loop ends when
        // that element's own end tag brings depth back to 0.
        int depth = 1;
        while (depth > 0) {
            int event = parser.next();
            if (event == XmlPullParser.START_TAG) {
                depth++;
                inner.append('<').append(parser.getName());
                for (int i = 0; i < parser.getAttributeCount(); i++) {
                    inner.append(' ').append(parser.getAttributeName(i)).append("=\"")
                            .append(parser.getAttributeValue(i)).append('"');
                }
                inner.append('>');
            } else if (event == XmlPullParser.END_TAG) {
                depth--;
                // Leaves out the closing tag of the block itself, so only its content is returned.
                // For example, <p>a <b>b</b></p> yields "a <b>b</b>".
                if (depth > 0) {
                    inner.append("</").append(parser.getName()).append('>');
                }
            } else if (event == XmlPullParser.TEXT) {
                // Escapes the text so that characters such as < and & stay literal when
                // Html.fromHtml parses the rebuilt markup again.
                inner.append(android.text.TextUtils.htmlEncode(parser.getText()));
            } else if (event == XmlPullParser.END_DOCUMENT) {
                // Stops at the end of input so that a truncated document cannot loop forever.
                break;
            }
        }
        return inner.toString();
    }

    private View text(String tag, String html) {
        TextView view = new TextView(context);
        // level is positive only for a tag made of h and one digit. "h2" gives 2, "p" gives 0, and
        // any other second letter gives -1 from Character.digit. Positive levels get the main text
        // color and bold type.
        int level = tag.length() == 2 && tag.charAt(0) == 'h' ? Character.digit(tag.charAt(1), 10) : 0;
        view.setTextColor(level > 0 ? style.getTextColor() : style.getSecondaryTextColor());
        view.setTextSize(style.getTextSize(level));
        if (level > 0) {
            view.setTypeface(Typeface.DEFAULT_BOLD);
        }
        if ("code".equals(tag) || "pre".equals(tag)) {
            view.setTypeface(Typeface.MONOSPACE);
            // Turns newlines into <br>. It also turns every space not inside a tag into &nbsp;,
            // because the lookahead skips text that reaches a > before any <. This keeps line
            // breaks and indentation through Html.fromHtml. toString then drops any styling,
            // leaving plain monospace text.
            view.setText(Html.fromHtml(html.replace("\n", "<br>").replaceAll(" (?![^<>]*>)", "&nbsp;")).toString());
        } else {
            view.setText(Html.fromHtml(html));
            // Needed so that a elements in paragraphs and headings respond to taps.
            view.setMovementMethod(LinkMovementMethod.getInstance());
        }
        view.setPadding(0, style.dp(4), 0, style.dp(4));
        return view;
    }

    private View image(String src) throws IOException {
        // An img without a src attribute is skipped, not treated as an error.
        if (src == null) {
            return null;
        }
        // try-with-resources closes the asset stream. A missing asset throws IOException, which
        // ends the whole render.
        try (InputStream in = context.getAssets().open(src)) {
            ImageView view = new ImageView(context);
            view.setAdjustViewBounds(true);
            view.setImageBitmap(BitmapFactory.decodeStream(in));
            return view;
        }
    }
}
