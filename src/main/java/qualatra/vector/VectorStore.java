/*
 * Writes the value of a given vector token into the shared vector answer held by ConstantFactory;
 * the class has only static members and cannot be instantiated.
 */
package qualatra.vector;

import qualatra.matrix.MatrixToken;

/**
 * Keeps the last vector result as the vector answer.
 */
public final class VectorStore {

    private VectorStore() {
    }

    /**
     * The answer gets the source's value; the source token itself is not changed.
     */
    public static void setAnswer(MatrixToken vector) {
        ConstantFactory.vectorAnswer().setValue(vector.getValue());
    }
}
