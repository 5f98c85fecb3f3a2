/*
 * Chains several parsers into one token stream: nextToken reads from the current delegate and,
 * when that returns null, advances to the next parser until one yields a token or all are spent.
 * index points at the next parser not yet used, so index - 1 is the current one. combine flattens
 * nested sequences, keeping only each one's current and later parsers. close closes the current
 * parser and then each later one.
 */
package qualatra.K8;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class ParserSequence extends DelegatingParser {
    public final JsonParser[] delegates;
    public int index;

    /**
     * Needs at least one parser, since the first becomes the delegate at once.
     */
    public ParserSequence(JsonParser[] parsers) {
        super(parsers[0]);
        delegates = parsers;
        index = 1;
    }

    public static ParserSequence combine(JsonParser first, JsonParser second) {
        if ((first instanceof ParserSequence) || (second instanceof ParserSequence)) {
            ArrayList<JsonParser> p = new ArrayList<JsonParser>();
            if (first instanceof ParserSequence) {
                ((ParserSequence) first).collectParsers(p);
            } else {
                p.add(first);
            }
            if (second instanceof ParserSequence) {
                ((ParserSequence) second).collectParsers(p);
            } else {
                p.add(second);
            }
            return new ParserSequence(p.toArray(new JsonParser[p.size()]));
        }
        return new ParserSequence(new JsonParser[] { first, second });
    }

    public void collectParsers(List<JsonParser> p) {
        final int end = delegates.length;
        // Starting at index - 1 includes the current parser and skips finished ones; a sequence at
        // index 2 over a, b, c adds b and c.
        for (int i = index - 1; i < end; i++) {
            JsonParser del = delegates[i];
            if (del instanceof ParserSequence) {
                ((ParserSequence) del).collectParsers(p);
            } else {
                p.add(del);
            }
        }
    }

    @Override
    public void close() throws IOException {
        do {
            delegate.close();
        } while (switchToNext());
    }

    @Override
    public JsonToken nextToken() throws IOException {
        JsonToken t = delegate.nextToken();
        if (t != null)
            return t;
        while (switchToNext()) {
            t = delegate.nextToken();
            if (t != null) {
                return t;
            }
        }
        return null;
    }

    public boolean switchToNext() {
        if (index < delegates.length) {
            delegate = delegates[index++];
            return true;
        }
        return false;
    }
}
