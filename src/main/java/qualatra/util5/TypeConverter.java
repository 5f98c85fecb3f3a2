/*
 * Best-effort conversion of a value to a requested class. Numbers convert to the boxed numeric
 * types, BigInteger, BigDecimal, Date or Boolean; strings convert only to Boolean; anything else
 * comes back unchanged. convertAll applies this element by element to parallel arrays.
 */
package qualatra.util5;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.Date;

/**
 * Convert object to the specified type.
 */
public class TypeConverter {

    /**
     * Convert object to the specified type.
     *
     * @param value object to convert
     * @param type  type to convert to
     * @param <T>   type
     * @return converted object or the original object, in case of failure.
     */
    @SuppressWarnings("unchecked")
    public static <T> T convert(Object value, Class<T> type) {

        // Primitive classes such as int.class are never assignable from a boxed value's class,
        // which is why the numeric branches test both forms.
        if (value == null || type == null || type.isAssignableFrom(value.getClass()))
            return (T) value;
        else if (value instanceof Number) {
            Number num = (Number) value;

            // Narrowing follows Java primitive casts: 300 to Byte gives 44, and 3.9 to Integer
            // gives 3.
            if (type == int.class || type == Integer.class) {
                return (T) Integer.valueOf(num.intValue());
            } else if (type == long.class || type == Long.class) {
                return (T) Long.valueOf(num.longValue());
            } else if (type == double.class || type == Double.class) {
                return (T) Double.valueOf(num.doubleValue());
            } else if (type == float.class || type == Float.class) {
                return (T) Float.valueOf(num.floatValue());
            } else if (type == byte.class || type == Byte.class) {
                return (T) Byte.valueOf(num.byteValue());
            } else if (type == short.class || type == Short.class) {
                return (T) Short.valueOf(num.shortValue());
            } else if (type == BigInteger.class) {
                // Goes through longValue, so fractions are truncated (2.9 becomes 2) and values
                // beyond long range do not survive intact.
                return (T) BigInteger.valueOf(num.longValue());
            } else if (type == BigDecimal.class) {
                // Goes through doubleValue, so any precision beyond a double is lost.
                return (T) BigDecimal.valueOf(num.doubleValue());
            } else if (type == Date.class) {
                // The number is taken as milliseconds since the epoch.
                return (T) new Date(num.longValue());
            } else if (type == Boolean.class) {
                // Any non-zero value, including NaN, gives true.
                return (T) Boolean.valueOf(num.doubleValue() != 0);
            }
        } else if (value instanceof String) {
            String str = (String) value;

            if (type == Boolean.class) {
                // Only emptiness is checked, so "false" converts to true.
                return (T) Boolean.valueOf(!str.isEmpty());
            }
        }

        // Because T is erased, an unconverted value returned here can raise ClassCastException
        // later at the caller's assignment, not in this method.
        return (T) value;
    }

    /**
     * Convert objects to the specified type.
     *
     * @param values objects to convert
     * @param types  types to convert to
     * @return converted objects
     */
    public static Object[] convertAll(Object[] values, Class<?>[] types) {
        // Returns the input array itself when either argument is null, and a new array otherwise.
        // types must be at least as long as values, since each value pairs with the type at the
        // same index.
        if (values == null || types == null)
            return values;

        int count = values.length;
        Object[] result = new Object[count];

        for (int i = 0; i < count; i++) {
            result[i] = convert(values[i], types[i]);
        }

        return result;
    }
}
