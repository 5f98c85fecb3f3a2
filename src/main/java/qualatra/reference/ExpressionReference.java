package qualatra.reference;

import net.taldetec.surfaceplotter.surface.c;
import qualatra.formula.FormulaSource;
import qualatra.surfacemodel.GraphViewModel;

/**
 * A surface plot of up to two functions z = f(x, y): their formulas, which of the two are drawn,
 * and the plot settings of GraphViewModel.
 */
public class ExpressionReference extends GraphViewModel {
    private FormulaSource functionSource;
    private boolean function1Enabled = true;
    private boolean function2Enabled = false;

    public FormulaSource getFunctionSource() {
        return functionSource;
    }

    public void setFunctionSource(FormulaSource source) {
        FormulaSource old = functionSource;
        functionSource = source;
        fire("functionSource", old, source);
    }

    /** Same as getFunctionSource. */
    public FormulaSource getFormula() {
        return getFunctionSource();
    }

    /** Same as setFunctionSource. */
    public void setFormula(FormulaSource formula) {
        setFunctionSource(formula);
    }

    public void setFunctionsEnabled(boolean function1, boolean function2) {
        function1Enabled = function1;
        function2Enabled = function2;
        fire("functionsEnabled", null, this);
    }

    public boolean isFunction1Enabled() {
        return function1Enabled;
    }

    public boolean isFunction2Enabled() {
        return function2Enabled;
    }

    /** The text of function 1 or 2 when that function is drawn, else null. */
    public String getFunction(int index) {
        if (functionSource == null || !(index == 1 ? function1Enabled : function2Enabled)) {
            return null;
        }
        String text = index == 1 ? functionSource.getFunction1() : functionSource.getFunction2();
        return text == null || text.trim().isEmpty() ? null : text;
    }

    /** A model with two surfaces to compute. */
    public boolean isComplex() {
        return getFunction(1) != null && getFunction(2) != null;
    }

    /** A filled surface; otherwise a wireframe. */
    public boolean isFilled() {
        return getPlotType() != c.b.WIREFRAME;
    }

    public void setFilled(boolean filled) {
        setPlotType(filled ? c.b.SURFACE : c.b.WIREFRAME);
    }

    /** Mesh lines drawn over the surface. */
    public boolean isWireframe() {
        return isMesh();
    }

    public void setWireframe(boolean wireframe) {
        setMesh(wireframe);
    }

    /** The box with its x, y and z labels. */
    public boolean isAxesVisible() {
        return isBoxed();
    }

    public void setAxesVisible(boolean visible) {
        setBoxed(visible);
        setDisplayXY(visible);
        setDisplayZ(visible);
    }

    /** A new model with the same formulas and settings, without listeners or sampled heights. */
    public ExpressionReference copy() {
        ExpressionReference copy = new ExpressionReference();
        copy.copySettings(this);
        copy.functionSource = functionSource;
        copy.function1Enabled = function1Enabled;
        copy.function2Enabled = function2Enabled;
        return copy;
    }
}
