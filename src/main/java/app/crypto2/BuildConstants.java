/*
 * Holds a single compile-time int constant that other code can inline.
 */
package app.crypto2;

class BuildConstants {
    public static final int VALUE = 248882;

    public BuildConstants() {}
}
