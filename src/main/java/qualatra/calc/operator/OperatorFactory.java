/*
 * Builds the calculator's operator tokens, either new with fixed symbols, token types and
 * precedences, or restored from a JSON object. createOperator chooses the class by token type for
 * equal and approx, and otherwise by the stored "operatorString", returning null when nothing
 * matches. Nested InfixOperator subclasses fix each comparison's two symbols, type, precedence 100
 * for ordering and 90 for equality, in their no-argument constructors, and their JSON constructors
 * defer to InfixOperator. The logic operators use precedence 50 for and, 45 for xor, 40 for or and
 * 160 for the prefix not.
 */
package qualatra.calc.operator;

import qualatra.functions4.FunctionFactory;
import qualatra.functions4.ParameterizedFunction;
import qualatra.types.Associativity;
import qualatra.types.TokenType;
import qualatra.json.JsonObject2;
import qualatra.token2.Token;

import java.io.FileWriter;
import java.io.FilterWriter;
import java.io.LineNumberReader;
import java.io.NotSerializableException;
import java.io.ObjectStreamException;
import java.io.OutputStreamWriter;
import java.math.BigDecimal;
import java.nio.BufferUnderflowException;

public class OperatorFactory {
  /**
   * Also serves as the function name that createNotFunction asks FunctionFactory for.
   */
  public static final String NOT_KEYWORD = "Not";
  private static final String NOT_SYMBOL = "!";
  private static final String LESS_SYMBOL = "<";
  private static final String GREATER_SYMBOL = ">";
  /**
   * These ASCII spellings are the second symbol the no-argument constructors pass, and the same
   * text createOperator compares "operatorString" against.
   */
  private static final String UNEQUAL_SYMBOL = "!=";
  private static final String LESS_EQUAL_SYMBOL = "<=";
  private static final String GREATER_EQUAL_SYMBOL = ">=";

  public static Token createOperator(TokenType type, JsonObject2 obj) {
    // Only OPERATOR_EQUAL and OPERATOR_APPROX are decided by type; in every other case the type is
    // ignored, so type OPERATOR_LESS with "operatorString" "<=" yields a LessEqualOperator.
    switch (type) {
      case OPERATOR_EQUAL:
        return new EqualOperator(obj);
      case OPERATOR_APPROX:
        return new InfixOperator(obj);
      default:
        String symbol = obj.getString("operatorString");
        // A missing symbol skips the inner switch and falls through to the null result.
        if ( symbol != null ) {
          switch (symbol) {
            case UNEQUAL_SYMBOL:
              return new UnequalOperator(obj);
            case GREATER_SYMBOL:
              return new GreaterOperator(obj);
            case LESS_SYMBOL:
              return new LessOperator(obj);
            case LESS_EQUAL_SYMBOL:
              return new LessEqualOperator(obj);
            case GREATER_EQUAL_SYMBOL:
              return new GreaterEqualOperator(obj);
            default:
              break;
          }
        }
    }

    // Reached for the logic operators, "!", "=" under a type other than OPERATOR_EQUAL, and any
    // unknown symbol.
    return null;
  }

  public static InfixOperator createApproxOperator() {
    // Approx passes one symbol, so the second is null, and createOperator restores it as a plain
    // InfixOperator.
    return new InfixOperator("\u2248", TokenType.OPERATOR_APPROX, 90, Associativity.NONE);
  }

  public static InfixOperator createEqualOperator() {
    return new EqualOperator();
  }

  public static InfixOperator createGreaterOperator() {
    return new GreaterOperator();
  }

  public static InfixOperator createGreaterEqualOperator() {
    return new GreaterEqualOperator();
  }

  public static InfixOperator createLessOperator() {
    return new LessOperator();
  }

  public static InfixOperator createLessEqualOperator() {
    return new LessEqualOperator();
  }

  public static InfixOperator createAndOperator() {
    // The spaced word is the first symbol and "&&" the second; or follows the same pattern with
    // "||".
    return new InfixOperator(" and ", "&&",
        TokenType.OPERATOR_LOGIC_AND, 50, Associativity.NONE);
  }

  public static PrefixOperator createNotOperator() {
        return new PrefixOperator("\u00ac", NOT_SYMBOL,
            TokenType.OPERATOR_LOGIC_NOT, 160);
  }

  public static InfixOperator createOrOperator() {
    return new InfixOperator(" or ", "||",
      TokenType.OPERATOR_LOGIC_OR, 40, Associativity.NONE);
  }

