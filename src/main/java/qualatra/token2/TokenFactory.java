/*
 * Rebuilds tokens from JSON and creates new ones through static helpers, with the token subclasses
 * nested here. parseToken picks the subclass first by TokenType and, for the remaining types, by
 * the stored symbol; conversion markers carry TokenType.NONE, so only their symbol identifies
 * them. Where type and symbol are not enough, TermSeparatorToken and SymbolToken write a class id
 * under Token.TOKEN_CLASS_KEY, and parseToken reads it back. Some constructors also set a
 * precedence: 13 for the semicolon, 15 for the comma and 290 for the power-of-ten token.
 */
package qualatra.token2;

import qualatra.bracket.Bracket;
import qualatra.json.JsonObject2;
import qualatra.rpn.RpnConverter;
import qualatra.types.TokenType;

public class TokenFactory {

    /**
     * Returns a new subclass instance for the given type and JSON, or null when neither the type,
     * the symbol nor the class id matches any case below.
     */
    public static Token parseToken(TokenType type, JsonObject2 object) {
        switch (type) {

            // Comma and term separator share TERM_SEPARATOR, so the class id decides; it is
            // compared ignoring case, and any other value gives a plain CommaToken.
            case TERM_SEPARATOR:
                if ("TermSeparatorToken".equalsIgnoreCase(object.getString(Token.TOKEN_CLASS_KEY))) {
                    return new TermSeparatorToken(object);
                }
                return new CommaToken(object);
            // DEGREE, SECOND and MINUTE all map to DegreeToken, matching minuteToken and
            // secondToken, which build DegreeToken with those types.
            case DEGREE:
                return new DegreeToken(object);
            case SECOND:
                return new DegreeToken(object);
            case MINUTE:
                return new DegreeToken(object);
            case SEMICOLON:
                return new SemicolonToken(object);
            // These two types are chosen by type alone, whatever symbol the JSON holds; the symbol
            // cases further down catch the same classes when the type is something else.
            case OUT_COMPLEX:
                return new ComplexToken(object);
            case OUT_POLAR:
                return new PolarToken(object);
            case DIGITS_GROUPING:
                return new DigitsGroupingToken(object);
            case POW_TEN_NOTATION:
                return new PowerTenToken(object);

            // Types not listed above need a symbol, and the symbol selects the class. For example,
            // type NONE with symbol " ►Frac" (leading space included) matches FRAC_SYMBOL and
            // yields a FracToken.
            default:
                object.requireKeys("symbol");
                switch (object.getString("symbol")) {
                    case DmsToken.DMS_SYMBOL:
                        return new DmsToken(object);
                    case FracToken.FRAC_SYMBOL:
                        return new FracToken(object);
                    case DecToken.DEC_SYMBOL:
                        return new DecToken(object);
                    case PolarToken.POLAR_SYMBOL:
                    // Both polar symbols map to PolarToken, as the two complex symbols below map
                    // to ComplexToken.
                    case PolarToken.POLAR_ANGLE_SYMBOL:
                        return new PolarToken(object);
                    case ComplexToken.COMPLEX_SYMBOL:
                    case ComplexToken.RECT_SYMBOL:
                        return new ComplexToken(object);
                    case UnitDivToken.UNIT_DIV_SYMBOL:
                        return new UnitDivToken(object);
                    case PercentToken.PERCENT_SYMBOL:
                        return new PercentToken(object);
                    case FactorToken.FACTOR_SYMBOL:
                        return new FactorToken(object);
                    case PfactorToken.PFACTOR_SYMBOL:
                        return new PfactorToken(object);
                    // A colon symbol under a type other than SEMICOLON still becomes a
                    // SemicolonToken.
                    case ":":
                        return new SemicolonToken(object);
                    default:
                        // Last resort: only objects carrying the class id from SymbolToken.writeTo
                        // come back as SymbolToken. For example, primeToken writes symbol "'" with
                        // PRIME, matches no symbol case and is recovered here; without the id the
                        // result is null.
                        if (object.has(Token.TOKEN_CLASS_KEY) && object.getString(Token.TOKEN_CLASS_KEY).equals(SymbolToken.SYMBOL_TOKEN_ID)) {
                            return new SymbolToken(object);
                        }
                        return null;
                }
        }
    }

    /** Represents the comma character. */
    public static class CommaToken extends Token {

        public CommaToken() {
            this(",");
        }

        /**
         * Accepts after a comma only an open bracket or another comma; a closed bracket or any
         * other token is refused. Since TermSeparatorToken extends CommaToken, it counts as a
         * comma here.
         */
        @Override
        public boolean allowsAfter(Token token) {
            if (token instanceof Bracket) {
                Bracket bracket = (Bracket) token;
                if (bracket.isOpen()) return true;
            }
            return token instanceof CommaToken;
        }

