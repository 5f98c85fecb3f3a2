/*
 * Keeps the history as one newline-joined string under a single preferences key. getAll splits it
 * back, and setQuery reads, reorders, trims and writes the whole list on every call.
 */
package qualatra.formula2;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.List;

/**
 * Remembers the last search queries, newest first, up to a limit; a repeated query moves to the
 * front. Kept in the app's preferences.
 */
public class SuggestionProvider {
    private static final String PREFS = "formula_search_history";
    private static final String KEY = "queries";
    private static final char SEPARATOR = '\n';
    private final SharedPreferences preferences;
    private final int limit;

    public SuggestionProvider(Context context, int limit) {
        this.preferences = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        this.limit = limit;
    }

    public List<String> getAll() {
        List<String> queries = new ArrayList<>();
        String stored = preferences.getString(KEY, "");
        // Empty parts are dropped, so an unset key gives an empty list.
        for (String query : stored.split(String.valueOf(SEPARATOR))) {
            if (!query.isEmpty()) {
                queries.add(query);
            }
        }
        return queries;
    }

    public void setQuery(String query) {
        // Newlines become spaces, so one query can never split into two stored entries.
        String clean = query == null ? "" : query.replace(SEPARATOR, ' ').trim();
        if (clean.isEmpty()) {
            return;
        }
        List<String> queries = getAll();
        // With limit 3 and stored [b, a, c], setting a gives [a, b, c], and then setting d gives
        // [d, a, b].
        queries.remove(clean);
        queries.add(0, clean);
        while (queries.size() > limit) {
            queries.remove(queries.size() - 1);
        }
        preferences.edit().putString(KEY, String.join(String.valueOf(SEPARATOR), queries)).apply();
    }
}
