/*
 * Defines the base token of an expression list and its JSON form. A token built from a symbol
 * takes a fresh id from the shared counter, while one read from JSON takes its fields from the
 * object and keeps dependency positions until linkDependencies turns them into tokens of the
 * finished list. writeTo writes what differs from the defaults plus the keys the JSON constructor
 * requires, and the static config decides for both directions whether flags, dependencies and ids
 * are included. The is... queries answer false or defer to ElementUtils, for subclasses to
 * override.
 */
package qualatra.token2;

import qualatra.ast.ElementUtils;
import qualatra.cache4.ExpressionList;
import qualatra.json.JsonObject2;
import qualatra.types.Associativity;
import qualatra.types.TokenType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Base token. It holds the symbol, type, precedence, associativity, display flags and
 * dependencies, and its JSON form uses the keys below.
 */
public class Token implements Serializable, Attributed, Comparable<Token>, qualatra.model.Expression {

    public static final String TOKEN_CLASS_KEY = "tokenClass";
    /** object key for a token converted from JSON by default */
    public static final String SYMBOL_KEY = "symbol";
    /** object key for a token converted from JSON by default */
    public static final String SYMBOL_UNICODE_KEY = "symbolUnicode";
    /** object key for a token converted from JSON by default */
    public static final String TYPE_KEY = "type";
    /**
     * These keys are optional: writeTo leaves them out for default values, and the JSON
     * constructor keeps the field's default when a key is absent.
     */
    private static final String PRECEDENCE_KEY = "precedence";
    private static final String ASSOCIATIVE_KEY = "associative";
    private static final String ATTRS_KEY = "attrs";
    private static final String INDEX_IN_LIST_KEY = "indexInList";
    private static final String DEPENDENCE_INDEXES_KEY = "dependenceIndexes";
    private static final String TEMPORARY_ID_KEY = "temporaryId";
    private static final int NO_INDEX = 0;
    public static final String BRACKET = "bracket";
    public static final String FUNCTION = "function";
    public static final String MATRIX = "matrix";
    public static final String VECTOR = "vector";
    public static final String DIGIT = "digit";
    public static final String NUMBER = "number";
    public static final String CONVERSION_COMMAND = "conversionCommand";
    public static final String POSTFIX_OPERATOR = "postfixOperator";
    public static final String INFIX_OPERATOR = "infixOperator";
    public static final String PREFIX_OPERATOR = "prefixOperator";
    public static final String CONSTANT = "constant";

    /**
     * Shared by every token. Each symbol-based construction takes the next value, so the first id
     * is 1.
     */
    public static final AtomicInteger idCounter = new AtomicInteger(0);

    /** Selects which parts of a token are read from and written to JSON. */
    public static ParserConfig config = new ParserConfig();

    /**
     * toString is built on this method, so overriding it changes how the token prints.
     */
    public String getSymbolString() {
        return getSymbol();
    }

    /**
     * The is... queries here give base answers; they are not final, so a subclass can change them.
     */
    public boolean isImplicit() {
        return false;
    }

    public boolean isEvaluable() {
        return false;
    }

    @Override
    public boolean getCanPutCursorAfter() {
        // The cursor, deletion and error methods all read and write the single attrs object, so
        // replacing attrs, as the JSON constructor does, changes all of them together.
        return attrs.getCanPutCursorAfter();
    }

    /**
     * The symbol is not final: setSymbol can change it later, which moves the token in compareTo
     * order and changes toString.
     */
    protected String symbol;

    private static final Associativity DEFAULT_ASSOCIATIVE = Associativity.NONE;

    /**
     * The type is set only by the constructors; there is no setter, and getType is final.
     */
    protected TokenType type;

    /*
    Symbol to be displayed in the user interface.
     */
    protected String symbolUnicode = null;

    /*
    Boolean attributes that define the settings of a token.
    */
    protected DisplayAttrs attrs = new DisplayAttrs();