        public CommaToken(String symbol) {
            super(symbol, TokenType.TERM_SEPARATOR);
            precedence = 15;
        }

        public CommaToken(JsonObject2 object) {
            super(object);
        }
    }

    public static CommaToken commaToken() {
        return new CommaToken();
    }

    /** Represents the degree character. */
    public static class DegreeToken extends Token {

        public DegreeToken() {
            this("°");
        }

        @Override
        public boolean allowsAfter(Token token) {
            // Allows a following token only when RpnConverter.isOperandLike rejects it.
            return !RpnConverter.isOperandLike(token);
        }

        public DegreeToken(String symbol) {
            super(symbol, TokenType.DEGREE);
        }

        public DegreeToken(String symbol, TokenType type) {
            super(symbol, type);
        }

        public DegreeToken(JsonObject2 object) {
            super(object);
        }
    }

    public static DegreeToken degreeToken() {
        return new DegreeToken();
    }

    /** Used for digits grouping. */
    public static class DigitsGroupingToken extends Token {

        public DigitsGroupingToken(String symbol) {
            super(symbol, TokenType.DIGITS_GROUPING);
        }

        public DigitsGroupingToken(JsonObject2 object) {
            super(object);
        }

    }

    public static DigitsGroupingToken digitsGroupingToken(String symbol) {
        return new DigitsGroupingToken(symbol);
    }

    /** Used for scientific notation of numbers. The symbol of this token is "E":
     * {@code 5.97E-8}
     */
    public static class PowerTenToken extends Token {

        /**
         * The symbol is fixed at "E", as in 5.97E-8.
         */
        public PowerTenToken() {
            super("E", TokenType.POW_TEN_NOTATION);
            precedence = 290;
        }

        /**
         * Adds nothing to the base output, so no class id is written and parseToken recognises
         * this token by POW_TEN_NOTATION alone.
         */
        @Override
        public void writeTo(JsonObject2 object) {
            super.writeTo(object);
        }

        public PowerTenToken(JsonObject2 object) {
            super(object);
        }

    }

    public static PowerTenToken powerTenToken() {
        return new PowerTenToken();
    }

    /**
     * Token that stores its token class id when written to JSON,
     * so that it can be recognised again when parsed.
     */
    public static class SymbolToken extends Token {
        /**
         * Stored under TOKEN_CLASS_KEY and compared in parseToken with equals, so case matters
         * here, unlike the TermSeparatorToken check.
         */
        public static final String SYMBOL_TOKEN_ID = "SymbolTokenId";

        public SymbolToken(String symbol, TokenType type) {
            super(symbol, type);
        }

        public SymbolToken(JsonObject2 object) {
            super(object);
        }

        /**
         * Base fields are written first, then the class id that parseToken's final fallback looks
         * for.
         */
        @Override
        public void writeTo(JsonObject2 object) {
            super.writeTo(object);
            object.put(Token.TOKEN_CLASS_KEY, SYMBOL_TOKEN_ID);
        }
    }

    /**
     * Type PRIME has no case in parseToken, so the class id written by SymbolToken is what brings
     * this token back.
     */
    public static Token primeToken() {
        return new SymbolToken("'", TokenType.PRIME);
    }

    /**
     * Shares the "'" symbol with primeToken; the MINUTE type keeps them apart when parsed, sending
     * this one to DegreeToken.
     */
    public static DegreeToken minuteToken() {
        return new DegreeToken("'", TokenType.MINUTE);
    }

    public static DegreeToken secondToken() {
        return new DegreeToken("\"", TokenType.SECOND);
    }

    /**
     * Comma that separates terms. The user cannot delete it nor place
     * the cursor before or after it.
     */
    public static class TermSeparatorToken extends CommaToken {

        /**
         * Goes through CommaToken(",") and so gets precedence 15 like a plain comma; the three
         * flags are cleared only afterwards.
         */
        public TermSeparatorToken() {
            super(",");
            setCanPutCursorBefore(false);
            setCanDelete(false);
            setCanPutCursorAfter(false);
        }

        /**
         * The tag "TermSeparatorToken" is what parseToken tests for under TERM_SEPARATOR; without
         * it the object would come back as a plain CommaToken.
         */
        @Override
        public void writeTo(JsonObject2 object) {
            super.writeTo(object);
            object.put(Token.TOKEN_CLASS_KEY, "TermSeparatorToken");
        }

        /**
         * Calls none of the setters, so the flags are only what the stored JSON carries.
         */
        public TermSeparatorToken(JsonObject2 object) {
            super(object);
        }
    }

    public static class SemicolonToken extends Token {

        public SemicolonToken() {
            this(":");
        }

        public SemicolonToken(String symbol) {
            super(symbol, TokenType.SEMICOLON);
            precedence = 13;
        }

        public SemicolonToken(JsonObject2 object) {
            super(object);
        }
    }

