/*
 * Maps keypad button view ids to the captions drawn on them. The constructor settles on a Context
 * and loads CalculatorSettings from it. buttonLabelAt then switches on the id and builds a
 * ButtonLabel from string ids, drawable ids, plain text, or expression trees built with
 * ExprBuilder, TokenFactory and OperatorFactory2. Most keys carry a first and a second caption,
 * and a few are enlarged with setScale(1.5f). Ids without a case yield null, so a caller looping
 * over a layout must skip those views.
 */
package qualatra.calculator.keypad;

import android.content.Context;

import qualatra.ast.ExprBuilder;
import qualatra.calc.operator.OperatorFactory2;
import qualatra.calculator2.ButtonLabel;
import qualatra.calculator2.LabelProvider;
import qualatra.compat.DrawableLoader;
import qualatra.keyboard3.BaseKeyboardFragment;
import qualatra.preferences.CalculatorSettings;
import qualatra.lookup.ResourceKeyLookup;
import qualatra.token.NumberToken;
import qualatra.token.TokenFactory;

import ncalcfx.brigde.AppContextProvider;

import scientific.calculator.app.R;

public class KeyboardButtonFactory implements LabelProvider {
    public String sKeyC = "X19fYmd0S1ZWUk1PZmw=";
    public String sKeyD = "X19fd19LY3FxUg==";

    /**
     * Resolved once at construction. buttonLabelAt also reads it when it loads a drawable, so it
     * must be set before any label is requested.
     */
    public final Context context;

    /**
     * Created once from the same context. The two font keys call its getters on every
     * buttonLabelAt call, so their captions follow whatever values it reports at that moment.
     */
    public final CalculatorSettings settings;

    /**
     * Uses the fragment's context when it has one and otherwise falls back to the application-wide
     * context, so construction still works while the fragment has no context of its own. Both
     * fields are derived from that single context.
     */
    public KeyboardButtonFactory(BaseKeyboardFragment baseKeyboardFragment) {
        Context context = baseKeyboardFragment.getContext() != null ? baseKeyboardFragment.getContext() : AppContextProvider.getAppContext();
        this.context = context;
        this.settings = CalculatorSettings.newInstance(context);
    }

