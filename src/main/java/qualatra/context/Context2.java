package qualatra.context;

/**
 * The cause of a domain change, handed to every update so a contradiction can be traced to it.
 */
public interface Context2 {
}
