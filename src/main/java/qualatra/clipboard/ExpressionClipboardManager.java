/*
 * Keeps an app-side copy of the last copied expression, both as a parsed ExpressionList and as its
 * text, alongside the system clipboard. read hands back the parsed copy only while the system
 * clipboard still holds exactly that text, so copying something else elsewhere makes it return
 * null. store and save persist both values through SerialDatabase on a background thread, and load
 * restores them the same way. getExpression tries the saved copy first; failing that, it parses
 * the clipboard text, first with the LaTeX parser when the text looks like LaTeX, then with
 * Codec.decode after removing spaces.
 */
package qualatra.clipboard;

import android.content.Context;

import qualatra.settings.ParserState;
import qualatra.ast.Codec;
import qualatra.ast.ElementUtils;
import qualatra.cache4.ExpressionList;
import qualatra.cache4.ExpressionListGroup;
import qualatra.calc.EvaluationConfig;
import qualatra.database.SerialDatabase;
import qualatra.exprconfig.ParserSettings;
import qualatra.latex2.LatexParser;
import qualatra.util2.ClipboardUtils;
import qualatra.util2.Logger2;
import qualatra.util2.ThreadUtils;

import java.io.DataOutputStream;
import java.io.UnsupportedEncodingException;

public class ExpressionClipboardManager implements ClipboardStore {
    private static ExpressionClipboardManager instance;
    private static final String TAG = "ExpressionClipboardManager";
    private String expression;
    private ExpressionList parsed;
    public InstantiationError instantiationError;
    protected DataOutputStream output;
    public StringBuffer buffer;

    private ExpressionClipboardManager() {
    }

    /**
     * Creates the shared instance on the first call and returns that same instance on every later
     * call.
     */
    public static ExpressionClipboardManager getInstance() {
        if (instance == null) {
            instance = new ExpressionClipboardManager();
        }
        return instance;
    }

    private UnsupportedEncodingException encodingError() {
        return null;
    }

    public NullPointerException nullPointerError() {
        return null;
    }

    @Override // qualatra.clipboard.ClipboardStore
    public void store(Context context, ExpressionList expressionList, String text) {
        this.parsed = ElementUtils.copyOf(expressionList);
        this.expression = text;
        ClipboardUtils.copyToClipboard(context, "Ncalc fx expression", text);
        // The background save reads the fields when it runs, not when it is queued, so a clear()
        // that happens before it runs is what gets written.
        persist(context);
    }

    @Override // qualatra.clipboard.ClipboardStore
    public ExpressionList read(Context context) {
        CharSequence clipboardText = ClipboardUtils.getClipboardText(context);
        // Exact text match ties the parsed copy to the clipboard. With expression "x^2", clipboard
        // text "x^2" goes on to return the copy, while "2+3" (or an empty clipboard) returns null.
        if (clipboardText == null || !clipboardText.toString().equals(this.expression)) {
            return null;
        }
        if (this.parsed != null) {
            // Returns deepCopy() of the stored list, not the field itself.
            return this.parsed.deepCopy();
        }
        return null;
    }

    @Override // qualatra.clipboard.ClipboardStore
    public void load(Context context) {
        SerialDatabase db = new SerialDatabase(context);
        // Runs in the background, so until it finishes expression is still null and read returns
        // null for any clipboard text.
        ThreadUtils.executeInBackground(() -> loadFrom(db));
    }

    @Override // qualatra.clipboard.ClipboardStore
    public void clear() {
        this.expression = null;
        this.parsed = null;
    }

    @Override // qualatra.clipboard.ClipboardStore
    public void save(Context context) {
        persist(context);
    }

    /**
     * If readNode succeeds but readAs throws, parsed is replaced while expression keeps its old
     * value. Every exception is swallowed.
     */
    private void loadFrom(SerialDatabase db) {
        try {
            parsed = db.readNode("clipboard.json");
            this.expression = db.readAs("clipboard.str", String.class);
        } catch (Exception e) {
        }
    }

    private void saveTo(SerialDatabase db) {
        ExpressionList expressionList = this.parsed;
        // Null fields are written as an empty list and "", so both entries always exist. After a
        // reload, read then matches only an empty clipboard text.
        if (expressionList == null) {
            expressionList = new ExpressionList();
        }
        db.writeEntry("clipboard.json", expressionList);
        String text = this.expression;
        if (text == null) {
            text = "";
        }
        db.writeEntry("clipboard.str", text);
    }

    private void persist(Context context) {
        SerialDatabase db = new SerialDatabase(context);
        ThreadUtils.executeInBackground(() -> saveTo(db));
    }

    public ExpressionList getExpression(Context context) {
        ExpressionList read = read(context);
        // Falls back to parsing the current clipboard text with settings built from the context
        // when there is no matching saved copy.
        return read != null ? read : parseText(ClipboardUtils.getClipboardText(context), ParserSettings.createSettings(context));
    }

    public ExpressionList parseText(CharSequence charSequence, EvaluationConfig evaluationConfig) {
        // A null clipboard text gives null without trying either parser.
        if (charSequence != null) {
            ExpressionList parseExpression = parseExpression(charSequence.toString(), evaluationConfig);
            if (parseExpression != null) {
                return parseExpression;
            }
            // Second attempt after LaTeX parsing gives nothing. For example, "1 + 2" is passed to
            // Codec.decode as "1+2".
            return Codec.decode(charSequence.toString().replace(" ", ""));
        }
        return null;
    }

    private ExpressionList parseExpression(String text, EvaluationConfig evaluationConfig) {
        // Only text that looks like LaTeX is handed to the LaTeX parser
        if (text.contains("$") || text.contains("\\") || text.contains("^{")) {
            try {
                ExpressionListGroup parse = LatexParser.parse(text, ParserState.DEFAULT, evaluationConfig);
                // An empty parse result counts as failure, so parseText moves on to Codec.
                if (parse.isEmpty()) {
                    return null;
                }
                // Only the first expression of the parsed group is kept; any others are dropped.
                return parse.first();
            } catch (Exception e) {
                // Parser exceptions are logged at info level and turned into null, which triggers
                // the Codec fallback.
                Logger2.info(TAG, e.getMessage());
                return null;
            }
        }
        return null;
    }
}
