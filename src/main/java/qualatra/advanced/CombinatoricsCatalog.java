/*
 * Supplies a single checkable Combinatorics root of binomial, partition, permutation, set and
 * dissimilarity functions. The tree is built once and kept in a static list shared by every
 * instance. getMenuItems builds it on the first call, or again whenever the cached list is null or
 * empty, and otherwise returns the same list object.
 */
package qualatra.advanced;

import qualatra.calculator.presenter.ScreenBase;
import qualatra.menu.MenuItem2;
import qualatra.menu5.AbstractMenuBuilder;

import java.io.CharArrayWriter;
import java.io.NotSerializableException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Builds the combinatorics menu tree (cached). */
public class CombinatoricsCatalog extends AbstractMenuBuilder {
    public NotSerializableException serialFault;
    public String tagAlt = "X19fTWZ3S2tLcHBlblBpRQ==";
    /**
     * Shared across all instances and never reset in this class; it is assigned and filled only
     * inside getMenuItems.
     */
    private static ArrayList<MenuItem2> cachedCategories;
    private String tag = "X19fdWJheGpZeEtmTEpZ";

    public CombinatoricsCatalog(ScreenBase.ScreenCallbacks callbacks) {
        super(callbacks);
    }

    private CharArrayWriter charWriterStub() {
        return null;
    }

    private StrictMath strictStub() {
        return null;
    }

    /**
     * Passes bare function names, not help paths, to addFunctionItems. The order of this list is
     * the order handed over.
     */
    private static void addCombinatoricsFunctions(MenuItem2 combinatorics) {
        List<String> functions = Arrays.asList(
                "BernoulliB",
                "Binomial",
                "CartesianProduct",
                "Cycles",
                "DiceDissimilarity",
                "FindPermutation",
                "IntegerPartitions",
                "Intersection",
                "JaccardDissimilarity",
                "MatchingDissimilarity",
                "Multinomial",
                "Partition",
                "PartitionsP",
                "PartitionsQ",
                "PermutationCycles",
                "PermutationCyclesQ",
                "PermutationList",
                "PermutationListQ",
                "Permutations",
                "PermutationReplace",
                "Permute",
                "PolygonalNumber",
                "PrincipleComponents",
                "RogersTanimotoDissimilarity",
                "Signature",
                "Subsets",
                "RussellRaoDissimilarity",
                "SokalSneathDissimilarity",
                "Tuples",
                "Union",
                "YuleDissimilarity");

        addFunctionItems(combinatorics, functions);
    }

    public IllegalArgumentException illegalArgStub() {
        return null;
    }

    public Process processStub() {
        return null;
    }

    /**
     * Callers receive the cached list itself rather than a copy, so adding to or removing from it
     * changes what later calls see. Because of the isEmpty check, a caller that clears the list
     * forces a rebuild on the next call.
     */
    @Override
    public List<MenuItem2> getMenuItems() {
        if (cachedCategories == null || cachedCategories.isEmpty()) {
            cachedCategories = new ArrayList<>();

            MenuItem2 combinatorics = new MenuItem2("Combinatorics");
            combinatorics.setCheckable(true);
            addCombinatoricsFunctions(combinatorics);
            cachedCategories.add(combinatorics);
        }
        return cachedCategories;
    }
}
