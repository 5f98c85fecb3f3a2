/*
 * Gives tokens for the vector memories A to D and the answer vector, using the names they are
 * stored under. Each call makes a new NamedFunctionSupplier through SupplierFactory, so two calls
 * give separate tokens that read and write the same stored vector.
 */
package qualatra.vector;

/**
 * The vector memories A to D and the vector answer, as store-backed vector tokens.
 */
public final class ConstantFactory {
    public static final String VCT_A_NAME = "VctA";
    public static final String VCT_B_NAME = "VctB";
    public static final String VCT_C_NAME = "VctC";
    public static final String VCT_D_NAME = "VctD";
    public static final String VCT_ANS_NAME = "VctAns";

    private ConstantFactory() {
    }

    public static FunctionSupplier vectorA() {
        return SupplierFactory.named(VCT_A_NAME);
    }

    public static FunctionSupplier vectorB() {
        return SupplierFactory.named(VCT_B_NAME);
    }

    public static FunctionSupplier vectorC() {
        return SupplierFactory.named(VCT_C_NAME);
    }

    public static FunctionSupplier vectorD() {
        return SupplierFactory.named(VCT_D_NAME);
    }

    public static FunctionSupplier vectorAnswer() {
        return SupplierFactory.named(VCT_ANS_NAME);
    }

    public static FunctionSupplier vectorVariable(String name) {
        return SupplierFactory.named(name);
    }

    /**
     * firstVector to fourthVector and resultVector are other names for vectorA to vectorD and
     * vectorAnswer.
     */
    public static FunctionSupplier firstVector() {
        return vectorA();
    }

    public static FunctionSupplier secondVector() {
        return vectorB();
    }

    public static FunctionSupplier thirdVector() {
        return vectorC();
    }

    public static FunctionSupplier fourthVector() {
        return vectorD();
    }

    public static FunctionSupplier resultVector() {
        return vectorAnswer();
    }

    /**
     * Any name is accepted, not only the five above.
     */
    public static FunctionSupplier lookup(String name) {
        return vectorVariable(name);
    }
}
