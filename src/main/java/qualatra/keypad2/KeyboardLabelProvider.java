/*
 * Maps a keypad button's resource id to the ButtonLabel drawn on that key. buttonLabelAt first
 * looks for an override among the package variant slots and uses the switch over resource ids only
 * when no slot supplies one. Each label has one to three parts, and a part may be a string
 * resource id, a plain or LaTeX-style string, Spanned HTML, a drawable or an expression list built
 * from tokens. A few cases read the owning fragment's settings or context on every call, so the
 * same id can yield different labels over time.
 */
package qualatra.keypad2;

import android.text.Spanned;

import qualatra.token2.StringToken;
import qualatra.calculator.presenter.PackageVariants;
import qualatra.ast.ExprBuilder;
import qualatra.ast.ElementUtils;
import qualatra.keyboard3.BaseKeyboardFragment;
import qualatra.calculator2.ButtonLabel;
import qualatra.calculator2.LabelProvider;
import qualatra.cache4.ExpressionList;
import qualatra.util6.HtmlUtils;
import qualatra.compat.DrawableLoader;
import qualatra.calc.operator.OperatorFactory2;
import qualatra.token.TokenFactory;
import qualatra.expr.ConstantFactory;
import qualatra.functions4.FunctionFactory;

import ncalcfx.brigde.AppContextProvider;

import scientific.calculator.app.R;

/**
 * Builds a new ButtonLabel on each lookup and keeps no per-button cache, so labels that depend on
 * settings reflect the current values.
 */
public class KeyboardLabelProvider implements LabelProvider {
  private static final String TAG = "KeyboardLabelProvider";
  /**
   * Fragment whose settings and context some cases read at lookup time. It must be non-null before
   * any of those cases runs, because they dereference it without a check.
   */
  private BaseKeyboardFragment calculator;

  public KeyboardLabelProvider(BaseKeyboardFragment calculator) {
    this.calculator = calculator;
  }

