/*
 * Makes a new VAR_VECTOR token that reads and writes the stored vector with the given name.
 */
package qualatra.vector;

import qualatra.types.TokenType;

/**
 * New tokens for named vectors.
 */
public final class SupplierFactory {

    private SupplierFactory() {
    }

    public static FunctionSupplier named(String name) {
        return new NamedFunctionSupplier(name, TokenType.VAR_VECTOR);
    }
}
