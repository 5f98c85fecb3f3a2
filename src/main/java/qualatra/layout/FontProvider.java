/*
 * Describes a font through getSelf, its font file path and the Unicode blocks it covers.
 */
package qualatra.layout;

/** An alphabet font: the font description file and the Unicode blocks it covers. */
public interface FontProvider {
    Object getSelf();

    String getFontPath();

    Character.UnicodeBlock[] getUnicodeBlocks();
}
