/*
 * An ArrayList of JSON values whose accessors convert an element into an object or an array
 * through JsonObject2's converters, and throw JsonException when that fails.
 */
package qualatra.json;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * A JSON array: a list whose elements are strings, numbers, booleans, null, objects or arrays.
 */
public class JsonArray<E> extends ArrayList<E> {

    public JsonArray() {
    }

    public JsonArray(Collection<? extends E> items) {
        super(items);
    }

    public int length() {
        return size();
    }

    @SuppressWarnings("unchecked")
    public JsonArray<E> put(Object value) {
        // The cast is unchecked, so a value that is not an E is stored anyway and fails only where
        // the element is later read as an E.
        add((E) value);
        return this;
    }

    public JsonObject getObject(int index) {
        // The position text, such as [2], goes into the error message when the conversion fails.
        return JsonObject2.toObject(get(index), "[" + index + "]");
    }

    public JsonObject getJsonObject(int index) {
        return getObject(index);
    }

    public JsonArray getArray(int index) {
        return JsonObject2.toArray(get(index), "[" + index + "]");
    }

    public String getString(int index) {
        Object value = get(index);
        if (value == null)
            throw new JsonException("Value at " + index + " is null");
        return value.toString();
    }

    public List<Object> toList() {
        // A shallow copy: adding to or removing from the copy does not affect this array, but
        // nested objects are shared.
        return new ArrayList<>(this);
    }

    @Override
    public String toString() {
        return JsonObject2.write(this);
    }
}
