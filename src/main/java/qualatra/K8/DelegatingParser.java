/*
 * Wraps another Jackson JsonParser and forwards each call to it, so a subclass can change behavior
 * by overriding a few methods or by replacing the delegate field. Because that field is public and
 * mutable, every forwarded call, including location and context queries, reflects whichever parser
 * it holds at that moment. Numeric getters whose signatures only allow JsonParseException turn any
 * other IOException into one through asParseException, while the other getters pass IOException
 * through. Methods that return a parser hand back this wrapper instead of the delegate's own
 * return value, so chained calls stay on the wrapper.
 */
package qualatra.K8;

import com.fasterxml.jackson.core.Base64Variant;
import com.fasterxml.jackson.core.JsonLocation;
import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonStreamContext;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.core.ObjectCodec;
import com.fasterxml.jackson.core.Version;

import java.io.IOException;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.math.BigInteger;

public class DelegatingParser extends JsonParser {
    /**
     * Parser currently receiving every call; the constructor stores it as given, and a subclass
     * may replace it between tokens.
     */
    public JsonParser delegate;

    public DelegatingParser(JsonParser d) {
        delegate = d;
    }

    /**
     * An existing JsonParseException is returned as it is; any other IOException is wrapped with
     * this wrapper as the source parser, keeping its message and the original exception as the
     * cause.
     */
    private JsonParseException asParseException(IOException e) {
        if (e instanceof JsonParseException) {
            return (JsonParseException) e;
        }
        return new JsonParseException(this, e.getMessage(), e);
    }

    @Override
    public Version version() {
        return delegate.version();
    }

    @Override
    public void setCodec(ObjectCodec c) {
        delegate.setCodec(c);
    }

    /**
     * Closes only the current delegate; a subclass holding more parsers has to close those itself.
     */
    @Override
    public void close() throws IOException {
        delegate.close();
    }

    @Override
    public boolean isClosed() {
        return delegate.isClosed();
    }

    /**
     * Plain pass-through here; ParserSequence overrides it to move on to the next parser when the
     * current one runs out.
     */
    @Override
    public JsonToken nextToken() throws IOException {
        return delegate.nextToken();
    }

    @Override
    public JsonToken getLastClearedToken() {
        return delegate.getLastClearedToken();
    }

    @Override
    public void overrideCurrentName(String name) {
        delegate.overrideCurrentName(name);
    }

    @Override
    public boolean hasTextCharacters() {
        return delegate.hasTextCharacters();
    }

    @Override
    public boolean canReadObjectId() {
        return delegate.canReadObjectId();
    }

    @Override
    public boolean canReadTypeId() {
        return delegate.canReadTypeId();
    }

    @Override
    public void clearCurrentToken() {
        delegate.clearCurrentToken();
    }

    @Override
    public ObjectCodec getCodec() {
        return delegate.getCodec();
    }

    /**
     * Locations and the parsing context come from the delegate, so once the delegate is replaced
     * they describe the new parser's input.
     */
    @Override
    public JsonLocation getCurrentLocation() {
        return delegate.getCurrentLocation();
    }

    @Override
    public String getCurrentName() throws IOException {
        return delegate.getCurrentName();
    }

    @Override
    public JsonToken getCurrentToken() {
        return delegate.getCurrentToken();
    }

    @Override
    public int getCurrentTokenId() {
        return delegate.getCurrentTokenId();
    }

    @Override
    public Object getEmbeddedObject() throws IOException {
        return delegate.getEmbeddedObject();
    }

    @Override
    public JsonStreamContext getParsingContext() {
        return delegate.getParsingContext();
    }

    @Override
    public short getShortValue() throws IOException {
        return delegate.getShortValue();
    }

    @Override
    public String getText() throws IOException {
        return delegate.getText();
    }

    @Override
    public char[] getTextCharacters() throws IOException {
        return delegate.getTextCharacters();
    }

    @Override
    public int getTextLength() throws IOException {
        return delegate.getTextLength();
    }

    @Override
    public int getTextOffset() throws IOException {
        return delegate.getTextOffset();
    }

    @Override
    public JsonLocation getTokenLocation() {
        return delegate.getTokenLocation();
    }

    @Override
    public Object getTypeId() throws IOException {
        return delegate.getTypeId();
    }

    @Override
    public byte getByteValue() throws IOException {
        return delegate.getByteValue();
    }

    @Override
    public byte[] getBinaryValue(Base64Variant b64variant) throws IOException {
        return delegate.getBinaryValue(b64variant);
    }

