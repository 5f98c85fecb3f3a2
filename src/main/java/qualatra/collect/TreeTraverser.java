package qualatra.collect;

/**
 * Walks a tree of nodes of type T.
 */
public abstract class TreeTraverser<T> {
}
