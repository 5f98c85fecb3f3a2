/*
 * Appends a short identity description of any object to a builder. null appends "null". Otherwise
 * it appends the class's simple name, an opening brace and the hexadecimal identity hash, such as
 * "Pair{" followed by hex digits.
 */
package qualatra.util7;

public class ObjectDescriber {
    public static void appendIdentity(Object value, StringBuilder builder) {
        String str;
        if (value == null) {
            str = "null";
        } else {
            str = value.getClass().getSimpleName();
            // Anonymous classes report an empty simple name, so the text after the last separator
            // in the full name is used instead.
            if (str.length() <= 0) {
                String name = value.getClass().getName();
                int lastIndexOf = name.lastIndexOf(46);
                // When no separator lies past index 0, the whole name is kept.
                if (lastIndexOf > 0) {
                    str = name.substring(lastIndexOf + 1);
                } else {
                    str = name;
                }
            }
            builder.append(str);
            builder.append('{');
            str = Integer.toHexString(System.identityHashCode(value));
        }
        builder.append(str);
    }
}
