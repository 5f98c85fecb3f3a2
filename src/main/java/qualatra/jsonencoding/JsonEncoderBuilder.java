/*
 * Collects per-class encoders and an indent flag, then creates a TextEncoder that writes objects
 * as JSON through JsonWriter. Each class maps to an object encoder or a value encoder, never both,
 * because registering one kind removes the other for that class. Strings, booleans and dates get
 * value encoders at construction. Types with no encoder go to the fallback, which by default
 * throws EncodingException. The text encoder fetches the maps, fallback and indent flag on every
 * write, so settings changed after it was created apply to later writes.
 */
package qualatra.jsonencoding;

import qualatra.encoderconfig.Configurator;
import qualatra.encoderconfig.EncoderRegistry;
import qualatra.encoders.EncodingException;
import qualatra.encoders.ObjectEncoder;
import qualatra.encoders.ObjectEncoderContext;
import qualatra.encoders.TextEncoder;
import qualatra.encoders.ValueEncoder;
import qualatra.encoders.ValueWriter;

import java.io.IOException;
import java.io.StringWriter;
import java.io.Writer;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

public final class JsonEncoderBuilder implements EncoderRegistry<JsonEncoderBuilder> {
    /**
     * The default fallback reports the canonical class name of the object it cannot encode, inside
     * an unchecked EncodingException.
     */
    public static final ObjectEncoder<Object> defaultObjectEncoder = (obj, context) -> throwUnsupported(obj, context);
    public static final ValueEncoder<String> stringEncoder = (str, valueWriter) -> encodeString(str, valueWriter);
    public static final ValueEncoder<Boolean> booleanEncoder = (bool, valueWriter) -> encodeBoolean(bool, valueWriter);
    public static final DateEncoder dateEncoder = new DateEncoder();
    public final Map<Class<?>, ObjectEncoder<?>> objectEncoders = new HashMap<>();
    public final Map<Class<?>, ValueEncoder<?>> valueEncoders = new HashMap<>();
    /**
     * This field is public, so callers can replace the fallback to handle types with no registered
     * encoder.
     */
    public ObjectEncoder<Object> fallbackEncoder = defaultObjectEncoder;
    public boolean indentOutput = false;

    /**
     * Writes each date as a UTC string with millisecond precision. For example, a Date 1500 ms
     * after the epoch becomes 1970-01-01T00:00:01.500Z.
     */
    public static final class DateEncoder implements ValueEncoder<Date> {
        public static final DateFormat rfc3339Format;

        static {
            // Locale.US keeps the digits ASCII whatever the device locale is. The literal Z is
            // correct only because the zone is then fixed to UTC.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
            rfc3339Format = simpleDateFormat;
            simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        }

        @Override // qualatra.encoders.ValueEncoder
        public void encode(Date date, ValueWriter valueWriter) throws IOException {
            valueWriter.writeString(rfc3339Format.format(date));
        }

        public DateEncoder() {
        }
    }

    /**
     * The built-ins go through registerValueEncoder, so they follow the same either-or rule and a
     * later registerEncoder call for the same class replaces them.
     */
    public JsonEncoderBuilder() {
        registerValueEncoder(String.class, stringEncoder);
        registerValueEncoder(Boolean.class, booleanEncoder);
        registerValueEncoder(Date.class, dateEncoder);
    }

    /**
     * These static accessors let the anonymous text encoder read the builder's current state on
     * each call.
     */
    public static Map getObjectEncoders(JsonEncoderBuilder jsonEncoderBuilder) {
        return jsonEncoderBuilder.objectEncoders;
    }

    public static Map getValueEncoders(JsonEncoderBuilder jsonEncoderBuilder) {
        return jsonEncoderBuilder.valueEncoders;
    }

    public static ObjectEncoder getFallbackEncoder(JsonEncoderBuilder jsonEncoderBuilder) {
        return jsonEncoderBuilder.fallbackEncoder;
    }

    public static boolean isIndentOutput(JsonEncoderBuilder jsonEncoderBuilder) {
        return jsonEncoderBuilder.indentOutput;
    }

    public static void throwUnsupported(Object obj, ObjectEncoderContext objectEncoderContext) {
        throw new EncodingException("Couldn't find encoder for type " + obj.getClass().getCanonicalName());
    }

    public static void encodeString(String str, ValueWriter valueWriter) throws IOException {
        valueWriter.writeString(str);
    }

    public static void encodeBoolean(Boolean bool, ValueWriter valueWriter) throws IOException {
        valueWriter.writeBoolean(bool);
    }

    public TextEncoder createTextEncoder() {
        return new TextEncoder() {
            @Override // qualatra.encoders.TextEncoder
            public void write(Object obj, Writer writer) throws IOException {
                JsonWriter jsonWriter = new JsonWriter(writer, JsonEncoderBuilder.getObjectEncoders(JsonEncoderBuilder.this), JsonEncoderBuilder.getValueEncoders(JsonEncoderBuilder.this), JsonEncoderBuilder.getFallbackEncoder(JsonEncoderBuilder.this), JsonEncoderBuilder.isIndentOutput(JsonEncoderBuilder.this));
                // Each write call creates a fresh JsonWriter for a single top-level value, and
                // finish follows that value.
                jsonWriter.writeValue(obj, false);
                jsonWriter.finish();
            }

            @Override // qualatra.encoders.TextEncoder
            public String encodeToString(Object obj) {
                StringWriter stringWriter = new StringWriter();
                // Any IOException is swallowed, and the text written up to that point is returned.
                // An EncodingException from the fallback is unchecked, so it still propagates.
                try {
                    write(obj, stringWriter);
                } catch (IOException unused) {
                }
                return stringWriter.toString();
            }
        };
    }

    /**
     * Hands this builder to the configurator so it can call the registration methods, then returns
     * this for chaining.
     */
    public JsonEncoderBuilder configure(Configurator configurator) {
        configurator.configure(this);
        return this;
    }

    public JsonEncoderBuilder setIndentOutput(boolean z) {
        this.indentOutput = z;
        return this;
    }

    @Override // qualatra.encoderconfig.EncoderRegistry
    public <T> JsonEncoderBuilder registerEncoder(Class<T> cls, ObjectEncoder<? super T> objectEncoder) {
        // Removing the value entry keeps the two maps disjoint. For example, registering an object
        // encoder for Date drops the built-in date value encoder.
        this.objectEncoders.put(cls, objectEncoder);
        this.valueEncoders.remove(cls);
        return this;
    }

    public <T> JsonEncoderBuilder registerValueEncoder(Class<T> cls, ValueEncoder<? super T> valueEncoder) {
        // This is the mirror of registerEncoder: it drops any object encoder for the class, so the
        // value encoder is the only one left.
        this.valueEncoders.put(cls, valueEncoder);
        this.objectEncoders.remove(cls);
        return this;
    }
}
