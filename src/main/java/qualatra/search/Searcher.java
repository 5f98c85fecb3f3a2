/*
 * Search contract: takes keywords as varargs and returns the matching items.
 */
package qualatra.search;

import java.util.List;

public interface Searcher<E> {
    List<E> search(String... strArr);
}