    @Override
    public ButtonLabel buttonLabelAt(int i) {
        switch (i) {
            case R.id.ajwi_ymrdrxadpjrhyscb_jbgtuufp:
                return new ButtonLabel(Integer.valueOf(R.string.keyboard_digit_three), "");
            case R.id.cojwtwy_omyjvtlpwzwyl_neleazeg:
                // The first caption is whatever the settings report as the font family at call
                // time, paired with the fixed text int÷.
                return new ButtonLabel(this.settings.getFontFamily(), "int\u00f7");
            case R.id.dapqyuvorhkydephidhmectlquak_l:
                return new ButtonLabel(this.settings.getFontStyle(), "");
            case R.id.ecirsvnxrwxetbsvobbheexjlabzfs:
                return new ButtonLabel("clear");
            case R.id.eyqlfjmyadfu_ifyqsmvttlqdbjrn_:
                return new ButtonLabel(Integer.valueOf(R.string.keyboard_action_ti36_store), "recall");
            case R.id.f_dalqktebofdsmltmnofxfdfrrakz:
                return new ButtonLabel("2nd");
            case R.id.feiamgkany_atgtbxqtidirg_zhgmw:
                return new ButtonLabel("op2", "set op2");
            case R.id.fmpiwmpwdwfhhfznfklmqqagjedhui:
                return new ButtonLabel(Integer.valueOf(R.string.keyboard_digit_five), "convert");
            case R.id.fotcouilhlqzyhzlrbjmrwojmiknct:
                return new ButtonLabel(".", "\\huge \\bold ,");
            case R.id.fpagtrjzsez_qdwnghwefvumtyvupw:
                // Icon-only key: the first argument is a drawable resource id, and the caption is
                // drawn at 1.5 times its normal size.
                return new ButtonLabel(Integer.valueOf(R.drawable.bubgla_ukcsaavaivvooezfrzzdfnefvpcqvssvtzxbgqqfpkcckl)).setScale(1.5f);
            case R.id.fxmwjdotqefyoweh_atlc__ueyyqnf:
                return new ButtonLabel(Integer.valueOf(R.string.keyboard_digit_four), "constants");
            case R.id.gehfromdrqaloxszvzvzlznsdlrgnd:
                // Both captions are expression trees. The first is a mixed fraction of the three
                // label placeholders, with false as its last argument. The second is a plain
                // fraction of two placeholders, then an arrow operator, then that same mixed
                // fraction, so it reads fraction, arrow, mixed fraction.
                return new ButtonLabel(ExprBuilder.mixedFraction(getPrimaryLabel(), getSecondaryLabel(), getAlphaLabel(), false),
                        ExprBuilder.fraction(getPrimaryLabel(), getSecondaryLabel()).plusItem(OperatorFactory2.createArrow()).combine(ExprBuilder.mixedFraction(getPrimaryLabel(), getSecondaryLabel(), getAlphaLabel(), false)));
            case R.id.gw_pqjyil_hlihzrfqbhvoh_mx_qpk:
                return new ButtonLabel("math", "angle");
            case R.id.hujyptzawqgkyxufhcoyyp_oubvbxt:
                return new ButtonLabel("op1", "set op1");
            case R.id.hxisxkccdzb_cpbzrpmcmvccszjysd:
                // The first caption joins the primary placeholder with combineLabel applied to the
                // secondary one. The second caption is the nth root built from the same two
                // placeholders.
                return new ButtonLabel(getPrimaryLabel().combine(combineLabel(getSecondaryLabel())), ExprBuilder.nthRoot(getPrimaryLabel(), getSecondaryLabel()));
            case R.id.ihfnrhxggfdmkadpxezdfhqdlfnrin:
                return new ButtonLabel(Integer.valueOf(R.string.keyboard_digit_zero), "reset");
            case R.id.iraozf__cuplupewzbgmxfdhxpznhc:
                return new ButtonLabel("matrix", "vector");
            case R.id.jpomkrmgpfyivjyipbghzvdgoasjnl:
                return new ButtonLabel("enter", "");
            case R.id.jxrgqtmudufwfqfmuykndqpuiyvzti:
                return new ButtonLabel(Integer.valueOf(R.string.keyboard_close_parentheses),
                        Integer.valueOf(R.string.keyboard_constant_imaginary));
            case R.id.jzadzajbmypzvizepinjhkudugawts:
                return new ButtonLabel(Integer.valueOf(R.string.keyboard_digit_two), "");
            case R.id.jzwbabduptibowoug_rjfhtcxmageu:
                return new ButtonLabel(Integer.valueOf(R.string.keyboard_digit_eight), "poly-solv");
            case R.id.k_abxjgvndtjfbzgwaxivudjvxxyhq:
                // The string id comes from ResourceKeyLookup under the key name key_down, with the
                // down-arrow string id passed alongside. The up key below does the same with
                // key_up.
                return new ButtonLabel(Integer.valueOf(ResourceKeyLookup.getResource("key_down", R.string.keyboard_down_arrow))).setScale(1.5f);
            case R.id.kompwdfvvuyfgrxnivbfmuunvmdeb_:
                return new ButtonLabel("\u25c4\u25ba", "");
            case R.id.lbtxhomxfejbuxiqcnkrcrthnmlyyy:
                return new ButtonLabel(ExprBuilder.sqrt(getPrimaryLabel()), "n_d/dx");
            case R.id.mbzpxzwennssnasmjymesmgfpmwiuv:
                return new ButtonLabel(Integer.valueOf(R.string.keyboard_digit_seven), "num-solv");
            case R.id.mqvtaxlzptwzbnucuifqtfpkukanc_:
                return new ButtonLabel(Integer.valueOf(R.string.keyboard_operator_plus), "");
            case R.id.o_nvdriuufekhlvrjhhpfthmqtdajr:
                return new ButtonLabel(Integer.valueOf(R.string.keyboard_digit_one), "algebra");
            case R.id.ooaupjjs_eujdhpnmpsaosfsfeqvue:
                // Same shape as the two-placeholder case above, but the combined part is the
                // literal digit 2 as a block instead of the secondary placeholder.
                return new ButtonLabel(getPrimaryLabel().combine(combineLabel(TokenFactory.digit2().asBlock())), "n_\u222bdx");
            case R.id.owktbslkgilmgjcwclalmujyzegcst:
                return new ButtonLabel(Integer.valueOf(ResourceKeyLookup.getResource("key_up", R.string.keyboard_up_arrow))).setScale(1.5f);
            case R.id.qztboxiocu_jektf_yrmgrewxlhizk:
                return new ButtonLabel(Integer.valueOf(R.string.keyboard_operator_negative), "ans");
            case R.id.rmnvzvlomxlfezndgntonybedfxlsj:
                return new ButtonLabel("%", "\u25ba%");
            case R.id.shweclrezqqzblviddgrstrzwuoyvz:
                return new ButtonLabel("mode", "quit");
            case R.id.simqoxbxymkgbtbsnvdsmsqngiivtd:
                return new ButtonLabel(Integer.valueOf(R.string.keyboard_open_parentheses), "complex");
            case R.id.svcbafv_gullpvmtbybkmfhosgzxgw:
                return new ButtonLabel(Integer.valueOf(R.string.keyboard_digit_nine), "sys-solv");
            case R.id.tgtmanyoinfswgdhgysyizgzpmoymc:
                return new ButtonLabel(ExprBuilder.fraction(getPrimaryLabel(), getSecondaryLabel()), "f\u25c4\u25bad");
            case R.id.tudkfuvji_unaco_egjuwee_zboduy:
                // The first caption is a multiplication sign followed by the number 10, then
                // combineLabel of the primary placeholder. The second caption is the text 1/x.
                return new ButtonLabel(OperatorFactory2.createMulLiteral().asBlock().plusItem(new NumberToken(10)).combine(combineLabel(getPrimaryLabel())), "1/x");
            case R.id.u_jxgpdiuilonwkmuuhndzeizxorah:
                return new ButtonLabel("data", "stat/reg");
            case R.id.vtzfgmexxfwqylr_toz_imlxnqzfkn:
                return new ButtonLabel("prb", "log");
            case R.id.vyaozijdrplmrexlg_mmuqbdkzvndm:
                return new ButtonLabel(Integer.valueOf(R.string.keyboard_constant_pi), "trig");
            case R.id.xeucxxrvnfcyapvgg_s_phkxlhsnhx:
                return new ButtonLabel(Integer.valueOf(R.string.keyboard_variable_xyztabcd), "clear-var");
            case R.id.xuqsrwxpavfwvirmgekpevolbx_tbf:
                return new ButtonLabel(Integer.valueOf(R.string.keyboard_digit_six), "table");
            case R.id.xweldssecrmobzrngaeqj_zfprapmi:
                return new ButtonLabel(Integer.valueOf(R.string.keyboard_operator_minus), "");
            case R.id.ydbpiaiaytbbiwgafdlcfomsfdaeyy:
                return new ButtonLabel(Integer.valueOf(R.drawable.srg_bihccvoqekxeufmduschlzzcpiuewzfmano_nussfmvpetqne)).setScale(1.5f);
            case R.id.z_nxttvufrsgqx_gaeooomeobnmufg:
                // Unlike the other icon keys, this one passes a drawable already loaded through
                // DrawableLoader with the context field, not a resource id.
                return new ButtonLabel(DrawableLoader.getDrawable(this.context,
                        R.drawable.gkujzprkunsrxegfzpubszgkyoymmkliusbmpofcaenpdonjoewtt)).setScale(1.5f);
            default:
                // Unknown ids fall through to null rather than to an empty label.
                return null;
        }
    }
}
