/*
 * parse turns org.json's tree into JsonObject and JsonArray instances, recursively. The typed
 * getters read a key through require, which throws when the key is missing, and then convert the
 * value; numbers and booleans given as strings are also accepted. Nested values are converted by
 * toObject and toArray, which JsonArray shares and which also parse JSON text held in a string.
 * toString and toJsonString both go through one recursive write method, and deepCopy follows the
 * same recursive walk to copy. Many public methods are only other names for the same call and give
 * identical results.
 */
package qualatra.json;

import org.json.JSONArray;
import org.json.JSONObject;
import org.json.JSONTokener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A JSON object: named values kept in insertion order. Values are strings, numbers, booleans,
 * null, objects (maps) and arrays (lists). The text form is read with org.json's tokenizer and
 * toString writes compact JSON. Objects read from text are JsonObject, the subclass that adds
 * the text constructor, so getObject results can be kept under either name.
 */
public class JsonObject2 extends LinkedHashMap<String, Object> {

    public JsonObject2() {
    }

    public JsonObject2(Map<String, ?> values) {
        super(values);
    }

    /**
     * Reads JSON text holding one object; anything else throws JsonException.
     */
    public JsonObject2(String json) {
        // parse throws JsonException for null or malformed text. Valid text holding an array or a
        // number gets past parse and is rejected by the instanceof check, with the text in the
        // message.
        Object value = parse(json);
        if (!(value instanceof Map))
            throw new JsonException("Not a JSON object: " + json);
        // parse has already built a JsonObject, so toObject hands it back unchanged and putAll
        // copies its entries in order.
        putAll(asObject((Map<?, ?>) value));
    }

    /**
     * Reads any JSON value: objects become JsonObject, arrays JsonArray, null stays null.
     */
    public static Object parse(String json) {
        if (json == null)
            throw new JsonException("No JSON text");
        try {
            // nextValue reads only the first value; any text after it, as in "{} x", is not
            // checked.
            return fromOrgJson(new JSONTokener(json).nextValue());
        } catch (org.json.JSONException e) {
            // org.json's checked exception is wrapped, so callers only see the unchecked
            // JsonException, with the original cause kept.
            throw new JsonException(e.getMessage(), e);
        }
    }

    private static Object fromOrgJson(Object value) throws org.json.JSONException {
        // JSONObject.NULL is turned into Java null, so the maps and lists built here hold plain
        // null.
        if (value == JSONObject.NULL)
            return null;
        if (value instanceof JSONObject) {
            JSONObject in = (JSONObject) value;
            JsonObject out = new JsonObject();
            for (Iterator<String> it = in.keys(); it.hasNext(); ) {
                String key = it.next();
                // Each member is converted recursively, so nested objects and arrays also become
                // JsonObject and JsonArray.
                out.put(key, fromOrgJson(in.get(key)));
            }
            return out;
        }
        if (value instanceof JSONArray) {
            JSONArray in = (JSONArray) value;
            JsonArray<Object> out = new JsonArray<>();
            for (int i = 0; i < in.length(); i++)
                out.add(fromOrgJson(in.get(i)));
            return out;
        }
        // Strings, booleans and numbers pass through as org.json produced them, so a number keeps
        // whatever Number subtype it had. The number method converts it when it is read.
        return value;
    }

    public JsonObject asObject() {
        // An object that is not a JsonObject is copied shallowly into a new one. After that,
        // changes to the top level of one do not show in the other.
        return this instanceof JsonObject ? (JsonObject) this : new JsonObject(this);
    }

    public JsonObject getRoot() {
        return asObject();
    }

    public JsonObject toMap() {
        return asObject();
    }

    public boolean has(String key) {
        // Returns true for a key that holds null, which a check of getString against null cannot
        // tell apart from a missing key.
        return containsKey(key);
    }

    public boolean hasKey(String key) {
        return containsKey(key);
    }

    public boolean exists(String key) {
        return containsKey(key);
    }

