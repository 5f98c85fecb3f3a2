/*
 * Supplies the font resource path and the Greek and Greek Extended Unicode blocks through the
 * FontProvider methods, with getSelf returning this same instance.
 */
package qualatra.fonts3;

import qualatra.layout.FontProvider;

public class GreekFont implements FontProvider {
    @Override
    public Object getSelf() {
        return this;
    }

    @Override
    public String getFontPath() {
        return "fonts/language_greek.xml";
    }

    @Override
    public Character.UnicodeBlock[] getUnicodeBlocks() {
        return new Character.UnicodeBlock[]{Character.UnicodeBlock.GREEK, Character.UnicodeBlock.GREEK_EXTENDED};
    }
}
