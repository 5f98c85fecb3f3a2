/*
 * Looks up three expression displays, a root view and a footer view inside a supplied layout and
 * exposes them, along with the layout itself, through getters. Only the ViewGroup constructor
 * fills these references. The no-argument constructor leaves every reference null, so its getters
 * and getViewTreeObserver return null. Lookups happen once at construction, so views added to the
 * layout later are not picked up.
 */
package qualatra.view2;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import scientific.calculator.app.R;
import scientific.calculator.view.display.ExpressionDisplay;

public class ScreenViewHolder {
    protected NoClassDefFoundError cachedNoClassError;

    protected String titleKey = "X19fZUNEQmJleXFUcXFKYw==";

    protected String subtitleKey = "X19fZ1dIY2xQeWZiYmZo";
    private final ExpressionDisplay primaryControl;
    private View footerView;
    private NullPointerException cachedNullError;
    private ViewGroup containerGroup;
    /**
     * Null when the instance came from the no-argument constructor.
     */
    public ViewGroup getContainer(){
        return containerGroup;
    }

    private final View rootView;
    public View getRootView(){
        return rootView;
    }
    private final ExpressionDisplay secondaryControl;
    private final ExpressionDisplay tertiaryControl;

    /**
     * Final fields must be assigned in every constructor, hence the explicit nulls; footerView and
     * containerGroup keep their default null.
     */
    public ScreenViewHolder() {
        primaryControl = null;
        secondaryControl = null;
        tertiaryControl = null;
        rootView = null;
    }

    public ExpressionDisplay getPrimaryControl() {
        return primaryControl;
    }

    public ExpressionDisplay getTertiaryControl() {
        return tertiaryControl;
    }
    public View getFooterView(){
        return footerView;
    }

    public ExpressionDisplay getSecondaryControl() {
        return secondaryControl;
    }

    /**
     * The null check makes this return null instead of throwing on an instance built without a
     * layout.
     */
    public ViewTreeObserver getViewTreeObserver() {
        if (containerGroup != null) {
            return containerGroup.getViewTreeObserver();
        }
        return null;
    }

    /**
     * viewGroup must be non-null or the first lookup throws; a missing id yields null, and an id
     * resolving to a non-ExpressionDisplay view throws ClassCastException at the cast.
     */
    public ScreenViewHolder(ViewGroup viewGroup) {
        // views
        primaryControl = (ExpressionDisplay) viewGroup.findViewById(R.id.hcosyqdgnphzqnozmbiv_l_gwmwzay);
        secondaryControl = (ExpressionDisplay) viewGroup.findViewById(R.id.pump_x_cixnshcxlrfjygzbyttthuc);
        tertiaryControl = (ExpressionDisplay) viewGroup.findViewById(R.id.i_nefwhtpf_rfjjlgmovqwridcadzn);
        rootView = viewGroup.findViewById(R.id.odapbqnrljqhpirgbiuwcooklayjax);
        footerView = viewGroup.findViewById(R.id.gmthlgjviexo_wwmcmndlkq_kqrunl);

        // Stored only after all lookups have succeeded.
        containerGroup = viewGroup;
    }
}
