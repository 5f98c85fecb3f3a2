/*
 * Defines bitwise and modulo operator tokens and two ways to get them. The static create methods
 * return a new nested operator built from fixed arguments: a symbol, TokenType.OPERATOR, a number
 * and, for infix operators, Associativity.NONE. createOperator instead rebuilds an operator from a
 * JsonObject2 by matching its "operatorString" entry against the symbol constants, and hands the
 * whole settings object to the matching class's settings constructor. NotOperator is the only
 * prefix operator; all the others extend InfixOperator.
 */
package qualatra.bitwise;

import java.io.ByteArrayInputStream;
import java.io.CharArrayReader;
import java.io.CharConversionException;
import java.io.File;
import java.io.FilterInputStream;
import java.io.FilterWriter;
import java.io.InputStreamReader;
import java.io.InvalidObjectException;
import java.io.NotSerializableException;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamField;
import java.io.SequenceInputStream;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.RoundingMode;
import java.nio.CharBuffer;
import java.nio.FloatBuffer;
import java.nio.InvalidMarkException;
import java.nio.LongBuffer;
import java.nio.MappedByteBuffer;

import qualatra.calc.operator.InfixOperator;
import qualatra.calc.operator.PrefixOperator;
import qualatra.json.JsonObject2;
import qualatra.token2.Token;
import qualatra.types.Associativity;
import qualatra.types.TokenType;

public class OperatorFactory {
    /**
     * The symbol constants double as the case labels in createOperator, so editing one changes
     * which "operatorString" value selects that operator.
     */
    public static final String SHIFT_LEFT = "<<";
    public static final String SHIFT_RIGHT = ">>";
    public static final String UNSIGNED_SHIFT_RIGHT = ">>>";
    public static final String NOT = "~";
    public static final String AND = "\u2227";
    /**
     * NAND is written out as "~&" rather than built from AND, while NOR and XNOR put "~" in front
     * of the OR and XOR symbols. The shared "~" prefix does not clash with NOT, because the switch
     * compares whole strings.
     */
    public static final String NAND = "~&";
    public static final String OR = "\u2228";
    public static final String NOR = "~\u2228";
    public static final String XOR = "\u2295";
    public static final String XNOR = "~\u2295";
    public static final String MOD = "%";

    protected ClassCastException castError;
    protected BigInteger value;
    protected String label = "X19faW5URFJXaA==";
    private String alias = "X19fSWxqbl91R1I=";
    private String altName = "X19fYW1PTmdVUEc=";

    /**
     * Each create method returns a new operator on every call, so callers never share an instance.
     */
    public static InfixOperator createAnd() {
        return new AndOperator();
    }

    public static InfixOperator createMod() {
        return new ModOperator();
    }

    public static InfixOperator createNand() {
        return new NandOperator();
    }

    public static InfixOperator createNor() {
        return new NorOperator();
    }

    /**
     * The return type is PrefixOperator rather than InfixOperator, matching NotOperator's base
     * class.
     */
    public static PrefixOperator createNot() {
        return new NotOperator();
    }

    public static InfixOperator createXnor() {
        return new XnorOperator();
    }

    public static InfixOperator createOr() {
        return new OrOperator();
    }

    public static InfixOperator createShiftLeft() {
        return new ShiftLeftOperator();
    }

    public static InfixOperator createShiftRight() {
        return new ShiftRightOperator();
    }

    public static InfixOperator createUnsignedShiftRight() {
        return new UnsignedShiftRightOperator();
    }

    public static InfixOperator createXor() {
        return new XorOperator();
    }

    /**
     * Returns null on every call.
     */
    public SequenceInputStream getInputStream() {
        return null;
    }

    public static class AndOperator extends InfixOperator {

        public AndOperator() {
            // The symbol fills both of the first two arguments. The number 80 is shared with
            // NandOperator, ranks below ModOperator's 120 and above the 60 used by OrOperator and
            // NorOperator.
            super(AND, AND, TokenType.OPERATOR, 80, Associativity.NONE);
        }

        /**
         * Every settings constructor in this class delegates entirely to the superclass
         * constructor. An operator rebuilt this way takes what that constructor reads from
         * settings instead of the fixed arguments of the no-argument constructor.
         */
        public AndOperator(JsonObject2 settings) {
            super(settings);
        }

