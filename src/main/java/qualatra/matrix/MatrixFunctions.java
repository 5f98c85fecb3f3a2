/*
 * Static factories that each return a ParameterizedFunction descriptor for one matrix operation,
 * such as determinant, inverse, decompositions, rank, trace or transpose. Some build the
 * descriptor directly with the FUNCTION token type. Others go through FunctionFactory helpers,
 * which take a plain name, a short name paired with a long one, or a name with an explicit type.
 * The class holds no shared registry, and callers ask for a descriptor at the moment they need it.
 */
package qualatra.matrix;

import qualatra.functions4.FunctionFactory;
import qualatra.functions4.ParameterizedFunction;
import qualatra.json.JsonObject2;
import qualatra.token2.Token;
import qualatra.types.TokenType;

import java.nio.DoubleBuffer;

public class MatrixFunctions {
    protected String encodedD = "X19fYmpKc3Zq";
    protected String encodedE = "X19fVU9LYXNkc1dLdkRNdFA=";

    protected NoSuchMethodException error;

    private DoubleBuffer buffer;

    protected StringBuffer textBuffer;

    private UnknownError placeholder() {
        return null;
    }

    public static Token parseToken(JsonObject2 json) {
        return null;
    }

    /**
     * Private, so callers reach this class only through its static factories.
     */
    private MatrixFunctions() {
    }

    public static ParameterizedFunction detFunction() {
        // Built directly with the FUNCTION token type rather than through FunctionFactory. The
        // eigenvalue, eigenvector, rank, pseudo-inverse, row-reduce and transpose factories do the
        // same.
        return new ParameterizedFunction("Det", TokenType.FUNCTION);
    }

    public static ParameterizedFunction eigenvaluesFunction() {
        return new ParameterizedFunction("Eigenvalues", TokenType.FUNCTION);
    }

    public static ParameterizedFunction eigenvectorsFunction() {
        return new ParameterizedFunction("Eigenvectors", TokenType.FUNCTION);
    }

    public static ParameterizedFunction identityMatrixFunction() {
        return FunctionFactory.namedFunction("IdentityMatrix");
    }

    public static ParameterizedFunction inverseFunction() {
        return FunctionFactory.namedFunction("Inverse");
    }

    public static ParameterizedFunction luDecompositionFunction() {
        // Pairs a short name with a long one through the factory's alias helper, as the QR and SVD
        // factories also do.
        return FunctionFactory.aliasedFunction("LUD", "LUDecomposition");
    }

    public static ParameterizedFunction matrixRankFunction() {
        return new ParameterizedFunction("MatrixRank", TokenType.FUNCTION);
    }

    public static ParameterizedFunction pseudoInverseFunction() {
        return new ParameterizedFunction("PseudoInverse", TokenType.FUNCTION);
    }

    public static ParameterizedFunction qrDecompositionFunction() {
        return FunctionFactory.aliasedFunction("QRD", "QRDecomposition");
    }

    public static ParameterizedFunction rowReduceFunction() {
        return new ParameterizedFunction("RowReduce", TokenType.FUNCTION);
    }

    public static ParameterizedFunction svdFunction() {
        return FunctionFactory.aliasedFunction("SVD", "SingularValueDecomposition");
    }

    public static ParameterizedFunction traceFunction() {
        // Passes the same string for both name arguments together with the FUNCTION type.
        return FunctionFactory.functionWithType("Tr", "Tr", TokenType.FUNCTION);
    }

    public static ParameterizedFunction transposeFunction() {
        return new ParameterizedFunction("Transpose", TokenType.FUNCTION);
    }
}