    /*
    The tokens whose results go into the calculation of the current token.
     */
    protected ExpressionList dependencies = new ExpressionList();

    /*
    Value of the precedence. This value defines how this token performs as an operator when in an expression with other tokens.
     */
    protected int precedence = 0;

    /*
     Defines how this token performs as an operator when two or more tokens with the same precedence are part of the same expression.
     */
    protected Associativity associative = DEFAULT_ASSOCIATIVE;

    /** Id taken from {@link #idCounter} when the token is created from a symbol; -1 otherwise,
     * unless it is read from JSON.
     */
    protected int temporaryId = -1;

    /**
     Index of this token in its expression list; used to restore the dependencies after deserialization.
     */
    protected int indexInList;
    /**
     * This is non-null only between reading JSON with config.useDependencies on and the call to
     * linkDependencies.
     */
    private List<Integer> dependenceIndexes;

    /**
     * Requires symbol, type and indexInList. Every optional key that is absent leaves its field
     * default, so temporaryId stays -1 and idCounter does not advance.
     */
    public Token(JsonObject2 object) {

        // These are the three keys that writeTo always writes, so its output meets this
        // requirement.
        object.requireKeys(SYMBOL_KEY, TYPE_KEY, INDEX_IN_LIST_KEY);

        symbol = object.getString(SYMBOL_KEY);

        // Stored flags are ignored while config.useAttrs is false, and the token keeps the
        // defaults.
        if (config.useAttrs && object.has(ATTRS_KEY))
            attrs = new DisplayAttrs(object.getObject(ATTRS_KEY));

        if (object.has(SYMBOL_UNICODE_KEY)) {
            symbolUnicode = object.getString(SYMBOL_UNICODE_KEY);
        }

        // The stored name must match a TokenType constant exactly, or valueOf throws
        // IllegalArgumentException.
        type = TokenType.valueOf(object.getString(TYPE_KEY));

        if (object.has(PRECEDENCE_KEY)) {
            precedence = object.getInt(PRECEDENCE_KEY);
        }

        if (object.has(ASSOCIATIVE_KEY)) {
            // fromKey reads the string that writeTo stores with getKey.
            associative = Associativity.fromKey(object.getString(ASSOCIATIVE_KEY));
        }

        // The position is kept so that other tokens' dependence indexes can find this token after
        // reading.
        indexInList = object.getInt(INDEX_IN_LIST_KEY);

        if (object.has(TEMPORARY_ID_KEY)) {
            // A stored id is taken as it is and does not move idCounter, so it can equal an id
            // that the symbol constructor hands out later.
            temporaryId = object.getInt(TEMPORARY_ID_KEY);
        }

        // Indexes are only kept here. linkDependencies turns them into tokens once the whole list
        // exists.
        if (config.useDependencies && object.has(DEPENDENCE_INDEXES_KEY)) {
            List<?> indexes = object.getList(DEPENDENCE_INDEXES_KEY);
            dependenceIndexes = new ArrayList<>();
            // Each element must be an Integer, or the cast throws ClassCastException.
            for (Object index : indexes)
                dependenceIndexes.add((Integer) index);
        }
    }

    public boolean isMultiArgument() {
        return false;
    }

    public boolean isUnitLike() {
        // Depends on ElementUtils.isSymbolLike, the same test that isPureSymbol starts from.
        return ElementUtils.isSymbolLike(this);
    }

    @Override
    public final void setCanDelete(boolean value) {
        attrs.setCanDelete(value);
    }

    public boolean isOperand() {
        return false;
    }

    public final void setPrecedence(int value) {
        // Precedence is part of the compareTo order and is written to JSON only when it is not
        // zero.
        this.precedence = value;
    }

    public ExpressionList asBlock() {
        // The list holds this token itself, not a copy, so changes made through the block reach
        // this token.
        return new ExpressionList(new Token[]{this});
    }

    @Override
    public boolean allowsBefore(Token token) {
        return attrs.allowsBefore(token);
    }

