/*
 * Resolves relative file paths against the directory of a base path. relativize accepts either
 * slash as input separator. resolve then turns the base into its directory segments, applies the
 * relative segments (handling . and ..), and joins the result.
 */
package qualatra.util5;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Deque;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Path utils
 */
public final class PathUtils {

    /**
     * Matches either a forward slash or a backslash, so mixed separators normalize to one.
     */
    public static final Pattern SEPARATOR_PATTERN = Pattern.compile("[\\\\/]");

    /**
     * Split path to segments. The last segment is dropped unless the path
     * ends with the separator.
     *
     * @param path      path to split
     * @param separator file separator
     * @return path segments
     */
    public static Collection<String> splitPath(String path, char separator) {
        if (path == null || path.isEmpty())
            return new ArrayList<>();

        // Copied into a deque because the list from Arrays.asList is fixed-size and cannot have
        // its last element removed.
        Deque<String> elements = new ArrayDeque<>(splitToList(path, separator));
        // String.split drops trailing empty strings, so "a/b/" gives [a, b] and keeps both, while
        // "a/b/c" gives [a, b, c] and loses c, leaving the directory.
        if (path.charAt(path.length() - 1) != separator)
            elements.pollLast();

        return elements;
    }

    /**
     * Resolve relative to base path base
     *
     * @param path     relative path
     * @param base     base
     * @param separator file separator
     * @return target path
     */
    public static String resolve(String path, String base, char separator) {
        StringBuilder sb = new StringBuilder();

        for (String s : normalizeSegments(splitPath(base, separator), splitToList(path, separator))) {
            sb.append(s).append(separator);
        }

        // Trims the trailing separator the loop adds. A leading empty segment, as from a base like
        // "/a/b", gives the result a leading separator.
        return sb.length() == 0 ? "" : sb.substring(0, sb.length() - 1);
    }

    public static Collection<String> normalizeSegments(Collection<String> base, Collection<String> path) {
        Deque<String> acc = new ArrayDeque<>(base);

        for (String s : path) {
            if (s.equals("."))
                continue;

            // pollLast on an empty deque returns null, so extra .. segments beyond the base root
            // are dropped instead of failing.
            if (s.equals(".."))
                acc.pollLast();
            else
                acc.add(s);
        }

        return acc;
    }

    /**
     * Resolve a relative path against the base.
     * Path must starts with a "../" or "./".
     *
     * @param path path file
     * @param base base path
     * @param separator used to create the elements
     * @return resolved path or null
     */
    public static String relativize(String path, String base, char separator) {
        if (path == null || path.isEmpty())
            return null;

        path = normalizeSeparators(path, separator);
        // base must be non-null, since it goes straight to the pattern matcher.
        base = normalizeSeparators(base, separator);

        // With '/' as separator, path "../img/x.png" and base "a/b/page.html" give base segments
        // [a, b]; the .. removes b, leaving "a/img/x.png". Paths without a ./ or ../ prefix return
        // null.
        boolean isRelative = path.startsWith(".." + separator) || path.startsWith("." + separator);
        return (isRelative) ? resolve(path, base, separator) : null;
    }

    public static String normalizeSeparators(String path, char separator) {
        // quoteReplacement keeps a backslash or dollar separator literal in the replacement.
        return SEPARATOR_PATTERN.matcher(path).replaceAll(Matcher.quoteReplacement(String.valueOf(separator)));
    }

    public static List<String> splitToList(String s, char separator) {
        // Pattern.quote makes the separator literal, so a dot or backslash is not read as regex
        // syntax.
        return Arrays.asList(s.split(Pattern.quote(String.valueOf(separator))));
    }
}