    @Override
    public boolean hasCurrentToken() {
        return delegate.hasCurrentToken();
    }

    @Override
    public boolean isExpectedStartArrayToken() {
        return delegate.isExpectedStartArrayToken();
    }

    @Override
    public boolean isExpectedStartObjectToken() {
        return delegate.isExpectedStartObjectToken();
    }

    /**
     * getNumberType may only throw JsonParseException, so a plain IOException from the delegate is
     * converted here; getBigIntegerValue, getFloatValue, getDoubleValue and getNumberValue follow
     * the same pattern.
     */
    @Override
    public JsonParser.NumberType getNumberType() throws JsonParseException {
        try {
            return delegate.getNumberType();
        } catch (IOException e) {
            throw asParseException(e);
        }
    }

    @Override
    public JsonToken nextValue() throws IOException {
        return delegate.nextValue();
    }

    @Override
    public int getIntValue() throws IOException {
        return delegate.getIntValue();
    }

    @Override
    public int getValueAsInt() throws IOException {
        return delegate.getValueAsInt();
    }

    @Override
    public int getValueAsInt(int defaultValue) throws IOException {
        return delegate.getValueAsInt(defaultValue);
    }

    @Override
    public int readBinaryValue(Base64Variant b64variant, OutputStream out)
            throws IOException {
        return delegate.readBinaryValue(b64variant, out);
    }

    @Override
    public boolean requiresCustomCodec() {
        return delegate.requiresCustomCodec();
    }

    @Override
    public BigInteger getBigIntegerValue() throws JsonParseException {
        try {
            return delegate.getBigIntegerValue();
        } catch (IOException e) {
            throw asParseException(e);
        }
    }

    @Override
    public float getFloatValue() throws JsonParseException {
        try {
            return delegate.getFloatValue();
        } catch (IOException e) {
            throw asParseException(e);
        }
    }

    @Override
    public double getDoubleValue() throws JsonParseException {
        try {
            return delegate.getDoubleValue();
        } catch (IOException e) {
            throw asParseException(e);
        }
    }

    @Override
    public String getValueAsString() throws IOException {
        return delegate.getValueAsString();
    }

    @Override
    public String getValueAsString(String defaultValue) throws IOException {
        return delegate.getValueAsString(defaultValue);
    }

    @Override
    public long getLongValue() throws IOException {
        return delegate.getLongValue();
    }

    @Override
    public long getValueAsLong() throws IOException {
        return delegate.getValueAsLong();
    }

    @Override
    public long getValueAsLong(long defaultValue) throws IOException {
        return delegate.getValueAsLong(defaultValue);
    }

    /**
     * Unlike the converting getters, getDecimalValue, getLongValue and getIntValue declare
     * IOException and let the delegate's exception through unchanged.
     */
    @Override
    public BigDecimal getDecimalValue() throws IOException {
        return delegate.getDecimalValue();
    }

    @Override
    public boolean hasToken(JsonToken what) {
        return delegate.hasToken(what);
    }

    @Override
    public boolean hasTokenId(int features) {
        return delegate.hasTokenId(features);
    }

    @Override
    public Number getNumberValue() throws JsonParseException {
        try {
            return delegate.getNumberValue();
        } catch (IOException e) {
            throw asParseException(e);
        }
    }

    @Override
    public Object getObjectId() throws IOException {
        return delegate.getObjectId();
    }

    @Override
    public void setCurrentValue(Object ob) {
        delegate.setCurrentValue(ob);
    }

    /**
     * The delegate skips the children of the current start token, but the wrapper is returned so
     * callers keep reading through it.
     */
    @Override
    public JsonParser skipChildren() throws IOException {
        delegate.skipChildren();
        return this;
    }

    /**
     * The mask is applied to the delegate only, and the wrapper is returned for chaining.
     */
    @Override
    @Deprecated
    public JsonParser setFeatureMask(int features) {
        delegate.setFeatureMask(features);
        return this;
    }

    /**
     * Standard and format feature overrides go straight to the delegate; returning this keeps a
     * call chain on the wrapper.
     */
    @Override
    public JsonParser overrideStdFeatures(int newMask, int mask) {
        delegate.overrideStdFeatures(newMask, mask);
        return this;
    }

    @Override
    public JsonParser overrideFormatFeatures(int newMask, int mask) {
        delegate.overrideFormatFeatures(newMask, mask);
        return this;
    }

}
