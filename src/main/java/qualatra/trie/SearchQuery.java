/*
 * Holds a search's source sequence and target, both fixed. The match mode is set afterwards and
 * stays null until it is assigned.
 */
package qualatra.trie;

/**
 * One search: what is searched, what is looked for, and how keys are matched.
 */
public class SearchQuery<S, T> {
    public final Sequence<S> source;
    public final T target;
    public MatchMode mode;

    public SearchQuery(Sequence<S> source, T target) {
        this.source = source;
        this.target = target;
    }
}
