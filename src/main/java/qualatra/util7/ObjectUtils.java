/*
 * Static helpers for null handling. Equality and hashing are delegated through the nested
 * ObjectsHelper to java.util.Objects, and two methods reject null.
 */
package qualatra.util7;

import java.util.Objects;

public class ObjectUtils {

    public static boolean areEqual(Object item1, Object item2) {
        // Null-safe: two nulls count as equal, and a single null is never equal to a non-null
        // value.
        return ObjectsHelper.areEqual(item1, item2);
    }

    public static int hashAll(Object... values) {
        return ObjectsHelper.hashAll(values);
    }

    public static <T> T requireInstance(T object) {
        // Calling getClass throws NullPointerException on null, without a message, and otherwise
        // has no effect.
        object.getClass();
        return object;
    }

    public static <T> T requireNonNull(T obj, String message) {
        if (obj == null) {
            throw new NullPointerException(message);
        }
        return obj;
    }

    public static class ObjectsHelper {

        public static boolean areEqual(Object objA, Object objB) {
            return Objects.equals(objA, objB);
        }

        public static int hashAll(Object... values) {
            return Objects.hash(values);
        }
    }
}
