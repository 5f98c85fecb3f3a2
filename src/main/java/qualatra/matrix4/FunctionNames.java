/*
 * Holds two static lookup tables of function names, keyed by the lower-case form of each name, and
 * answers whether a string names an entry in either table regardless of case. Both tables are
 * filled once when the class is initialised and are afterwards only read, by isMatrixFunction and
 * isVectorFunction.
 */
package qualatra.matrix4;

import java.io.FileNotFoundException;
import java.io.ObjectStreamField;
import java.util.HashMap;
import java.util.Locale;

public class FunctionNames {

    /**
     * Built at its declaration, so it already exists when the static block below runs; static
     * initializers execute in source order.
     */
    private static final HashMap<String, String> vectorFunctionNames = new HashMap<>();
    /**
     * Final without an initializer, so the static block must assign it exactly once before any
     * put.
     */
    private static final HashMap<String, String> matrixFunctionNames;

    static {
        Locale defaultLocale = Locale.US;
        // Keys are lower case and values keep the original spelling. The lookup methods only test
        // for a key, so the stored spelling is never read here.
        vectorFunctionNames.put("Diagonal".toLowerCase(defaultLocale), "Diagonal");
        vectorFunctionNames.put("Eigenvalues".toLowerCase(defaultLocale), "Eigenvalues");
        vectorFunctionNames.put("Cross".toLowerCase(defaultLocale), "Cross");
        vectorFunctionNames.put("Projection".toLowerCase(defaultLocale), "Projection");
        vectorFunctionNames.put("UnitVector".toLowerCase(defaultLocale), "UnitVector");

        // Eigenvalues is in the vector table while Eigenvectors is here. Diagonal and
        // DiagonalMatrix are separate keys, so each check matches only a whole name.
        matrixFunctionNames = new HashMap<>();
        matrixFunctionNames.put("Array".toLowerCase(defaultLocale), "Array");
        matrixFunctionNames.put("CholeskyDecomposition".toLowerCase(defaultLocale), "CholeskyDecomposition");
        matrixFunctionNames.put("ConjugateTranspose".toLowerCase(defaultLocale), "ConjugateTranspose");
        matrixFunctionNames.put("DesignMatrix".toLowerCase(defaultLocale), "DesignMatrix");
        matrixFunctionNames.put("DiagonalMatrix".toLowerCase(defaultLocale), "DiagonalMatrix");
        matrixFunctionNames.put("Eigenvectors".toLowerCase(defaultLocale), "Eigenvectors");
        matrixFunctionNames.put("Dot".toLowerCase(defaultLocale), "Dot");
        matrixFunctionNames.put("FourierMatrix".toLowerCase(defaultLocale), "FourierMatrix");
        matrixFunctionNames.put("HilbertMatrix".toLowerCase(defaultLocale), "HilbertMatrix");
        matrixFunctionNames.put("IdentityMatrix".toLowerCase(defaultLocale), "IdentityMatrix");
        matrixFunctionNames.put("Inverse".toLowerCase(defaultLocale), "Inverse");
        matrixFunctionNames.put("JacobiMatrix".toLowerCase(defaultLocale), "JacobiMatrix");
        matrixFunctionNames.put("LowerTriangularize".toLowerCase(defaultLocale), "LowerTriangularize");
        matrixFunctionNames.put("LUDecomposition".toLowerCase(defaultLocale), "LUDecomposition");
        matrixFunctionNames.put("MatrixPower".toLowerCase(defaultLocale), "MatrixPower");
        matrixFunctionNames.put("NullSpace".toLowerCase(defaultLocale), "NullSpace");
        matrixFunctionNames.put("PseudoInverse".toLowerCase(defaultLocale), "PseudoInverse");
        matrixFunctionNames.put("QRDecomposition".toLowerCase(defaultLocale), "QRDecomposition");
        matrixFunctionNames.put("RowReduce".toLowerCase(defaultLocale), "RowReduce");
        matrixFunctionNames.put("SingularValueDecomposition".toLowerCase(defaultLocale), "SingularValueDecomposition");
        matrixFunctionNames.put("ToeplitzMatrix".toLowerCase(defaultLocale), "ToeplitzMatrix");
        matrixFunctionNames.put("Transpose".toLowerCase(defaultLocale), "Transpose");
        matrixFunctionNames.put("UpperTriangularize".toLowerCase(defaultLocale), "UpperTriangularize");
        matrixFunctionNames.put("VandermondeMatrix".toLowerCase(defaultLocale), "VandermondeMatrix");
    }

    public CloneNotSupportedException defaultStreamField;
    private String firstText = "X19fdmVSZ09wdFNld1BFeGI=";
    private String secondText = "X19fTGhBVWtP";
    private ArrayIndexOutOfBoundsException fileErrorStub;
    private FileNotFoundException defaultVirtualError;

    private ObjectStreamField getStreamField() {
        return null;
    }

    private VirtualMachineError getVirtualError() {
        return null;
    }

    public FileNotFoundException getFileError() {
        return null;
    }

    /**
     * Lower-cases the input with the same locale as the keys, so INVERSE, inverse and Inverse all
     * find the key inverse and return true. A vector-table name such as Cross returns false. A
     * null argument throws NullPointerException from toLowerCase.
     */
    public static boolean isMatrixFunction(String str) {
        return matrixFunctionNames.get(str.toLowerCase(Locale.US)) != null;
    }

    /**
     * Same lookup against the vector table: unitvector matches UnitVector, while DiagonalMatrix
     * does not match the key diagonal, because the whole name must be equal.
     */
    public static boolean isVectorFunction(String str) {
        return vectorFunctionNames.get(str.toLowerCase(Locale.US)) != null;
    }

}
