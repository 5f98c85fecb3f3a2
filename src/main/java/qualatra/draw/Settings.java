/*
 * A font settings object with no state; DEFAULT is one shared instance.
 */
package qualatra.draw;

/**
 * Font settings handed to Paint2.setTypeface; DEFAULT stands for the default font.
 */
public class Settings {
    public static final Settings DEFAULT = new Settings();
}
