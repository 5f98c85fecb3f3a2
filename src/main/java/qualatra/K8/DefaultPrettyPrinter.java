/*
 * Formats JSON written through a Jackson JsonGenerator by emitting raw braces, brackets,
 * separators and whitespace around the generator's own tokens. Arrays and objects each use their
 * own Indenter; by default arrays get a single space and objects a line break with two spaces per
 * level. The nesting counter is shared state: it rises on each start and falls on each end, but
 * only for an indenter that is not inline, so start and end calls must come in matching pairs to
 * keep the depth right. Copies carry over the indenters, the spacing flag, the separator and the
 * current nesting.
 */
package qualatra.K8;

import com.fasterxml.jackson.core.PrettyPrinter;
import com.fasterxml.jackson.core.SerializableString;

import java.io.Serializable;

public class DefaultPrettyPrinter implements PrettyPrinter, Copyable<DefaultPrettyPrinter>, Serializable {
    public final SerializableString rootSeparator;
    public Indenter arrayIndenter = SpaceIndenter.INSTANCE2;
    public Indenter objectIndenter = LinefeedIndenter.SYSTEM_INSTANCE;
    public boolean spacesInObjectEntries = true;

    /**
     * Current indentation depth handed to the indenters; being transient, it is not serialized and
     * reads back as zero.
     */
    public transient int nesting;

    public static final com.fasterxml.jackson.core.io.SerializedString DEFAULT_SEPARATOR = new com.fasterxml.jackson.core.io.SerializedString(" ");

    public DefaultPrettyPrinter() {
        this(DEFAULT_SEPARATOR);
    }

    public DefaultPrettyPrinter(SerializableString rootSeparator) {
        this.rootSeparator = rootSeparator;
    }

    public DefaultPrettyPrinter(DefaultPrettyPrinter base) {
        this(base, base.rootSeparator);
    }

    public DefaultPrettyPrinter(DefaultPrettyPrinter base, SerializableString rootSeparator) {
        arrayIndenter = base.arrayIndenter;
        objectIndenter = base.objectIndenter;
        spacesInObjectEntries = base.spacesInObjectEntries;
        nesting = base.nesting;

        this.rootSeparator = rootSeparator;
    }

    @Override
    public void writeRootValueSeparator(com.fasterxml.jackson.core.JsonGenerator jg) throws java.io.IOException
    {
        // A null separator leaves consecutive root values with nothing written between them.
        if (rootSeparator != null) {
            jg.writeRaw(rootSeparator);
        }
    }

    @Override
    public void writeStartObject(com.fasterxml.jackson.core.JsonGenerator jg) throws java.io.IOException
    {
        jg.writeRaw('{');

        // Inline indenters never break lines, so depth is tracked only for indenters that do.
        if (!objectIndenter.isInline()) {
            nesting++;
        }
    }

    @Override
    public void beforeObjectEntries(com.fasterxml.jackson.core.JsonGenerator jg) throws java.io.IOException {
        objectIndenter.writeIndentation(jg, nesting);
    }

    @Override
    public void writeObjectFieldValueSeparator(com.fasterxml.jackson.core.JsonGenerator jg) throws java.io.IOException
    {
        // With the default true an entry reads as "a" : 1, with false as "a":1.
        if (spacesInObjectEntries) {
            jg.writeRaw(" : ");
        } else {
            jg.writeRaw(':');
        }
    }

    @Override
    public void writeObjectEntrySeparator(com.fasterxml.jackson.core.JsonGenerator jg) throws java.io.IOException
    {
        jg.writeRaw(',');
        objectIndenter.writeIndentation(jg, nesting);
    }

    @Override
    public void writeEndObject(com.fasterxml.jackson.core.JsonGenerator jg, int nrOfEntries) throws java.io.IOException
    {
        // Depth drops before any indentation so the closing brace lines up with the line that
        // opened the object; an empty object gets a single space instead and reads as { }.
        if (!objectIndenter.isInline()) {
            --nesting;
        }

        if (nrOfEntries > 0) {
            objectIndenter.writeIndentation(jg, nesting);
        } else {
            jg.writeRaw(' ');
        }
        jg.writeRaw('}');
    }

    @Override
    public void writeStartArray(com.fasterxml.jackson.core.JsonGenerator jg) throws java.io.IOException
    {
        if (!arrayIndenter.isInline()) {
            ++nesting;
        }
        jg.writeRaw('[');
    }

    @Override
    public void beforeArrayValues(com.fasterxml.jackson.core.JsonGenerator jg) throws java.io.IOException
    {
        arrayIndenter.writeIndentation(jg, nesting);
    }

    @Override
    public void writeArrayValueSeparator(com.fasterxml.jackson.core.JsonGenerator g) throws java.io.IOException {
        g.writeRaw(',');
        arrayIndenter.writeIndentation(g, nesting);
    }

    @Override
    public void writeEndArray(com.fasterxml.jackson.core.JsonGenerator jg, int nrOfValues) throws java.io.IOException {
        if (!arrayIndenter.isInline()) {
            --nesting;
        }

        // With the default space indenter both branches write one space before the bracket,
        // because that indenter ignores the level; with a line-feed indenter a filled array closes
        // on its own line.
        if (nrOfValues > 0) {
            arrayIndenter.writeIndentation(jg, nesting);
        } else {
            jg.writeRaw(' ');
        }
        jg.writeRaw(']');
    }

    @Override
    public DefaultPrettyPrinter copy() {
        return new DefaultPrettyPrinter(this);
    }

    public static interface Indenter {

        public void writeIndentation(com.fasterxml.jackson.core.JsonGenerator jg, int level) throws java.io.IOException;

        public boolean isInline();
    }

    /**
     * Writes nothing and reports itself inline, so using it leaves nesting untouched and the
     * output compact.
     */
    public static class NoIndenter extends Object implements Indenter, Serializable
    {
        public final static NoIndenter INSTANCE = new NoIndenter();


        @Override
        public void writeIndentation(com.fasterxml.jackson.core.JsonGenerator jg, int level) throws java.io.IOException { }

        @Override
        public boolean isInline() { return true; }

    }

    /**
     * Writes one space at every level and stays inline, which keeps an array on one line such as [
     * 1, 2 ].
     */
    public static class SpaceIndenter extends qualatra.K8.DefaultPrettyPrinter.NoIndenter {
        public final static qualatra.K8.DefaultPrettyPrinter.SpaceIndenter INSTANCE2 = new qualatra.K8.DefaultPrettyPrinter.SpaceIndenter();

        @Override
        public boolean isInline() { return true; }

        @Override
        public void writeIndentation(com.fasterxml.jackson.core.JsonGenerator jg, int level) throws java.io.IOException {
            jg.writeRaw(' ');
        }
    }
}
