/*
 * Renders a Symja Graphics or Graphics3D expression to JavaScript with GraphicsFunctions, then
 * wraps the script in the matching JSBuilder page template. It returns null for any other
 * expression, and also when rendering reports failure, so callers must handle null.
 */
package qualatra.programming;

import org.matheclipse.core.builtin.GraphicsFunctions;
import org.matheclipse.core.eval.EvalEngine;
import org.matheclipse.core.expression.S;
import org.matheclipse.core.form.output.JSBuilder;
import org.matheclipse.core.interfaces.IAST;
import org.matheclipse.core.interfaces.IExpr;

/**
 * Turns a Graphics or Graphics3D result into a page for the console's web view. Any other
 * result has no page and gives null, so its row shows the formula only.
 */
public final class GraphicsHtml {
    private GraphicsHtml() {
    }

    public static String toHtml(IExpr output) {
        StringBuilder js = new StringBuilder();
        // The size counts the head, so Graphics needs at least one argument to pass this check.
        if (output.isSameHeadSizeGE(S.Graphics, 2)) {
            // Rendering uses the current thread's EvalEngine. A false return falls through to
            // null.
            if (GraphicsFunctions.renderGraphics2D(js, (IAST) output, EvalEngine.get())) {
                return JSBuilder.buildGraphics2D(JSBuilder.GRAPHICS2D_TEMPLATE, js.toString());
            }
        } else if (output.isSameHeadSizeGE(S.Graphics3D, 2)) {
            if (GraphicsFunctions.renderGraphics3D(js, (IAST) output, EvalEngine.get())) {
                return JSBuilder.buildGraphics3D(JSBuilder.GRAPHICS3D_TEMPLATE, js.toString());
            }
        }
        return null;
    }
}
