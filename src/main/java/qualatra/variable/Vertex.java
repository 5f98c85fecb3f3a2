/*
 * Declares the finite integer domain held by a solver variable, which is read through its bounds
 * and membership and narrowed through bound updates and removals.
 */
package qualatra.variable;

import qualatra.context.Context2;
import qualatra.exception.ContradictionException;

/**
 * An integer variable with a finite domain. Each update narrows the domain and throws
 * ContradictionException when it would leave it empty; it returns whether the domain changed.
 */
public interface Vertex {
    int lowerBound();

    int upperBound();

    /** The smallest value of the domain above v, or Integer.MAX_VALUE when there is none. */
    int nextValue(int v);

    boolean contains(int v);

    /** The number of values in the domain. */
    int capacity();

    /** Whether the domain keeps each value, not only its bounds. */
    boolean isEnumerated();

    /**
     * Each update takes the Context2 recorded as its cause; callers must handle
     * ContradictionException, which signals that the domain would become empty.
     */
    boolean updateLower(int value, Context2 cause) throws ContradictionException;

    boolean updateUpper(int value, Context2 cause) throws ContradictionException;

    boolean remove(int value, Context2 cause) throws ContradictionException;
}
