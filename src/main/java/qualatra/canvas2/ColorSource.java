/*
 * Supplies a Color2 value through a single getter.
 */
package qualatra.canvas2;

public interface ColorSource {
    Color2 getColor();
}
