/*
 * A Vector of tokens that is itself a token and expandable, so lists nest. Evaluation and
 * expansion work from the front: each token is removed and handed this list, letting it consume
 * the tokens after it as arguments. When a caller's list is passed in, its tokens go behind a
 * sentinel, processing stops there, and leftovers return to the caller. Scope tokens the tokenizer
 * recognizes become groups filled by resolveArgs up to their closing token, and deferred actions
 * are queued per list and run in reverse order.
 */
package qualatra.expression;

import qualatra.cache4.ExpressionList;
import qualatra.expr2.ExprException;
import qualatra.delimiters.IntToken;
import qualatra.parse.Factory;
import qualatra.tex.TexParseException;

import java.util.ArrayDeque;
import java.util.Iterator;
import java.util.Vector;

/**
 * A list of {@link Token}s, which can represent a nested structure.
 */
public class TokenList extends Vector<Token> implements Token, Expandable {

    // Holds deferred actions
    public ArrayDeque<DeferredAction> deferredActions = new ArrayDeque<DeferredAction>();

    public TokenList(int i) {
        super(i);
    }

    public TokenList() {
    }

    /**
     * Makes one delimiter token per character through the factory, so "ab" gives two tokens; the
     * initial capacity is the text length, or 10 for empty text.
     */
    public TokenList(Factory tx, String text) {
        this(text.length() > 0 ? text.length() : 10);
        int length = text.length();
        for (int i = 0; i < length; i = i + 1) {
            add(tx.newDelimiter(text.charAt(i)));
        }
    }

    /**
     * pollLast drains the queue newest first, so each action runs once: if A then B were queued, B
     * is applied before A.
     */
    public void applyDeferred(Tokenizer tokenizer, ExpressionList list) {
        while (deferredActions.size() > 0) {
            DeferredAction action = deferredActions.pollLast();
            action.apply(tokenizer, list);
        }
    }

    /**
     * Indexed insertion rejects null, but unlike add(Token) it does not reject the list itself.
     */
    @Override
    public void add(int x1, Token t2) {
        if(t2==null)
            throw new NullPointerException();
        super.add(x1, t2);
    }

    /**
     * Used to push a token back to the front after looking at it.
     */
    public void addFirst(Token token) {
        if (token == this) {
            throw new IllegalArgumentException("Can't add list to itself");
        }
        add(0, token);
    }

    public void addDeferred(DeferredAction action) {
        deferredActions.add(action);
    }

    /**
     * Rejecting the list itself keeps nesting finite for toString, toText and flattenNested.
     */
    @Override
    public boolean add(Token token) {
        if(token==null)
            throw new NullPointerException();
        if (token == this) {
            throw new IllegalArgumentException("Can't add a list to itself");
        }
        return super.add(token);
    }

    /**
     * Returns the next token, which is not an {@link EmptyToken}
     *
     * @return The next token
     */
    public Token peekToken() {
        if (size() == 0) {
            return null;

        }
        // Skipped EmptyTokens stay in the list; nextEvaluated discards them when it takes the
        // token.
        int sz = size();
        for (int i = 0; i < sz; i = i + 1) {
            Token token = get(i);
            if (!(token instanceof EmptyToken)) {
                return token;
            }
        }


            return null;
    }

    /**
     * Pop and return a token
     *
     * @throws TexParseException if the list is empty
     */
    public Token pop() throws TexParseException {
        if (isEmpty()) {
            throw new TexParseException();
        }
        return remove(0);
    }

    /**
     * Returns the next token in the list, a sub-expression as a plain copy
     */
    public Token nextValue(Tokenizer tokenizer) throws TexParseException {
        // A group built for a scope token comes back as a plain TokenList copy of its elements.
        Token token = nextEvaluated(tokenizer);
        if (token instanceof Subexpression) {
            return ((Subexpression) token).copyAsList();
        }
        return token;
    }

    /**
     * Subclasses override this so clone keeps their type.
     */
    public TokenList createEmpty() {
        return new TokenList(capacity());
    }

