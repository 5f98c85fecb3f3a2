/*
 * Holds the settings for a key search and builds SearchQuery objects from them. withMode returns a
 * changed copy instead of altering this builder.
 */
package qualatra.trie;

import java.util.ArrayList;
import java.util.Collection;
import java.util.function.Supplier;

public class SearchBuilder<S,T, C extends Collection<T>>{

    public Sequence<S> source;
    public MatchMode mode;
    public Supplier<C> collectionFactory;
    public T target;
    public boolean allowOverlap;


    public SearchBuilder(Sequence<S> source, MatchMode mode, Supplier<C> collectionFactory, T target, boolean allowOverlap){
        this.source = source;
        this.mode = mode;
        this.collectionFactory = collectionFactory;
        this.target = target;
        this.allowOverlap = allowOverlap;
    }

    /**
     * The default uses StringSequence, STARTS_WITH, a new ArrayList per get(), a null target and
     * no overlap.
     */
    public static <T> SearchBuilder<String,T,ArrayList<T>> createDefault(){
        return new SearchBuilder<>(StringSequence.INSTANCE,MatchMode.STARTS_WITH, new Supplier<ArrayList<T>>() {
            @Override
            public ArrayList<T> get() {
                return new ArrayList<T>();
            }
        },null,false);
    }

    public SearchQuery<S,T> build(){
        // Only source, target and mode reach the query; collectionFactory and allowOverlap are not
        // passed on.
        SearchQuery<S,T> query = new SearchQuery<>(source,target);
        query.mode = this.mode;
        return query;
    }

    public SearchBuilder<S, T, C> withMode(MatchMode mode) {
        return new SearchBuilder<>(source,mode,collectionFactory,target,allowOverlap);
    }
}
