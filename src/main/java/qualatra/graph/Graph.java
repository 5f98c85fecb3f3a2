/*
 * Gives each vertex's adjacent vertices as an IntSet; edges exist only through these sets.
 */
package qualatra.graph;

import qualatra.intset.IntSet;

/**
 * An undirected graph over vertices 0..n-1.
 */
public interface Graph {
    IntSet getNeighbors(int vertex);
}
