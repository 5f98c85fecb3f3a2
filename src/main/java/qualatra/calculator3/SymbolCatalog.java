/*
 * Maps button ids to ButtonLabels. A slot in PackageVariants.slots whose label id equals the
 * requested id and whose listener is non-null wins; otherwise a fixed switch builds labels from
 * text, LaTeX-style strings, drawables or expression tokens. Unknown ids give null. The entries
 * cover keys that CalculatorKeyBinder binds with null text labels.
 */
package qualatra.calculator3;

import qualatra.ast.ExprBuilder;
import qualatra.calc.operator.OperatorFactory2;
import qualatra.cache4.ExpressionList;
import qualatra.calculator.presenter.PackageVariants;
import qualatra.calculator2.ButtonLabel;
import qualatra.calculator2.LabelProvider;
import qualatra.token2.Token;

import java.io.BufferedInputStream;

import scientific.calculator.app.R;

public class SymbolCatalog implements LabelProvider {
    protected String thirdValue = "X19fSHdORkE=";
    private String secondValue = "X19fUUJBSEc=";
    public String firstValue = "X19fRHBnT1Y=";
    public BufferedInputStream stream;

    private NoSuchMethodError lookupError;
    private Exception failure;
    public VirtualMachineError error;

    /**
     * Unboxes the slot's label id with intValue, so a slot whose label id is null throws
     * NullPointerException during the lookup.
     */
    private static boolean matchesId(int id, PackageVariants.Slot slot) {
        return slot.getLabelId().intValue() == id;
    }

    /**
     * Only the first matching slot is checked; if its listener is null the switch decides, even
     * when a later slot has the same id and a listener.
     */
    @Override // qualatra.calculator2.LabelProvider
    public ButtonLabel buttonLabelAt(int i) {
        // A label registered for this id takes precedence over the built-in ones.
        PackageVariants.Slot slot = (PackageVariants.Slot) PackageVariants.slots.stream().filter(slot1 -> matchesId(i, slot1)).findFirst().orElse(null);
        if (slot != null && slot.getListener() != null) {
            return slot.getListener();
        }
        switch (i) {

            // Integral and derivative labels are ExprBuilder expressions using this provider's
            // default and shift labels; the derivative label passes an explicit null second part.
            case R.id.ifboyhsjzjkh_hw_zgtimrmgqznddw:
                return new ButtonLabel(ExprBuilder.createUndefinedIntegral(null, getDefaultLabel(), getShiftLabel(), false));
            case R.id.vsqcdthszypfd__mgczqtxquufgumm:
                return new ButtonLabel(ExprBuilder.derivative(null, getDefaultLabel(), getShiftLabel(), false), null);


            case R.id.cg_yuawrdkgtdwlccqyrltfoewhnaw:
                return new ButtonLabel("\\large \\bold ,");
            case R.id.ormxcybvnysqaxtkinshxwormjaztc:
                return new ButtonLabel("[ ]<sup><small>-1</small>","RowReduce");
            case R.id.cgisegkbbsdhnw_wtlgrsvbxmexbry:
                // A drawable face with two LaTeX-style texts for the other modes, drawn at 1.5
                // times scale.
                return new ButtonLabel(R.drawable.nxfqgrhhzinhcmy_qkelvqxqzhcgcicngazopitpm_nipndsswfva,
                        "\\large \\bold{\\overrightarrow{\\bold{v2}}}",
                        "\\large \\bold{\\overrightarrow{\\bold{v3}}}").setScale(1.5f);

            case R.id.maxcpuhffg_umsj_whhflzhxvbkuhf:
                return new ButtonLabel(ExpressionList.fromObject(OperatorFactory2.createArrow()),"\u2208", "\u2209");

            // Text for the first mode and a token list holding the replace-all operator for the
            // second.
            case R.id.qdeknyknwje_giayvpytdkkvxkgpcq:
                return new ButtonLabel(":=", new ExpressionList(new Token[]{OperatorFactory2.createReplaceAll()}));
            case R.id._cfhhftgxtdgeobyxs_pbqwmhwwpmk:
                return new ButtonLabel(R.drawable.clgcghfazdrsramvtplrvuarnj_w_ttbjhagnihdo_pne_wynvyvn).setScale(1.2f);
            case R.id.vqgpuqmrzwqyumrrag_nwr_csgvrjn:
                return new ButtonLabel(R.drawable.gkujzprkunsrxegfzpubszgkyoymmkliusbmpofcaenpdonjoewtt).setScale(1.2f);


            case R.id.bzdcslqkzkqueafahtdzlqmauhcmhj:
                return new ButtonLabel("linear\nalgebra", "clustering");
            case R.id.dcooaunypvapmeewakzpmqdrhdkqzr:
                return new ButtonLabel("stat\ndist", "random");
            case R.id.vmlopdy_jaetj_todwfqfelclmzqcr:
                return new ButtonLabel("combinatorics");

            case R.id.rtvapsqjjogzijzrsecvigumedjnon:
                return new ButtonLabel("la");
            case R.id.kyqkydbzrbyt_tpwjlgemrlpmaiiya:
                return new ButtonLabel("ra");

        }
        // Ids with neither a usable slot nor a case give null.
        return null;
    }

    public Long getTimestamp() {
        return null;
    }

    private NumberFormatException createNullException() {
        return null;
    }



}
