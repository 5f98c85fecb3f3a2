package qualatra.viewmodel;

import androidx.lifecycle.ViewModel;

import qualatra.reference.ExpressionReference;

/**
 * Keeps the surface shown by the 3D graph screen across configuration changes.
 */
public class GraphViewModel extends ViewModel {
    private ExpressionReference expression;

    public ExpressionReference getExpression() {
        return expression;
    }

    public void setExpression(ExpressionReference expression) {
        this.expression = expression;
    }
}