  public static InfixOperator createXorOperator() {
    // Xor has no second symbol and is placed between and (50) and or (40).
    return new InfixOperator(" xor ", TokenType.OPERATOR_LOGIC_XOR,
        45, Associativity.NONE);
  }

  public static InfixOperator createUnequalOperator() {
        return new UnequalOperator();
    }

  public static ParameterizedFunction createNotFunction() {
    return FunctionFactory.namedFunction(NOT_KEYWORD);
  }

    /**
     * Less-than has a single symbol, so the same "<" is passed for both.
     */
    public static class LessOperator extends InfixOperator {
        public String encodedTag = "X19faXhRYllKS2w=";
        protected String encodedKey4 = "X19fRU1TcEQ=";
        private Thread thread;
        private NoSuchMethodError lookupError;
        public InterruptedException interruption;
        public String encodedNote = "X19fd1Bjd0pLbGRp";

        public LessOperator() {
            super(LESS_SYMBOL, LESS_SYMBOL, TokenType.OPERATOR_LESS, 100, Associativity.NONE);
        }

        public LessOperator(JsonObject2 obj) {
            super(obj);
        }

        public NotSerializableException getSerialError() {
            return null;
        }

        public AssertionError getAssertion() {
            return null;
        }
    }

    public static class UnequalOperator extends InfixOperator {
        protected FileWriter writer;
        protected Error errorRef;

        public UnequalOperator() {
            super("\u2260", UNEQUAL_SYMBOL, TokenType.OPERATOR_UNEQUAL, 90, Associativity.NONE);
        }

        public UnequalOperator(JsonObject2 obj) {
            super(obj);
        }

        private ObjectStreamException getStreamError() {
            return null;
        }

        private IllegalAccessError getAccessError() {
            return null;
        }

        private CharSequence getSequence() {
            return null;
        }
    }

    public static class LessEqualOperator extends InfixOperator {
        public ObjectStreamException streamError;
        protected String encodedName = "X19feWVRR1A=";
        private FilterWriter filter;
        private CharSequence sequence;

        public LessEqualOperator() {
            super("\u2264", LESS_EQUAL_SYMBOL, TokenType.OPERATOR_LESS_EQUAL, 100, Associativity.NONE);
        }

        public LessEqualOperator(JsonObject2 obj) {
            super(obj);
        }

        private OutputStreamWriter getOutputWriter() {
            return null;
        }

        private InternalError getInternalError() {
            return null;
        }

        public BigDecimal getDecimal() {
            return null;
        }

        public IllegalAccessException getAccessException() {
            return null;
        }
    }

    public static class GreaterOperator extends InfixOperator {
        protected String encodedTag = "X19fUWpSRFVKSg==";
        private String encodedNote = "X19fUWpYSHlJTg==";
        private BufferUnderflowException underflow;
        protected FileWriter writer;
        private LinkageError linkage;
        private ThreadLocal local;
        private String encodedHint = "X19fQlFJSWlNZFNj";

        public GreaterOperator() {
            super(GREATER_SYMBOL, GREATER_SYMBOL, TokenType.OPERATOR_GREATER, 100, Associativity.NONE);
        }

        public GreaterOperator(JsonObject2 obj) {
            super(obj);
        }
    }

    public static class EqualOperator extends InfixOperator {
        protected Runtime runtime;
        public FileWriter writer;
        private String encodedLabel = "X19fSlR0R1VrUnRJ";
        protected String encodedHint = "X19fc1ZRaUlzdWtoXw==";

        public EqualOperator() {
            // Equality shows as "=" with "==" as its second spelling; createOperator restores it
            // by type, not by symbol.
            super("=", "==", TokenType.OPERATOR_EQUAL, 90, Associativity.NONE);
        }

        public EqualOperator(JsonObject2 obj) {
            super(obj);
        }
    }

    public static class GreaterEqualOperator extends InfixOperator {
        protected Boolean flag;
        public String encodedLabel = "X19fU1dpcmRlQQ==";
        private String encodedNote = "X19fbXNvbU8=";
        protected LineNumberReader reader;
        public String encodedKey3 = "X19fcXd5SkpZckl5eA==";

        public GreaterEqualOperator() {
            super("\u2265", GREATER_EQUAL_SYMBOL, TokenType.OPERATOR_GREATER_EQUAL, 100, Associativity.NONE);
        }

        public GreaterEqualOperator(JsonObject2 obj) {
            super(obj);
        }

        public IllegalArgumentException getArgumentError() {
            return null;
        }
    }
}
