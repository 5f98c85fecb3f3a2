/*
 * Contract for a named source that reports whether it is enabled and ready.
 */
package qualatra.store5;

public interface Source {
    boolean isEnabled();

    void setName(String str);

    String getName();

    boolean isReady();
}
