package qualatra.expr;

import qualatra.cache4.ExpressionList;
import qualatra.json.JsonObject;
import qualatra.token.NumberToken;
import qualatra.result.Result;
import qualatra.formatting.FormatSettings;
import qualatra.token2.Token;
import qualatra.types.TokenType;

import java.io.Serializable;
import java.util.Arrays;
import java.util.List;

/**
 * Static helpers that create expression tokens, mainly VariableExpr instances named by the
 * constants below, and rebuild the two variable token types from JSON. Each call builds a new
 * object, but variables share state through a ValueStore under their var name. So two instances
 * with the same name read and write the same entry. zero() and zeroValue() seed a zero in
 * StoreRepository.GLOBAL_STORE. pushValue writes through them and records substitutions that
 * StoreRepository.defaults reads later.
 */
public class ExprFactory implements Serializable {
    public static final String BLANK_A0 = "";
    public static final String BLANK_B0 = "";
    public static final String BLANK_C0 = "";
    public static final String BLANK_D0 = "";
    public static final String BLANK_E0 = "";
    public static final String BLANK_F0 = "";
    public static final String VAR_EPSILON = "varepsilon";
    public static final String VAR_DELTA = "vardelta";
    public static final String THETA_NAME= "theta";
    public static final String BLANK_J0 = "";
    public static final String BLANK_K0 = "";
    public static final String BLANK_L0 = "";
    public static final String BLANK_A5 = "";
    public static final String BLANK_B3 = "";
    public static final String BLANK_C3 = "";
    public static final String BLANK_D3 = "";
    public static final String BLANK_E3 = "";
    public static final String VAR_E = "varE";
    public static final String BLANK_K0L = "";
    public static final String BLANK_L0L = "";
    public static final String BLANK_M0 = "";
    public static final String BLANK_N0 = "";
    public static final String VAR_I = "varI";
    public static final String BLANK_P0 = "";
    public static final String BLANK_Q0 = "";
    public static final String BLANK_R0 = "";
    public static final String BLANK_S0 = "";
    public static final String BLANK_T0 = "";
    public static final String BLANK_U0 = "";
    public static final String BLANK_V0 = "";
    public static final String BLANK_W0 = "";
    public static final String BLANK_X0 = "";
    public static final String BLANK_Y0 = "";
    public static final String BLANK_Z0 = "";
    public final static String[] BLANK_NAMES = {
        "", "", "", "", "", "", "", "", "", "",
        "", "", "", "", "", "", "", "", "", "",
        "", "", "", "", "", "", "", "", "", "",
    };
    /**
     * Arrays.asList gives a fixed-size list: set works, but add or remove throw
     * UnsupportedOperationException. The field itself is not final and can be reassigned.
     */
    public static List<String> BLANK_PAIR = Arrays.asList(BLANK_J0, BLANK_L0);

    public static BaseExpr blankVariableA() {
        return variable(BLANK_A0);
    }

    public static BaseExpr zero() {
        // getValue evaluates against the global store, and VariableExpr.evaluate stores an empty
        // list when the name is absent. So on first use the check below is true and a single
        // NumberToken 0 is written, while later calls keep whatever is stored.
        final BaseExpr baseExpr = ExprFactory.variable("");
        if (baseExpr.getValue().isEmpty()) {
            baseExpr.setValue(new ExpressionList(new Token[]{
                    new NumberToken(0)
            }));
        }
        return baseExpr;
    }

    public static VariableExpr variable(String symbol) {
        // The same string serves as the var name (the store key) and as the Token symbol.
        return createVariable(symbol, symbol);
    }

    public static VariableExpr namedVariable(String name, String symbol) {
        // The name is the store key and, when non-empty, also what getSymbolString returns. The
        // symbol is the Token symbol used otherwise.
        return createVariable(name, symbol);
    }
    
    public static BaseExpr zeroValue() {
        // Same seeding as zero(): the first lookup in the global store yields an empty list, which
        // is replaced by a single 0.
        final BaseExpr baseExpr = ExprFactory.variable("");
        if (baseExpr.getValue().isEmpty()) {
            baseExpr.setValue(new ExpressionList(new Token[]{
                    new NumberToken(0)
            }));
        }
        return baseExpr;
    }


