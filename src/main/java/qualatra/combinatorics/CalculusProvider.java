/*
 * Yields every k-element selection of the list as a new LinkedList, in lexicographic order of
 * index positions. indices holds the current positions, always strictly increasing; next copies
 * the selected elements out, then advances indices, clearing more after the last selection.
 */
package qualatra.combinatorics;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.NoSuchElementException;

/** Iterates the subsets of size k (k >= 2) of a list, in lexicographic index order. */
public class CalculusProvider<E> implements Iterator<List<E>> {

    public final List<E> elements;
    public final int[] indices;
    public boolean more;

    public CalculusProvider(List<E> es, int k) {
        this.elements = es;
        this.indices = new int[k];
        for (int i = 0; i < k; i++)
            this.indices[i] = i;
        // When k exceeds the list size there is nothing to yield, so the iterator starts out
        // exhausted.
        this.more = k <= es.size();
    }

    @Override
    public List<E> next() {
        if (!this.more)
            throw new NoSuchElementException();
        List<E> result = new LinkedList<E>();
        for (int i : this.indices)
            result.add(this.elements.get(i));
        int n = this.elements.size(), k = this.indices.length, i = k - 1;
        // Finds the rightmost index still below its ceiling n - k + i. For example, with n = 4 and
        // k = 2, [1, 3] stops at i = 0 and becomes [2, 3].
        while (i >= 0 && this.indices[i] == n - k + i)
            i--;
        if (i < 0) {
            this.more = false;
        } else {
            this.indices[i]++;
            for (int j = i + 1; j < k; j++)
                this.indices[j] = this.indices[j - 1] + 1;
        }
        return result;
    }

    @Override
    public boolean hasNext() {
        return this.more;
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("cannot remove subsets");
    }
}
