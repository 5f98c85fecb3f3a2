/*
 * Specializes the expression display with a cursor that starts off, a background that changes with
 * state, and validation of every expression before it is shown. Each constructor runs setup after
 * the parent constructor, so the parent's gesture setup is done before the cursor is disabled and
 * the background is wrapped. setExpression goes through showExpression, so both paths validate.
 */
package scientific.calculator.view.display;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.util.StateSet;
import android.util.TypedValue;

import qualatra.mathlayout.DisplayFlag;
import qualatra.util2.ViewUtils;
import qualatra.evaluator.ExpressionValidator;
import qualatra.cache4.ExpressionList;
import androidx.appcompat.content.res.AppCompatResources;

import java.util.EnumSet;
import java.util.Map;

import scientific.calculator.app.R;

/***
 * Themed Display Object.
 */
public class ThemedDisplay extends ExpressionDisplay {

    public ThemedDisplay(Context context) {
        super(context);
        setup(context);
    }

    public ThemedDisplay(Context context, AttributeSet attrs) {
        super(context, attrs);
        setup(context);
    }

    public ThemedDisplay(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setup(context);
    }

    public String marker = "X19fV3hkVWRqTXlYVlJS";

    // Get Background Drawable
    public static Drawable createBackground(Context context, Drawable background) {
        // The border width and the corner radius are both 2 dp converted to pixels for the screen
        // density.
        int primary = ViewUtils.dpToPx(context, 2.0f);
        int r = ViewUtils.dpToPx(context, 2.0f);

        GradientDrawable border = new GradientDrawable();
        border.setColor(Color.TRANSPARENT);
        border.setCornerRadius(r);
        border.setStroke(primary, ViewUtils.getThemeColor(context));

        // ripple
        TypedValue ripple = new TypedValue();

        Drawable rippled = null;
        // The ripple is used only if the theme defines rippleBackground; otherwise the pressed
        // state gets a null drawable.
        if (context.getTheme().resolveAttribute(R.attr.rippleBackground, ripple, true)) {
            rippled = AppCompatResources.getDrawable(context, ripple.resourceId);
        }

        // A StateListDrawable uses the first entry whose states match, so a view that is both
        // selected and pressed shows the border; the given background is added last, after the
        // selected and pressed entries.
        StateListDrawable background2 = new StateListDrawable();
        background2.addState(new int[]{android.R.attr.state_selected}, border);
        background2.addState(new int[]{android.R.attr.state_pressed}, rippled);
        background2.addState(StateSet.NOTHING, background);

        return background2;
    }


    /***
     * Update the expression.
     *
     * @param expr
     * @param supportFlags
     * @param variables
     */
    @Override
    public void showExpression(
            ExpressionList expr,
            EnumSet<DisplayFlag> supportFlags,
            Map<String, ExpressionList> variables ) {

        // The validator receives a new ExpressionList built from expr, not expr itself, and the
        // parent displays the validated result.
        ExpressionList validated = ExpressionValidator.validate(
                new ExpressionList(expr)
        );

        super.showExpression(validated, supportFlags, variables);
    }

    @Override
    public void setExpression(ExpressionList exprToConvert) {
        showExpression(exprToConvert, EnumSet.noneOf(DisplayFlag.class), null);
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        // Deselecting turns the cursor off; selecting does not turn it back on.
        if(!selected) {
            setCursorEnable(false);
        }
    }

    // override backgroud and set cursor to false.
    private void setup(Context con) {
        // New displays start without a cursor until setCursorEnable is called with true.
        setCursorEnable(false);

        if(isInteractive()) {
            setClickable(true);
            setFocusable(true);
        }

        // The current background, which may be null, is wrapped rather than replaced, and is kept
        // as the final state entry.
        setBackgroundDrawable(
                createBackground(
                        con,
                        getBackground()));
    }

}
