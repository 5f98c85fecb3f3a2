/*
 * Contract for objects that expose a name through a single getter.
 */
package qualatra.support2;

public interface Named {
    String getName();
}
