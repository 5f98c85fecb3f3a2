package qualatra.solver;

import android.content.Context;

/** Extended interface that also displays the input type. */
public interface EquationMode extends Mode {
    /** @return the operation, like "=" or ">" */
    String getSymbol();

    /** @return the degree */
    int getDegree();

    /**
     * True selects the short form that AbstractEquationMode uses for titles.
     */
    CharSequence getDisplayText(Context context, boolean withEquation);
}