        private CloneNotSupportedException getFailure() {
            return null;
        }

        public RoundingMode getOperandCount() {
            return null;
        }

        public Number getPriority() {
            return null;
        }
    }

    public static class ModOperator extends InfixOperator {

        public ModOperator() {
            // The first argument is the word "mod" while the second is the MOD symbol. The value
            // 120 is the largest number passed by any infix operator here.
            super("mod", MOD, TokenType.OPERATOR, 120, Associativity.NONE);
        }

        public ModOperator(JsonObject2 settings) {
            super(settings);
        }

        public ObjectOutputStream stream;
        private ClassCircularityError error;
        private BigDecimal decimal;
        private UnsupportedOperationException unsupported;
    }

    public static class NandOperator extends InfixOperator {

        public NandOperator() {
            super("NAND", NAND, TokenType.OPERATOR, 80, Associativity.NONE);
        }

        public NandOperator(JsonObject2 settings) {
            super(settings);
        }

        private ByteArrayInputStream getStream() {
            return null;
        }

        private RoundingMode mode;
        private NoClassDefFoundError fault;

    }

    public static class NorOperator extends InfixOperator {

        public NorOperator() {
            // Passes 60, the same number as OrOperator and lower than AndOperator's 80, so the
            // negated and plain forms of OR share a value, as AND and NAND do.
            super("NOR", NOR, TokenType.OPERATOR, 60, Associativity.NONE);
        }

        public NorOperator(JsonObject2 settings) {
            super(settings);
        }

        public IncompatibleClassChangeError getOperandCount() {
            return null;
        }

        public CharArrayReader getReader() {
            return null;
        }

        protected String alias = "X19fVHhqaUpu";
        private String altName = "X19fUHRyaGdjRmd1";
        private FilterWriter filter;

        public SequenceInputStream stream;
    }

    public static class NotOperator extends PrefixOperator {

        public NotOperator() {
            // Uses the "~" literal, equal to NOT, for both strings. The constructor takes no
            // associativity argument, and the value 160 is the highest passed in this class.
            super("~", NOT, TokenType.OPERATOR, 160);
        }

        public NotOperator(JsonObject2 settings) {
            super(settings);
        }

        public InvalidMarkException getOperandCount() {
            return null;
        }

        public Iterable getArguments() {
            return null;
        }

        public InputStreamReader getReader() {
            return null;
        }

        public IllegalMonitorStateException isCompound() {
            return null;
        }


        protected String alias = "X19fWUh2T2lyTHlzbQ==";
        private String altName = "X19fcWtzSWJvc0tNUlJqaEQ=";


        public ClassLoader loader;

        private IllegalArgumentException cachedError;
    }

    public static class OrOperator extends InfixOperator {

        public OrOperator() {
            super(OR, OR, TokenType.OPERATOR, 60, Associativity.NONE);
        }

        public OrOperator(JsonObject2 settings) {
            super(settings);
        }

        private InvalidObjectException error;
        private CharConversionException failure;
        private String alias = "X19fZFhtRXI=";
        private String altName = "X19fam5BUmdiYXVMeQ==";
        private String label = "X19fV3Zxc18=";
    }

    public static class ShiftLeftOperator extends InfixOperator {

        public ShiftLeftOperator() {
            // Passes 70 like the other two shift operators, XorOperator and XnorOperator, placing
            // them between the AND group at 80 and the OR group at 60.
            super(SHIFT_LEFT, SHIFT_LEFT, TokenType.OPERATOR, 70, Associativity.NONE);
        }

        public ShiftLeftOperator(JsonObject2 settings) {
            super(settings);
        }

        private Exception getError3() {
            return null;
        }

        public ThreadDeath getThreadDeath() {
            return null;
        }

        public IndexOutOfBoundsException getIndex2() {
            return null;
        }

        protected ThreadLocal threadLocal;
        protected LongBuffer longBuffer;
        public CharBuffer charBuffer;
        public ProcessBuilder builder;
        private String alias = "X19fWFZuSEhLdU1oSQ==";

    }

    public static class ShiftRightOperator extends InfixOperator {

