/*
 * Lists the calculator's screens, tying each one to an Android view resource id and a list of
 * CalculatorFeature flags that tune how that screen behaves. Each constant's constructor copies
 * its varargs flags into a per-constant list, and isTopLevel checks that list for
 * TOP_LEVEL_SCREEN. Going by the declarations, exactly three screens are top level: HOME and the
 * polynomial and system-equation coefficient editors.
 */
package qualatra.screen;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import scientific.calculator.app.R;

public enum ScreenType {
    /**
     * HOME's only flag is TOP_LEVEL_SCREEN, so isTopLevel is true and none of the DISABLE_
     * features apply to it.
     */
    HOME(R.id.mvmjpts_n_uqgaydfgwcx_ickbobav, CalculatorFeature.TOP_LEVEL_SCREEN),
    TI84_TABLE_SETUP(R.id.apreewkaoqkbdwpktlffhex_hsvvdp, CalculatorFeature.DISABLE_KEEP_EXACT_FORM, CalculatorFeature.DISABLE_CAS, CalculatorFeature.DISABLE_SYMBOLIC_COMPUTATION),
    TI36_TABLE_SETUP(R.id.ohgluyylkwxnbs_dxmhzp_mieu_kuo, CalculatorFeature.DISABLE_KEEP_EXACT_FORM, CalculatorFeature.DISABLE_CAS, CalculatorFeature.DISABLE_SYMBOLIC_COMPUTATION),

    /**
     * Constants given no flags receive an empty varargs array, so their flag list is empty rather
     * than null.
     */
    TI36_TABLE_FUNCTION_EDITOR(R.id._fjisfrasgmmkjiqmenpppenoxomrd),
    /**
     * Both table-generator screens carry the same five flags; the manual variant below differs
     * only in its resource id.
     */
    TABLE_AUTO(R.id.skogiisprohorj_njsnca_lyccoack, CalculatorFeature.TABLE_GENERATOR, CalculatorFeature.DISABLE_APFLOAT, CalculatorFeature.DISABLE_CAS, CalculatorFeature.DISABLE_KEEP_EXACT_FORM, CalculatorFeature.DISABLE_SYMBOLIC_COMPUTATION),
    TABLE_MANUAL(R.id.arjdtfvidabtnh_to_cpl_oukx_swi, CalculatorFeature.TABLE_GENERATOR, CalculatorFeature.DISABLE_APFLOAT, CalculatorFeature.DISABLE_CAS, CalculatorFeature.DISABLE_KEEP_EXACT_FORM, CalculatorFeature.DISABLE_SYMBOLIC_COMPUTATION),
    STAT_PLOT_EDITOR(R.id.fmua_wrlakznrlowrbavxgncbimitn),
    GRAPH_EDITOR(R.id.ffqpu__nwrgncpebgdwipfwhdhkcb_, CalculatorFeature.DISABLE_CALCULATION),
    MATRIX_EDITOR(R.id.lvzjilafciugkmnffceks_jasdebvy, CalculatorFeature.MATRIX_EDITOR_STYLE, CalculatorFeature.DISABLE_KEEP_EXACT_FORM),
    LIST_EDITOR(R.id.wkthwsv_yowinbhmjprilgokcglbdp, CalculatorFeature.DISABLE_APFLOAT, CalculatorFeature.DISABLE_CAS, CalculatorFeature.DISABLE_SYMBOLIC_COMPUTATION, CalculatorFeature.DISABLE_KEEP_EXACT_FORM),
    FUNCTION_WIZARD(R.id.pmwvkzkdvykyamdogcgxokjncggvzv, CalculatorFeature.DISABLE_CALCULATION),
    VARIABLES_EDITOR(R.id.ojsaudhbojbgvvuyfwvbcixvgjletq, CalculatorFeature.DISABLE_KEEP_EXACT_FORM),
    NUMERIC_EQUATION_EDITOR(R.id.eymdqhwumazfmwkosfyevsxffoxojm, CalculatorFeature.DISABLE_CALCULATION),
    NUMERIC_SOLVER_VARIABLE_SELECTION(R.id.ishpcmmvymcvtfkkemwskwcaqxqhuf, CalculatorFeature.DISABLE_KEEP_EXACT_FORM),
    POLYNOMIAL_COEFFICIENTS_EDITOR(R.id._gz_bhi_posvnk_fyvmcmshrfxaosu, CalculatorFeature.TOP_LEVEL_SCREEN, CalculatorFeature.DISABLE_KEEP_EXACT_FORM),
    SYSTEM_EQUATIONS_COEFFICIENTS_EDITOR(R.id.sdhdyqrwqxv_nadjwjeyaojecmxyah, CalculatorFeature.TOP_LEVEL_SCREEN, CalculatorFeature.MATRIX_EDITOR_STYLE, CalculatorFeature.DISABLE_KEEP_EXACT_FORM),
    LIST_RESULT(R.id.hdr_jbdfthqdksuxok_wjaegozyhce)
    ;

    /**
     * One mutable list per constant, and getFlags hands out this same instance, so a caller that
     * edits it changes the flags for every user of that constant.
     */
    private final List<CalculatorFeature> flags = new ArrayList<CalculatorFeature>();
    private final int resourceId;


    /**
     * Enum constructors run once per constant when the class initializes, so each list is filled
     * exactly once.
     */
    ScreenType(final int resourceId, final CalculatorFeature... aflags) {
        this.resourceId = resourceId;
        // aflags is null only when null is passed explicitly; none of the declared constants do
        // that.
        if (aflags != null)
            flags.addAll(Arrays.asList(aflags));
    }

    public List<CalculatorFeature> getFlags() {
        return flags;
    }

    public int getResourceId() {
        return resourceId;
    }

    /**
     * For example, HOME and POLYNOMIAL_COEFFICIENTS_EDITOR return true, while TABLE_AUTO and
     * LIST_RESULT return false.
     */
    public boolean isTopLevel() {
        return getFlags().contains(CalculatorFeature.TOP_LEVEL_SCREEN);
    }
}
