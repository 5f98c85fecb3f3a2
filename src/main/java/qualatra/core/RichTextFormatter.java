/*
 * Turns inline markup inside a SpannableStringBuilder into Android spans, editing the builder in
 * place. applyInlineStyles runs one applyPattern pass per tag pair: each pass strips the
 * delimiters and styles the inner text, rescanning the builder after every replacement.
 * applyButtonSpans handles backtick references. Key and arrow names become RoundedImageSpan icons
 * scaled to the text height, and any other text becomes a ButtonSpan button. If applyInlineStyles
 * runs first, its final backtick pass consumes every backtick pair, leaving nothing for
 * applyButtonSpans to find.
 */
package qualatra.core;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.CharacterStyle;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.text.style.SubscriptSpan;
import android.text.style.SuperscriptSpan;
import android.text.style.TypefaceSpan;
import android.text.style.UnderlineSpan;
import android.widget.TextView;

import qualatra.compat.DrawableLoader;
import qualatra.util4.Converter;
import qualatra.analytics.ErrorReporter;
import qualatra.util2.ViewUtils;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import scientific.calculator.app.R;

/**
 * RichTextFormatter – turns inline HTML/Markdown markup and backtick key references into spans.
 */
public class RichTextFormatter {

    /**
     * Matches one or more non-backtick characters between two backticks, with the inner text as
     * group 1. An empty pair `` never matches.
     */
    public static final Pattern CODE_PATTERN = Pattern.compile("`([^`]+)`");

    public static void applyInlineStyles(SpannableStringBuilder ssb) {
        // The prefix and suffix counts are the delimiter lengths: 5 for the opening sup tag and 6
        // for its closing tag.
        applyPattern(Pattern.compile("<sup>(.*?)</sup>"), 5, 6, ssb, s -> superscriptStyle(s));
        applyPattern(Pattern.compile("<sub>(.*?)</sub>"), 5, 6, ssb, s -> subscriptStyle(s));
        applyPattern(Pattern.compile("<small>(.*?)</small>"), 7, 8, ssb, s -> smallStyle(s));

        // Patterns are non-greedy, so "__a__ b __c__" yields two separate underlined runs rather
        // than one.
        applyPattern(Pattern.compile("__(.*?)__"), 2, 2, ssb, s -> underlineStyle(s));
        applyPattern(Pattern.compile("<u>(.*?)</u>"), 3, 4, ssb, s -> underlineTagStyle(s));

        applyPattern(Pattern.compile("\\*\\*(.*?)\\*\\*"), 2, 2, ssb, s -> boldStarStyle(s));
        applyPattern(Pattern.compile("<b>(.*?)</b>"), 3, 4, ssb, s -> boldTagStyle(s));

        applyPattern(Pattern.compile("<code>(.*?)</code>"), 6, 7, ssb, s -> codeStyle(s));
        // Backtick pairs are stripped last, with the same look as code tags.
        applyPattern(CODE_PATTERN, 1, 1, ssb, s -> backtickStyle(s));
    }

