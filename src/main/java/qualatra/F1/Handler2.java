package qualatra.F1;

/**
 * Handles a query.
 */
public class Handler2 {
}