    @Override
    public ExpressionList evaluate(Tokenizer b) throws TexParseException {
        // Consumes the whole list, evaluating each token against this list so it may pop its
        // arguments. References are looked up at this moment, and deferred actions are queued here
        // for a later applyDeferred call such as the one Subexpression.evaluateUntil makes.
        ExpressionList re = new ExpressionList();
        while (this.size() > 0) {
            Token token = remove(0);
            if (token instanceof NamedReference) {
                // Replace the reference by its current value
                NamedReference op = (NamedReference) token;
                Value def = b.factory().lookup(op.getName());
                token = def;
            }
            if (token instanceof DeferredAction) {
                addDeferred((DeferredAction) token);
            }
            if(!(token instanceof EmptyToken)) {
                ExpressionList tokenValue = token.evaluateIn(b, this);
                re.addAll(tokenValue);
            }
        }
        return re;
    }

    @Override
    public Object clone() {
        // Both the tokens and the queued actions are cloned one by one, so the copy shares no
        // token objects with this list.
        TokenList re = createEmpty();
        Iterator<Token> it = iterator();
        while (it.hasNext()) {
            Token token = it.next();
            re.add((Token) token.clone());
        }
        Iterator<DeferredAction> ix = deferredActions.iterator();
        while (ix.hasNext()) {
            DeferredAction action = ix.next();
            re.deferredActions.add((DeferredAction) action.clone());
        }
        return re;
    }

    /**
     * Reads a group delimited by the open and close characters, matched against this package's
     * CharToken. If the next token is not the open character it is pushed back and null is
     * returned, though leading EmptyTokens are gone and a scope token comes back as its resolved
     * group.
     */
    public Token parseGroup(Tokenizer b, char open, char close) throws TexParseException {
        Token next = nextEvaluated(b);
        if (!(next instanceof CharToken)) {
            addFirst(next);
            return null;
        } else if (((CharToken) next).getSymbol() != open) {
            addFirst(next);
            return null;
        }
        TokenList group = new TokenList();
        // Collects raw tokens up to the first close character, which is consumed but not kept;
        // inner open characters are not counted, so "(a(b)c)" yields [a, (, b]. pop throws if the
        // list ends first.
        while(true) {
            next = pop();
            IntToken scope = b.asScope(next);
            if(next instanceof CharToken) {
                if (((CharToken)next).getSymbol()==close) {
                    return group;
                }
            }else if(scope!=null){
                // A scope token inside the group is replaced by a group holding its resolved
                // arguments.
                Subexpression sub = b.factory().newGroup();
                resolveArgs(b, sub, scope);
                next = sub;
            }
            group.add(next);
        }
    }

    @Override
    public TokenList expandWith(Tokenizer g, TokenList args) throws TexParseException {
        // Flattening changes this list before the copy is taken.
        flattenNested();
        TokenList re = new TokenList(size());
        // Expand a copy, so this list stays unchanged
        TokenList options = (TokenList) this.clone();
        IndexedToken sentinel = null;
        // Example: this list [A, B] with args [x, y] gives options [A, B, S, x, y] and empties
        // args. If B consumes x, S ends the loop, and [y] goes back to args.
        if (args != null && args != g) {
            sentinel = new IndexedToken();
            options.add(sentinel);
            options.addAll(args);
            args.clear();
        }
        while (!options.isEmpty()) {
            Token e = options.pop();

            if (e.equals(sentinel)) {
                break;
            }

            if (e instanceof
                    EmptyToken) {
                continue;
            }

            TokenList free = null;
            if (e instanceof
                    Expandable) {
                // An expandable token receives the remaining options, so it can consume the tokens
                // after it; a null result means the token is kept as it is.
                free = ((Expandable) e).expandWith(g, options);
            }
            if (free == null) {
                re.add(e);
            } else {
                re.addAll(free);
            }
        }
        // Without a sentinel the loop drains options, so this only runs when args was merged in
        // and is not null.
        if (!options.isEmpty()) {
            args.addAll(options);
        }
        return re;
    }

