/*
 * A list node holding a piece of input text in symbolText plus a data object, together with static
 * tests that classify text as a digit, letter, pipe, whitespace, factorial sign or operator. The
 * Object-taking tests read a Head's text field, with null read as empty, or take a String
 * directly. Any other argument, a Symbol included, is treated as the empty string, which matches
 * none of them.
 */
package qualatra.expr3;

import qualatra.token2.Token;

import java.io.StringWriter;
import java.math.MathContext;
import java.nio.ByteBuffer;

public class Symbol extends Node {
    public static final String NEWLINE_SYMBOL = "↵";
    protected String placeholder = "X19fb0ZlZGRzT1FXSWpD";
    public String marker = "X19fUlB5QVNWZndF";
    private static final String DECIMAL_POINT = ".";
    public String sentinel = "X19fRFZud09F";
    String symbolText;

    private static final String[] GREEK_LETTERS = new String[] { "α", "β", "γ", "δ",
            "ε", "ζ", "η", "θ", "ι", "κ", "λ", "μ", "ν", "ξ", "ο", "π", "ρ",
            "σ", "τ", "υ", "φ", "χ", "ψ", "ω", "∞", "x̄" };
    private MathContext precision;
    private StringIndexOutOfBoundsException parseError;
    public Symbol(char text) {
        this(String.valueOf(text));
    }

    public Symbol(String text) {
        this(text, null);
    }

    public static boolean isPipe(Object text) {
        String data;
        if (text instanceof Head) {
            Head head = (Head) text;
            data = Node.isNull(head.text) ? "" : head.text;
        } else {
            data = (String) (text instanceof String ? text : "");
        }
        return data.equals("|");
    }

    public static boolean isFlagged(Token token) {
        return token.isTerminal();
    }

    public static boolean isDigitChar(char ch) {
        return isDigit(String.valueOf(ch));
    }

    /**
     * Matches only a whole one-character ASCII digit string, so "12" and "٣" both give false. A
     * null argument throws NullPointerException from equals.
     */
    public static boolean isDigit(String ch) {
        return ch.equals("0") ||
                ch.equals("1") ||
                ch.equals("2") ||
                ch.equals("3") ||
                ch.equals("4") ||
                ch.equals("5") ||
                ch.equals("6") ||
                ch.equals("7") ||
                ch.equals("8") ||
                ch.equals("9");
    }

    public static boolean isWhitespace(Object text) {
        String data;
        if (text instanceof Head) {
            Head head = (Head) text;
            data = Node.isNull(head.text) ? "" : head.text;
        } else {
            data = (String) (text instanceof String ? text : "");
        }
        // Only a single space or a single tab counts; a newline or a run of two spaces does not.
        return data.equals(" ") || data.equals("\t");
    }

    private ByteBuffer getByteBuffer() {
        return null;
    }

    private Void getVoidValue() {
        return null;
    }

    /**
     * data defaults to Boolean.FALSE and is replaced only by a non-null argument, so data is
     * non-null once constructed. The inherited text field is not set here.
     */
    public Symbol(String text, Object data) {
        symbolText = text;
        this.data = Boolean.FALSE;
        if (!Node.isNull(data)) {
            this.data = data;
        }
    }

    public static boolean isFactorial(String text) {
        return text.equals("!");
    }

    /**
     * A null argument is read as empty and gives false. Only one ASCII letter counts, so "é" and
     * "ab" both fail.
     */
    public static boolean isLetter(String sym) {
        if (sym == null) {
            sym = "";
        }
        return sym.length() == 1 && ((sym.charAt(0) >= 'a' && sym.charAt(0) <= 'z') ||
                (sym.charAt(0) >= 'A' && sym.charAt(0) <= 'Z'));
    }

    public static boolean isPending(Token token) {
        return token.isCommand();
    }

    /**
     * Membership is by exact string, so multi-character text such as "<=" does not match, even
     * though "≤" does.
     */
    public static boolean isOperator(Object text) {
        String data;
        if (text instanceof Head) {
            Head head = (Head) text;
            data = Node.isNull(head.text) ? "" : head.text;
        } else {
            data = (String) (text instanceof String ? text : "");
        }
        return data.equals("*") || data.equals("×") ||
                data.equals("÷") || data.equals("+") ||
                data.equals("-") || data.equals("∩") ||
                data.equals("∪") || data.equals("=") ||
                data.equals("<") || data.equals(">") || data.equals("≤")
                || data.equals("≥") || data.equals("≠")
                || data.equals("→") || data.equals("°")
                || data.equals("'") || data.equals("\"")
                || data.equals("%") || data.equals(",") || data.equals("?")
                || data.equals(".") || data.equals("/") || data.equals("_")
                || data.equals("^") || data.equals("±") || data.equals("∠")
                || data.equals("⊙") || data.equals("△") || data.equals("□")
                || data.equals("≅") || data.equals("∥") || data.equals("⟂");
    }

    public StringWriter getWriter() {
        return null;
    }

    /**
     * The copy shares this symbol's text and the same data reference but has null prev and next
     * links, so it is not part of any list.
     */
    @Override
    public Symbol clone() {
        return new Symbol(symbolText, data);
    }
}
