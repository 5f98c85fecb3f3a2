/*
 * Builds a one-group menu titled Derivative with two items: a numeric derivative at a point and a
 * symbolic derivative. Each item is marked selected and given an icon drawn from an expression
 * tree of f(x), the variable x and, for the point form, a placeholder a. The helper methods create
 * those pieces anew on every call. Both handlers forward to the PageContract and return its
 * result.
 */
package qualatra.integral;

import android.view.View;

import qualatra.ast.ExprBuilder;
import qualatra.cache4.ExpressionList;
import qualatra.calculator.presenter.ScreenBase;
import qualatra.expr.ExprFactory;
import qualatra.functions4.FunctionFactory;
import qualatra.keyboard3.PageContract;
import qualatra.menu5.AbstractMenuBuilder;
import qualatra.menu.MenuItem2;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

import scientific.calculator.app.R;

public class DerivativeMenu extends AbstractMenuBuilder {
    private ByteBuffer buffer;
    public Exception lastError;
    public String lookupKeyE = "X19fS3VUVWlHU3V3";
    private String lookupKeyF = "X19fU2lPVEQ=";

    public DerivativeMenu(ScreenBase.ScreenCallbacks screenCallbacks) {
        super(screenCallbacks);
    }

    private void addDerivativeItems(MenuItem2 menuItem2) {
        // The icon uses the same numeric derivative function that the handler sends, with f(x) as
        // the body, x as the variable and the a block as the evaluation point.
        AbstractMenuBuilder.addItemWithDescription(menuItem2, "Derivative at a point", getString(R.string.menu_numeric_derivative_desc), (pageContract, view) -> {
            return onNumericDerivative(pageContract, view);
        }).setSelected(true).setIcon(ExprBuilder.derivativeAtPoint(FunctionFactory.numericDerivativeFunction(), functionOfF(), variableModule(), derivativeModule(), true));
        // Added as a checkable item with a null fourth argument. Its icon has no point block.
        AbstractMenuBuilder.addCheckableItem(menuItem2, "Derivative", getString(R.string.menu_symbolic_derivative_desc), null, (pageContract, view) -> {
            return onSymbolicDerivative(pageContract, view);
        }).setSelected(true).setIcon(ExprBuilder.derivative(FunctionFactory.derivativeFunction(), functionOfF(), variableModule(), true));
    }

    /**
     * Placeholder block for the point at which the derivative is taken.
     */
    private ExpressionList derivativeModule() {
        return ExprFactory.blankVariableA().asBlock();
    }

    /**
     * Builds f applied to an x block, calling variableModule again, so this tree gets its own
     * block rather than sharing one.
     */
    private ExpressionList functionOfF() {
        return ExprBuilder.functionCall(FunctionFactory.namedFunction("f"), variableModule());
    }

    private static Boolean onNumericDerivative(PageContract pageContract, View view) {
        return pageContract.handleRequest(FunctionFactory.numericDerivativeFunction());
    }

    private static Boolean onSymbolicDerivative(PageContract pageContract, View view) {
        return pageContract.insertDerivative();
    }

    private ExpressionList variableModule() {
        return ExprFactory.blankVariableX().asBlock();
    }

    @Override
    public List<MenuItem2> getMenuItems() {
        ArrayList<MenuItem2> arrayList = new ArrayList<>();
        MenuItem2 menuItem2 = new MenuItem2("Derivative");
        addDerivativeItems(menuItem2);
        arrayList.add(menuItem2);
        return arrayList;
    }
}
