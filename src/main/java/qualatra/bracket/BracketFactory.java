/*
 * Supplies one Bracket subclass per bracket kind, plus static creators for them. Each subclass has
 * a constructor for fresh tokens, which fixes the symbol and the delete and cursor flags, and a
 * JSON constructor used when restoring. fromTokenType maps a stored type to the matching JSON
 * constructor, while createBracketForType covers only list and parenthesis brackets. Integral and
 * term brackets carry a showSymbol flag that writeTo stores and the JSON constructor reads back.
 */
package qualatra.bracket;

import qualatra.json.JsonObject2;
import qualatra.token2.Token;
import qualatra.types.TokenType;

public class BracketFactory {
    /**
     * The private constructor keeps callers from instantiating the factory; everything here is
     * static.
     */
    private BracketFactory() {
    }

    public static class AbsClose extends Bracket {
        public AbsClose() {
            // Empty symbol, so Bracket.getSymbolString displays ")"; a fresh AbsClose cannot be
            // deleted.
            super("", TokenType.B_ABS_CLOSE);
            setCanDelete(false);
        }

        public AbsClose(JsonObject2 jsonObject2) {
            // The JSON constructors call none of the flag setters, so delete and cursor flags are
            // whatever the Token JSON constructor leaves.
            super(jsonObject2);
        }
    }


    public static class AbsOpen extends Bracket {
        public AbsOpen() {
            super("", TokenType.B_ABS_OPEN);
            // A fresh AbsOpen lets the cursor sit after it but not before it.
            setCanPutCursorAfter(true);
            setCanPutCursorBefore(false);
        }

        public AbsOpen(JsonObject2 jsonObject2) {
            super(jsonObject2);
        }
    }

    public static class FractionClose extends Bracket {
        public FractionClose() {
            super("", TokenType.B_FRACTION_CLOSE);
            setCanPutCursorBefore(false);
            setCanDelete(false);
        }

        public FractionClose(JsonObject2 jsonObject2) {
            super(jsonObject2);
        }
    }

    public static class FractionOpen extends Bracket {
        public FractionOpen() {
            super("", TokenType.B_FRACTION_OPEN);
            setCanDelete(false);
            setCanPutCursorAfter(false);
        }

        public FractionOpen(JsonObject2 jsonObject2) {
            super(jsonObject2);
        }
    }

    public static class IntegralClose extends Bracket {
        /**
         * Set once at construction and persisted under "showSymbol"; true makes getSymbol return
         * "]".
         */
        private final boolean showSymbol;

        public IntegralClose(JsonObject2 jsonObject2) {
            super(jsonObject2);
            // Reads back the key that writeTo stores, so a true flag survives a save and load
            // round trip.
            this.showSymbol = jsonObject2.getBoolean("showSymbol");
        }


        @Override
        public void writeTo(JsonObject2 jsonObject2) {
            // super.writeTo adds the common fields and the "bracket" token class first; this only
            // appends the flag.
            super.writeTo(jsonObject2);
            jsonObject2.put("showSymbol", Boolean.valueOf(this.showSymbol));
        }

        @Override
        public String getSymbol() {
            // With the flag off the Token symbol is used, and if that is empty,
            // Bracket.getSymbolString shows ")".
            if (this.showSymbol) {
                return "]";
            }
            return super.getSymbol();
        }

        public IntegralClose(boolean z) {
            // true passes "]" as the symbol and false an empty one; either way the fresh token is
            // undeletable and blocks the cursor before it.
            super(z ? "]" : "", TokenType.B_INT_CLOSE);
            this.showSymbol = z;
            setCanDelete(false);
            setCanPutCursorBefore(false);
        }
    }

    public static class IntegralOpen extends Bracket {
        private final boolean showSymbol;

        public IntegralOpen(JsonObject2 jsonObject2) {
            super(jsonObject2);
            this.showSymbol = jsonObject2.getBoolean("showSymbol");
        }


        @Override
        public void writeTo(JsonObject2 jsonObject2) {
            super.writeTo(jsonObject2);
            jsonObject2.put("showSymbol", Boolean.valueOf(this.showSymbol));
        }

        @Override
        public String getSymbol() {
            if (this.showSymbol) {
                return "[";
            }
            return super.getSymbol();
        }

        public IntegralOpen(boolean z) {
            // Mirrors IntegralClose: "[" when shown, otherwise empty and displayed as "("; the
            // cursor may sit neither before nor after it.
            super(z ? "[" : "", TokenType.B_INT_OPEN);
            this.showSymbol = z;
            setCanPutCursorBefore(false);
            setCanPutCursorAfter(false);
        }
    }

    public static class ListClose extends Bracket {
        public ListClose() {
            super("}", TokenType.B_LIST_CLOSE);
        }

        @Override
        public String getSymbolString() {
            // Always "}", even when built through ListClose(String); the string passed there does
            // not change this result.
            return "}";
        }

        public ListClose(JsonObject2 jsonObject2) {
            super(jsonObject2);
        }

        public ListClose(String str) {
            super(str, TokenType.B_LIST_CLOSE);
        }
    }

