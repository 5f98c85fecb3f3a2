/*
 * Indents by starting a new line and then writing the indent unit once per level, taking the
 * characters from a prebuilt buffer of sixteen copies of the unit. It reports itself as not
 * inline, so the pretty printer tracks depth for it.
 */
package qualatra.K8;

public class LinefeedIndenter extends DefaultPrettyPrinter.NoIndenter {
    public final String eol;
    public static final String systemLineSeparator;
    public final static LinefeedIndenter SYSTEM_INSTANCE;

    public final int unitLength;

    public final char[] indentChars;

    static {
        // Falls back to a single newline if reading line.separator throws.
        String lf = "\n";
        try {
            lf = System.getProperty("line.separator");
        } catch (Throwable t) { } // access exception?
        systemLineSeparator = lf;
        SYSTEM_INSTANCE = new LinefeedIndenter("  ", systemLineSeparator);
    }

    public LinefeedIndenter(String indent, String nl)
    {
        unitLength = indent.length();
        indentChars = new char[indent.length() * 16];
        int offset = 0;
        for (int i = 0; i < 16; ++i) {
            indent.getChars(0, indent.length(), indentChars, offset);
            offset += indent.length();
        }
        eol = nl;
    }

    @Override
    public boolean isInline() { return false; }

    @Override
    public void writeIndentation(com.fasterxml.jackson.core.JsonGenerator jg, int level) throws java.io.IOException
    {
        jg.writeRaw(eol);
        if (level > 0) {
            // With the two-space unit the buffer holds 32 chars; level 20 needs 40, so one full
            // buffer is written, then 8 more.
            int total = level * unitLength;
            while (total > indentChars.length) {
                jg.writeRaw(indentChars, 0, indentChars.length);
                total -= indentChars.length;
            }
            jg.writeRaw(indentChars, 0, total);
        }
    }

}