    /**
     * Usable both as an iterator and in a for-each loop.
     */
    public Keys keys() {
        // Iterates over a snapshot of the keys, so the object can be changed during the loop
        // without a ConcurrentModificationException. remove is not supported.
        return new Keys(new ArrayList<>(keySet()).iterator());
    }

    public static class Keys implements Iterator<String>, Iterable<String> {
        private final Iterator<String> it;

        Keys(Iterator<String> it) {
            this.it = it;
        }

        @Override
        public boolean hasNext() {
            return it.hasNext();
        }

        @Override
        public String next() {
            return it.next();
        }

        @Override
        public Iterator<String> iterator() {
            // Returns itself, so one Keys can be looped over only once; a second for-each over the
            // same Keys sees no keys.
            return this;
        }
    }

    public void set(String key, Object value) {
        put(key, value);
    }

    public void putInt(String key, int value) {
        // The value is boxed to Integer, Long, Double or Boolean, and write later prints these as
        // JSON numbers and booleans.
        put(key, value);
    }

    public void putLong(String key, long value) {
        put(key, value);
    }

    public void putDouble(String key, double value) {
        put(key, value);
    }

    public void putBoolean(String key, boolean value) {
        put(key, value);
    }

    public void putString(String key, String value) {
        put(key, value);
    }

    private Object require(String key) {
        // A key holding null passes this check, so each getter decides what null means. For
        // example, number rejects null as "not a number".
        if (!containsKey(key))
            throw new JsonException("No value for " + key);
        return get(key);
    }

    /**
     * Null when the key is absent or holds null; requireKeys is there to insist on a key.
     */
    public String getString(String key) {
        Object value = get(key);
        // Any non-null value becomes text through toString, so the number 2.5 gives "2.5" and a
        // nested object gives its compact JSON.
        return value == null ? null : value.toString();
    }

    public String readString(String key) {
        return getString(key);
    }

    public String getNullableString(String key) {
        // Returns the same result as getString.
        Object value = get(key);
        return value == null ? null : value.toString();
    }

    public String optString(String key) {
        // An absent key, or one holding null, gives the empty string.
        return optString(key, "");
    }

    public String optString(String key, String fallback) {
        Object value = get(key);
        return value == null ? fallback : value.toString();
    }

    private Number number(String key) {
        Object value = require(key);
        if (value instanceof Number)
            return (Number) value;
        if (value instanceof String) {
            try {
                // Numeric strings are accepted and read as a Double, so "12" becomes 12.0, getInt
                // then returns 12, and "1e3" also reads as a number.
                return Double.valueOf((String) value);
            } catch (NumberFormatException e) {
                // reported below
            }
        }
        // Null, booleans, objects, arrays and strings that cannot be parsed as numbers all end up
        // here.
        throw new JsonException("Value for " + key + " is not a number: " + value);
    }

    public int getInt(String key) {
        // intValue drops the fraction, so 2.9 gives 2. Values out of the int range follow the
        // intValue of whatever Number type is stored.
        return number(key).intValue();
    }

    public int getInteger(String key) {
        return getInt(key);
    }

    public int readInt(String key) {
        return getInt(key);
    }

    public long getLong(String key) {
        Object value = require(key);
        if (value instanceof String) {
            try {
                // The string is tried as a long first, because reading it through a double loses
                // precision past 2^53. Here "9007199254740993" keeps its last digit.
                return Long.parseLong((String) value);
            } catch (NumberFormatException e) {
                // falls through to the double reading
            }
        }
        // A string that is not a whole number, such as "2.5", reaches this point and reads as 2. A
        // stored Long stays exact, because longValue does not change it.
        return number(key).longValue();
    }

    public double getDouble(String key) {
        return number(key).doubleValue();
    }

    public boolean getBoolean(String key) {
        Object value = require(key);
        if (value instanceof Boolean)
            return (Boolean) value;
        // The strings "true" and "false" are accepted in any letter case. Null becomes the text
        // "null", matches neither, and throws.
        if ("true".equalsIgnoreCase(String.valueOf(value)))
            return true;
        if ("false".equalsIgnoreCase(String.valueOf(value)))
            return false;
        throw new JsonException("Value for " + key + " is not a boolean: " + value);
    }

