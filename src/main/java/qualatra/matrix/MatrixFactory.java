/*
 * Builds matrix tokens and the matrices behind them. createMatrix turns a token type and its JSON
 * into a token: a plain VAR_MATRIX becomes a fixed-size, value-carrying or name-cached token, and
 * each lettered type becomes one of the MatA to MatD or MatAns subclasses. Those subclasses are
 * CachedMatrix tokens built with fixed names. A CachedMatrix keeps its matrix in a ValueStore and
 * creates it on the first evaluate. Other helpers fill new ExpressionMatrix grids with zero or
 * identity cells, or wrap an existing matrix or cell array in a token that carries its own value.
 */
package qualatra.matrix;

import qualatra.cache4.ExpressionList;
import qualatra.cache4.ExpressionMatrix;
import qualatra.json.JsonObject2;
import qualatra.token.TokenFactory;
import qualatra.token2.Token;
import qualatra.types.TokenType;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileWriter;
import java.io.InputStreamReader;
import java.io.ObjectStreamException;
import java.io.ObjectStreamField;
import java.io.PrintWriter;
import java.io.StringReader;
import java.io.StringWriter;
import java.nio.CharBuffer;
import java.nio.MappedByteBuffer;

/**
 * Factory helpers for creating matrix tokens and backing matrices.
 */
public class MatrixFactory {
    /**
     * These are the variable names the no-argument constructors of the lettered subclasses pass to
     * CachedMatrix.
     */
    private static final String MAT_A_NAME = "MatA";
    private static final String MAT_B_NAME = "MatB";
    private static final String MAT_C_NAME = "MatC";
    private static final String MAT_D_NAME = "MatD";
    /**
     * This constant is public, unlike the lettered names, so other code can refer to the answer
     * matrix by name.
     */
    public static final String MAT_ANS_NAME = "MatAns";
    private String encodedValueA = "X19fdlN5ZnZZY1k=";
    private String encodedValueB = "X19fc0JoTms=";
    private String encodedValueC = "X19fblF0VWVWa0VL";

    /**
     * The private constructor leaves only the static helpers for use.
     */
    private MatrixFactory() {
    }

    public static Token createMatrix(TokenType type, JsonObject2 json) {
        switch (type) {
            case VAR_MATRIX:
                // A fixedRow key takes precedence over symbol, so such JSON always gives a
                // FixedSizeMatrixToken, whatever its symbol.
                if (json.hasKey("fixedRow")) {
                    return new FixedSizeMatrixToken(json);
                }
                {
                    String variableName = json.getString("symbol");
                    // With no symbol there is no name to keep a value under, so the token carries
                    // its own value. A non-empty symbol gives a CachedMatrix, which reads and
                    // writes its value in a ValueStore keyed by its variable name.
                    if (variableName == null || variableName.isEmpty()) {
                        return new MatrixValueToken(json);
                    }
                    return new CachedMatrix(json);
                }
            case VAR_MAT_A:
                return new MatrixA(json);
            case VAR_MAT_B:
                return new MatrixB(json);
            case VAR_MAT_C:
                return new MatrixC(json);
            case VAR_MAT_D:
                return new MatrixD(json);
            case VAR_MAT_ANS:
                return new MatrixAnswer(json);
            default:
                // Any type not listed gives null, so callers must check the result before use.
                return null;
        }
    }

