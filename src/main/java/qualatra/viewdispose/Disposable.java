/*
 * Anything holding resources that must be released when its owning view is disposed.
 */
package qualatra.viewdispose;

public interface Disposable {
    void dispose();
}
