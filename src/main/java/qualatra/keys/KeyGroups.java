/*
 * Groups key ids into fixed arrays, and contains tells whether a pressed key belongs to a group
 * given the current SHIFT and ALPHA state. Groups may share ids: SHIFT and ALPHA sit in both
 * MENU_KEYS and the private LAYER_KEYS, and one id is in both SHIFT_KEYS and EDIT_KEYS.
 */
package qualatra.keys;

import qualatra.arrays.ArrayUtils;
import scientific.calculator.app.R;

/**
 * Key ids grouped by what a key does to a result on screen. Ids follow the key labels of
 * KeyboardLabelProvider.
 */
public final class KeyGroups {
    /** Up, left, down and right. */
    public static final int[] CURSOR_KEYS = {R.id.owktbslkgilmgjcwclalmujyzegcst, R.id.ydbpiaiaytbbiwgafdlcfomsfdaeyy,
            R.id.k_abxjgvndtjfbzgwaxivudjvxxyhq, R.id.fpagtrjzsez_qdwnghwefvumtyvupw};
    /** SHIFT and ALPHA, which only change the layer. */
    private static final int[] LAYER_KEYS = {R.id.f_dalqktebofdsmltmnofxfdfrrakz, R.id.xxfoblvszgbaxqzeqiufmmbaxemfuo};
    /** Keys whose shifted function works on the shown result: copy, history, conversion, help. */
    public static final int[] SHIFT_KEYS = {R.id.ihfnrhxggfdmkadpxezdfhqdlfnrin, R.id.jpomkrmgpfyivjyipbghzvdgoasjnl,
            R.id.jzwbabduptibowoug_rjfhtcxmageu, R.id.xuqsrwxpavfwvirmgekpevolbx_tbf};
    /** Delete, S-D conversion, CALC and =, which steps on through the statements. */
    public static final int[] EDIT_KEYS = {R.id.z_nxttvufrsgqx_gaeooomeobnmufg,
            R.id.kompwdfvvuyfgrxnivbfmuunvmdeb_, R.id.xfigucehbfxqzzalclsppckvcolylq, R.id.jpomkrmgpfyivjyipbghzvdgoasjnl};
    /** SHIFT, ALPHA and MODE. */
    public static final int[] MENU_KEYS = {R.id.f_dalqktebofdsmltmnofxfdfrrakz, R.id.xxfoblvszgbaxqzeqiufmmbaxemfuo,
            R.id.lazqrjtuarkbti_uohlpunrytwrant};
    /**
     * Keys that go on from the answer: plus, minus, divide, mod, quotient, permutation, M+, and
     * FACTOR, EXPAND and SIMPLY, which work on it.
     */
    public static final int[] OPERATOR_KEYS = {R.id.mqvtaxlzptwzbnucuifqtfpkukanc_, R.id.xweldssecrmobzrngaeqj_zfprapmi,
            R.id.cojwtwy_omyjvtlpwzwyl_neleazeg, R.id.lbtxhomxfejbuxiqcnkrcrthnmlyyy, R.id.tgtmanyoinfswgdhgysyizgzpmoymc,
            R.id.dapqyuvorhkydephidhmectlquak_l, R.id.ihysgayjdyebjxltisduulvbpjftni,
            R.id.wihpjklcggqaxrbrq_scpujyuax_wc, R.id.egikszacogznwhsxhopmpcndrnj_tk, R.id.hgaicmi_kyhmdknosm__gzxtapdyau};

    /**
     * Holds only static groups, so it is never instantiated.
     */
    private KeyGroups() {
    }

    /**
     * A key counts in its plain layer only, since with SHIFT or ALPHA it does something else. The
     * cursor and layer keys count in every layer.
     */
    public static boolean contains(int[] group, int id, boolean shift, boolean alpha) {
        // A key outside the group gives false in every layer.
        if (!ArrayUtils.contains(group, id)) {
            return false;
        }
        // Example: an OPERATOR_KEYS id pressed with SHIFT gives false. The SHIFT key's id tested
        // against MENU_KEYS with shift on gives true, because it is also in LAYER_KEYS.
        return (!shift && !alpha) || ArrayUtils.contains(CURSOR_KEYS, id) || ArrayUtils.contains(LAYER_KEYS, id);
    }
}
