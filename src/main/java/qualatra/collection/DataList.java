/*
 * An ArrayList with the two usual constructors; the second copies the given items.
 */
package qualatra.collection;

import java.util.ArrayList;
import java.util.Collection;

/**
 * A plain growable list.
 */
public class DataList<E> extends ArrayList<E> {

    public DataList() {
    }

    public DataList(Collection<? extends E> items) {
        super(items);
    }
}
