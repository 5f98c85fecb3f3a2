/*
 * Keeps fixed tables of feature entries keyed by Android view ids, each entry carrying three
 * boolean flags, plus a plain array of ids. matchesFeature scans a given table for an id and
 * returns one of that entry's flags, chosen by two booleans, or false when the id is absent.
 * Entries built with only an id get all three flags true. So among the shown tables, only
 * allFeatures entries built with explicit false flags can yield false for an id that is found.
 */
package qualatra.features;

import java.io.PrintWriter;
import java.math.MathContext;
import java.nio.ShortBuffer;

import scientific.calculator.app.R;

public class FeatureRegistry {
    /**
     * These four entries, like those in secondaryFeatures, use the one-argument constructor, so
     * every flag they carry is true.
     */
    public static final FeatureEntry[] primaryFeatures = {
            new FeatureEntry(R.id.f_dalqktebofdsmltmnofxfdfrrakz),
            new FeatureEntry(R.id.ydwckf_tyieatpjqctawkiwtadvdji),
            new FeatureEntry(R.id.xxfoblvszgbaxqzeqiufmmbaxemfuo),
            new FeatureEntry(R.id.rvs_wlhphfcavaocxnobltputyfxun)
    };
    public static final FeatureEntry[] secondaryFeatures = {
            new FeatureEntry(R.id.owktbslkgilmgjcwclalmujyzegcst),
            new FeatureEntry(R.id.k_abxjgvndtjfbzgwaxivudjvxxyhq),
            new FeatureEntry(R.id.ydbpiaiaytbbiwgafdlcfomsfdaeyy),
            new FeatureEntry(R.id.fpagtrjzsez_qdwnghwefvumtyvupw)
    };
    /**
     * Only entries built with the four-argument form differ from the default. For example, the
     * third entry is built with (true, false, false), so it gives true when checkFirst is set but
     * false for the second or third flag. The last entry passes (true, true, true), the same as
     * the default.
     */
    public static final FeatureEntry[] allFeatures = {
            new FeatureEntry(R.id.kompwdfvvuyfgrxnivbfmuunvmdeb_, true, true, false),
            new FeatureEntry(R.id.fczcyfhihhyotwoqiqrsnxhgatqqwb),
            new FeatureEntry(R.id._vgbnucrbrgtaxnudrrmbeewccnjhp, true, false, false),
            new FeatureEntry(R.id.jpomkrmgpfyivjyipbghzvdgoasjnl),
            new FeatureEntry(R.id.ihysgayjdyebjxltisduulvbpjftni, true, true, false),
            new FeatureEntry(R.id.athebwvhapyoho_gxohfyrrydlgrse, true, true, false),
            new FeatureEntry(R.id.cvqpkmsuhrfzpqdkpd_po_yteovwhw, true, false, false),
            new FeatureEntry(R.id.akiu_dtyevfaznzlwmavpvaxnanqxv, true, true, false),
            new FeatureEntry(R.id.wihpjklcggqaxrbrq_scpujyuax_wc),
            new FeatureEntry(R.id.ojnlv_qcuklgtqusiufpxvzhp_stjr),
            new FeatureEntry(R.id.hgaicmi_kyhmdknosm__gzxtapdyau),
            new FeatureEntry(R.id.egikszacogznwhsxhopmpcndrnj_tk),
            new FeatureEntry(R.id.cgisegkbbsdhnw_wtlgrsvbxmexbry),
            new FeatureEntry(R.id.scayu_kogimkofqxcmkfgwuaeoumiq),
            new FeatureEntry(R.id.xfigucehbfxqzzalclsppckvcolylq, true, true, false),
            new FeatureEntry(R.id.llgpjqiwdshfszisyimqocexeieqkm),
            new FeatureEntry(R.id.omuobohpzlpoqeybdhctwchlipiljz),
            new FeatureEntry(R.id.pfcmjxlinratu_xypoufgmfynvcgwf),
            new FeatureEntry(R.id.ceawzkguycdzqls_bs_ytlm_flpxgn),
            new FeatureEntry(R.id.tjylqiaxbmlgpslzkzblmkgdancbad),
            new FeatureEntry(R.id.rziqzmkcxjbv_hbywcnakggzgxbd_u, true, true, true),
    };

