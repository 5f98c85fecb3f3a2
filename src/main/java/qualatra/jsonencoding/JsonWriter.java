/*
 * Streams a value tree as JSON through one android.util.JsonWriter. writeValue writes numbers,
 * booleans, null, arrays, collections and maps itself. Any other object goes to an encoder looked
 * up by its class, and that encoder calls back into add, writeString or writeBoolean on this same
 * instance. Calls must nest as JSON does, and finish comes last so buffered output is flushed.
 */
package qualatra.jsonencoding;

import qualatra.encoders.EncodingException;
import qualatra.encoders.ObjectEncoder;
import qualatra.encoders.ObjectEncoderContext;
import qualatra.encoders.ValueEncoder;
import qualatra.encoders.ValueWriter;

import java.io.IOException;
import java.io.Writer;
import java.util.Collection;
import java.util.Map;

/**
 * Writes values as JSON with android.util.JsonWriter. Numbers, booleans, strings, null, arrays,
 * collections and maps are written directly; other objects through the encoder registered for
 * their exact class, an object encoder giving a JSON object and a value encoder a plain value,
 * and through the fallback when none is registered.
 */
public class JsonWriter implements ObjectEncoderContext, ValueWriter {
    /**
     * Wraps the writer given to the constructor; finish only flushes it and nothing here closes
     * it.
     */
    private final android.util.JsonWriter out;
    /**
     * Looked up with value.getClass(), so an entry matches only that exact class and not its
     * subclasses.
     */
    private final Map<Class<?>, ObjectEncoder<?>> objectEncoders;
    private final Map<Class<?>, ValueEncoder<?>> valueEncoders;
    /**
     * Used for any object that has no registered encoder and is not an enum; its fields are
     * written into a JSON object, as an object encoder's are.
     */
    private final ObjectEncoder<Object> fallback;

    public JsonWriter(Writer writer, Map<Class<?>, ObjectEncoder<?>> objectEncoders,
                      Map<Class<?>, ValueEncoder<?>> valueEncoders, ObjectEncoder<Object> fallback, boolean indent) {
        this.out = new android.util.JsonWriter(writer);
        if (indent)
            out.setIndent("  ");
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        this.fallback = fallback;
    }

    @Override
    public ObjectEncoderContext add(String name, Object value) throws IOException {
        // The name is written before the value. Nested values are never inline, so an object value
        // always gets its own braces.
        out.name(name);
        writeValue(value, false);
        return this;
    }

    @Override
    public ValueWriter writeString(String value) throws IOException {
        out.value(value);
        return this;
    }

    @Override
    public ValueWriter writeBoolean(boolean value) throws IOException {
        out.value(value);
        return this;
    }

    /**
     * Writes one value; with inline, an object's fields go into the object being written instead
     * of a new one.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public JsonWriter writeValue(Object value, boolean inline) throws IOException {
        if (value == null) {
            out.nullValue();
        } else if (value instanceof Number) {
            out.value((Number) value);
        } else if (value instanceof Boolean) {
            out.value((Boolean) value);
        } else if (value.getClass().isArray() || value instanceof Collection) {
            out.beginArray();
            if (value instanceof Collection) {
                for (Object item : (Collection<?>) value)
                    writeValue(item, false);
            } else {
                int n = java.lang.reflect.Array.getLength(value);
                for (int i = 0; i < n; i++)
                    writeValue(java.lang.reflect.Array.get(value, i), false);
            }
            out.endArray();
        } else if (value instanceof Map) {
            out.beginObject();
            for (Map.Entry<?, ?> e : ((Map<?, ?>) value).entrySet()) {
                Object key = e.getKey();
                // Keys are not converted, so a Map with Integer keys fails at its first entry.
                if (!(key instanceof String))
                    throw new EncodingException("Only String keys are supported, got " + key);
                add((String) key, e.getValue());
            }
            out.endObject();
        } else {
            // An object encoder wins over a value encoder registered for the same class. A String
            // has no branch of its own and also reaches these lookups.
            ObjectEncoder objectEncoder = objectEncoders.get(value.getClass());
            if (objectEncoder != null) {
                encodeObject(objectEncoder, value, inline);
            } else {
                // Enums are checked only after both maps, so a registered encoder replaces the
                // plain name output.
                ValueEncoder valueEncoder = valueEncoders.get(value.getClass());
                if (valueEncoder != null)
                    valueEncoder.encode(value, this);
                else if (value instanceof Enum)
                    out.value(((Enum<?>) value).name());
                else
                    encodeObject((ObjectEncoder) fallback, value, inline);
            }
        }
        return this;
    }

    private void encodeObject(ObjectEncoder<Object> encoder, Object value, boolean inline) throws IOException {
        // With inline set, the caller must already have an object open, because the encoder's add
        // calls then write straight into it.
        if (!inline)
            out.beginObject();
        encoder.encode(value, this);
        if (!inline)
            out.endObject();
    }

    public void finish() throws IOException {
        out.flush();
    }
}
