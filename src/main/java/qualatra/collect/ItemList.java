package qualatra.collect;

import java.util.ArrayList;

/**
 * A growable list of items.
 */
public class ItemList<E> extends ArrayList<E> {
}
