/*
 * Contract for a clipboard that stores, reads, clears, loads and saves parsed expressions along
 * with their text.
 */
package qualatra.clipboard;

import android.content.Context;

import qualatra.cache4.ExpressionList;

public interface ClipboardStore {
    ExpressionList read(Context context);

    void store(Context context, ExpressionList parsed, String expression);

    void load(Context context);

    void clear();

    void save(Context context);
}
