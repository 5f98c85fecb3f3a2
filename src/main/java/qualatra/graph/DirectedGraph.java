/*
 * Stores a directed graph as a map from each node to its list of outgoing edges, where null means
 * the node has none. Edge lists come from a small pool and go back to it on clear. topologicalSort
 * runs a depth-first visit from every node and places each node after every node its edges reach,
 * throwing when it meets a cycle. The returned list and the set used to track the current path are
 * fields that every sort call reuses.
 */
package qualatra.graph;

import androidx.collection.SimpleArrayMap;
import androidx.core.util.Pools;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public final class DirectedGraph<T> {
    /**
     * Keeps at most 10 spare edge lists; a list released to a full pool is dropped.
     */
    public final Pools.Pool<ArrayList<T>> pool = new Pools.SimplePool<>(10);
    public final SimpleArrayMap<T, ArrayList<T>> adjacency = new SimpleArrayMap<>();
    public final ArrayList<T> sorted = new ArrayList<>();
    public final HashSet<T> visited = new HashSet<>();

    public void addEdge(final T node, final T edge) {
        // Both endpoints must already have been added with addNode, or this throws.
        if (!(this.adjacency.containsKey(node) && this.adjacency.containsKey(edge))) {
            throw new IllegalArgumentException("All nodes must be present in the graph before being added as an edge");
        }
        ArrayList<T> list = this.adjacency.get(node);
        // addNode stores null, so a node's first edge creates its list here.
        if (list == null) {
            list = this.obtainList();
            this.adjacency.put(node, list);
        }
        // Duplicates are not checked, so adding the same edge twice stores it twice.
        list.add(edge);
    }

    public void addNode(final T node) {
        if (!this.adjacency.containsKey(node)) {
            // Adding an existing node keeps its edges.
            this.adjacency.put(node, null);
        }
    }

    public void clear() {
        int count = this.adjacency.size();
        for (int i = 0; i < count; i++) {
            // Each edge list is cleared and offered back to the pool before the map is emptied.
            ArrayList<T> edges = this.adjacency.valueAt(i);
            if (edges != null) {
                this.recycleList(edges);
            }
        }
        this.adjacency.clear();
    }


    public boolean containsNode(final T node) {
        return this.adjacency.containsKey(node);
    }

    // Depth-first visit that appends each node after its edges; cycleCheck holds the nodes on the current path.
    public final void dfs(final T node, final ArrayList<T> result, final HashSet<T> cycleCheck) {
        // A node already in the result is finished and is skipped. For edges A→B and B→C, dfs(A)
        // yields [C, B, A].
        if (result.contains(node)) {
            return;
        }
        // A node found again on the current path closes a cycle. For A→B→A, dfs(A) reaches A a
        // second time and throws.
        if (cycleCheck.contains(node)) {
            throw new RuntimeException("This graph contains cyclic dependencies");
        }
        cycleCheck.add(node);
        ArrayList<T> edges = this.adjacency.get(node);
        if (edges != null) {
            int size = edges.size();
            for (int i = 0; i < size; i++) {
                dfs(edges.get(i), result, cycleCheck);
            }
        }
        // Removing the node keeps cycleCheck equal to the path from the start node.
        cycleCheck.remove(node);
        result.add(node);
    }

    public final ArrayList<T> obtainList() {
        ArrayList<T> list = this.pool.acquire();
        if (list == null) {
            return new ArrayList<>();
        }
        return list;
    }

    /**
     * Returns the live list, so changes to it change the graph; returns null for an unknown node
     * or a node with no edges.
     */
    public List getEdges(final T node) {
        return this.adjacency.get(node);
    }

    /**
     * Scans every edge list for the node and returns null, not an empty list, when no node points
     * to it.
     */
    public List<T> getDependents(final T node) {
        List<T> dependents = null;
        int size = this.adjacency.size();
        for (int i = 0; i < size; i++) {
            ArrayList<T> edges = this.adjacency.valueAt(i);
            if (edges != null && edges.contains(node)) {
                if (dependents == null) {
                    dependents = new ArrayList<>();
                }
                dependents.add(this.adjacency.keyAt(i));
            }
        }
        return dependents;
    }

    /**
     * Both fields are cleared first, so a sort that threw on a cycle does not affect the next
     * call. The returned list is the shared field and is refilled by the next call.
     */
    public ArrayList<T> topologicalSort() {
        this.sorted.clear();
        this.visited.clear();
        int size = this.adjacency.size();
        for (int i = 0; i < size; i++) {
            this.dfs(this.adjacency.keyAt(i), this.sorted, this.visited);
        }
        return this.sorted;
    }

    /**
     * Linear scan that stops at the first edge list containing the node.
     */
    public boolean hasDependent(final T node) {
        int size = this.adjacency.size();
        for (int i = 0; i < size; i++) {
            ArrayList<T> edges = this.adjacency.valueAt(i);
            if (edges != null && edges.contains(node)) {
                return true;
            }
        }
        return false;
    }

    public final void recycleList(ArrayList<T> list) {
        // Lists are cleared before pooling, so obtainList always hands out empty lists.
        list.clear();
        this.pool.release(list);
    }
}
