/*
 * Gives the two sides, left or right, that an entry is aligned to.
 */
package qualatra.menu3;

public enum Side {
    LEFT, RIGHT
}