    /**
     * Each match loses prefix characters at its start and suffix characters at its end. The
     * styleBuilder is called with null, and every style in its list covers the whole remaining
     * inner text.
     */
    private static void applyPattern(Pattern pattern, int prefix, int suffix, SpannableStringBuilder ssb, Converter<List<CharacterStyle>, Object> styleBuilder) {
        Matcher matcher = pattern.matcher(ssb);
        while (matcher != null && matcher.find()) {
            int start = matcher.start();
            int end = matcher.end();
            // Example: for "x<sup>2</sup>" the match runs from 1 to 13, so the content is
            // subSequence(6, 7), which is "2".
            CharSequence content = ssb.subSequence(start + prefix, end - suffix);
            SpannableString replaced = new SpannableString(content);
            for (CharacterStyle style : styleBuilder.convert(null)) {
                // Exclusive-exclusive flags stop text later inserted at either edge from taking on
                // the style.
                replaced.setSpan(style, 0, replaced.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            // The builder shrinks by prefix+suffix characters, shifting every later offset.
            ssb.replace(start, end, replaced);
            // A fresh matcher restarts from the beginning because the old one's positions no
            // longer fit the edited text. Each pass removes its delimiters, so the loop ends once
            // no match is left.
            matcher = pattern.matcher(ssb); // reset matcher after content shift
        }
    }

    // ---- Style providers ----

    private static List<CharacterStyle> superscriptStyle(Object s) { return Collections.singletonList(new SuperscriptSpan()); }
    private static List<CharacterStyle> subscriptStyle(Object s) { return Collections.singletonList(new SubscriptSpan()); }
    private static List<CharacterStyle> smallStyle(Object s) { return Collections.singletonList(new RelativeSizeSpan(0.75f)); }
    private static List<CharacterStyle> underlineStyle(Object s) { return Collections.singletonList(new UnderlineSpan()); }
    private static List<CharacterStyle> underlineTagStyle(Object s) { return Collections.singletonList(new UnderlineSpan()); }
    private static List<CharacterStyle> boldStarStyle(Object s) { return Collections.singletonList(new StyleSpan(Typeface.BOLD)); }
    private static List<CharacterStyle> boldTagStyle(Object s) { return Collections.singletonList(new StyleSpan(Typeface.BOLD)); }
    /**
     * Code tags and backticks both produce monospace bold text.
     */
    private static List<CharacterStyle> codeStyle(Object s) { return Arrays.asList(new TypefaceSpan("monospace"), new StyleSpan(Typeface.BOLD)); }
    private static List<CharacterStyle> backtickStyle(Object s) { return Arrays.asList(new TypefaceSpan("monospace"), new StyleSpan(Typeface.BOLD)); }

    // ---- Button Span renderer ----

    public static void applyButtonSpans(SpannableStringBuilder result, TextView textView) {
        // For every reference found, the loop removes the backticks and adds a span, then searches
        // again from the start. It returns only when no backtick pair remains.
        Context context = textView.getContext();
        // Converts 1 dp to pixels for this view's display; the value becomes the border stroke of
        // every span added here.
        int strokeWidth = ViewUtils.dpToPx(textView.getContext(), 1.0f);

        while (true) {
            Matcher matcher = CODE_PATTERN.matcher(result);
            if (!matcher.find()) {
                return;
            }
            int start = matcher.start();
            int end = matcher.end();
            String signature = matcher.group(1);

            // Anything that is neither a key_ name nor one of the three arrow words becomes a bold
            // text button.
            if (!signature.startsWith("key_") && !signature.equals("right") && !signature.equals("down") && !signature.equals("left")) {
                // Dropping the two backticks shortens the match by 2, which is why the spans end
                // at end-2. For example, "`OK`" at 10 to 14 becomes "OK" at 10 to 12.
                result.replace(start, end, matcher.group(1));
                ButtonSpan span = new ButtonSpan(strokeWidth);
                result.setSpan(span, start, end - 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                result.setSpan(new StyleSpan(Typeface.BOLD), start, end - 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                continue;
            }

            try {
                int drawableResId;
                switch (signature) {
                    case "key_menu_three_dot": drawableResId = R.drawable.key_menu_three_dot; break;
                    case "key_trash": drawableResId = R.drawable.key_trash; break;
                    case "key_fraction": drawableResId = 2131231441; break;
                    case "key_sqrt": drawableResId = 2131230771; break;
                    case "key_integral": drawableResId = 2131230947; break;
                    case "key_derivative": drawableResId = R.drawable.key_derivative; break;
                    case "key_power": drawableResId = 2131231416; break;
                    case "right": drawableResId = R.drawable.key_arrow_right; break;
                    case "down": drawableResId = R.drawable.ic_key_down; break;
                    case "left": drawableResId = R.drawable.key_arrow_left; break;
                    default:
                        // Other key_ names are looked up by name among the app's drawables, using
                        // the signature after its first 11 characters. Signatures shorter than
                        // that make substring throw, which leads to the fallback icon.
                        int identifier = context.getResources().getIdentifier(signature.substring(11), "drawable", context.getPackageName());
                        drawableResId = identifier;
                }

                Drawable drawable = DrawableLoader.getDrawable(context, drawableResId);
                Paint.FontMetricsInt metrics = textView.getPaint().getFontMetricsInt();
                // Ascent is negative, so descent minus ascent gives the full text height.
                int textHeight = metrics.descent - metrics.ascent;
                // Tints the icon with the text's current color so it matches the surrounding text.
                drawable.setColorFilter(textView.getCurrentTextColor(), PorterDuff.Mode.SRC_ATOP);
                // Keeps the aspect ratio at the text height. For example, a 24x48 icon with text
                // height 30 becomes 15 px wide.
                int scaledWidth = (int) (drawable.getIntrinsicWidth() / (float) drawable.getIntrinsicHeight() * textHeight);
                drawable.setBounds(0, 0, scaledWidth, textHeight);

                result.replace(start, end, matcher.group(1));
                result.setSpan(new RoundedImageSpan(drawable, strokeWidth), start, end - 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            } catch (Exception e) {
                Drawable fallback = DrawableLoader.getDrawable(context, R.drawable.key_fallback);
                fallback.setColorFilter(textView.getCurrentTextColor(), PorterDuff.Mode.SRC_ATOP);
                fallback.setBounds(0, 0, fallback.getIntrinsicWidth(), fallback.getIntrinsicHeight());
                // Drop the backticks so the same reference is not matched again
                result.replace(start, end, matcher.group(1));
                result.setSpan(new RoundedImageSpan(fallback, strokeWidth), start, end - 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                // Reports only after the span is in place, so the loop still moves on to the next
                // reference.
                ErrorReporter.report(new Exception("replaceButtonSignatureWithSpanned. Ref not found: " + signature + " msg = " + e.getMessage()));
            }
        }
    }
}
