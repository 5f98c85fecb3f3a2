package qualatra.exception;

/**
 * Raised by a propagator when the constraints can no longer be satisfied.
 */
public class ContradictionException extends Exception {
}
