/*
 * Turns Markdown text into a plain HTML page and shows it in this web view, either from an asset
 * (loadDocument reads it and hands the text to loadMarkdown) or from a string. toHtml walks the
 * lines once and tracks three things: whether it is inside a fenced code block, whether a bullet
 * list is open, and the paragraph text gathered so far, which flush emits as one p element. inline
 * handles code spans, bold and italic within one line after HTML-escaping it.
 */
package scientific.calculator.c880.programming.document.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.webkit.WebView;

import qualatra.asset.AssetDecoder;
import qualatra.util2.Logger2;

import java.io.IOException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Shows a Markdown document from the app's assets as HTML: headings, fenced code, lists,
 * paragraphs, and inline code, bold and italic text.
 */
public class MarkdownView extends WebView {
    private static final String TAG = "MarkdownView";

    public MarkdownView(Context context) {
        super(context);
    }

    public MarkdownView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Same as loadDocument, but the success flag is dropped.
     */
    public void loadAsset(String assetPath) {
        loadDocument(assetPath);
    }

    /** Shows the document at the asset path; false when it cannot be read. */
    public boolean loadDocument(String assetPath) {
        try {
            loadMarkdown(AssetDecoder.readDecodedAsset(getContext().getAssets(), assetPath));
            return true;
        } catch (IOException e) {
            Logger2.errorWithException(TAG, e);
            return false;
        }
    }

    public void loadMarkdown(String markdown) {
        loadDataWithBaseURL(null, toHtml(markdown), "text/html", "utf-8", null);
    }

    private static String inline(String text) {
        // The line is escaped first, so the tags added here are its only markup. Code spans are
        // replaced next, and their asterisks become an entity so the bold and italic passes leave
        // them alone.
        Matcher code = Pattern.compile("`([^`]+)`").matcher(TextUtils.htmlEncode(text));
        StringBuffer out = new StringBuffer();
        while (code.find()) {
            // quoteReplacement keeps a $ or backslash in the code text from being read as a group
            // reference.
            code.appendReplacement(out, Matcher.quoteReplacement(
                    "<code>" + code.group(1).replace("*", "&#42;") + "</code>"));
        }
        code.appendTail(out);
        // Bold runs before italic so that **a** becomes <b>a</b> and not *<i>a</i>*. After that,
        // *b* becomes <i>b</i>.
        return out.toString()
                .replaceAll("\\*\\*([^*]+)\\*\\*", "<b>$1</b>")
                .replaceAll("\\*([^*]+)\\*", "<i>$1</i>");
    }

    public static String toHtml(String markdown) {
        StringBuilder html = new StringBuilder("<html><body>");
        boolean inCode = false;
        boolean inList = false;
        StringBuilder paragraph = new StringBuilder();
        // The -1 limit keeps trailing empty lines, which act as paragraph breaks.
        for (String line : markdown.split("\n", -1)) {
            // A fence line only toggles the code state and is never printed; opening a block first
            // emits any pending paragraph.
            if (line.trim().startsWith("```")) {
                html.append(inCode ? "</pre>" : flush(paragraph) + "<pre>");
                inCode = !inCode;
                continue;
            }
            if (inCode) {
                html.append(TextUtils.htmlEncode(line)).append('\n');
                continue;
            }
            String trimmed = line.trim();
            boolean item = trimmed.startsWith("- ") || trimmed.startsWith("* ");
            // Any line that is not a bullet, a blank one included, closes an open list, so a blank
            // line between items starts a second list.
            if (inList && !item) {
                html.append("</ul>");
                inList = false;
            }
            if (trimmed.isEmpty()) {
                html.append(flush(paragraph));
            } else if (trimmed.startsWith("#")) {
                // The level is the index of the first space, capped at 6: "## Title" gives level 2
                // and text "Title", while "#Title" has no space and gives level 1 with text
                // "Title".
                int level = Math.min(trimmed.indexOf(' ') > 0 ? trimmed.indexOf(' ') : 1, 6);
                html.append(flush(paragraph)).append("<h").append(level).append('>')
                        .append(inline(trimmed.substring(level).trim())).append("</h").append(level).append('>');
            } else if (item) {
                html.append(flush(paragraph));
                if (!inList) {
                    html.append("<ul>");
                    inList = true;
                }
                html.append("<li>").append(inline(trimmed.substring(2))).append("</li>");
            } else {
                // Consecutive text lines join into one paragraph, separated by single spaces.
                paragraph.append(inline(trimmed)).append(' ');
            }
        }
        // An unclosed fence or list is closed at the end, so the page stays balanced.
        if (inCode) {
            html.append("</pre>");
        }
        if (inList) {
            html.append("</ul>");
        }
        return html.append(flush(paragraph)).append("</body></html>").toString();
    }

    /**
     * Clears the buffer after reading it, so each paragraph is emitted once; an empty buffer
     * yields no tag.
     */
    private static String flush(StringBuilder paragraph) {
        if (paragraph.length() == 0) {
            return "";
        }
        String text = "<p>" + paragraph.toString().trim() + "</p>";
        paragraph.setLength(0);
        return text;
    }
}
