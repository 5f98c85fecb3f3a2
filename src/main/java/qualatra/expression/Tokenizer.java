/*
 * Turns characters from a MarkableStringReader into tokens and keeps them in this list, serving
 * them from the front. tryRead classifies the next character through the current scope and appends
 * one token, or a run of tokens for control words and spaces; nextToken, pop, peekToken and
 * readExpanded call it whenever the list is empty. On a group opener, expandInto fills a
 * Subexpression under a child scope until the matching closer, recursing for nested groups, while
 * the macros and the category table are shared by every step.
 */
package qualatra.expression;

import qualatra.cache4.ExpressionList;
import qualatra.latex.commands.SuperscriptToken;
import qualatra.settings.ParserState;
import qualatra.expr2.Cell;
import qualatra.expr2.ExprException;
import qualatra.delimiters.CharToken;
import qualatra.delimiters.IntToken;
import qualatra.latex.CodePointToken;
import qualatra.parse.Factory;
import qualatra.support.Buffer;
import qualatra.tex.MarkableStringReader;
import qualatra.tex.TexParseException;

import java.util.Hashtable;
import java.util.Iterator;
import java.util.Vector;

public class Tokenizer extends TokenList {
    /**
     * Indexed by class number; slot 12 stays null, and classOf returns 12 for any character that
     * no other slot lists.
     */
    public Vector<Character>[] charClasses;
    public Factory factory;
    public Hashtable<String, AbstractVector> macros;
    public final MarkableStringReader reader;
    public ParserState grammar;
    /**
     * Innermost Cell; isClass asks it for a character's class, and expandInto moves it one level
     * down and back up for each group.
     */
    public Cell scope;
    public Buffer buffer = new Buffer();

    /**
     * factory.setDocument points the shared factory at this instance, so a later Tokenizer built
     * on the same factory, such as one made by createEmpty, takes it over.
     */
    public Tokenizer(Factory factory, MarkableStringReader reader, ParserState config) {
        this.factory = factory;
        this.reader = reader;
        this.grammar = config;
        this.macros = new Hashtable<>();
        this.scope = new Cell(this);
        initClasses();
        factory.setDocument(this);
    }

    /**
     * Fills the character class table: 0 escape, 1 group open, 2 group close, 4 alignment,
     * 7 superscript, 8 subscript, 10 space, 11 letter. Class 12 has no list of its own.
     */
    public final void initClasses() {
        this.charClasses = new Vector[16];
        int i = 0;
        while (true) {
            Vector<Character>[] vectorArr = this.charClasses;
            if (i >= vectorArr.length) {
                break;
            }
            if (i == 12) {
                vectorArr[i] = null;
            } else {
                vectorArr[i] = new Vector<>();
            }
            i++;
        }
        Vector<Character>[] vectorArr2 = this.charClasses;
        vectorArr2[0].add('\\');
        vectorArr2[1].add('{');
        vectorArr2[2].add('}');
        vectorArr2[4].add('&');
        vectorArr2[7].add('^');
        vectorArr2[8].add('_');
        vectorArr2[10].add(' ');
        vectorArr2[10].add('\t');
        for (char c = 'A'; c <= 'Z'; c = (char) (c + 1)) {
            vectorArr2[11].add(Character.valueOf(c));
        }
        for (char c2 = 'a'; c2 <= 'z'; c2 = (char) (c2 + 1)) {
            vectorArr2[11].add(Character.valueOf(c2));
        }
    }

    /**
     * Refills at most once, then throws if the list is still empty. EmptyTokens, such as spacers
     * and space Words, go to factory.install and are skipped; a group opener, given directly or
     * through a macro, comes back as a Subexpression filled up to its closer.
     */
    public Token nextToken() throws TexParseException {
        if (size() == 0) {
            fillBuffer();
            if (size() == 0) {
                throw new TexParseException();
            }
        }
        Token c = remove(0);
        if (c instanceof EmptyToken) {
            this.factory.install((EmptyToken) c);
            return nextToken();
        }
        IntToken scope = asScope(c);
        if (scope == null) {
            return c;
        }
        Subexpression fn = scope.resolveFunction(this);
        expandInto(fn, scope);
        return fn;
    }

    public Token readElement() throws TexParseException {
        return super.nextValue(this);
    }

