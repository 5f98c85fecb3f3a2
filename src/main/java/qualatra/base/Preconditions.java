/*
 * Static checks that throw NullPointerException, IllegalArgumentException or IllegalStateException
 * when a condition fails. The message is built only on failure, so the passing path does no string
 * work. Templated messages go through format, which fills %s placeholders in order.
 */
package qualatra.base;

/**
 * Argument and state checks that throw on failure; messages may hold %s placeholders.
 */
public final class Preconditions {

    private Preconditions() {
    }

    public static <T> T checkNotNull(T reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
        return reference;
    }

    /**
     * The message goes through String.valueOf, so a null message gives the text "null".
     */
    public static <T> T checkNotNull(T reference, Object errorMessage) {
        if (reference == null) {
            throw new NullPointerException(String.valueOf(errorMessage));
        }
        return reference;
    }

    public static void checkArgument(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }

    public static void checkArgument(boolean expression, String template, Object... args) {
        if (!expression) {
            throw new IllegalArgumentException(format(template, args));
        }
    }

    public static void checkState(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }

    public static void checkState(boolean expression, String template, Object... args) {
        if (!expression) {
            throw new IllegalStateException(format(template, args));
        }
    }

    /**
     * Puts each argument in place of the next %s; arguments left over are appended in brackets.
     */
    static String format(String template, Object... args) {
        // A null template becomes the text "null" rather than failing.
        template = String.valueOf(template);
        // The capacity is only a starting guess: the template plus about 16 characters per
        // argument.
        StringBuilder builder = new StringBuilder(template.length() + 16 * args.length);
        int start = 0;
        int i = 0;
        while (i < args.length) {
            // The search begins at start so copied text isn't scanned again. The loop stops early
            // once the placeholders run out.
            int placeholder = template.indexOf("%s", start);
            if (placeholder == -1) {
                break;
            }
            // This copies the text before the placeholder, then the argument's string form, and
            // then moves past the two placeholder characters.
            builder.append(template, start, placeholder).append(args[i++]);
            start = placeholder + 2;
        }
        // The rest of the template is copied as is, including placeholders left without an
        // argument: format("%s is %s", "x") gives "x is %s".
        builder.append(template, start, template.length());
        // Extra arguments go in brackets: format("a %s", 1, 2, 3) gives "a 1 [2, 3]".
        if (i < args.length) {
            builder.append(" [").append(args[i++]);
            while (i < args.length) {
                builder.append(", ").append(args[i++]);
            }
            builder.append(']');
        }
        return builder.toString();
    }
}
