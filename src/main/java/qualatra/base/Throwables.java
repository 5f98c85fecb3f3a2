/*
 * Lets a catch site rethrow a caught Throwable when it is unchecked or of the one checked type the
 * caller declares. Otherwise control returns so the caller can handle or wrap it.
 */
package qualatra.base;

/**
 * Rethrows throwables of a known kind unchanged.
 */
public final class Throwables {

    private Throwables() {
    }

    /**
     * Rethrows the throwable when it is a RuntimeException, an Error or an instance of the declared
     * type; otherwise returns.
     */
    public static <X extends Throwable> void propagateIfPossible(Throwable throwable, Class<X> declaredType) throws X {
        // A null throwable is a no-op.
        if (throwable == null) {
            return;
        }
        // The declared type is tested first, and the generic throws clause lets a checked
        // exception of that type leave without wrapping.
        if (declaredType.isInstance(throwable)) {
            throw declaredType.cast(throwable);
        }
        if (throwable instanceof RuntimeException) {
            throw (RuntimeException) throwable;
        }
        if (throwable instanceof Error) {
            throw (Error) throwable;
        }
    }
}
