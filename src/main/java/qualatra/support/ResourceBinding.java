/*
 * Names an ExpressionList binding either given directly or taken from a source expression, whose
 * variable name becomes the resource name. getBinding prefers the stored binding and falls back to
 * the source's value.
 */
package qualatra.support;

import qualatra.expr.BaseExpr;
import qualatra.cache4.ExpressionList;

public class ResourceBinding extends NamedResource {
    private BaseExpr source;
    private ExpressionList binding;
    private boolean enabled = false;

    public ResourceBinding(String name) {
        this(name, null);
    }

    public ResourceBinding(String name, ExpressionList binding) {
        super(name);
        this.binding = binding;
    }

    /**
     * A null source throws here, since its variable name is read before anything is stored.
     */
    public ResourceBinding(BaseExpr source) {
        super(source.getVarName());
        this.source = source;
    }

    public ResourceBinding(BaseExpr source, boolean state) {
        super(source.getVarName());
        this.source = source;
        this.enabled = state;
    }

    public ExpressionList getBinding() {
        ExpressionList result = this.binding;
        if(result == null && this.source!=null)
            result = this.source.getValue();
        return result;
    }

    public BaseExpr getSource() {
        return source;
    }

    public boolean isEnabled() {
        return this.enabled;
    }

    public ResourceBinding setBinding(ExpressionList binding) {
        this.binding = binding;
        return this;
    }

    /**
     * Replaces the binding only when it is null or empty; for a non-empty binding the call changes
     * nothing.
     */
    public ResourceBinding bindIfAbsent(ExpressionList expr) {
        if(this.binding == null || this.binding.isEmpty())
            this.binding = expr;
        return this;
    }
}