    /**
     * Returns the next token fully resolved, or null for an empty list. A group is expanded
     * together with this list's remaining tokens; a scope token becomes its function group with
     * arguments; any other expandable token is expanded against this list.
     */
    public Token evaluateFirst(Tokenizer g) throws TexParseException {
        if (size() == 0) {
            return null;
        }
        flattenNested();
        Token value = nextEvaluated(g);
        // Expand and resolve arguments
        if (value instanceof Subexpression) {
            // Unless this list is the tokenizer, expandWith moves all of this list's tokens into
            // the result, so they are put back at the front below.
            TokenList pat = ((Subexpression) value).expandWith(g, this);
            IntToken scope = g.asScope(pat.get(0));
            if (scope != null) {
                // The scope token is dropped and its arguments are taken from the expanded tokens;
                // whatever remains returns to the front of this list.
                pat.pop();
                Subexpression func = scope.resolveFunction(g);
                pat.resolveArgs(g, func, scope);
                if (!pat.isEmpty()) {
                    addAll(0, pat);
                }
                return func;
            }
            addAll(0, pat);
            value = nextEvaluated(g);
        }
        IntToken scope = g.asScope(value);
        if (scope != null) {
            Subexpression func = scope.resolveFunction(g);
            resolveArgs(g, func, scope);
            return func;
        }
        if (value instanceof Expandable) {
            Expandable ex = (Expandable) value;
            TokenList re = ex.expandWith(g, this);
            if (re == null) {
                return value;
            }
            return re;
        }
        return value;
    }

    /**
     * Runs backwards so that inserting a nested list's items at index i never shifts the indices
     * still to be visited. Example: [a, [b, [c]], {d}] becomes [a, b, c, {d}], because groups stay
     * whole with only their contents flattened.
     */
    public void flattenNested() {
        for (int i = size() - 1; i >= 0; i = i - 1) {
            Token v = get(i);
            if (v instanceof TokenList) {
                TokenList l = (TokenList) v;
                l.flattenNested();
                if (v instanceof Subexpression) {
                    continue;
                }
                // Replace the nested list by its items
                remove(i);
                addAll(i, l);
            }
        }
    }

    @Override
    public ExpressionList evaluateIn(Tokenizer tokenizer, TokenList list) throws TexParseException {
        // Works like Subexpression.evaluateIn but pushes no scope, skips EmptyTokens, and leaves
        // queued deferred actions unapplied.
        ExpressionList re = new ExpressionList();
        IndexedToken sentinel = null;
        if (list != tokenizer) { // Check if merge is needed
            sentinel = new IndexedToken();
            this.add(sentinel);
            this.addAll(list);
            list.clear();
        }
        while (this.size() > 0) {
            Token token = remove(0);
            if (token.equals(sentinel)) {
                break;
            }
            if (token instanceof NamedReference) {
                // Replace the reference by its current value
                NamedReference op = (NamedReference) token;
                Value def = tokenizer.factory().lookup(op.getName());
                token = def;
            }
            if (token instanceof DeferredAction) {
                addDeferred((DeferredAction) token);
            }
            if(!(token instanceof EmptyToken)) {
                ExpressionList value = token.evaluateIn(tokenizer, this);
                re.addAll(value);
            }
        }
        if(!isEmpty()) {
            list.addAll(this);
            clear();
        }
        return re;
    }

    /**
     * Moves tokens into a group until the token closing the scope
     *
     * @param func The group receiving the tokens
     * @param scope The token that opened the group
     * @return Whether the closing token was found
     */
    public boolean resolveArgs(Tokenizer g, Subexpression func, IntToken scope) throws TexParseException {
        // When resolveCommand yields a closing token, it must match scope, otherwise an
        // ExprException carries both texts; the closing token is consumed and not added.
        while (size() > 0) {
            Token next = pop();
            qualatra.delimiters.CharToken r = g.resolveCommand(next);
            if (r != null) {
                if (!r.isMatchingClose(scope)) {
                    throw new ExprException(r.toText(g), scope
                            .toText(g));
                }
                return true;
            }
            IntToken n = g.asScope(next);
            // An inner scope is resolved recursively into its own group. If that group never
            // closes, it is still added, and false propagates outward.
            if (n != null) {
                // Go deeper and resolve arguments
                next = n.resolveFunction(g);
                if (!resolveArgs(g, (Subexpression) next, n)) {
                    func.add(next);
                    return false;
                }
            }
            func.add(next);
        }
        // The list ran out before a closing token for the scope.
        return false;
    }

