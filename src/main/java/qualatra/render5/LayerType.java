/*
 * Enum of exactly three constants: AUTOMATIC, HARDWARE and SOFTWARE.
 */
package qualatra.render5;

public enum LayerType {
    AUTOMATIC,
    HARDWARE,
    SOFTWARE
}