    public final boolean isClass(int clazz, char c) {
        return clazz == this.scope.getCharWidth(c);
    }

    /**
     * Acts only while the list is empty: a refill whose first token is an AbstractToken, such as a
     * spacer, has that token dropped and refills again, and a refill returning false throws.
     * Anything left queued goes to nextValue.
     */
    public Token readSkipping() throws TexParseException {
        while (size() == 0) {
            if (fillBuffer()) {
                if (!(get(0) instanceof AbstractToken)) {
                    break;
                }
                pop();
            } else {
                throw new TexParseException();
            }
        }
        return super.nextValue(this);
    }

    public AbstractVector findMacro(String name) {
        return this.macros.get(name);
    }

    /**
     * Returns the first character registered for the class, or dflt when none is; slot 12 is null,
     * so clazz must not be 12.
     */
    public final char charFor(int clazz, char dflt) {
        if (this.charClasses[clazz].size() == 0) {
            return dflt;
        }
        return this.charClasses[clazz].firstElement().charValue();
    }

    public void restoreScope() {
        this.scope = this.scope.getParent();
    }

    @Override
    public Token peekToken() {
        if (size() == 0) {
            fillBuffer();
        }
        if (size() == 0) {
            return null;
        }
        Token t0 = firstElement();
        int i = 0;
        while (t0 instanceof EmptyToken) {
            i++;
            if (size() == i) {
                fillBuffer();
            }
            if (size() == i) {
                return null;
            }
            t0 = get(i);
        }
        return t0;
    }

    /**
     * Follows macro names through findMacro to a CharToken, the type tryRead makes for group
     * closers; unknown names give null.
     */
    public CharToken resolveCommand(Token t) {
        if (t instanceof CharToken) {
            return (CharToken) t;
        }
        if (t instanceof NamedReference) {
            return resolveCommand(findMacro(((NamedReference) t).getName()));
        }
        return null;
    }

    /**
     * Swaps a NamedReference for factory().lookup of its name, then fills a group or expands an
     * Expandable. A null expansion keeps the token, and an empty list is returned as is. Otherwise
     * the first token is returned and the rest are pushed back to the front to be read next.
     */
    public Token readExpanded() throws TexParseException {
        Token value = nextToken();
        if (value instanceof NamedReference) {
            value = factory().lookup(((NamedReference) value).getName());
        }
        IntToken scp = asScope(value);
        if (scp != null) {
            Subexpression fnNode = scp.resolveFunction(this);
            expandInto(fnNode, scp);
            return fnNode;
        }
        if (value instanceof Expandable) {
            TokenList list = ((Expandable) value).expand(this);
            if (list == null) {
                return value;
            }
            if (list.size() == 0) {
                return list;
            }
            Token first = list.remove(0);
            IntToken scp2 = asScope(first);
            if (scp2 != null) {
                Subexpression fnNode2 = scp2.resolveFunction(this);
                list.resolveArgs(this, fnNode2, scp2);
                addAll(0, list);
                return fnNode2;
            }
            addAll(0, list);
            return first;
        }
        return value;
    }

    /**
     * Besides class 11, any letter that the scope reports as class 12 qualifies, since
     * Character.isLetter accepts it; a digit in class 12 does not.
     */
    public boolean isWordChar(final char c) {
        return isClass(11, c) || (Character.isLetter(c) && isClass(12, c));
    }

    public Token readPair(char open, char close) throws TexParseException {
        if (size() == 0) {
            fillBuffer();
        }
        return super.parseGroup(this, open, close);
    }

    @Override
    public Token pop() throws TexParseException {
        if (size() == 0) {
            fillBuffer();
            if (size() == 0) {
                throw new TexParseException();
            }
        }
        return remove(0);
    }

    /**
     * False means input ran out, which can happen after the same call has already queued a token.
     */
    public final boolean fillBuffer() {
        return tryRead(this);
    }

    public char closeBraceChar() {
        return charFor(2, '}');
    }

    public char ampersandChar() {
        return charFor(4, '\t');
    }

    public void addMacro(AbstractVector macro) {
        this.macros.put(macro.getName(), macro);
    }

    @Override
    public TokenList createEmpty() {
        return new Tokenizer(this.factory, this.reader, this.grammar);
    }

    public char escapeChar() {
        return charFor(0, '\\');
    }

