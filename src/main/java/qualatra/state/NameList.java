/*
 * An ArrayList of names in which getCount gives the same value as size(); one constructor fills it
 * from a given collection.
 */
package qualatra.state;

import java.util.ArrayList;
import java.util.Collection;

/**
 * A list of names, counted with getCount.
 */
public class NameList<E> extends ArrayList<E> {

    public NameList() {
    }

    public NameList(Collection<? extends E> names) {
        super(names);
    }

    public int getCount() {
        return size();
    }
}
