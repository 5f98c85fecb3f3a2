/*
 * Package-private class whose lookup methods return null and whose constructor does nothing.
 */
package qualatra.security;

final class LoaderProvider {

    private ClassLoader getLoader() {
        return null;
    }

    public NoClassDefFoundError findError() {
        return null;
    }

    private NullPointerException nullFailure;

    public NoSuchFieldException findField() {
        return null;
    }

    public LoaderProvider() {
    }
}