    public final void advance(int steps) {
        this.reader.mark(steps);
    }

    public final int peekChar() {
        return this.reader.read();
    }

    public Cell scope() {
        return this.scope;
    }

    /**
     * A TexParseException from evaluate drops only that token, while one from nextToken, as at end
     * of input, stops reading and returns what was gathered. The outer loop refills when peekToken
     * finds only EmptyTokens.
     */
    public ExpressionList readAll() {
        ExpressionList oList = new ExpressionList();
        try {
            while (fillBuffer() && peekToken() != null) {
                while (peekToken() != null) {
                    Token t = nextToken();
                    try {
                        oList.addAll(t.evaluate(this));
                    } catch (TexParseException e) {
                        // a token that fails to evaluate is skipped
                    }
                }
            }
        } catch (TexParseException e2) {
            // running out of input ends the read
        }
        return oList;
    }

    public ParserState grammarConfig() {
        return this.grammar;
    }

    /**
     * Follows macro names to an IntToken, the type tryRead makes for class 1 openers; null means t
     * opens no group.
     */
    public IntToken asScope(Token t) {
        if (t instanceof IntToken) {
            return (IntToken) t;
        }
        if (t instanceof NamedReference) {
            return asScope(findMacro(((NamedReference) t).getName()));
        }
        return null;
    }

    /**
     * Tokens go into sub, EmptyTokens included, under a child scope that is undone in finally even
     * when ExprException escapes. A closer must match condition, or ExprException reports both
     * texts; a nested opener is filled recursively and then added to sub. True means the closer
     * was found; false means input ran out, and that result passes up through every open level.
     */
    public boolean expandInto(Subexpression sub, IntToken condition) {
        pushScope();
        try {
            while (!isEmpty() || fillBuffer()) {
                Token first = remove(0);
                CharToken cmd = resolveCommand(first);
                if (cmd != null) {
                    if (!cmd.isMatchingClose(condition)) {
                        throw new ExprException(cmd.toText(this), condition.toText(this));
                    }
                    return true;
                }
                IntToken inner = asScope(first);
                if (inner != null) {
                    Subexpression newTerm = inner.resolveFunction(this);
                    first = newTerm;
                    if (!expandInto(newTerm, inner)) {
                        sub.add(first);
                        return false;
                    }
                }
                sub.add(first);
            }
            return false;
        } finally {
            restoreScope();
        }
    }

    public Factory factory() {
        return this.factory;
    }

    public char underscoreChar() {
        return charFor(8, '_');
    }

    @Override
    public Token nextEvaluated(Tokenizer document) throws TexParseException {
        return nextToken();
    }

    @Override
    public boolean resolveArgs(Tokenizer document, Subexpression named, IntToken scope) {
        return expandInto(named, scope);
    }

    @Override
    public String toText(Tokenizer document) {
        StringBuilder sb = new StringBuilder();
        Iterator<Token> it = iterator();
        while (it.hasNext()) {
            sb.append(it.next().toText(document));
        }
        return sb.toString();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        Iterator<Token> it = iterator();
        while (it.hasNext()) {
            sb.append(it.next().toString());
        }
        return sb.toString();
    }

    @Override
    public Token evaluateFirst(Tokenizer document) throws TexParseException {
        return document.readExpanded();
    }

    /**
     * An escape-class character starts readWord. Superscript, subscript, alignment, open and close
     * characters each give one token. A space gives a spacer holding it, followed by readNewlines
     * for the rest of the run. Word characters give symbol chars, and anything else gives a
     * delimiter. A -1 from peekChar adds nothing and returns false.
     */
    public final boolean tryRead(TokenList buf) {
        Token t;
        int ich = peekChar();
        if (ich == -1) {
            return false;
        }
        char c = (char) ich;
        if (isClass(0, c)) {
            return readWord(buf);
        } else if (isClass(7, c)) {
            SuperscriptToken grp = new SuperscriptToken();
            buf.add(grp);
            advance(1);
        } else if (isClass(8, c)) {
            CodePointToken grp2 = new CodePointToken();
            buf.add(grp2);
            advance(1);
        } else if (isClass(4, c)) {
            t = this.factory.newStyle();
            buf.add(t);
            advance(1);
        } else if (isClass(1, c)) {
            IntToken grp3 = new IntToken(c);
            buf.add(grp3);
            advance(1);
        } else if (isClass(2, c)) {
            CharToken grp4 = new CharToken(c);
            buf.add(grp4);
            advance(1);
        } else if (isClass(10, c)) {
            t = this.factory.newSpacer();
            ((CharToken2) t).setValue(c);
            buf.add(t);
            return readNewlines(buf);
        } else if (isWordChar(c)) {
            t = this.factory.newSymbolChar(c);
            buf.add(t);
            advance(1);
        } else {
            t = this.factory.newDelimiter(c);
            buf.add(t);
            advance(1);
        }
        return true;
    }

