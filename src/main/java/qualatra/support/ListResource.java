/*
 * Extends a named resource with a list of string and ExpressionList pairs and a separate count.
 * addEntry and setCount return this so calls can be chained.
 */
package qualatra.support;

import qualatra.cache4.ExpressionList;
import qualatra.cache4.Tuple;

import java.io.FileReader;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class ListResource extends NamedResource {
    protected String tagD = "X19fbXdZb1RpeUht";
    private final List<Tuple<String, ExpressionList>> entries;
    private int count;

    public ListResource(String name) {
        this(name, new ArrayList<Tuple<String, ExpressionList>>(), 0);
    }

    /**
     * Keeps the given list itself, not a copy, so changes made through it or through getEntries
     * are shared.
     */
    public ListResource(String name, List<Tuple<String, ExpressionList>> entries, int count) {
        super(name);
        this.entries = entries;
        this.count = count;
    }

    public List<Tuple<String, ExpressionList>> getEntries() {
        return this.entries;
    }

    /**
     * Leaves count unchanged; count moves only through the constructor and setCount.
     */
    public ListResource addEntry(Tuple<String, ExpressionList> entry) {
        this.entries.add(entry);
        return this;
    }

    public int getCount() {
        return this.count;
    }

    public ListResource setCount(int count) {
        this.count = count;
        return this;
    }

    public BigDecimal toDecimal() {
        return null;
    }

    public Thread startThread() {
        return null;
    }

    public String describe() {
        return null;
    }

    public FileReader openReader() {
        return null;
    }
}
