package qualatra.K8;

import qualatra.E8.m;
import qualatra.E8.n;

import java.io.Serializable;

/**
 * Pretty printer whose nesting counter tracks open objects and arrays. A copy shares the indenters
 * and starts from the source's current nesting.
 */
public class DefaultPrettyPrinter implements m, Copyable<DefaultPrettyPrinter>, Serializable {
    public final n rootSeparator;
    /**
     * Arrays use SpaceIndenter, which is inline, so by default they never change nesting. Objects
     * use a line-feed indenter with the system line separator.
     */
    public Indenter arrayIndenter = SpaceIndenter.INSTANCE2;
    public Indenter objectIndenter = LinefeedIndenter.SYSTEM_INSTANCE;
    public boolean spacesInObjectEntries = true;

    /**
     * Transient, so after deserialization nesting is 0.
     */
    public transient int nesting;

    public static final qualatra.G8.f DEFAULT_SEPARATOR = new qualatra.G8.f(" ");

    public DefaultPrettyPrinter() {
        this(DEFAULT_SEPARATOR);
    }

    public DefaultPrettyPrinter(n rootSeparator) {
        this.rootSeparator = rootSeparator;
    }

    public DefaultPrettyPrinter(DefaultPrettyPrinter base) {
        this(base, base.rootSeparator);
    }

    /**
     * Copies the configuration and the current nesting from base, but uses the given root
     * separator, which may be null.
     */
    public DefaultPrettyPrinter(DefaultPrettyPrinter base, n rootSeparator) {
        arrayIndenter = base.arrayIndenter;
        objectIndenter = base.objectIndenter;
        spacesInObjectEntries = base.spacesInObjectEntries;
        nesting = base.nesting;

        this.rootSeparator = rootSeparator;
    }

    @Override
    public void s(qualatra.E8.e jg)
    {
        // A null root separator skips the call entirely.
        if (rootSeparator != null) {
            jg.U(rootSeparator);
        }
    }

    @Override
    public void z(qualatra.E8.e jg)
    {
        jg.T('{');

        // Only an indenter that is not inline counts a level. The matching close checks the same
        // indenter, so both steps must keep the same condition or nesting drifts.
        if (!objectIndenter.isInline()) {
            nesting++;
        }
    }

    @Override
    public void E(qualatra.E8.e jg) {
        objectIndenter.writeIndentation(jg, nesting);
    }

    @Override
    public void L(qualatra.E8.e jg)
    {
        if (spacesInObjectEntries) {
            jg.V(" : ");
        } else {
            jg.T(':');
        }
    }

    @Override
    public void I(qualatra.E8.e jg)
    {
        jg.T(',');
        objectIndenter.writeIndentation(jg, nesting);
    }

    @Override
    public void G(qualatra.E8.e jg, int nrOfEntries)
    {
        // Decrements before indenting so that the closing brace lines up with the level of the
        // opening one.
        if (!objectIndenter.isInline()) {
            --nesting;
        }

        // An object with no entries gets no indentation call.
        if (nrOfEntries > 0) {
            objectIndenter.writeIndentation(jg, nesting);
        } else {
            jg.T(' ');
        }
        jg.T('}');
    }

    @Override
    public void N(qualatra.E8.e jg)
    {
        if (!arrayIndenter.isInline()) {
            ++nesting;
        }
        jg.T('[');
    }

    @Override
    public void J(qualatra.E8.e jg)
    {
        arrayIndenter.writeIndentation(jg, nesting);
    }

    @Override
    public void D(qualatra.E8.e g) {
        g.T(',');
        arrayIndenter.writeIndentation(g, nesting);
    }

    @Override
    public void M(qualatra.E8.e jg, int nrOfValues) {
        if (!arrayIndenter.isInline()) {
            --nesting;
        }

        if (nrOfValues > 0) {
            arrayIndenter.writeIndentation(jg, nesting);
        } else {
            jg.T(' ');
        }
        jg.T(']');
    }

    @Override
    public DefaultPrettyPrinter copy() {
        return new DefaultPrettyPrinter(this);
    }

    public static interface Indenter {

        public void writeIndentation(qualatra.E8.e jg, int level);

        public boolean isInline();
    }

    /**
     * Does nothing and reports inline, so it never affects nesting.
     */
    public static class NoIndenter extends Object implements Indenter, Serializable
    {
        public final static NoIndenter INSTANCE = new NoIndenter();


        @Override
        public void writeIndentation(qualatra.E8.e jg, int level) { }

        @Override
        public boolean isInline() { return true; }

    }

    public static class SpaceIndenter extends qualatra.K8.DefaultPrettyPrinter.NoIndenter {
        public final static qualatra.K8.DefaultPrettyPrinter.SpaceIndenter INSTANCE2 = new qualatra.K8.DefaultPrettyPrinter.SpaceIndenter();

        /**
         * Inline like its parent, so arrays using it never change nesting; only writeIndentation
         * differs.
         */
        @Override
        public boolean isInline() { return true; }

        @Override
        public void writeIndentation(qualatra.E8.e jg, int level) {
            jg.T(' ');
        }
    }
}