    public static ExpressionMatrix newMatrix3x3() {
        // This builds the same grid as newMatrix(3, 3).
        ExpressionMatrix matrix = new ExpressionMatrix(3, 3);
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 3; col++) {
                // Each cell gets its own new ExpressionList holding one zero digit token, so a
                // later edit to one cell's list does not change another's.
                matrix.setCell(
                    row,
                    col,
                    new ExpressionList(new Token[]{TokenFactory.digit0()})
                );
            }
        }
        return matrix;
    }

    /**
     * For example, newMatrix(2, 3) gives 2 rows of 3 cells, each holding a single zero. With rows
     * or cols of zero the loops do not run.
     */
    public static ExpressionMatrix newMatrix(int rows, int cols) {
        ExpressionMatrix matrix = new ExpressionMatrix(rows, cols);
        for (int row = 0; row < rows; row++) {
            for (int col = 0; col < cols; col++) {
                matrix.setCell(
                    row,
                    col,
                    new ExpressionList(new Token[]{TokenFactory.digit0()})
                );
            }
        }
        return matrix;
    }

    public static MatrixToken newIdentity(String name, int size) {
        MatrixToken matrix = new CachedMatrix(name, TokenType.VAR_MATRIX);
        // Resize and reset run before the diagonal is written, so both act on the final size and
        // cannot alter the ones placed afterwards.
        matrix.getValue().resize(size, size);
        matrix.getValue().resetAll();
        for (int i = 0; i < size; i++) {
            // For size 3 the ones land at (0,0), (1,1) and (2,2). Each diagonal cell gets its own
            // list.
            ExpressionList one = new ExpressionList();
            one.add(TokenFactory.digit1());
            matrix.getValue().setCellRaw(i, i, one);
        }
        return matrix;
    }

    public static MatrixToken newMatrixA() {
        // Each factory returns a new token. The no-argument constructors bind it to its fixed
        // name, so tokens of one letter name the same store entry.
        return new MatrixA();
    }

    public static MatrixToken newMatrixAnswer() {
        return new MatrixAnswer();
    }

    public static MatrixToken newMatrixB() {
        return new MatrixB();
    }

    public static MatrixToken newMatrixC() {
        return new MatrixC();
    }

    public static MatrixToken newMatrixD() {
        return new MatrixD();
    }

    public static MatrixToken wrapMatrix(ExpressionMatrix matrix) {
        return new MatrixValueToken(matrix);
    }

    public static MatrixToken newNamedMatrix(String name) {
        return new CachedMatrix(name, TokenType.VAR_MATRIX);
    }

    public static MatrixToken fromCells(ExpressionList[][] cells) {
        // This is the same as fromCellsFlag with the flag set to true.
        return fromCellsFlag(cells, true);
    }

    public static MatrixToken fromCellsFlag(ExpressionList[][] cells, boolean flag) {
        return new MatrixValueToken(cells, flag);
    }

    public static void copyValue(MatrixToken sourceMatrix) {
        // The value of the source token is set on a newly built MatAns token.
        MatrixToken answer = MatrixFactory.newMatrixAnswer();
        answer.setValue(sourceMatrix.getValue());
    }

    public MappedByteBuffer getMappedBuffer() {
        return null;
    }

    public Void getVoid() {
        return null;
    }

    /**
     * MatrixA is built from JSON or with the name MatA and type VAR_MAT_A. When nothing is stored
     * yet, evaluate falls back to the CachedMatrix defaults: a 3x3 matrix with resetAll applied.
     */
    public static class MatrixA extends CachedMatrix {
        protected InternalError internalError;
        public FileWriter fileWriter;
        public DataOutputStream dataOutput;
        public String encodedValue = "X19faExWTmdWSEhQeFFmeQ==";

        public MatrixA(JsonObject2 json) {
            super(json);
        }

        public MatrixA() {
            super(MAT_A_NAME, TokenType.VAR_MAT_A);
        }

        public ByteArrayInputStream getByteInput() {
            return null;
        }

        public Math getMath() {
            return null;
        }

        public ClassCircularityError getCircularityError() {
            return null;
        }
    }

    public static class MatrixB extends CachedMatrix {
        public CharBuffer charBuffer;
        private ObjectStreamException streamError;

        public MatrixB(JsonObject2 json) {
            super(json);
        }

        public MatrixB() {
            super(MAT_B_NAME, TokenType.VAR_MAT_B);
        }

        private Thread getThread() {
            return null;
        }

        public FileWriter getFileWriter() {
            return null;
        }

        public MappedByteBuffer getMappedBuffer() {
            return null;
        }

        public InputStreamReader getReader() {
            return null;
        }
    }

    public static class MatrixC extends CachedMatrix {
        public Exception error;
        private ClassCastException castError;
        protected String encodedValue = "X19fandOeXdFeU1P";

        public MatrixC(JsonObject2 json) {
            super(json);
        }

        public MatrixC() {
            // MatrixC passes a 3x3 size and a resetAll initializer explicitly. These match the
            // defaults CachedMatrix uses when the size is null or the initializer is not given.
            super(MAT_C_NAME, TokenType.VAR_MAT_C, new ExpressionMatrix.Dimensions(3, 3), MatrixC::resetMatrix);
        }

        private static void resetMatrix(ExpressionMatrix matrix) {
            matrix.resetAll();
        }
    }

    public static class MatrixD extends CachedMatrix {
        protected ClassNotFoundException missingClass;
        public StringReader stringReader;
        private OutOfMemoryError memoryError;
        protected String encodedValue = "X19fTnJmVWVfSWNX";
        private String encodedValueB = "X19faVVKaUhWdUVIVFdC";
        protected String encodedValueC = "X19fRmZOanA=";

        public MatrixD(JsonObject2 json) {
            super(json);
        }

        public MatrixD() {
            super(MAT_D_NAME, TokenType.VAR_MAT_D);
        }

        private PrintWriter getPrintWriter() {
            return null;
        }

        public ClassLoader getLoader() {
            return null;
        }
    }

    /**
     * MatrixAnswer holds the MatAns result matrix, which copyValue writes to.
     */
    public static class MatrixAnswer extends CachedMatrix {
        protected ThreadLocal threadLocal;
        protected File file;
        protected StackOverflowError overflowError;
        protected ObjectStreamField streamField;
        protected String encodedValue = "X19fU3lYbmJiTHlH";
        private String encodedValueB = "X19fRHV2Z1hXVGdp";

        public MatrixAnswer(JsonObject2 json) {
            super(json);
        }

        public MatrixAnswer() {
            super(MAT_ANS_NAME, TokenType.VAR_MAT_ANS);
        }

        private StringWriter getStringWriter() {
            return null;
        }

        private BufferedReader getBufferedReader() {
            return null;
        }

        public VirtualMachineError getVmError() {
            return null;
        }
    }
}