    public static SemicolonToken semicolonToken() {
        return new SemicolonToken();
    }

    public static class ComplexToken extends Token implements TokenMarker {

        public static final String COMPLEX_SYMBOL = " ►a+bi";
        public static final String RECT_SYMBOL = "►Rect";

        /**
         * The default symbol is COMPLEX_SYMBOL; RECT_SYMBOL is reached through complexTokenFrom.
         */
        public ComplexToken() {
            super(COMPLEX_SYMBOL, TokenType.OUT_COMPLEX);
        }

        public ComplexToken(String symbol) {
            super(symbol, TokenType.OUT_COMPLEX);
        }

        public ComplexToken(JsonObject2 object) {
            super(object);
        }
    }

    public static Token defaultComplexToken() {
        return new ComplexToken();
    }

    public static Token complexTokenFrom(String symbol) {
        return new ComplexToken(symbol);
    }

    public static class DecToken extends Token implements TokenMarker {

        static final String DEC_SYMBOL = " ►Dec";

        public DecToken() {
            super(DEC_SYMBOL, TokenType.NONE);
        }

        public DecToken(JsonObject2 object) {
            super(object);
        }

        /**
         * With a symbol other than DEC_SYMBOL, a JSON object parsed with type NONE matches no case
         * and parseToken returns null.
         */
        public DecToken(String symbol) {
            super(symbol, TokenType.NONE);
        }
    }

    public static Token decToken() {
        return new DecToken();
    }

    public static Token decTokenFrom(String symbol) {
        return new DecToken(symbol);
    }

    public static class PolarToken extends Token implements TokenMarker {

        public static final String POLAR_SYMBOL = "►Polar";
        public static final String POLAR_ANGLE_SYMBOL = " ►r∠φ";

        /**
         * The default symbol is POLAR_ANGLE_SYMBOL, not POLAR_SYMBOL; both parse back to this
         * class.
         */
        public PolarToken() {
            super(POLAR_ANGLE_SYMBOL, TokenType.OUT_POLAR);
        }

        public PolarToken(String symbol) {
            super(symbol, TokenType.OUT_POLAR);
        }

        public PolarToken(JsonObject2 object) {
            super(object);
        }
    }

    public static Token polarToken() {
        return new PolarToken();
    }

    public static Token polarTokenFrom(String symbol) {
        return new PolarToken(symbol);
    }

    public static class FracToken extends Token implements TokenMarker {

        static final String FRAC_SYMBOL = " ►Frac";

        /**
         * Like the other NONE-typed markers below, it depends on its exact symbol, leading space
         * included, to be parsed back.
         */
        public FracToken() {
            super(FRAC_SYMBOL, TokenType.NONE);
        }

        public FracToken(JsonObject2 object) {
            super(object);
        }
    }

    public static Token fracToken() {
        return new FracToken();
    }

    public static class UnitDivToken extends Token implements TokenMarker {

        public static final String UNIT_DIV_SYMBOL = " ►Un/d";

        public UnitDivToken() {
            super(UNIT_DIV_SYMBOL, TokenType.NONE);
        }

        public UnitDivToken(JsonObject2 object) {
            super(object);
        }

    }

    public static Token unitDivToken() {
        return new UnitDivToken();
    }

    public static class PercentToken extends Token implements TokenMarker {
        public static final String PERCENT_SYMBOL = " ►%";

        public PercentToken() {
            super(PERCENT_SYMBOL, TokenType.NONE);
        }

        public PercentToken(JsonObject2 object) {
            super(object);
        }
    }

    public static Token percentToken() {
        return new PercentToken();
    }

    public static class FactorToken extends Token implements TokenMarker {
        public static final String FACTOR_SYMBOL = " ►f◄►d";

        public FactorToken() {
            super(FACTOR_SYMBOL, TokenType.NONE);
        }

        public FactorToken(JsonObject2 object) {
            super(object);
        }
    }

    public static Token factorToken() {
        return new FactorToken();
    }

    public static class DmsToken extends Token implements TokenMarker {
        public static final String DMS_SYMBOL = " ►DMS";

        public DmsToken() {
            super(DMS_SYMBOL, TokenType.NONE);
        }

        public DmsToken(JsonObject2 object) {
            super(object);
        }
    }

    public static Token dmsToken() {
        return new DmsToken();
    }

    public static class PfactorToken extends Token implements TokenMarker {
        public static final String PFACTOR_SYMBOL = " ►Pfactor";

        public PfactorToken() {
            super(PFACTOR_SYMBOL, TokenType.NONE);
        }

        public PfactorToken(JsonObject2 object) {
            super(object);
        }
    }

    public static Token pfactorToken() {
        return new PfactorToken();
    }

    public static Token termSeparatorToken() {
        return new TermSeparatorToken();
    }

    /**
     * Private, so the class is used only through its static members.
     */
    private TokenFactory() {
    }
}
