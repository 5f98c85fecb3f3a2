/*
 * Builds a list divider view from the current theme. It looks up the app's own divider attribute,
 * falls back to the platform list divider when the theme lacks it, and shows the resolved drawable
 * in an ImageView. The other three methods return null.
 */
package qualatra.grid;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;

import java.io.FilterReader;
import java.io.Writer;

import qualatra.compat.DrawableLoader;
import scientific.calculator.app.R;

public class DividerFactory {
    public String label = "X19fSUd0YXNJR2xm";
    private String hint = "X19fU2NqT2xWUHdsS1di";
    protected ProcessBuilder builder;
    private String caption = "X19fQlJ0TkxyWFFH";

    public static View createDivider(Context context) {
        TypedValue typedValue = new TypedValue();
        // resolveAttribute returns false when the theme does not define the attribute; passing
        // true follows references so resourceId ends up holding a drawable id.
        if (!context.getTheme().resolveAttribute(R.attr.screenListViewDivider, typedValue, true)) {
            // android.R.attr.listDivider
            context.getTheme().resolveAttribute(16843284, typedValue, true);
        }
        // If neither lookup succeeds, resourceId keeps the TypedValue default of 0.
        Drawable bgDrawable = DrawableLoader.getDrawable(context, typedValue.resourceId);
        ImageView view = new ImageView(context);
        // CENTER_CROP scales the drawable to cover the whole view and crops whatever overflows.
        view.setScaleType(ImageView.ScaleType.CENTER_CROP);
        view.setImageDrawable(new LayerDrawable(new Drawable[]{bgDrawable}));
        return view;
    }

    private Writer openWriter() {
        return null;
    }

    public Number getSize() {
        return null;
    }

    private FilterReader openFilter() {
        return null;
    }
}
