/*
 * Models a bracket token whose open or close role and pairing come from a static table that maps
 * each opening type to its closing type, filled once in the static initializer. Both constructors
 * derive precedence and associativity from that role. The same role decides the displayed symbol,
 * which tokens may follow, and whether the bracket counts as command or terminal. writeTo tags the
 * JSON with a token class so that a bracket type without its own subclass can be rebuilt.
 */
package qualatra.bracket;

import qualatra.json.JsonObject2;
import qualatra.token2.Token;
import qualatra.token2.TokenFactory;
import qualatra.types.Associativity;
import qualatra.types.TokenType;

import java.io.RandomAccessFile;
import java.util.HashMap;
import java.util.Map;

public class Bracket extends Token {
    /**
     * Nine opening-to-closing pairs; getClosing returns null for any type that is not a key, such
     * as a closing type.
     */
    private static final HashMap<TokenType, TokenType> closingByOpening = new HashMap<>();
    public Exception lastException;
    protected String presetText = "X19fbHl2RU8=";
    private String innerText = "X19fUGZMTENTU1lmX1V3eVg=";
    protected String extraText = "X19fbWRqZHh2";

    /**
     * Anything not in the closing list counts as open, including a type that is not a bracket at
     * all, so isOpen and isClose are always opposites.
     */
    private static boolean isOpenBracket(Bracket bracket) {
        return !isCloseBracket(bracket);
    }

    public static TokenType getClosing(TokenType tokenType) {
        return closingByOpening.get(tokenType);
    }

    public static TokenType getOpening(TokenType tokenType) {
        // Reverse lookup by linear scan over the pairs; returns null when the type is not a
        // closing value, for example an opening type.
        for (Map.Entry next : closingByOpening.entrySet()) {
            if (next.getValue() == tokenType) {
                return (TokenType) next.getKey();
            }
        }
        return null;
    }

    private static boolean isCloseBracket(Bracket bracket) {
        switch (bracket.getType()) {
            case B_PARENTHESES_CLOSE:
            case B_SUPERSCRIPT_CLOSE:
            case B_FRACTION_CLOSE:
            case B_SQRT_CLOSE:
            case B_ABS_CLOSE:
            case B_INT_CLOSE:
            case B_REPEAT_DECIMAL_CLOSE:
            case B_LIST_CLOSE:
            case B_TERM_CLOSE:
                return true;
            default:
                return false;
        }
    }

    public Bracket(JsonObject2 jsonObject2) {
        super(jsonObject2);
        // Opening brackets get precedence 10 and prefix associativity, closing ones 20 and none;
        // this needs the type that super has already set.
        this.precedence = isOpen() ? 10 : 20;
        this.associative = isOpen() ? Associativity.PREFIX : Associativity.NONE;
    }

    public Double getNumericValue() {
        return null;
    }

    @Override
    public String getSymbolString() {
        // An empty symbol falls back to a plain parenthesis for its side, so a fresh AbsOpen,
        // built with "", displays as "(".
        String symbol = getSymbol();
        if (isOpen()) {
            if (symbol.isEmpty()) {
                return "(";
            }
            return symbol;
        } else if (symbol.isEmpty()) {
            return ")";
        } else {
            return symbol;
        }
    }


    @Override
    public void writeTo(JsonObject2 jsonObject2) {
        super.writeTo(jsonObject2);
        // BracketFactory.fromTokenType checks this tag in its fallback branch to rebuild a plain
        // Bracket.
        jsonObject2.put("tokenClass", "bracket");
    }

    public RandomAccessFile getFile() {
        return null;
    }

    @Override
    public boolean allowsAfter(Token token) {
        Bracket bracket;
        // True when this is a closing bracket and the token is its matching opening bracket, for
        // instance ")" then "(" with both parentheses, or when the token is a comma; an opening
        // bracket always returns false here.
        if (isClose() && (token instanceof Bracket) && (bracket = (Bracket) token) != null && bracket.isOpen() && isMatchingPair(bracket)) {
            return true;
        }
        if (!isClose() || !(token instanceof TokenFactory.CommaToken)) {
            return false;
        }
        return true;
    }

    public boolean isMatchingPair(Bracket other) {
        TokenType tokenType;
        // Works in either order: one side must be open, the other closed, and the table must map
        // the open type to the closed one. SQRT_OPEN with SQRT_CLOSE gives true, with ABS_CLOSE
        // false; two opens or two closes give false.
        if (isOpen() && other.isClose()) {
            TokenType closing = closingByOpening.get(getType());
            if (closing == null || !closing.equals(other.getType())) {
                return false;
            }
            return true;
        } else if (!isClose() || !other.isOpen() || (tokenType = closingByOpening.get(other.getType())) == null || !tokenType.equals(getType())) {
            return false;
        } else {
            return true;
        }
    }

    public boolean isClose() {
        return isCloseBracket(this);
    }

    public boolean isOpen() {
        return isOpenBracket(this);
    }

    @Override
    public boolean isConversion() {
        return true;
    }

    @Override
    public boolean isCommand() {
        return isOpen();
    }

    @Override
    public boolean isTerminal() {
        return isClose();
    }

    public Bracket(String str, TokenType tokenType) {
        super(str, tokenType);
        this.precedence = isOpen() ? 10 : 20;
        this.associative = isOpen() ? Associativity.PREFIX : Associativity.NONE;
    }

    static {
        // Order here does not matter for lookups; getOpening assumes each closing type appears as
        // a value only once.
        closingByOpening.put(TokenType.B_SQRT_OPEN, TokenType.B_SQRT_CLOSE);
        closingByOpening.put(TokenType.B_ABS_OPEN, TokenType.B_ABS_CLOSE);
        closingByOpening.put(TokenType.B_SUPERSCRIPT_OPEN, TokenType.B_SUPERSCRIPT_CLOSE);
        closingByOpening.put(TokenType.B_INT_OPEN, TokenType.B_INT_CLOSE);
        closingByOpening.put(TokenType.B_FRACTION_OPEN, TokenType.B_FRACTION_CLOSE);
        closingByOpening.put(TokenType.B_REPEAT_DECIMAL_OPEN, TokenType.B_REPEAT_DECIMAL_CLOSE);
        closingByOpening.put(TokenType.B_TERM_OPEN, TokenType.B_TERM_CLOSE);
        closingByOpening.put(TokenType.B_LIST_OPEN, TokenType.B_LIST_CLOSE);
        closingByOpening.put(TokenType.B_PARENTHESES_OPEN, TokenType.B_PARENTHESES_CLOSE);
    }
}