    public static class ListOpen extends Bracket {
        public ListOpen() {
            super("{", TokenType.B_LIST_OPEN);
        }

        @Override
        public String getSymbolString() {
            // Likewise always "{" for the opening side.
            return "{";
        }

        public ListOpen(JsonObject2 jsonObject2) {
            super(jsonObject2);
        }

        public ListOpen(String str) {
            super(str, TokenType.B_LIST_OPEN);
        }
    }

    public static class RepeatDecimalClose extends Bracket {
        public RepeatDecimalClose() {
            // Uses RIGHT_ORNAMENT_CHAR as its symbol; its opening partner has no subclass and is a
            // plain Bracket from createRepeatDecimalOpen.
            super(String.valueOf(RIGHT_ORNAMENT_CHAR), TokenType.B_REPEAT_DECIMAL_CLOSE);
            setCanDelete(false);
            setCanPutCursorBefore(false);
        }

        public RepeatDecimalClose(JsonObject2 jsonObject2) {
            super(jsonObject2);
        }
    }

    public static class SqrtClose extends Bracket {
        public SqrtClose() {
            super("", TokenType.B_SQRT_CLOSE);
            setCanDelete(false);
        }

        public SqrtClose(JsonObject2 jsonObject2) {
            super(jsonObject2);
        }
    }

    public static class SqrtOpen extends Bracket {
        public SqrtOpen() {
            super("", TokenType.B_SQRT_OPEN);
            // Square root and superscript openings block the cursor before them, while their
            // closings are undeletable.
            setCanPutCursorBefore(false);
        }

        public SqrtOpen(JsonObject2 jsonObject2) {
            super(jsonObject2);
        }
    }

    public static class SuperscriptClose extends Bracket {
        public SuperscriptClose() {
            super("", TokenType.B_SUPERSCRIPT_CLOSE);
            setCanDelete(false);
        }

        public SuperscriptClose(JsonObject2 jsonObject2) {
            super(jsonObject2);
        }
    }

    public static class SuperscriptOpen extends Bracket {
        public SuperscriptOpen() {
            super("", TokenType.B_SUPERSCRIPT_OPEN);
            setCanPutCursorBefore(false);
        }

        public SuperscriptOpen(JsonObject2 jsonObject2) {
            super(jsonObject2);
        }
    }

    public static class TermClose extends Bracket {
        private final boolean showSymbol;

        public TermClose(JsonObject2 jsonObject2) {
            super(jsonObject2);
            this.showSymbol = jsonObject2.getBoolean("showSymbol");
        }

        @Override
        public boolean allowsBefore(Token token) {
            return token != null && token.getType() == TokenType.B_TERM_CLOSE;
        }


        @Override
        public void writeTo(JsonObject2 jsonObject2) {
            super.writeTo(jsonObject2);
            jsonObject2.put("showSymbol", Boolean.valueOf(this.showSymbol));
        }

        @Override
        public boolean allowsAfter(Token token) {
            return token != null && token.getType() == TokenType.B_TERM_OPEN;
        }

        @Override
        public String getSymbol() {
            if (this.showSymbol) {
                return "]";
            }
            return super.getSymbol();
        }

        public TermClose(boolean z) {
            // true passes ")" and false an empty symbol; the fresh token cannot be deleted and
            // keeps the cursor off both of its sides.
            super(z ? ")" : "", TokenType.B_TERM_CLOSE);
            this.showSymbol = z;
            setCanDelete(false);
            setCanPutCursorBefore(false);
            setCanPutCursorAfter(false);
        }
    }

    public static class TermOpen extends Bracket {
        private final boolean showSymbol;

        public TermOpen(JsonObject2 jsonObject2) {
            super(jsonObject2);
            this.showSymbol = jsonObject2.getBoolean("showSymbol");
        }


        @Override
        public void writeTo(JsonObject2 jsonObject2) {
            super.writeTo(jsonObject2);
            jsonObject2.put("showSymbol", Boolean.valueOf(this.showSymbol));
        }

        @Override
        public String getSymbol() {
            if (this.showSymbol) {
                return "[";
            }
            return super.getSymbol();
        }

        public TermOpen(boolean z) {
            // true passes "(" and false an empty symbol; the fresh token cannot be deleted and
            // blocks the cursor before it.
            super(z ? "(" : "", TokenType.B_TERM_OPEN);
            this.showSymbol = z;
            setCanDelete(false);
            setCanPutCursorBefore(false);
        }
    }

    /**
     * Symbol characters for the opening and closing repeating-decimal brackets.
     */
    public static final char LEFT_ORNAMENT_CHAR = 10092;
    public static final char RIGHT_ORNAMENT_CHAR = 10093;

    public static Token createDefaultTermOpen() {
        // The default term open shows no symbol.
        return createTermOpen(false);
    }

    public static Token createTermOpen(boolean z) {
        return new TermOpen(z);
    }

    public static Bracket createAbsClose() {
        return new AbsClose();
    }

    public static Bracket createAbsOpen() {
        return new AbsOpen();
    }