    public boolean isPureSymbol() {
        // A symbol-like token counts as pure only when ElementUtils finds it neither digit-like
        // nor number-like.
        return (ElementUtils.isSymbolLike(this) && !isDigitLike() && !isNumberLike());
    }

    @Override
    public String getSymbol() {
        return symbol;
    }

    public boolean isInfixOnly() {
        return false;
    }

    public DisplayAttrs getAttrs() {
        return attrs;
    }

    @Override
    public boolean getError() {
        return attrs.getError();
    }

    @Override
    public void setError(boolean err) {
        attrs.setError(err);
    }

    /**
     * Equality is identity, so two tokens that compareTo ranks as 0 are still unequal unless they
     * are the same object.
     */
    @Override
    public boolean equals(Object object) {
        return super.equals(object);
    }

    public boolean isStringLiteral() {
        return false;
    }

    /**
     * Falls back to the plain symbol while no display symbol is set.
     */
    public String getDisplayName() {
        return symbolUnicode == null ? symbol : symbolUnicode;
    }

    public void setSymbolUnicode(String symbolUnicode) {
        this.symbolUnicode = symbolUnicode;
    }

    public int getIndex() {
        // getIndex returns the stored indexInList; it is not recomputed from the token's current
        // place in a list.
        return indexInList;
    }

    public boolean isTerminal() {
        return false;
    }

    public final void setIndexInList(int value) {
        // writeTo stores this value for the token and for each of its dependencies, so it must
        // match the token's place in the list before writing.
        this.indexInList = value;
    }

    public final int getPrecedence() {
        return precedence;
    }

    /**
     * Takes the next shared id. Precedence starts at 0 and dependencies start empty.
     */
    public Token(String symbol, TokenType type) {
        this.symbol = symbol;
        this.type = type;
        // incrementAndGet is atomic, so tokens built at the same time on different threads still
        // get distinct ids.
        temporaryId = idCounter.incrementAndGet();
    }

    @Override
    public boolean getCanPutCursorBefore() {
        return attrs.getCanPutCursorBefore();
    }

    @Override
    public final void setCanPutCursorAfter(boolean value) {
        attrs.setCanPutCursorAfter(value);
    }

    public boolean isHidden() {
        return false;
    }

    /**
     * Always writes type, symbol and indexInList, the keys the JSON constructor requires.
     * Precedence 0, associativity NONE, a null display symbol and all-default flags are left out.
     */
    public /* open */ void writeTo(JsonObject2 io) {
        // The enum name written here is what TokenType.valueOf reads back in the JSON constructor.
        io.put(TYPE_KEY, getType().name());

        if (precedence != 0)
            io.put(PRECEDENCE_KEY, precedence);

        if (associative != DEFAULT_ASSOCIATIVE) {
            io.put(ASSOCIATIVE_KEY, associative.getKey());
        }

        io.put(SYMBOL_KEY, symbol);
        if (symbolUnicode != null)
            io.put(SYMBOL_UNICODE_KEY, symbolUnicode);

        // Written even when the id is -1.
        if (config.useTemporaryIds)
            io.put(TEMPORARY_ID_KEY, temporaryId);

        // An empty flags object means every flag is at its default, so the key is left out and the
        // reader keeps its own default DisplayAttrs.
        if (config.useAttrs) {
            JsonObject2 attrsObject2 = new JsonObject2();
            attrs.writeTo(attrsObject2);
            if (!attrsObject2.isEmpty())
                io.put(ATTRS_KEY, attrsObject2);
        }
        // store the index of this element in the expression list; will be used after de-serialization
        io.put(INDEX_IN_LIST_KEY, indexInList);

        // Dependencies are written as their indexInList values, so those indexes must be current
        // first. For example, dependencies at positions 2 and 5 give [2, 5].
        if (config.useDependencies && dependencies.isNotEmpty()) {
            List<Integer> ids = new ArrayList<>();
            for (Token token : dependencies.shallowCopy()) {
                ids.add(token.indexInList);
            }
            // store the index of each dependency in the expression list of tokens
            io.put(DEPENDENCE_INDEXES_KEY, ids);
        }
    }

