/*
 * Abstract base for expression tokens that hold an ExpressionList, with subclasses supplying
 * evaluate and assign against a given ValueStore. The deprecated getValue and setValue route
 * through StoreRepository.GLOBAL_STORE, and assignCopy goes through setValue. By default a token
 * is not a sequence or a function variable, counts as a constant value, and uses its symbol as its
 * var name.
 */
package qualatra.expr;

import qualatra.cache4.ExpressionList;
import qualatra.json.JsonObject;
import qualatra.token2.Token;
import qualatra.types.TokenType;

import java.io.FileInputStream;
import java.io.InputStreamReader;

public abstract class BaseExpr extends Token implements ValueHolder<ExpressionList> {
    protected InputStreamReader reader;
    private String prefix = "", suffix = "";
    public FileInputStream stream;

    public BaseExpr(JsonObject jsonObject) {
        super(jsonObject);

    }


    @Override
    public boolean isSequence() {
        return false;
    }

    @Override
    @Deprecated
    public final ExpressionList getValue() {
        // For a VariableExpr, this reads the global entry under its var name, whatever store other
        // code is using.
        return evaluate(StoreRepository.GLOBAL_STORE);
    }

    @Override
    public int compareTo(Token o) {
        // Orders BaseExpr tokens by var name, and any other Token gives -1.
        if (o instanceof BaseExpr) {
            return getVarName().compareTo(((BaseExpr) o).getVarName());
        }
        return -1;
    }

    @Override
    public boolean isFunctionVar() {
        return false;
    }

    @Override
    public String getVarName() {
        return getSymbol();
    }

    @Override
    @Deprecated
    public final void setValue(ExpressionList value) {
        assign(value, StoreRepository.GLOBAL_STORE);
    }

    /**
     * Assigns a copy of the given value in the global store.
     *
     * @param value {@link ExpressionList} to copy
     */
    public void assignCopy(ExpressionList value) {
        // Goes through the deprecated setValue, so the copy lands in the global store.
        setValue(new ExpressionList(value));
    }

    @Override
    public boolean isConstantValue() {
        return true;
    }

    public BaseExpr(String symbol, TokenType type) {
        super(symbol, type);
        // Default precedence for expressions built from a symbol and type. ConstantExpr's String
        // constructor raises it to 300.
        this.precedence = 290;
    }

    @Override
    public abstract ExpressionList evaluate(ValueStore ioStack);

    @Override
    public abstract void assign(ExpressionList values, ValueStore store);

}
