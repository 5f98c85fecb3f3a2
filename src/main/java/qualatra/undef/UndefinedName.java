/*
 * Evaluation walks a fixed order of lookups and returns the first hit. The single allowed action,
 * ERROR, is enforced by setAction on every construction and every copy.
 */
package qualatra.undef;

import qualatra.cache4.ExpressionList;
import qualatra.expr.ConstantFactory;
import org.matheclipse.core.convert.AST2Expr;
import qualatra.expression.AbstractVector;
import qualatra.expression.TokenList;
import qualatra.expression.Tokenizer;
import qualatra.atoms.EmptyToken;

import java.util.Map;

/**
 * A name without a definition. Resolving it matches the built-in names and
 * aliases ignoring case, and otherwise yields a named constant.
 */
public class UndefinedName extends AbstractVector {
    public String keyName = "X19fdVVvcXNOSFhXbQ==";
    public String valueName = "X19famdxTkNpVUlPUGlHQg==";
    public UndefinedAction action = UndefinedAction.ERROR;

    public UndefinedName() {
        this("undefined", UndefinedAction.ERROR);
    }

    public UndefinedName(String name, UndefinedAction action) {
        super(name);
        setAction(action);
    }

    @Override
    public ExpressionList evaluate(Tokenizer tokenizer) {
        String name = getName();
        // A reserved name stops the lookup and produces an empty result instead of a token or a
        // constant.
        if (tokenizer.grammarConfig().reservedNames().contains(name)) {
            return ExpressionList.empty();
        }

        // Function strings are checked before aliases, so a name matching both resolves to the
        // function. The token carries the list's spelling, so input that differs only in case is
        // replaced by the canonical form.
        for (String e : AST2Expr.FUNCTION_STRINGS) {
            if (e.equalsIgnoreCase(name)) {
                return ExpressionList.fromObject(new EmptyToken(e, tokenizer.grammarConfig().settings()));
            }
        }

        // An alias match yields the alias's mapped value, not its key.
        for (Map.Entry<String, String> e : AST2Expr.PREDEFINED_ALIASES_MAP.entrySet()) {
            if (e.getKey().equalsIgnoreCase(name)) {
                return ExpressionList.fromObject(new EmptyToken(e.getValue(), tokenizer.grammarConfig().settings()));
            }
        }

        return ExpressionList.fromObject(ConstantFactory.namedConstant(name));
    }

    /**
     * Any value other than ERROR, null included, throws IllegalArgumentException.
     */
    public void setAction(UndefinedAction action) {
        if (action != UndefinedAction.ERROR) {
            throw new IllegalArgumentException("Invalid undefined action " + action);
        }

        this.action = action;
    }

    @Override
    public Object clone() {
        return new UndefinedName(getName(), action);
    }

    /**
     * Equality depends on the name alone; action is not compared.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof UndefinedName) {
            return getName().equals(((UndefinedName) obj).getName());
        }
        return false;
    }

    @Override
    public ExpressionList evaluateIn(Tokenizer tokenizer, TokenList tokens) {
        return evaluate(tokenizer);
    }

    public enum UndefinedAction {
        ERROR;

        public static UndefinedAction[] all() {
            return new UndefinedAction[]{ERROR};
        }
    }
}
