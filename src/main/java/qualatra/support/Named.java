/*
 * Lets an implementing type report a name through getName.
 */
package qualatra.support;

public interface Named {
    String getName();
}
