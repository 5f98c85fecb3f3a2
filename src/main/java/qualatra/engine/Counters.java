/*
 * Holds two shared static integers, both starting at -1.
 */
package qualatra.engine;

public class Counters {
    public static int lastIndex = -1;
    public static int lastCount = -1;
}
