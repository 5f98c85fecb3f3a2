/*
 * View for one variable's value. Each instance owns an anonymous expression variable, created at
 * construction with a name taken from its identity hash code. The setValue and setVariable methods
 * store a value in that variable and pass it to the inherited display methods of
 * ExpressionDisplay. Outside the layout preview, each constructor also replaces the background
 * with a state list: a theme-colored outline when selected, a theme ripple when pressed, and the
 * earlier background otherwise.
 */
package scientific.calculator.view.display;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.util.StateSet;
import android.util.TypedValue;
import android.view.MotionEvent;

import qualatra.compat.DrawableLoader;
import qualatra.mathlayout.DisplayFlag;
import qualatra.cache4.ExpressionList;
import qualatra.result.Result;
import qualatra.expr.BaseExpr;
import qualatra.expr.ExprFactory;
import qualatra.util2.ViewUtils;

import java.util.EnumSet;
import java.util.Map;

import scientific.calculator.app.R;

public class VariableDisplayView extends ExpressionDisplay {

    public BaseExpr variable;
    public String firstString = "X19fc1VJSWxBbA==";
    public String secondString = "X19fcEpRbWg=";
    public String thirdString = "X19fZ3RraHh3Rm1TS2NOdlc=";

    public BaseExpr getVariable() {
        return this.variable;
    }

    public VariableDisplayView(Context context) {
        super(context);
        this.initVariable();
        if (!isInEditMode()) {
            // The background is built after the superclass constructor, so getBackground inside it
            // returns whatever the super constructor applied.
            this.setBackground(createBackgroundDrawable(context));
        }
    }

    public VariableDisplayView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.initVariable();
        if (!isInEditMode()) {
            this.setBackground(createBackgroundDrawable(context));
        }
    }

    public VariableDisplayView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        this.initVariable();
        if (!isInEditMode()) {
            this.setBackground(createBackgroundDrawable(context));
        }
    }

    public void setValue(Result result) {
        // The variable and the display both get the result's components, so they stay in step.
        this.variable.setValue(result.getComponents());
        displayExpression(result.getComponents());
    }

    public void setValue(ExpressionList expression) {
        this.setValue(expression, null, null);
    }

    public void setVariable(BaseExpr variable) {
        this.variable = variable;
        // Shows the new variable's current value. The anonymous variable created at construction
        // is dropped.
        this.displayExpression(variable.getValue());
    }

    /**
     * displayFlags and formulas are passed straight to setExpressionWithTokens. The overload above
     * passes null for both.
     */
    public void setValue(ExpressionList expression, EnumSet<DisplayFlag> displayFlags, Map<String, ExpressionList> formulas) {
        this.variable.setValue(expression);
        setExpressionWithTokens(expression, displayFlags, formulas);
    }

    public final Drawable createBackgroundDrawable(Context context) {

        // 2 dp is converted to whole pixels for both the outline width and the corner radius.
        int strokeWidth = ViewUtils.dpToPx(context, 2.0F);
        int cornerRadius = ViewUtils.dpToPx(context, 2.0F);

        GradientDrawable customDrawable = new GradientDrawable();
        customDrawable.setColor(Color.TRANSPARENT);
        customDrawable.setCornerRadius(cornerRadius);
        customDrawable.setStroke(strokeWidth, ViewUtils.getThemeColor(context));


        Drawable backgroundDrawable = getBackground();

        TypedValue value = new TypedValue();
        Drawable rippleDrawable = null;
        // When the theme lacks rippleBackground, rippleDrawable stays null and the pressed state
        // gets a null drawable.
        if (getContext().getTheme().resolveAttribute(R.attr.rippleBackground, value, true)) {

            rippleDrawable = DrawableLoader.getDrawable(context, value.resourceId);
        }

        // Create state list drawable
        StateListDrawable stateDrawable = new StateListDrawable();


        // Selected state
        stateDrawable.addState(new int[]{android.R.attr.state_selected}, customDrawable);


        // Pressed state (ripple)
        stateDrawable.addState(new int[]{android.R.attr.state_pressed}, rippleDrawable);

        // Normal state
        stateDrawable.addState(StateSet.NOTHING, backgroundDrawable);

        return stateDrawable;

    }


    public final void initVariable() {
        // identityHashCode gives each instance a name string without any shared counter.
        String uuid = String.valueOf(System.identityHashCode(this));
        this.variable = ExprFactory.anonymousVariable(uuid);
    }


    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return super.onTouchEvent(event);
    }

    @Override
    public String toString() {
        // Appends the expression's text to the default View description.
        return super.toString() + getExpression().toString();
    }


}
