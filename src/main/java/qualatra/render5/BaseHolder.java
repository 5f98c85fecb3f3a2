/*
 * Empty class with only a public no-argument constructor.
 */
package qualatra.render5;

public class BaseHolder {
    public BaseHolder() {
    }
}
