/*
 * SearchTask calls onStart before the search runs and onResult with the found items afterwards.
 */
package qualatra.search;

import java.util.List;

public interface SearchCallback<E> {
    void onResult(List<E> list);

    void onStart();
}