    public static Token fromTokenType(TokenType tokenType, JsonObject2 jsonObject2) {
        // Rebuilds a stored token by its type. B_PARENTHESES_OPEN, B_PARENTHESES_CLOSE and
        // B_REPEAT_DECIMAL_OPEN have no case and reach the default branch, which builds a plain
        // Bracket when the JSON has tokenClass "bracket", as Bracket.writeTo writes; any other
        // type returns null.
        switch (tokenType) {
            case B_SUPERSCRIPT_OPEN:
                return new SuperscriptOpen(jsonObject2);
            case B_SUPERSCRIPT_CLOSE:
                return new SuperscriptClose(jsonObject2);
            case B_INT_CLOSE:
                return new IntegralClose(jsonObject2);
            case B_INT_OPEN:
                return new IntegralOpen(jsonObject2);
            case B_TERM_CLOSE:
                return new TermClose(jsonObject2);
            case B_TERM_OPEN:
                return new TermOpen(jsonObject2);
            case B_LIST_CLOSE:
                return new ListClose(jsonObject2);
            case B_LIST_OPEN:
                return new ListOpen(jsonObject2);
            case B_FRACTION_OPEN:
                return new FractionOpen(jsonObject2);
            case B_FRACTION_CLOSE:
                return new FractionClose(jsonObject2);
            case B_SQRT_OPEN:
                return new SqrtOpen(jsonObject2);
            case B_SQRT_CLOSE:
                return new SqrtClose(jsonObject2);
            case B_ABS_OPEN:
                return new AbsOpen(jsonObject2);
            case B_ABS_CLOSE:
                return new AbsClose(jsonObject2);
            case B_REPEAT_DECIMAL_CLOSE:
                return new RepeatDecimalClose(jsonObject2);
            default:
                if ("bracket".equals(jsonObject2.getString("tokenClass"))) {
                    return new Bracket(jsonObject2);
                }
                return null;
        }
    }

    public static Bracket createBracketForType(TokenType tokenType) {
        // Only the four list and parenthesis types are supported; any other type throws
        // UnsupportedOperationException naming it, and a null type throws NullPointerException at
        // toString.
        if (tokenType == TokenType.B_LIST_CLOSE) {
            return createListClose();
        }
        if (tokenType == TokenType.B_LIST_OPEN) {
            return createListOpen();
        }
        if (tokenType == TokenType.B_PARENTHESES_OPEN) {
            return createParenthesesOpen();
        }
        if (tokenType == TokenType.B_PARENTHESES_CLOSE) {
            return createParenthesesClose();
        }
        throw new UnsupportedOperationException(tokenType.toString());
    }

    public static Bracket createListClose() {
        return new ListClose();
    }

    public static Bracket createListCloseFromString(String str) {
        return new ListClose(str);
    }

    public static Bracket createParenthesesClose() {
        // Parentheses use a plain Bracket with explicit "(" or ")" text rather than a subclass.
        return new Bracket(")", TokenType.B_PARENTHESES_CLOSE);
    }

    public static Bracket createParenthesesCloseFromString(String str) {
        return new Bracket(str, TokenType.B_PARENTHESES_CLOSE);
    }

    public static Bracket createFractionClose() {
        return new FractionClose();
    }

    public static Bracket createFractionOpen() {
        return new FractionOpen();
    }

    public static Bracket createIntegralClose() {
        // Default integral brackets have an empty symbol and so display as parentheses.
        return createIntegralCloseOf(false);
    }

    public static Bracket createIntegralCloseOf(boolean z) {
        return new IntegralClose(z);
    }

    public static Bracket createIntegralOpen() {
        return createIntegralOpenOf(false);
    }

    public static Bracket createIntegralOpenOf(boolean z) {
        return new IntegralOpen(z);
    }

    public static Bracket createListOpen() {
        return new ListOpen();
    }

    public static Bracket createListOpenFromString(String str) {
        return new ListOpen(str);
    }

    public static Bracket createParenthesesOpen() {
        return new Bracket("(", TokenType.B_PARENTHESES_OPEN);
    }

    public static Bracket createParenthesesOpenFromString(String str) {
        return new Bracket(str, TokenType.B_PARENTHESES_OPEN);
    }

    public static Token createRepeatDecimalClose() {
        return new RepeatDecimalClose();
    }

    public static Token createRepeatDecimalOpen() {
        // A plain Bracket with LEFT_ORNAMENT_CHAR; it counts as open because its type is not in
        // the closing list, so it gets precedence 10 and prefix associativity.
        return new Bracket(String.valueOf(LEFT_ORNAMENT_CHAR), TokenType.B_REPEAT_DECIMAL_OPEN);
    }

    public static Bracket createSqrtClose() {
        return new SqrtClose();
    }

    public static Bracket createSqrtOpen() {
        return new SqrtOpen();
    }

    public static Bracket createSuperscriptClose() {
        return new SuperscriptClose();
    }

    public static Bracket createSuperscriptOpen() {
        return new SuperscriptOpen();
    }

    public static Token createTermClose() {
        // The default term close hides its symbol, matching createDefaultTermOpen.
        return createTermCloseOf(false);
    }

    public static Token createTermCloseOf(boolean z) {
        return new TermClose(z);
    }
}