    /**
     * Boxed Integer values, so an element can be passed straight to matchesFeature; five of these
     * ids also appear in allFeatures.
     */
    public static final Integer[] featureIds = {
            R.id.ecirsvnxrwxetbsvobbheexjlabzfs,
            R.id.fxmwjdotqefyoweh_atlc__ueyyqnf,
            R.id.fmpiwmpwdwfhhfznfklmqqagjedhui,
            R.id.mbzpxzwennssnasmjymesmgfpmwiuv,
            R.id.jzadzajbmypzvizepinjhkudugawts,
            R.id.jpomkrmgpfyivjyipbghzvdgoasjnl,
            R.id.kompwdfvvuyfgrxnivbfmuunvmdeb_,
            R.id.fczcyfhihhyotwoqiqrsnxhgatqqwb,
            R.id.o_nvdriuufekhlvrjhhpfthmqtdajr,
            R.id.ihfnrhxggfdmkadpxezdfhqdlfnrin,
            R.id.ihysgayjdyebjxltisduulvbpjftni,
            R.id.scayu_kogimkofqxcmkfgwuaeoumiq,
    };

    // Returns the flag picked by checkFirst/checkSecond for the first entry with the given id.
    public static boolean matchesFeature(FeatureEntry[] features, Integer id, boolean checkFirst, boolean checkSecond) {
        // Linear scan in array order: the first entry with a matching id decides the result, so a
        // duplicate id later in the array is never consulted.
        for (final FeatureEntry feature : features) {
            // id is the receiver of equals, so a null id throws NullPointerException on the first
            // entry, while each int resource id is boxed for the comparison.
            if (id.equals(FeatureEntry.resourceIdOf(feature))) {
                // checkFirst takes precedence over checkSecond, and when both are false the third
                // flag is returned. For example, with the allFeatures entry built as (true, true,
                // false) and both booleans false, the result is false.
                if (checkFirst) {
                    return FeatureEntry.firstFlagOf(feature);
                } else if (checkSecond) {
                    return FeatureEntry.secondFlagOf(feature);
                } else {
                    return FeatureEntry.thirdFlagOf(feature);
                }
            }
        }

        // An id missing from the array, or an empty array, gives false, the same answer as a found
        // entry whose chosen flag is false.
        return false;
    }

    protected PrintWriter printer;
    private NullPointerException nullError;
    public MathContext mathContext;

    /**
     * Private constructor, so the class is used only through its static members.
     */
    private FeatureRegistry() { }

    private ShortBuffer shortBuffer() { return null; }

    /**
     * Id and flags are final and set once in the constructor; only label can change afterwards.
     */
    public static class FeatureEntry {
        private final int resourceId;
        private final boolean firstFlag;
        private final boolean secondFlag;
        private final boolean thirdFlag;
        public String label;
        private ClassCircularityError loadError;

        /**
         * Shorthand for an entry with all three flags true.
         */
        public FeatureEntry(int resourceId) {
            this(resourceId, true, true, true);
        }

        public FeatureEntry(int resourceId, boolean first, boolean second, boolean third) {
            // label starts empty; it is public and not final, so it can be reassigned after
            // construction.
            label = "";
            this.resourceId = resourceId;
            firstFlag = first;
            secondFlag = second;
            thirdFlag = third;
        }

        /**
         * Static accessors take the entry as an argument and are the ones matchesFeature uses; a
         * null entry throws NullPointerException.
         */
        public static int resourceIdOf(FeatureEntry featureEntry) {
            return featureEntry.resourceId;
        }

        public static boolean firstFlagOf(FeatureEntry entry) {
            return entry.firstFlag;
        }

        public static boolean secondFlagOf(FeatureEntry entry) {
            return entry.secondFlag;
        }

        public static boolean thirdFlagOf(FeatureEntry entry) {
            return entry.thirdFlag;
        }

        /**
         * Instance getters returning the same values as the static accessors above.
         */
        public int getResourceId() {
            return resourceId;
        }

        public boolean isThirdFlag() {
            return thirdFlag;
        }

        public boolean isFirstFlag() {
            return firstFlag;
        }

        public boolean isSecondFlag() {
            return secondFlag;
        }
    }
}