    public boolean isNumberLike() {
        // isNumberLike and isDigitLike defer to ElementUtils, so a subclass changes them by
        // overriding, not through fields here.
        return ElementUtils.isNumberLike(this);
    }

    /**
     * If {@code true}, the user is able to delete this element from its parent expression.
     */
    @Override
    public boolean getCanDelete() {
        return attrs.getCanDelete();
    }

    /**
     * Run this only after every token of the list is read, since an index may point past this
     * token. The indexes are dropped afterwards, so a second call adds nothing.
     */
    public void linkDependencies(ExpressionList expressionList) {
        if (dependenceIndexes != null) {
            for (Integer index : dependenceIndexes) {
                // Indexes are positions in the list passed in, so that list must hold the tokens
                // in the order they were written, and an index past its end fails in get. Linked
                // tokens are appended to any dependencies already present.
                dependencies.add(expressionList.get(index));
            }
        }
        // no need to keep this dependency indices
        dependenceIndexes = null;
    }

    @Override
    public boolean allowsAfter(Token token) {
        return attrs.allowsAfter(token);
    }

    public boolean isPrefixOnly() {
        return false;
    }

    public boolean isSuffixOnly() {
        return false;
    }

    @Override
    public final void setCanPutCursorBefore(boolean value) {
        attrs.setCanPutCursorBefore(value);
    }

    public final void setAssociative(Associativity value) {
        this.associative = value;
    }

    /**
     * Returns the dependencies of a token. The dependencies are the tokens whose results
     * are necessary for the calculation of the current token.
     */
    public ExpressionList getDependencies() {
        // The live list is returned, so adding to it changes this token's dependencies.
        return dependencies;
    }

    public void setSymbol(String symbol) {
        // Changing the symbol also changes toString, changes getDisplayName while no display
        // symbol is set, and moves the token in compareTo order.
        this.symbol = symbol;
    }

    public final Associativity getAssociative() {
        return associative;
    }

    public int getTemporaryId() {
        return temporaryId;
    }

    public boolean isDigitLike() {
        return ElementUtils.isDigitLike(this);
    }

    public final TokenType getType() {
        return type;
    }

    public boolean isCommand() {
        return false;
    }

    /**
     * Final, but it goes through getSymbolString, which subclasses can override.
     */
    @Override
    public final String toString() {
        return getSymbolString();
    }

    public boolean isConversion() {
        return false;
    }

    /**
     * Orders by symbol, then type in enum order, then precedence, then associativity. Tokens that
     * differ only in display flags are then ordered by the hash codes of their flags.
     */
    @Override
    public int compareTo(Token o) {
        // String.compareTo compares UTF-16 code units, so "B" sorts before "a"; types compare in
        // the declaration order of TokenType.
        if (getSymbol().compareTo(o.getSymbol()) != 0) {
            return getSymbol().compareTo(o.getSymbol());
        }
        if (getType().compareTo(o.getType()) != 0) {
            return getType().compareTo(o.getType());
        }
        if (getPrecedence() != o.getPrecedence()) {
            return Integer.compare(getPrecedence(), o.getPrecedence());
        }
        if (getAssociative().compareTo(o.getAssociative()) != 0) {
            return getAssociative().compareTo(o.getAssociative());
        }
        if (!attrs.equals(o.attrs)) {
            // Flags that differ but share a hash code compare as 0 here.
            return Integer.compare(attrs.hashCode(), o.attrs.hashCode());
        }
        return 0;
    }

    /**
     * Appends to the existing dependencies; it does not replace them.
     */
    public void addDependencies(Token... tks) {
        dependencies.addAll(Arrays.asList(tks));
    }

    public /* open */ boolean isConstantValue() {
        return false;
    }
}