    @Override
    public String toString() {
        // Quotes each CharToken's text, for example [a, 'SpaceToken[ ]', b].
        StringBuilder sb = new StringBuilder();
        sb.append('[');
        int length = size();
        for (int i = 0; i < length; i = i + 1) {
            Token entry = get(i);
            if (i > 0) {
                sb.append(", ");
            }
            if (entry instanceof
                    CharToken) {
                sb.append('\'');
                sb.append(entry.toString());
                sb.append('\'');
            } else {
                sb.append(entry.toString());
            }
        }
        sb.append(']');
        return sb.toString();
    }

    /**
     * Returns the next
     * {@link Token} from this list, with any arguments resolved and/or
     * groupings consumed
     *
     * @return The next token
     * @throws TexParseException Thrown when the list has no more tokens
     */
    public Token nextEvaluated(Tokenizer g) throws TexParseException {
        // Leading EmptyTokens are dropped before the empty check, so a list holding only
        // EmptyTokens also throws.
        while (size() > 0 && get(0) instanceof EmptyToken) {

            remove(0);
        }

        if (size() == 0) {
            throw new TexParseException();
        }
        Token next = pop();
        IntToken scope = null;
        // With a null tokenizer no scope resolution happens and the raw token is returned.
        if(g!=null)
             scope = g.asScope(next);
        if (scope != null) {
            Subexpression n = scope.resolveFunction(g);
            next = n;
            resolveArgs(g, n, scope);
        }
        return next;
    }

    @Override
    public TokenList expand(Tokenizer g) throws TexParseException {
        // Same as expandWith without caller arguments: the tokens of the copy are expanded in
        // order, and each expandable token may consume those after it.
        flattenNested();
        TokenList re = new TokenList(size());
        // Expand a copy, so this list stays unchanged
        TokenList options = (TokenList) this.clone();
        while (!options.isEmpty()) {
            Token e = options.pop();
            if (e instanceof
                    EmptyToken) {
                continue;
            }

            TokenList free = null;
            if (e instanceof
                    Expandable) {
                free = ((Expandable) e).expandWith(g, options);
            }
            if (free == null) {
                re.add(e);
            } else {
                re.addAll(free);
            }
        }
        return re;
    }

    @Override
    public String toText(Tokenizer g) {
        StringBuilder sb = new StringBuilder();
        int length = size();
        for (int i = 0; i < length; i = i + 1) {
            Token token = get(i);

            String t6= token.toText(g);

            sb.append(t6 );
            // After a value that needs a space, the following token decides what is written: a
            // SpaceToken adds " " before its own text is appended on the next pass.
            if (token instanceof Value
                    && ((Value) token).needsSpaceAfter(g)) {
                if (i < length - 1) {
                    Token lookahead = get(i + 1);
                    if (lookahead instanceof
                            SpaceToken) {
                        sb.append(" ");
                    } else if (lookahead instanceof
                            TokenList &&
                            !(lookahead instanceof
                                    Subexpression)) {
                        // A plain nested list is rendered here and then skipped via i++; it gets a
                        // leading space only if g.isWordChar accepts its first character. Example:
                        // a value x followed by a list rendering "y" gives "x y" when 'y' is a
                        // word character.
                        String text = lookahead.toText(g);
                        if (!text.isEmpty()) {


                            if (g.isWordChar(text.charAt(0))) {
                                sb.append(" ");
                            }
                            sb.append(text);
                        }
                        i++;
                    }
                }

            }
        }
        String b = sb.toString();



return b;
    }
}