    /**
     * Scans the slots upward and returns the first one that holds c, skipping null slot 12: a
     * backslash gives 0, 'q' gives 11, and '7' falls through to 12.
     */
    public int classOf(final char c) {
        int i = 0;
        while (true) {
            Vector<Character>[] vectorArr = this.charClasses;
            if (i < vectorArr.length) {
                if (vectorArr[i] != null && vectorArr[i].contains(Character.valueOf(c))) {
                    return i;
                }
                i++;
            } else {
                return 12;
            }
        }
    }

    public char openBraceChar() {
        return charFor(1, '{');
    }

    /**
     * Steps over the escape, then gathers word characters. A non-word character right after the
     * escape becomes a one-character name, so an escape followed by '{' gives NamedReference "{".
     * A space after a name goes to readNewlines. At end of input an empty name becomes " " and
     * false is returned.
     */
    public final boolean readWord(TokenList buf) {
        Token t;
        StringBuilder nameBuf = new StringBuilder();
        advance(1);
        while (true) {
            int ich = peekChar();
            if (ich != -1) {
                char c = (char) ich;
                if (!isWordChar(c)) {
                    if (nameBuf.length() == 0) {
                        t = new NamedReference(new String(Character.toChars(ich)));
                        buf.add(t);
                    } else if (isClass(10, c)) {
                        t = new NamedReference(nameBuf.toString());
                        buf.add(t);
                        flush();
                        if (!readNewlines(buf)) {
                            return false;
                        }
                    } else {
                        flush();
                        t = new NamedReference(nameBuf.toString());
                        buf.add(t);
                    }
                    // After the name "string", spaces are stepped over and the next character is
                    // queued as a symbol char or delimiter, or nothing is queued if it is an
                    // escape.
                    if (((NamedReference) t).getName().equals("string")) {
                        do {
                            advance(1);
                            c = (char) peekChar();
                        } while (isClass(10, c));
                        if (isClass(0, c)) {
                            flush();
                            return true;
                        }
                        if (isClass(11, c)) {
                            t = this.factory.newSymbolChar(c);
                        } else {
                            t = this.factory.newDelimiter(c);
                        }
                        buf.add(t);
                        return true;
                    }
                    return true;
                }
                advance(1);
                nameBuf.appendCodePoint(ich);
            } else if (nameBuf.length() == 0) {
                buf.add(new NamedReference(" "));
                return false;
            } else {
                buf.add(new NamedReference(nameBuf.toString()));
                return true;
            }
        }
    }

    /**
     * Steps over the space the caller handled, then wraps each further space or tab in a spacer
     * inside one Word, which is queued only if non-empty. After 'a', input of two spaces, a tab
     * and 'b' gives a spacer plus a Word holding a space and a tab. False means input ended.
     */
    public final boolean readNewlines(TokenList group) {
        Word spc = null;
        advance(1);
        int ich;
        while (true) {
            ich = peekChar();
            if (ich == -1) {
                break;
            }
            char c = (char) ich;
            if (!isClass(10, c)) {
                flush();
                break;
            }
            Word spc2 = spc == null ? this.factory.newSpace() : spc;
            CharToken2 token = this.factory.newSpacer();
            token.setValue(c);
            spc2.addChar(token);
            advance(1);
            spc = spc2;
        }
        if (ich == -1) {
            flush();
        }
        if (spc != null) {
            group.add(spc);
        }
        return ich != -1;
    }

    public char caretChar() {
        return charFor(7, '^');
    }

    public final void flush() {
        this.reader.reset();
    }

    public void pushScope() {
        this.scope = new Cell(this.scope, this);
    }
}
