package qualatra.graph4;

/**
 * Represents a node of some type.
 *
 * @param <N> The type of node being represented.
 */
public interface Node<N>
{
}
