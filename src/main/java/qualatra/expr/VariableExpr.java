package qualatra.expr;

import qualatra.cache4.ExpressionList;
import qualatra.json.JsonObject;
import qualatra.token2.Token;
import qualatra.types.TokenType;

/**
 * Named variable whose value sits in whichever ValueStore is passed to evaluate or assign, keyed
 * by getVarName: the name field when non-null, otherwise the token symbol. Reading an absent key
 * stores and returns an empty list, so evaluate also writes. Function and sequence flags and an
 * optional parameter name affect comparison and are persisted as optional JSON keys.
 */
public class VariableExpr extends BaseExpr {
    public VariableExpr(String name, String symbol) {
        super(symbol, TokenType.EXPR_VARIABLE);
        // The symbol goes to Token and the name to varName. ExprFactory.variable passes the same
        // string for both.
        this.varName = name;
    }

    private static final String VAR_NAME_KEY = "var_name";
    private static final String FUNC_VAR_KEY = "funcVar";
    private static final String PARAM_NAME_KEY = "paramName";
    private static final String SEQUENCE_VARIABLE_KEY = "sequenceVariable";
    private static final boolean DEFAULT_FLAG_ONE = false;
    private static final boolean DEFAULT_FLAG_TWO = false;
    private String varName, extra = "";
    private boolean functionVar = DEFAULT_FLAG_ONE;
    private boolean sequenceVariable = DEFAULT_FLAG_TWO;
    private String paramName = null;

    public VariableExpr(JsonObject jsonObject) {
        super(jsonObject);

        // Every key is optional, and a missing one keeps the field default: null name and
        // paramName, false flags. This matches writeTo, which omits null strings and false flags.
        if (jsonObject.containsKey(VAR_NAME_KEY))
            this.varName = jsonObject.getString(VAR_NAME_KEY);
        if (jsonObject.containsKey(FUNC_VAR_KEY))
            this.functionVar = jsonObject.getBoolean(FUNC_VAR_KEY);
        if (jsonObject.containsKey(PARAM_NAME_KEY))
            this.paramName = jsonObject.getString(PARAM_NAME_KEY);
        if (jsonObject.containsKey(SEQUENCE_VARIABLE_KEY))
            this.sequenceVariable = jsonObject.getBoolean(SEQUENCE_VARIABLE_KEY);
    }

    @Override
    public boolean isSequence() {
        return sequenceVariable;
    }

    @Override
    public String getSymbolString() {
        // An empty varName falls back to the Token symbol here, while getVarName still returns the
        // empty name as the store key.
        if (this.varName != null && !this.varName.isEmpty())
            return this.varName;
        return super.getSymbolString();
    }

    @Override
    public int compareTo(Token o) {
        // Any mismatch in class, function flag, sequence flag or paramName yields -1. Only fully
        // matching variables are ordered by var name through BaseExpr. Example: "x" with paramName
        // "n" against "x" with a null paramName gives -1.
        if (!(o instanceof VariableExpr)) {
            return -1;
        } else {
            VariableExpr q = (VariableExpr) o;
            if (q.isFunctionVar() != this.isFunctionVar()) {
                return -1;
            }
            if (q.isSequence() != this.isSequence()) {
                return -1;
            } else {
                if (getParamName() == null) {
                    if (q.getParamName() != null) {
                        return -1;
                    }
                } else {
                    if (!getParamName().equals(q.getParamName())) {
                        return -1;
                    }
                }
                return super.compareTo(o);
            }
        }
    }

    @Override
    public void writeTo(qualatra.json.JsonObject2 jsonObject) {
        super.writeTo(jsonObject);
        if (this.varName != null)
            jsonObject.put(VAR_NAME_KEY, this.varName);
        if (this.functionVar)
            jsonObject.put(FUNC_VAR_KEY, this.functionVar);
        if (this.paramName != null)
            jsonObject.put(PARAM_NAME_KEY, this.paramName);
        if (this.sequenceVariable)
            jsonObject.put(SEQUENCE_VARIABLE_KEY, this.sequenceVariable);
    }

    @Override
    public boolean isFunctionVar() {
        return functionVar;
    }

    @Override
    public ExpressionList evaluate(ValueStore ioStack) {
        // Example: on a fresh store, get returns null and assign stores a new ExpressionList
        // wrapping an empty list. This call returns the unwrapped empty list, and later calls
        // return the stored wrapper.
        ExpressionList expressionList = ioStack.get(getVarName());
        if (expressionList == null) {
            expressionList = ExpressionList.empty();
            assign(expressionList, ioStack);
        }
        return expressionList;
    }

    @Override
    public String getVarName() {
        if (varName != null) {
            return varName;
        }
        return super.getVarName();
    }

    public String getParamName() {
        return paramName;
    }

    public void setFunctionVar(boolean functionVar) {
        this.functionVar = functionVar;
    }

    @Override
    public void assign(ExpressionList expression, ValueStore store) {
        // Stores a new ExpressionList built from the argument, so the stored object is never the
        // caller's instance.
        store.put(
                getVarName(),
                new ExpressionList(expression));
    }

    public void setParamName(String paramName) {
        this.paramName = paramName;
    }

    public void setSequenceVariable(boolean sequenceVariable) {
        this.sequenceVariable = sequenceVariable;
    }
}