  /**
   * Unboxes the slot's Integer label id with intValue, so a slot registered with a null label id
   * would throw when the stream reaches it.
   */
  private static boolean placeHoldersEqual(int buttonId, PackageVariants.Slot slot) {
    return slot.getLabelId().intValue() == buttonId;
  }
  @Override
  public ButtonLabel buttonLabelAt(int buttonId) {
    // A label registered for this button by the package variant takes precedence
    PackageVariants.Slot slot = PackageVariants.slots.stream().filter(it -> placeHoldersEqual(buttonId, it)).findFirst().orElse(null);
    // A matching slot whose listener is null does not block the lookup; control falls through to
    // the built-in switch as if there were no slot.
    if (slot != null && slot.getListener() != null) {
      return slot.getListener();
    }
    switch (buttonId) {
      case R.id._vgbnucrbrgtaxnudrrmbeewccnjhp:
        // The first part is an expression list holding a single text token, so it is shown as text
        // rather than as a string resource.
        return new ButtonLabel(
            new ExpressionList(new StringToken("hyp")),
            ExprBuilder.abs(null, getPrimaryLabel()),
            Integer.valueOf(R.string.keyboard_variable_c)
        );
      case R.id.lbtxhomxfejbuxiqcnkrcrthnmlyyy:
        // The first part is the square-root form of the primary label, and the second is the
        // general root form with the digit 3 as its index block.
        return new ButtonLabel(
            ExprBuilder.sqrt(getPrimaryLabel()),
            ExprBuilder.root(TokenFactory.digit3().asBlock(), getPrimaryLabel()),
            Integer.valueOf(R.string.keyboard_operator_mod)
        );
      case R.id.vqzrbpnpxrhxffa_skq_xyhsqeye_q:
        // Passes three plain strings, so this label does not depend on the locale's string
        // resources.
        return new ButtonLabel(
            "∫dx","d/dx","\\Large \\textbf{:}"
        );
      case R.id.owktbslkgilmgjcwclalmujyzegcst:
        // All switch cases share one block scope in Java, so every local declared here needs a
        // distinct name, such as labelUa, labelLa, labelDa and labelRa.
        String labelUa = "ua";
        return new ButtonLabel(labelUa);
      case R.id.ydbpiaiaytbbiwgafdlcfomsfdaeyy:
        String labelLa = "la";
        return new ButtonLabel(labelLa);
      case R.id.k_abxjgvndtjfbzgwaxivudjvxxyhq:
        String labelDa = "da";
        return new ButtonLabel(labelDa);
      case R.id.fpagtrjzsez_qdwnghwefvumtyvupw:
        String labelRa = "ra";
        return new ButtonLabel(labelRa);
      case R.id.jxrgqtmudufwfqfmuykndqpuiyvzti:
        // The ButtonLabel constructor accepts resource ids and literal strings mixed in one call,
        // and this case uses both.
        String labelText = "\\huge \\bold ,";
        return new ButtonLabel(
                Integer.valueOf(R.string.keyboard_close_parentheses),
                labelText,
                Integer.valueOf(R.string.keyboard_variable_x)
        );
      case R.id.svcbafv_gullpvmtbybkmfhosgzxgw:
        return new ButtonLabel(
                Integer.valueOf(R.string.keyboard_digit_nine),
                Integer.valueOf(R.string.keyboard_function_limit),
                Integer.valueOf(R.string.keyboard_constant_infinity)
        );
      case R.id.hxisxkccdzb_cpbzrpmcmvccszjysd:
        // Two-part label: the primary label combined with the combined secondary label, then a
        // root built from primary and secondary.
        return new ButtonLabel(
            getPrimaryLabel().combine(combineLabel(getSecondaryLabel())),
            ExprBuilder.root(getPrimaryLabel(), getSecondaryLabel())
        );
      case R.id.simqoxbxymkgbtbsnvdsmsqngiivtd:
        return new ButtonLabel(
                Integer.valueOf(R.string.keyboard_open_parentheses),
                new ExpressionList(OperatorFactory2.createPercent()),
                Integer.valueOf(R.string.keyboard_function_arccot)
        );
      case R.id.saiq_dqyglc_robbtqit_qdilqlogu:
        return new ButtonLabel(
                Integer.valueOf(R.string.keyboard_function_cos),
                Integer.valueOf(R.string.keyboard_function_arccos),
                Integer.valueOf(R.string.keyboard_variable_e)
        );
      // Both ids fall through to one single-part label, so any change here affects both keys.
      case R.id.rvs_wlhphfcavaocxnobltputyfxun:
      case R.id.xxfoblvszgbaxqzeqiufmmbaxemfuo:
        return new ButtonLabel(Integer.valueOf(R.string.keyboard_action_alpha));
      case R.id.akiu_dtyevfaznzlwmavpvaxnanqxv:
        return new ButtonLabel(
                Integer.valueOf(R.string.keyboard_dms),
                Integer.valueOf(R.string.keyboard_function_prime_factor),
                Integer.valueOf(R.string.keyboard_variable_b)
        );
      case R.id.fotcouilhlqzyhzlrbjmrwojmiknct:
        return new ButtonLabel(
                Integer.valueOf(R.string.keyboard_decimal_separator),
                Integer.valueOf(R.string.keyboard_function_random_real),
                Integer.valueOf(R.string.keyboard_function_random_int)
        );
      case R.id.qztboxiocu_jektf_yrmgrewxlhizk:
        return new ButtonLabel(
                Integer.valueOf(R.string.keyboard_operator_negative),
                Integer.valueOf(R.string.keyboard_operator_polar),
                Integer.valueOf(R.string.keyboard_variable_a)
        );
      case R.id.scayu_kogimkofqxcmkfgwuaeoumiq:
        return new ButtonLabel(
                Integer.valueOf(R.string.keyboard_action_recall),
                Integer.valueOf(R.string.keyboard_action_store),
                Integer.valueOf(R.string.keyboard_action_clear_variable)
        );
      case R.id.tgtmanyoinfswgdhgysyizgzpmoymc:
        // Both forms are built from the same primary and secondary labels. The mixed fraction also
        // takes the alpha label and a false flag.
        return new ButtonLabel(
            ExprBuilder.fraction(getPrimaryLabel(), getSecondaryLabel()),
            ExprBuilder.mixedFraction(getPrimaryLabel(), getSecondaryLabel(), getAlphaLabel(), false),
            Integer.valueOf(R.string.keyboard_operator_quotient)
        );
      case R.id.cojwtwy_omyjvtlpwzwyl_neleazeg:
        // The first part is chosen by comparing the fontFamily setting with "/". For example, "/"
        // selects keyboard_operator_splash, while any other non-null value selects
        // keyboard_operator_divide. A null setting would throw because equals is called on it. The
        // second and third parts are the same in both branches.
        String settingsSlash = calculator.getSettings().getFontFamily();
        if (settingsSlash.equals("/")) {
          return new ButtonLabel(
                  Integer.valueOf(R.string.keyboard_operator_splash),
                  Integer.valueOf(R.string.keyboard_operator_combination),
                  Integer.valueOf(R.string.keyboard_function_lcm)
          );
        } else {
          return new ButtonLabel(
                  Integer.valueOf(R.string.keyboard_operator_divide),
                  Integer.valueOf(R.string.keyboard_operator_combination),
                  Integer.valueOf(R.string.keyboard_function_lcm)
          );
        }
      case R.id.dapqyuvorhkydephidhmectlquak_l:
        // The fontStyle setting string itself becomes the first part, so whatever that setting
        // holds is displayed as the key's main text.
        String SETTINGS__ = calculator.getSettings().getFontStyle();
        return new ButtonLabel(
                SETTINGS__,
                Integer.valueOf(R.string.keyboard_operator_permutation),
                Integer.valueOf(R.string.keyboard_function_gcd)
        );
      case R.id.jpomkrmgpfyivjyipbghzvdgoasjnl:
        return new ButtonLabel(
                Integer.valueOf(R.string.keyboard_operator_equals),
                Integer.valueOf(R.string.keyboard_action_history)
        );
      case R.id.kompwdfvvuyfgrxnivbfmuunvmdeb_:
        // The second part chains three pieces: a fraction, then a double-arrow operator appended
        // with plusItem, then the mixed fraction joined with combine.
        return new ButtonLabel(
                Integer.valueOf(R.string.keyboard_convert_decimal_fraction),
                ExprBuilder.fraction(getPrimaryLabel(), getSecondaryLabel()).plusItem(OperatorFactory2.doubleArrow())
                        .combine(
                                ExprBuilder.mixedFraction(getPrimaryLabel(), getSecondaryLabel(), getAlphaLabel(), false)
                        ),
                Integer.valueOf(R.string.keyboard_variable_y)
        );
      case R.id.bgbnpgmmkgzgkvwlrbwkbfhdivjkow:
        return new ButtonLabel(
                getPrimaryLabel().combine(combineLabel(OperatorFactory2.createSubtract().asBlock().plusItem(TokenFactory.digit1()))),
                getPrimaryLabel().plusItem(OperatorFactory2.createFactorial()),
                null
        );
      case R.id.ecirsvnxrwxetbsvobbheexjlabzfs:
        // The isItalic setting decides the label's shape. When it is true, the label has three
        // parts with a clear-all second part and a null third. When it is false, the label has the
        // clear resource only.
        boolean fargId = calculator.getSettings().isItalic();
        if(fargId) {
          return new ButtonLabel(
                  Integer.valueOf(R.string.keyboard_action_clear),
                  Integer.valueOf(R.string.keyboard_action_clear_all),
                  null
          );
        } else {
          return new ButtonLabel(
                  Integer.valueOf(R.string.keyboard_action_clear)
          );
        }
      case R.id.ihysgayjdyebjxltisduulvbpjftni:
        return new ButtonLabel(
            Integer.valueOf(R.string.keyboard_m_plus),
            Integer.valueOf(R.string.keyboard_m_minus),
            Integer.valueOf(R.string.keyboard_variable_m)
        );

      case R.id.opooyknhjti_easjhgqwumqatlxpdy:
        // The first part is a log expression built from the logN function with the primary and
        // secondary labels. The other two are bold LaTeX sum and product strings.
        return new ButtonLabel(
            ExprBuilder.buildLog(FunctionFactory.logNFunction(), getPrimaryLabel(), getSecondaryLabel()),
            "\\mathbf{\\sum}",
            "\\mathbf{\\prod}"
        );
      case R.id.cvqpkmsuhrfzpqdkpd_po_yteovwhw:
        return new ButtonLabel(
            Integer.valueOf(R.string.keyboard_function_eng),
            Integer.valueOf(R.string.keyboard_constant_imaginary),
            Integer.valueOf(R.string.keyboard_function_cot)
        );
      case R.id.tudkfuvji_unaco_egjuwee_zboduy:
        return new ButtonLabel(
                Integer.valueOf(R.string.keyboard_exp),
                Integer.valueOf(R.string.keyboard_constant_pi),
                Integer.valueOf(R.string.keyboard_constant_e)
        );
      case R.id.jzwbabduptibowoug_rjfhtcxmageu:
        // Mixes a digit resource, an action resource and the literal "SI" in one label.
        return new ButtonLabel(
                Integer.valueOf(R.string.keyboard_digit_eight),
                Integer.valueOf(R.string.keyboard_action_conv),
                "SI"
        );
      case R.id.xuqsrwxpavfwvirmgekpevolbx_tbf:
        return new ButtonLabel(
                Integer.valueOf(R.string.keyboard_digit_six),
                "FUNC",
                Integer.valueOf(R.string.keyboard_action_help)
        );
      case R.id.ajwi_ymrdrxadpjrhyscb_jbgtuufp:
        return new ButtonLabel(
                Integer.valueOf(R.string.keyboard_digit_three),
                Integer.valueOf(R.string.keyboard_menu_distr)
        );
      case R.id.ooaupjjs_eujdhpnmpsaosfsfeqvue:
        return new ButtonLabel(
            getPrimaryLabel().combine(combineLabel(TokenFactory.digit2().asBlock())),
            getPrimaryLabel().combine(combineLabel(new ExpressionList(TokenFactory.digit3()))),
            ExprBuilder.buildWrapped(getDefaultLabel())
        );
      case R.id.fmpiwmpwdwfhhfznfklmqqagjedhui:
        return new ButtonLabel(
            Integer.valueOf(R.string.keyboard_digit_five),
            Integer.valueOf(R.string.keyboard_mode_vector)
        );
      case R.id.ccdgxjnwgznudnwdxsv_zyutsutrwy:
        // The second part raises an expression list of the digits 1 and 0 to the combined primary
        // label.
        return new ButtonLabel(
            new ExpressionList(new StringToken("Log")),
            ElementUtils.power(new ExpressionList(TokenFactory.digit1(), TokenFactory.digit0()), combineLabel(getPrimaryLabel()))
        );
      case R.id.zqpdvopfzlvwtyqhrkhyvsxivuyk_v:
        return new ButtonLabel(
                Integer.valueOf(R.string.keyboard_function_tan),
                Integer.valueOf(R.string.keyboard_function_arctan),
                Integer.valueOf(R.string.keyboard_variable_f)
        );
      case R.id.jzadzajbmypzvizepinjhkudugawts:
        return new ButtonLabel(
                Integer.valueOf(R.string.keyboard_digit_two),
                Integer.valueOf(R.string.keyboard_mode_complex),
                null
        );
      case R.id.qs_glksvmhdlfvpdnuebycfbwkefkw:
        return new ButtonLabel(
            Integer.valueOf(R.string.keyboard_function_ln),
            ElementUtils.constantPower(ConstantFactory.euler(), combineLabel(getPrimaryLabel())),
            "t"
        );
      case R.id.wbdasbpf_cwysvsqxbsbx_tiukvapx:
        // The middle part is null, so this key has first and third parts only.
        return new ButtonLabel(
                Integer.valueOf(R.string.keyboard_var_ans),
                null,
                Integer.valueOf(R.string.keyboard_variable_pre_ans)
        );
      case R.id.z_nxttvufrsgqx_gaeooomeobnmufg:
        return new ButtonLabel(
            DrawableLoader.getDrawable(
                calculator.getContext() != null ? calculator.getContext() : AppContextProvider.getAppContext(),
                R.drawable.gkujzprkunsrxegfzpubszgkyoymmkliusbmpofcaenpdonjoewtt)
        ).setScale(1.2f);
      case R.id.mqvtaxlzptwzbnucuifqtfpkukanc_:
        return new ButtonLabel(
                Integer.valueOf(R.string.keyboard_operator_plus),
                Integer.valueOf(R.string.keyboard_function_pol),
                Integer.valueOf(R.string.keyboard_function_ceiling)
        );
      case R.id.xweldssecrmobzrngaeqj_zfprapmi:
        return new ButtonLabel(
                Integer.valueOf(R.string.keyboard_operator_minus),
                Integer.valueOf(R.string.keyboard_function_rec),
                Integer.valueOf(R.string.keyboard_function_floor)
        );
      case R.id.ydwckf_tyieatpjqctawkiwtadvdji:
      case R.id.f_dalqktebofdsmltmnofxfdfrrakz:
        return new ButtonLabel(Integer.valueOf(R.string.keyboard_action_shift));
      case R.id.o_nvdriuufekhlvrjhhpfthmqtdajr:
        return new ButtonLabel(
                Integer.valueOf(R.string.keyboard_digit_one),
                Integer.valueOf(R.string.keyboard_mode_stat),
                null
        );
      case R.id.lazqrjtuarkbti_uohlpunrytwrant:
        return new ButtonLabel(Integer.valueOf(R.string.keyboard_action_mode));
      case R.id.fxmwjdotqefyoweh_atlc__ueyyqnf:
        return new ButtonLabel(
                Integer.valueOf(R.string.keyboard_digit_four),
                Integer.valueOf(R.string.keyboard_mode_matrix),
                ""
        );
      case R.id.mbzpxzwennssnasmjymesmgfpmwiuv:
        return new ButtonLabel(
                Integer.valueOf(R.string.keyboard_digit_seven),
                Integer.valueOf(R.string.keyboard_action_constant)
        );
      case R.id.uiwupcyfjpfyausckpxgtweskibawo:
        // Builds the italic HTML span anew on every lookup.
        Spanned id_2nd = HtmlUtils.toSpanned("<i>2nd</i>");
        return new ButtonLabel(id_2nd);
      case R.id.xfigucehbfxqzzalclsppckvcolylq:
        // Three literal strings, the last in LaTeX-style markup.
        return new ButtonLabel("CALC","SOLVE","\\Large \\bold{=}");
      case R.id.enkpcwyyesiyxhmyactbtf_poyvrah:
        Spanned id_1st = HtmlUtils.toSpanned("<i>1st</i>");
        return new ButtonLabel(id_1st);
      case R.id.ivxfaobnlhkienrqycuyt_mvkptgpo:
        return new ButtonLabel(
                Integer.valueOf(R.string.keyboard_function_sin),
                Integer.valueOf(R.string.keyboard_function_arcsin),
                Integer.valueOf(R.string.keyboard_variable_d)
        );
      case R.id.ihfnrhxggfdmkadpxezdfhqdlfnrin:
        return new ButtonLabel(
                Integer.valueOf(R.string.keyboard_digit_zero),
                Integer.valueOf(R.string.keyboard_action_copy),
                Integer.valueOf(R.string.keyboard_action_paste)
        );
      default:
        // Any id without a case, and without a slot override, yields null, so callers must handle
        // a missing label.
        return null;
    }
  }



}
