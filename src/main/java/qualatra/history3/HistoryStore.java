package qualatra.history3;

import java.util.ArrayList;

/**
 * A cursor-based store of elements, indexed from 0, that can be walked with next and previous.
 */
public interface HistoryStore<E> {

    /**
     * Add an element
     */
    void add(E elem);

    /**
     * @return get previous element
     */
    E previous();

    /**
     * reset cursor
     */
    void resetCursor();

    /**
     * Remove all elements
     */
    void clear();

    /**
     * get next elem
     *
     * @return elem
     */
    E next();

    /**
     * Get capacity
     *
     * @return int
     */
    int capacity();

    /**
     * load elem with index
     *
     * @param index index to load
     * @return elem with index
     */
    E get(int index);

    /**
     * Get cursor index
     *
     * @return current cursor
     */
    int getCursorIndex();

    /**
     * Remove elem at index
     *
     * @param index index to remove
     * @return true if success
     */
    boolean remove(int index);

    /**
     * Remove the given element; returns true if it was removed.
     */
    boolean remove(E elem);

    /**
     * @return number of elements in this store
     */
    int size();

    /**
     * Load all elements of this store
     * @return List elems
     */
    ArrayList<E> loadAll();

}