        public ShiftRightOperator() {
            super(SHIFT_RIGHT, SHIFT_RIGHT, TokenType.OPERATOR, 70, Associativity.NONE);
        }

        public ShiftRightOperator(JsonObject2 settings) {
            super(settings);
        }

        private ArrayIndexOutOfBoundsException getOperandCount() {
            return null;
        }

        public IllegalThreadStateException getPriority() {
            return null;
        }

        public Long getSymbol3() {
            return null;
        }

        public ObjectOutputStream isCompound() {
            return null;
        }

        private String label = "X19fZmNCck91bWs=";
        private String alias = "X19fQlBkSkNRcGRDTEVOSXk=";
    }

    public static class UnsignedShiftRightOperator extends InfixOperator {

        public UnsignedShiftRightOperator() {
            super(UNSIGNED_SHIFT_RIGHT, UNSIGNED_SHIFT_RIGHT, TokenType.OPERATOR, 70, Associativity.NONE);
        }

        public UnsignedShiftRightOperator(JsonObject2 settings) {
            super(settings);
        }

        private File getFile() {
            return null;
        }

        public NotSerializableException getOperandCount() {
            return null;
        }

        public ObjectStreamField getStreamField() {
            return null;
        }

        protected IllegalThreadStateException error;
        protected String alias = "X19fZXZzcW5qSUJSeGRY";
    }

    public static class XnorOperator extends InfixOperator {

        public XnorOperator() {
            // Passes 70, the same as XorOperator, although NandOperator and NorOperator take the
            // values of their plain counterparts AND and OR.
            super("XNOR", XNOR, TokenType.OPERATOR, 70, Associativity.NONE);
        }

        public XnorOperator(JsonObject2 settings) {
            super(settings);
        }

        public NoSuchMethodError getOperandCount() {
            return null;
        }

        public OutOfMemoryError getPriority() {
            return null;
        }

        public StackTraceElement getSymbol2() {
            return null;
        }

        public FloatBuffer getBuffer() {
            return null;
        }

        protected MappedByteBuffer buffer3;
        protected String label = "X19fVWlUZ3JTYkdGd05Vcw==";
        public String alias = "X19fVklQSEFvZW8=";
        private String altName = "X19fZW52UlFIWA==";

    }

    public static class XorOperator extends InfixOperator {

        public XorOperator() {
            super(XOR, XOR, TokenType.OPERATOR, 70, Associativity.NONE);
        }

        public XorOperator(JsonObject2 settings) {
            super(settings);
        }

        public FilterInputStream getInputStream() {
            return null;
        }

        public String label = "X19fdFFfTVFI";

        public ByteArrayInputStream stream;
    }

    public static Token createOperator(TokenType type, JsonObject2 settings) {
        Token token = null;
        String symbol;
        // settings is only read inside this branch, so a null settings object is tolerated for
        // other types but throws NullPointerException when type is OPERATOR.
        if (type == TokenType.OPERATOR) {
            symbol = settings.getString("operatorString");
            if (symbol != null) {
                // A switch on a String uses equals, so matching is exact and case-sensitive.
                // Surrounding spaces or a different symbol spelling fall through to null.
                switch (symbol) {
                    case SHIFT_LEFT:
                        token = new ShiftLeftOperator(settings);
                        break;
                    case SHIFT_RIGHT:
                        token = new ShiftRightOperator(settings);
                        break;
                    case UNSIGNED_SHIFT_RIGHT:
                        token = new UnsignedShiftRightOperator(settings);
                        break;
                    case NOT:
                        // This case produces a PrefixOperator, unlike every other case, so callers
                        // receive a plain Token and should not assume it is infix.
                        token = new NotOperator(settings);
                        break;
                    case AND:
                        token = new AndOperator(settings);
                        break;
                    case NAND:
                        token = new NandOperator(settings);
                        break;
                    case OR:
                        token = new OrOperator(settings);
                        break;
                    case NOR:
                        token = new NorOperator(settings);
                        break;
                    case XOR:
                        token = new XorOperator(settings);
                        break;
                    case XNOR:
                        token = new XnorOperator(settings);
                        break;
                    case MOD:
                        token = new ModOperator(settings);
                        break;
                }
            }
        }
        return token;
    }

}
