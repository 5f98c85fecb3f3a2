/*
 * String constants spelling calculus and linear-algebra symbol names, such as Integrate, Sum,
 * Limit with its Direction option, NIntegrate and Eigensystem, kept as plain text for comparison
 * with expression names.
 */
package qualatra.calc6;

import java.io.File;
import java.io.FilterInputStream;
import java.io.FilterReader;
import java.io.RandomAccessFile;
import java.nio.BufferOverflowException;

public class CalcNames {
    public static final String INTEGRATE = "Integrate";
    public static final String SUM = "Sum";
    public static final String PRODUCT = "Product";
    public static final String DIRECTION = "Direction";
    /**
     * LIMIT_NAME and N_INTEGRATE_NAME hold the same text as MathHelper.FunctionNames.LIMIT and
     * N_INTEGRATE, so a string comparison against either constant matches the same input.
     */
    public static final String LIMIT_NAME = "Limit";
    public static final String N_INTEGRATE_NAME = "NIntegrate";
    public static final String EIGENSYSTEM = "Eigensystem";
    public static final String NULL_SPACE = "NullSpace";
    public static final String ORTHOGONALIZE = "Orthogonalize";
    public static final String EIGENVALUES = "Eigenvalues";
    public static final String EIGENVECTORS = "Eigenvectors";
    public FilterInputStream filterStream;
    protected BufferOverflowException overflowError;

    private File currentFile() {
        return null;
    }

    public FilterReader getFilterReader() {
        return null;
    }

    public RandomAccessFile getRandomAccessFile() {
        return null;
    }
}
