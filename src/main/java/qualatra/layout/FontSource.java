/*
 * Offers the same three queries as FontProvider, with the object returned by getSource.
 */
package qualatra.layout;

/** An alphabet font: the font description file and the Unicode blocks it covers. */
public interface FontSource {
    Object getSource();

    String getFontPath();

    Character.UnicodeBlock[] getUnicodeBlocks();
}
