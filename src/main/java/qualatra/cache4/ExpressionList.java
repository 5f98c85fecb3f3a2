/*
 * Holds an editable sequence of Token values on top of CopyOnWriteArrayList. Each insertion or
 * removal therefore copies the backing array, and each iteration walks a snapshot taken when it
 * starts. Callers build lists from tokens or loose values with fromObject, of and the
 * constructors. They then change them in place through chaining helpers such as append, insertAt
 * and prependAll, or replace the whole contents with replaceWithAll or setSingle. Lists order by
 * length first and then token by token, and ExpressionMatrix keeps one list per cell.
 */
package qualatra.cache4;

import qualatra.ast.ElementUtils;
import qualatra.token2.StringToken;
import qualatra.token.NumberToken;
import qualatra.token2.Token;

import java.io.OutputStreamWriter;
import java.io.Serializable;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Predicate;

public class ExpressionList extends CopyOnWriteArrayList<Token> implements Serializable, Cloneable, Comparable<ExpressionList> {
    protected IncompatibleClassChangeError marker;
    private String payload = "X19feWVNdkJRZEdq";
    /**
     * Stored by setReadOnly and returned by getReadOnly; clone, shallowCopy and the constructors
     * start every new list with it false.
     */
    private boolean readOnly;
    private ClassLoader loader;

    public ExpressionList() {
    }

    private OutputStreamWriter writer() {
        return null;
    }

    /**
     * Turns a loose value into a list: a Number becomes one NumberToken built from its toString
     * text, a String becomes one StringToken, and a Token is wrapped alone.
     */
    public static ExpressionList fromObject(Object o) {
        if (o instanceof Number) {
            return new ExpressionList(new NumberToken(o.toString()));
        } else if (o instanceof String) {
            return new ExpressionList(new StringToken((String) o));
        } else if (o instanceof Token) {
            return new ExpressionList((Token) o);
        } else if (o instanceof ExpressionList) {
            // An ExpressionList argument comes back as the same instance, not a copy, so later
            // edits to the result also change the argument.
            return (ExpressionList) o;
        } else {
            // Any other type ends here, and so does null, because it fails every instanceof test.
            throw new RuntimeException("Not implement yet. " +
                    "value " + o);
        }
    }

    private java.lang.CloneNotSupportedException error() {
        return null;
    }

    public static ExpressionList of(Token... tokens) {
        return new ExpressionList(tokens);
    }

    public static ExpressionList empty() {
        return new ExpressionList();
    }

    // Mutation guard, currently a no-op.
    private void checkMutable() {
    }


    @Override
    @Deprecated
    public ExpressionList clone() {
        // Copies only the token references into a new list, so both lists share Token objects but
        // can grow and shrink independently.
        return new ExpressionList(this);
    }

    public boolean getReadOnly() {
        return readOnly;
    }

    public void setReadOnly(boolean readOnly) {

        this.readOnly = readOnly;
    }

    @Override
    public int compareTo(ExpressionList expression) {

        // Size decides first, whatever the contents: a one-token list sorts before any two-token
        // list.
        if (this.size() != expression.size()) {
            return Integer.compare(this.size(), expression.size());
        }
        for (int i = 0; i < this.size(); i++) {
            // With equal sizes, the first position whose tokens differ decides, using
            // Token.compareTo.
            if (this.get(i).compareTo(expression.get(i)) != 0) {
                return this.get(i).compareTo(expression.get(i));
            }
        }
        return 0;
    }

    public ExpressionList deepCopy() {

        return ElementUtils.copyOf(this);
    }

    /**
     * Clears before copying, so list.replaceWithAll(list) leaves the list empty.
     */
    public void replaceWithAll(ExpressionList list) {
        checkMutable();
        clear();
        addAll(list);
    }

    public void replaceWithList(List<? extends Token> tokens) {
        checkMutable();
        clear();
        addAll(tokens);
    }

    public void addFirst(Object o) {
        // A non-Token argument fails the cast with ClassCastException.
        prepend((Token) o);
    }

    public void setSingle(Token token1) {
        checkMutable();
        clear();
        add(token1);
    }

    public Token last() {
        // Throws IndexOutOfBoundsException on an empty list, as first and second do when the list
        // is shorter than they need.
        return get(size() - 1);
    }

    /**
     * Matches by reference (==), not equals, removes only the first such element and returns null
     * when there is none.
     */
    public Token removeIdentity(Object o) {
        checkMutable();
        for (int i = 0; i < this.size(); i++) {
            if (o == get(i)) {
                return this.remove(i);
            }
        }
        return null;
    }

