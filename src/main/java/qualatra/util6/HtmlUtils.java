/*
 * Turns HTML text into styled Android text and falls back to the plain characters if parsing
 * fails.
 */
package qualatra.util6;

import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;

public class HtmlUtils {

    public static Spanned toSpanned(CharSequence s) {
         // Any Throwable, errors included, leads to the fallback, which keeps the characters with
         // no markup applied, so "<b>x</b>" shows its tags literally.
         try {
            return Html.fromHtml(s.toString(), Html.FROM_HTML_MODE_LEGACY);
        } catch (Throwable e) {
            return new SpannableString(s);
        }
    }

}
