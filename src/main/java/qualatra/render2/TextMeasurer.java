/*
 * Turns a length into an int measure, and a lambda can implement it.
 */
package qualatra.render2;

public interface TextMeasurer {
    int measure(int length);
}
