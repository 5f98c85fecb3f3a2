/*
 * Stores a computed result in the target expression within the given value store, passing a deep
 * copy of the result's components. A target that reports itself as a constant is rejected with a
 * CANNOT_ASSIGN_VALUE_TO_CONSTANT coded exception before anything is assigned.
 */
package qualatra.matrix3;

import qualatra.codes.ErrorCode;
import qualatra.visitors.Visitor;
import qualatra.error.CodedCalcException;
import qualatra.expr.BaseExpr;
import qualatra.expr.ValueStore;
import qualatra.result.Result;

public class VariableAssigner2 implements Visitor {
    protected Exception failure;
    public SecurityException securityError;
    public String tag = "X19fa2VjaWpPZFk=";
    private Exception lastError;
    private final BaseExpr target;
    private final ValueStore valueStore;

    public VariableAssigner2(BaseExpr baseExpr, ValueStore valueStore) {
        this.target = baseExpr;
        this.valueStore = valueStore;
    }

    @Override // qualatra.visitors.Visitor
    public void visit(Result result) {
        // The constant check comes first so a failed assignment leaves the store untouched.
        if (this.target.isConstantValue()) {
            throw new CodedCalcException(ErrorCode.CANNOT_ASSIGN_VALUE_TO_CONSTANT, "Cannot assign a value to a constant");
        }
        this.target.assign(result.getComponents().deepCopy(), this.valueStore);
    }

    public NoSuchFieldError getNoSuchField() {
        return null;
    }

    public ClassLoader getClassLoader() {
        return null;
    }
}
