/*
 * Supplies a font description path and the single Unicode block it covers, Cyrillic, and returns
 * itself as its source object.
 */
package qualatra.fonts;

import qualatra.layout.FontSource;

public class CyrillicFontSource implements FontSource {
    @Override
    public Object getSource() {
        return this;
    }

    @Override
    public String getFontPath() {
        return "fonts/language_cyrillic.xml";
    }

    @Override
    public Character.UnicodeBlock[] getUnicodeBlocks() {
        return new Character.UnicodeBlock[] {
                Character.UnicodeBlock.CYRILLIC
        };
    }
}