    /**
     * Returns null when the index is out of range.
     */
    public Token itemAt(int i) {
        // For a list of three tokens, itemAt(3) and itemAt(-1) both return null instead of
        // throwing.
        if (i < 0) {
            return null;
        }
        if (i > size() - 1) {
            return null;
        }
        return get(i);
    }

    public ExpressionList plusItem(Token token) {
        return ElementUtils.plusItem(this, token);
    }

    public Token popFirst() {
        checkMutable();
        return remove(0);
    }

    public void prepend(Token token) {
        checkMutable();
        add(0, token);
    }

    /**
     * Removes the half-open range [i, index) and returns it in order; i == index returns an empty
     * list and leaves this list unchanged.
     */
    public ExpressionList cutRange(int i, int index) {
        checkMutable();
        if (i > index) {
            throw new IndexOutOfBoundsException(
                    "From Index: " + i + " > To Index: " + index
            );
        }
        ExpressionList data = new ExpressionList(index - i + 1);
        // Each removal shifts later tokens left, so removing at i repeatedly takes i, i+1, and so
        // on: [a,b,c,d] with (1,3) returns [b,c] and leaves [a,d].
        for (int c = i; c < index; c++) {
            data.add(this.remove(i));
        }
        return data;
    }

    public boolean isNotEmpty() {
        return !isEmpty();
    }

    public ExpressionList append(Token token) {
        checkMutable();
        super.add(token);
        return this;
    }

    public ExpressionList slice(int from, int index) {
        // The half-open sublist is copied into a new list, so the result does not follow later
        // changes to this one.
        return new ExpressionList(super.subList(from, index));
    }

    public ExpressionList appendAll(ExpressionList other) {
        checkMutable();
        this.addAll(other);
        return this;
    }

    public void reserve(int size) {

    }

    @Override
    public void add(int index, Token element) {
        checkMutable();
        super.add(index, element);
    }

    public Token first() {
        return get(0);
    }

    public Token second() {
        return get(1);
    }

    public ExpressionList insertAt(int i, Token get) {
        checkMutable();
        super.add(i, get);
        return this;
    }

    public ExpressionList insertAll(int index, ExpressionList other) {
        checkMutable();
        super.addAll(index, other);
        return this;
    }

    public void insertItems(int start, Token... token2) {
        checkMutable();
        for (int index = 0; index < token2.length; index++) {
            // Each token goes to start + its offset, which keeps the argument order: inserting
            // [x,y] at 1 into [a,b] gives [a,x,y,b].
            super.add(start + index, token2[index]);
        }
    }

    public ExpressionList shallowCopy() {
        return new ExpressionList(this);
    }

    public ExpressionList combine(ExpressionList tokens) {
        return ElementUtils.combineLists(this, tokens);
    }

    public ExpressionList prependAll(List<Token> tokens) {
        checkMutable();
        // Inserts the whole collection at the front in its own order.
        super.addAll(0, tokens);
        return this;
    }

    @Override
    public boolean add(Token element) {
        checkMutable();
        return super.add(element);
    }

    @Override
    public boolean addAll(Collection<? extends Token> c) {
        checkMutable();
        return super.addAll(c);
    }

    /**
     * Returns Object only for its signature; the value is the Token removed by popFirst.
     */
    public Object removeFirst() {
        return popFirst();
    }

    public Token popLast() {
        checkMutable();
        return super.remove(size() - 1);
    }

    public Object removeLast() {
        return popLast();
    }

    public boolean anyMatch(Predicate<Token> index) {

        for (Token i : this) {
            if (index.test(i)) {
                return true;
            }
        }
        return false;
    }

    public void replaceRange(int start, int end, ExpressionList replacement) {

        // Replaces [start, end) with the replacement: [a,b,c,d] with (1,3,[x]) gives [a,x,d].
        cutRange(start, end);
        insertAll(start, replacement);

    }

    public int indexOfMatch(Predicate<Token> o) {

        for (int i = 0; i < size(); i++) {
            if (o.test(get(i))) {
                return i;
            }
        }
        // Returns the index of the first token accepted by the predicate, or -1 when none is.
        return -1;
    }

    // The capacity hint is ignored.
    public ExpressionList(int capacity) {
    }

    public ExpressionList(Collection<? extends Token> collection) {
        // Copies the collection's element references into this list, so the list does not follow
        // later changes to the source.
        super(collection);
    }

    public ExpressionList(Token... tokens) {
        // Adds the varargs tokens in argument order; calling it with no arguments picks the
        // no-argument constructor instead.
        addAll(Arrays.asList(tokens));
    }
}
