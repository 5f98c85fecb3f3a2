package qualatra.stream;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Lightweight collector helpers for list-like pipelines.
 */
public class Collectors2 {

    public static Finisher<String, String> joiningEmpty() {
        return joining("");
    }

    public static Finisher<String, String> joining(CharSequence delimiter) {
        return joiningWithDelimiter(delimiter, "", "");
    }

    /**
     * Puts the delimiter only between items, so ["a","b"] with "," gives "a,b", and no items gives
     * just the prefix and suffix. A null prefix or suffix is skipped.
     */
    public static Finisher<String, String> joiningWithDelimiter(CharSequence delimiter, CharSequence prefix, CharSequence suffix) {
        return new Finisher<String, String>() {
            @Override
            public String finish(Collection<String> items) {
                StringBuilder sb = new StringBuilder();
                if (prefix != null) {
                    sb.append(prefix);
                }
                boolean first = true;
                for (String s : items) {
                    if (!first) {
                        sb.append(delimiter);
                    }
                    sb.append(s);
                    first = false;
                }
                if (suffix != null) {
                    sb.append(suffix);
                }
                return sb.toString();
            }
        };
    }

    /**
     * Copies the items into a new ArrayList, so later changes to the source do not show up in the
     * result.
     */
    public static <E> Finisher<E, List<E>> toList() {
        return new Finisher<E, List<E>>() {
            @Override
            public List<E> finish(Collection<E> items) {
                return new ArrayList<E>(items);
            }
        };
    }

    public interface Finisher<E, R> {
        R finish(Collection<E> items);
    }
}