    static JsonObject toObject(Object value, String where) {
        // A JsonObject is returned as it is, not copied, so changes made through the result also
        // reach the object or array that holds it.
        if (value instanceof JsonObject)
            return (JsonObject) value;
        if (value instanceof Map) {
            // Other maps are copied shallowly, with each key turned into text, so a key of 1
            // becomes "1". Nested values are not converted.
            JsonObject out = new JsonObject();
            for (Map.Entry<?, ?> e : ((Map<?, ?>) value).entrySet())
                out.put(String.valueOf(e.getKey()), e.getValue());
            return out;
        }
        if (value instanceof String) {
            // A string that holds JSON object text is parsed. Malformed text throws from parse,
            // and any other JSON value falls through to the error below.
            Object parsed = parse((String) value);
            if (parsed instanceof JsonObject)
                return (JsonObject) parsed;
        }
        throw new JsonException("Value " + where + " is not an object");
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    static JsonArray toArray(Object value, String where) {
        // An existing JsonArray is shared. Other collections and Object arrays are copied into a
        // new JsonArray, so changes to the result do not reach the stored value.
        if (value instanceof JsonArray)
            return (JsonArray) value;
        if (value instanceof Collection)
            return new JsonArray((Collection) value);
        if (value instanceof Object[])
            return new JsonArray(Arrays.asList((Object[]) value));
        if (value instanceof String) {
            Object parsed = parse((String) value);
            if (parsed instanceof JsonArray)
                return (JsonArray) parsed;
        }
        throw new JsonException("Value " + where + " is not an array");
    }

    private static JsonObject asObject(Map<?, ?> map) {
        // Called only after the value is known to be a Map, so toObject cannot throw here.
        return toObject(map, "");
    }

    public JsonObject getObject(String key) {
        // The key's name goes into the error message, as in "Value for items is not an object".
        return toObject(require(key), "for " + key);
    }

    public JsonObject getJsonObject(String key) {
        return getObject(key);
    }

    public JsonObject readValue(String key) {
        return getObject(key);
    }

    public JsonArray getArray(String key) {
        return toArray(require(key), "for " + key);
    }

    public JsonArray getJsonArray(String key) {
        return getArray(key);
    }

    public List<?> getList(String key) {
        return getArray(key);
    }

    /**
     * Every element of the array under the key, read as an object.
     */
    public List<JsonObject2> getObjectArray(String key) {
        // Throws if the key is missing or does not hold an array. Any element that is not an
        // object makes getObject throw with its index, so one bad element fails the whole call.
        JsonArray<?> array = getArray(key);
        List<JsonObject2> out = new ArrayList<>(array.size());
        for (int i = 0; i < array.size(); i++)
            out.add(array.getObject(i));
        return out;
    }

    public List<JsonObject2> getObjects(String key) {
        return getObjectArray(key);
    }

    /**
     * Throws JsonFormatException naming the first key that is not present.
     */
    public void requireKeys(String... keys) {
        for (String key : keys) {
            // Keys are checked in the order given, and a key that holds null counts as present.
            if (!containsKey(key))
                throw new JsonFormatException(this, key);
        }
    }

    public void requireFields(String... keys) {
        requireKeys(keys);
    }

    public void requireKey(String key) {
        requireKeys(key);
    }

    public void assertKeys(String... keys) {
        requireKeys(keys);
    }

    public void checkKeys(String... keys) {
        requireKeys(keys);
    }

    /**
     * Nested objects and arrays are copied too; other values are shared.
     */
    public JsonObject deepCopy() {
        // The cast always holds: this object is a Map, and copyValue makes a JsonObject for every
        // Map.
        return (JsonObject) copyValue(this);
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    private static Object copyValue(Object value) {
        // Every Map becomes a JsonObject and every Collection a JsonArray, so a plain list stored
        // in the object comes back as a JsonArray. Object[] values and all leaf values are shared,
        // not copied.
        if (value instanceof Map) {
            JsonObject out = new JsonObject();
            for (Map.Entry<?, ?> e : ((Map<?, ?>) value).entrySet())
                out.put(String.valueOf(e.getKey()), copyValue(e.getValue()));
            return out;
        }
        if (value instanceof Collection) {
            JsonArray out = new JsonArray();
            for (Object o : (Collection) value)
                out.add(copyValue(o));
            return out;
        }
        return value;
    }

    @Override
    public String toString() {
        return write(this);
    }

    /**
     * JSON text; an indent above zero puts each member on its own line, indented by that many
     * spaces per level.
     */
    public String toJsonString(int indent) {
        StringBuilder sb = new StringBuilder();
        write(sb, this, indent, 0);
        return sb.toString();
    }

    static String write(Object value) {
        StringBuilder sb = new StringBuilder();
        write(sb, value, 0, 0);
        return sb.toString();
    }

    private static void newline(StringBuilder sb, int indent, int level) {
        // An indent of zero or less produces compact output with no newlines or spaces.
        if (indent <= 0)
            return;
        sb.append('\n');
        // The line is indented by indent * level spaces, so an indent of 2 at level 3 gives 6
        // spaces.
        for (int i = 0; i < indent * level; i++)
            sb.append(' ');
    }

    private static void write(StringBuilder sb, Object value, int indent, int level) {
        // JSONObject.NULL is also written as null, which covers values that were put in directly
        // rather than parsed.
        if (value == null || value == JSONObject.NULL) {
            sb.append("null");
        } else if (value instanceof Map) {
            sb.append('{');
            boolean first = true;
            for (Map.Entry<?, ?> e : ((Map<?, ?>) value).entrySet()) {
                if (!first)
                    sb.append(',');
                first = false;
                // The newline comes after the comma, so in indented output each member starts its
                // own line and the comma ends the line before it.
                newline(sb, indent, level + 1);
                // JSONObject.quote adds the quotes and escapes the text. A key that is not a
                // string is written as its text, and the colon gets a trailing space only when
                // indenting.
                sb.append(JSONObject.quote(String.valueOf(e.getKey()))).append(indent > 0 ? ": " : ":");
                write(sb, e.getValue(), indent, level + 1);
            }
            // An empty object gets no inner newline, so it prints as {} even when indented.
            if (!first)
                newline(sb, indent, level);
            sb.append('}');
        } else if (value instanceof Collection || value instanceof Object[]) {
            // An Object array is wrapped in a list view, so it is written the same way as a
            // collection.
            Collection<?> items = value instanceof Collection ? (Collection<?>) value : Arrays.asList((Object[]) value);
            sb.append('[');
            boolean first = true;
            for (Object o : items) {
                if (!first)
                    sb.append(',');
                first = false;
                newline(sb, indent, level + 1);
                write(sb, o, indent, level + 1);
            }
            if (!first)
                newline(sb, indent, level);
            sb.append(']');
        } else if (value instanceof Double || value instanceof Float) {
            double d = ((Number) value).doubleValue();
            // NaN and infinities have no JSON form, so writing them throws; this applies to
            // toString as well.
            if (Double.isNaN(d) || Double.isInfinite(d))
                throw new JsonException("Numbers must be finite: " + d);
            // Whole values print without a fraction, so 3.0 writes as 3, while 2.5 stays 2.5. A
            // value like 1e20 is outside the long range, so it fails the comparison and prints as
            // 1.0E20.
            sb.append(d == (long) d ? Long.toString((long) d) : Double.toString(d));
        } else if (value instanceof Number || value instanceof Boolean) {
            // Integers, longs, other Number types and booleans print through their own toString.
            sb.append(value);
        } else if (value instanceof JSONObject || value instanceof JSONArray) {
            // org.json objects left in the tree write their own JSON text.
            sb.append(value);
        } else {
            // Everything else, strings included, is written as the quoted and escaped text of its
            // toString.
            sb.append(JSONObject.quote(value.toString()));
        }
    }
}