    public static BaseExpr blockVariable(){
        // The store key and getSymbolString both come from the name argument, e.g. "vardelta" for
        // deltaVariable.
        return namedVariable("varblock","");
    }
    public static BaseExpr deltaVariable(){
        return namedVariable("vardelta","");
    }
    public static BaseExpr epsilonVariable(){
        return namedVariable("varepsilon","");
    }
    public static BaseExpr thetaVariable(){
        return namedVariable("theta","");
    }

    private static VariableExpr createVariable(String name, String symbol) {
        return new VariableExpr(name, symbol);
    }

    public static BaseExpr blankVariableP() {
        return variable(BLANK_P0);
    }

    public static BaseExpr blankVariableQ() {
        return variable(BLANK_Q0);
    }

    public static BaseExpr blankVariableS() {
        return variable(BLANK_K0);
    }

    public static BaseExpr blankVariableT() {
        return variable(BLANK_L0);
    }

    public static BaseExpr blankVariableX() {
        return variable(BLANK_M0);
    }

    public static BaseExpr blankVariableZ() {
        return variable(BLANK_N0);
    }

    public static BaseExpr blankVariableC() {
        return variable(BLANK_B0);
    }

    public static BaseExpr varEVariable() {
        return namedVariable("varE","");
    }

    public static BaseExpr barXVariable() {
        VariableExpr xBar = namedVariable("varXBar", "");
        // Each call builds a new instance with the overline flag and unicode symbol set. The store
        // entry under "varXBar" is shared, but these attributes are not.
        xBar.getAttrs().setDrawOverline(true);
        xBar.setSymbolUnicode("");
        return xBar;
    }

    public static BaseExpr blankVariableH() {
        return variable(BLANK_C0);
    }

    public static BaseExpr blankVariableI() {
        return variable(BLANK_D0);
    }

    public static BaseExpr blankVariableJ() {
        return variable(BLANK_J0);
    }

    public static BaseExpr blankVariableN() {
        return variable(BLANK_E0);
    }

    public static BaseExpr blankVariableRoot() {
        return variable("");
    }

    public static boolean isPlainSymbol(BaseExpr token) {
        // Only VariableExpr qualifies; constants and anonymous variables return false.
        if(!(token instanceof VariableExpr)) {
            return false;
        }
        String s = token.getVarName();
        // Example: "x" and "theta" return true, while "xy" and "vardelta" return false. The only
        // names listed are VAR_EPSILON, THETA_NAME and the single lowercase letters a to z.
        switch (s) {
            case VAR_EPSILON:
            case "a":
            case "b":
            case "c":
            case "d":
            case "e":
            case "f":
            case "g":
            case "h":
            case "i":
            case "j":
            case "k":
            case "l":
            case "m":
            case "n":
            case "o":
            case "p":
            case "q":
            case "r":
            case "s":
            case "t":
            case "u":
            case "v":
            case "w":
            case "x":
            case "y":
            case "z":
            case THETA_NAME:
                return true;
        }
        return false;
    }

    public static BaseExpr barYVariable() {
        VariableExpr xBar = namedVariable("varYBar", "");
        xBar.getAttrs().setDrawOverline(true);
        xBar.setSymbolUnicode("");
        return xBar;
    }

    public static BaseExpr blankVariableV() {
        return variable(BLANK_V0);
    }

    public static void pushValue(ExpressionList value, Result result, FormatSettings formatSettings) {
        // Order matters: the value zero() currently returns is copied into zeroValue() before
        // zero() is overwritten. Both writes use the deprecated setters, so they hit the global
        // store.
        zeroValue().setValue(zero().getValue());
        zero().setValue(value);
        // Records a substitution only for a non-null, exact result. It maps a deep copy of value
        // to a deep copy of the evaluated result, which findSubstitution later matches by
        // compareTo.
        if (result != null && result.isExact()) {
            StoreRepository.GLOBAL_STORE.addSubstitution(value.deepCopy(),
                    result.evaluate(formatSettings).deepCopy());
        }
    }

    public static BaseExpr anonymousVariable(String token) {
        // Unlike variable(), the returned token keeps its value in its own field, not in any
        // store.
        return new AnonymousVariable(token);
    }

    public static Token create(TokenType tokenType, JsonObject jsonObject) {
        // Only EXPR_VARIABLE and ANONYMOUS_VARIABLE are handled, and any other token type returns
        // null.
        switch (tokenType) {
            case EXPR_VARIABLE:
                return new VariableExpr(jsonObject);
            case ANONYMOUS_VARIABLE:
                return new AnonymousVariable(jsonObject);
        }
        return null;
    }
}
