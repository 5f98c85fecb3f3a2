/*
 * Maps an inference command name to the ordered input sections a caller fills in before that
 * command runs. Each section is a FunctionCallBuilder labelled Data or Stats. sectionsFor is the
 * entry point: it matches the name without regard to case and hands off to one builder per
 * command, and it returns null for a null or unknown name. Each builder puts its bindings in a
 * fixed order, using small helpers that create named variables and ListResource choice lists that
 * attach a token or a boolean constant to each label. Nothing is held in fields, so every call
 * builds new lists and objects, and calls may come in any order.
 */
package qualatra.calc2;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The class has only static members and no fields. The private builders are reached only through
 * the dispatch in sectionsFor, while twoPropZIntSections and the two σ helpers can also be called
 * directly from outside.
 */
public class InferenceTests {
    /**
     * Returns two sections, Data then Stats, both named by SeqCacheNames.zInterval(), so only the
     * first constructor argument tells them apart. Both open with the σ variable from sxVarX and
     * close with C-Level. In between, Data takes List and Freq, and Stats takes the mean and the
     * item count. Freq alone is wrapped with bindIfAbsent and a one-token expression list holding
     * digit 1.
     */
    private static List<qualatra.calc2.FunctionCallBuilder> zIntervalSections() {
        // Functions: Inference "ZInterval" with data or stats.
        return Arrays.asList(
                new qualatra.calc2.FunctionCallBuilder("Data", qualatra.seqcache.SeqCacheNames.zInterval(),
                        Arrays.asList(new qualatra.support.ResourceBinding(sxVarX()), new qualatra.support.ResourceBinding(listVar()),
                                new qualatra.support.ResourceBinding(freqVar()).bindIfAbsent(new qualatra.cache4.ExpressionList(qualatra.token.TokenFactory.digit1())),
                                new qualatra.support.ResourceBinding(cLevelVar()))),
                new qualatra.calc2.FunctionCallBuilder("Stats", qualatra.seqcache.SeqCacheNames.zInterval(),
                        Arrays.asList(new qualatra.support.ResourceBinding(sxVarX()), new qualatra.support.ResourceBinding(qualatra.stats2.StatVariables.meanXVariable()),
                                new qualatra.support.ResourceBinding(qualatra.stats2.StatVariables.nItems()),
                                new qualatra.support.ResourceBinding(cLevelVar())))
                    );
    }

    /**
     * Same two-section shape as ZInterval, except that each section starts with μ0 ahead of σ and
     * ends with a three-entry choice list instead of C-Level. The entries pair each label with one
     * token: the first with digit 0, the second with NumberToken(-1), the third with digit 1.
     * Picking the second label therefore yields an expression list holding -1. Data and Stats each
     * build their own ListResource, so a change to the choices must be made in both.
     */
    private static List<qualatra.calc2.FunctionCallBuilder> zTestSections() {
        // Functions: Inference "ZTest" with data or stats.
        return Arrays.asList(
                new qualatra.calc2.FunctionCallBuilder("Data", qualatra.seqcache.SeqCacheNames.zTest(),
                        Arrays.asList(new qualatra.support.ResourceBinding(mu0Var()), new qualatra.support.ResourceBinding(sxVarX()),
                                new qualatra.support.ResourceBinding(listVar()),
                                new qualatra.support.ResourceBinding(freqVar()).bindIfAbsent(new qualatra.cache4.ExpressionList(qualatra.token.TokenFactory.digit1())),
                                new qualatra.support.ListResource("\u03bc").addEntry(new qualatra.cache4.Tuple<>("\u2260\u03bc\u2080", new qualatra.cache4.ExpressionList(qualatra.token.TokenFactory.digit0()))).addEntry(new qualatra.cache4.Tuple<>("<\u03bc\u2080", new qualatra.cache4.ExpressionList(new qualatra.token.NumberToken(-1)))).addEntry(new qualatra.cache4.Tuple<>(">\u03bc\u2080", new qualatra.cache4.ExpressionList(qualatra.token.TokenFactory.digit1()))).setCount(0))),
                new qualatra.calc2.FunctionCallBuilder("Stats", qualatra.seqcache.SeqCacheNames.zTest(),
                        Arrays.asList(new qualatra.support.ResourceBinding(mu0Var()),
                                new qualatra.support.ResourceBinding(sxVarX()), new qualatra.support.ResourceBinding(qualatra.stats2.StatVariables.meanXVariable()),
                                new qualatra.support.ResourceBinding(qualatra.stats2.StatVariables.nItems()),
                                new qualatra.support.ListResource("\u03bc").addEntry(new qualatra.cache4.Tuple<>("\u2260\u03bc\u2080", new qualatra.cache4.ExpressionList(qualatra.token.TokenFactory.digit0()))).addEntry(new qualatra.cache4.Tuple<>("<\u03bc\u2080", new qualatra.cache4.ExpressionList(new qualatra.token.NumberToken(-1)))).addEntry(new qualatra.cache4.Tuple<>(">\u03bc\u2080", new qualatra.cache4.ExpressionList(qualatra.token.TokenFactory.digit1()))).setCount(0)))
        );
    }

    /**
     * Calculate a section list for the specified command, or null if we don't understand the command.
     *
     * @param cmd Command name.
     * @return Input section list, or null.
     */
    public static List<qualatra.calc2.FunctionCallBuilder> sectionsFor(String cmd) {
        // A null name returns null before any comparison, so callers get the same result as for an
        // unknown name and no exception is thrown here.
        if (cmd == null) return null;
        // equalsIgnoreCase is called on the literal, so cmd may be written in any case: ZTEST and
        // ztest reach the same builder. The fourteen names all differ even when case is ignored,
        // so the order of these checks doesn't change which branch wins.
        if ("ZTest".equalsIgnoreCase(cmd)) {
            // The test commands in this first group carry a choice list in place of the C-Level
            // binding that the interval commands use further down.
            return zTestSections();
        } else if ("tiTTest".equalsIgnoreCase(cmd)) {
            // Only the spelling tiTTest, in any case, reaches this builder. Its sections are named
            // by SeqCacheNames.tTest(), not by a name built from the command string.
            return tiTTestSections();
        } else if ("TwoSampZTest".equalsIgnoreCase(cmd)) {
            // The two-sample Z commands, here and at TwoSampZInt below, are the only ones whose
            // sections begin with the two σ variables.
            return twoSampZTestSections();
        } else if ("TwoSampTTest".equalsIgnoreCase(cmd)) {
            // Returns Data and Stats sections, and both end with a Pooled choice list.
            return twoSampTTestSections();
        } else if ("OnePropZTest".equalsIgnoreCase(cmd)) {
            // Returns one Data section only; there is no Stats variant for this command.
            return onePropZTestSections();
        } else if ("TwoPropZTest".equalsIgnoreCase(cmd)) {
            // Returns one Data section only, like OnePropZTest.
            return twoPropZTestSections();

        } else if ("ZInterval".equalsIgnoreCase(cmd)) {
            // Every interval command from here through TwoPropZInt binds C-Level somewhere in each
            // of its sections. TwoSampTInt is the one that also follows it with a Pooled choice.
            return zIntervalSections();
        } else if ("TInterval".equalsIgnoreCase(cmd)) {
            // Returns Data and Stats sections, and neither binds σ.
            return tIntervalSections();
        } else if ("TwoSampZInt".equalsIgnoreCase(cmd)) {
            // Returns Data and Stats sections that mirror TwoSampZTest, with C-Level in place of
            // the μ1 choice list.
            return twoSampZIntSections();
        } else if ("TwoSampTInt".equalsIgnoreCase(cmd)) {
            // Returns Data and Stats sections, each ending with C-Level and then Pooled.
            return twoSampTIntSections();
        } else if ("TwoPropZInt".equalsIgnoreCase(cmd)) {
            // Calls the one public section builder, so a caller could also get this list without
            // going through sectionsFor.
            return twoPropZIntSections();

        } else if ("TwoSampFTest".equalsIgnoreCase(cmd)) {
            // Returns Data and Stats sections, each ending in a σ1 choice list.
            return twoSampFTestSections();

        } else if ("LinRegTTest".equalsIgnoreCase(cmd)) {
            // The two regression commands each return a single Data section that starts with XList
            // and YList and ends with the RegEQ named resource.
            return linRegTTestSections();

        } else if ("LinRegTInt".equalsIgnoreCase(cmd)) {
            // Differs from LinRegTTest only in binding C-Level where the other puts a β & ρ choice
            // list.
            return linRegTIntSections();

        } else {
            // Any other name falls through to null, so a caller must check for null before using
            // the list.
            return null;
        }
    }

    /**
     * Returns one Data section and no Stats section. Collections.singletonList makes the list
     * immutable, and it holds exactly one builder. The bindings are p0 (variable VarP0), the
     * variable from blankVariableI, the item count, and then the prop choice list. That list maps
     * its three labels to 0, -1 and 1 in that order.
     */
    private static List<qualatra.calc2.FunctionCallBuilder> onePropZTestSections() {
        return Collections.singletonList(
                new qualatra.calc2.FunctionCallBuilder("Data", qualatra.seqcache.SeqCacheNames.onePropZTest(),
                        Arrays.asList(new qualatra.support.ResourceBinding(qualatra.expr.ExprFactory.namedVariable("VarP0", "p\u2080")), new qualatra.support.ResourceBinding(qualatra.expr.ExprFactory.blankVariableI()),
                                new qualatra.support.ResourceBinding(qualatra.stats2.StatVariables.nItems()),
                                new qualatra.support.ListResource("prop").addEntry(new qualatra.cache4.Tuple<>("\u2260p\u2080", new qualatra.cache4.ExpressionList(qualatra.token.TokenFactory.digit0()))).addEntry(new qualatra.cache4.Tuple<>("<p\u2080", new qualatra.cache4.ExpressionList(new qualatra.token.NumberToken(-1)))).addEntry(new qualatra.cache4.Tuple<>(">p\u2080", new qualatra.cache4.ExpressionList(qualatra.token.TokenFactory.digit1()))).setCount(0)))
                    );
    }

    /**
     * This is the only section builder that is public. It gives one Data section: x1, n1Variable(), x2,
     * n2Variable(), then C-Level. Being an interval, it has no alternative choice.
     */
    public static List<qualatra.calc2.FunctionCallBuilder> twoPropZIntSections() {
        // Input sections for TwoPropZInt.
        return Collections.singletonList(
                new qualatra.calc2.FunctionCallBuilder("Data", qualatra.seqcache.SeqCacheNames.twoPropZInt(),
                        Arrays.asList(new qualatra.support.ResourceBinding(qualatra.expr.ExprFactory.namedVariable("VarX1", "x1")), new qualatra.support.ResourceBinding(qualatra.stats2.StatVariables.n1Variable()),
                                new qualatra.support.ResourceBinding(qualatra.expr.ExprFactory.namedVariable("VarX2", "x2")), new qualatra.support.ResourceBinding(qualatra.stats2.StatVariables.n2Variable()),
                                new qualatra.support.ResourceBinding(cLevelVar())))
                    );
    }

    /**
     * This has the same x1, n1Variable(), x2, n2Variable() order as the TwoPropZInt builder. The p1 versus p2
     * alternative takes the place of C-Level.
     */
    private static List<qualatra.calc2.FunctionCallBuilder> twoPropZTestSections() {
        // Input sections for TwoPropZTest.
        return Collections.singletonList(
                new qualatra.calc2.FunctionCallBuilder("Data", qualatra.seqcache.SeqCacheNames.twoPropZTest(),
                        Arrays.asList(new qualatra.support.ResourceBinding(qualatra.expr.ExprFactory.namedVariable("VarX1", "x1")), new qualatra.support.ResourceBinding(qualatra.stats2.StatVariables.n1Variable()),
                                new qualatra.support.ResourceBinding(qualatra.expr.ExprFactory.namedVariable("VarX2", "x2")), new qualatra.support.ResourceBinding(qualatra.stats2.StatVariables.n2Variable()),
                                new qualatra.support.ListResource("p1").addEntry(new qualatra.cache4.Tuple<>("\u2260p2", new qualatra.cache4.ExpressionList(qualatra.token.TokenFactory.digit0()))).addEntry(new qualatra.cache4.Tuple<>("<p2", new qualatra.cache4.ExpressionList(new qualatra.token.NumberToken(-1)))).addEntry(new qualatra.cache4.Tuple<>(">p2", new qualatra.cache4.ExpressionList(qualatra.token.TokenFactory.digit1()))).setCount(0)))
                    );
    }

    /**
     * Data takes two lists and then their two frequency variables, each frequency wrapped with
     * bindIfAbsent and digit 1. Stats takes sx1, n1, sx2 and n2, and binds no means. Both sections
     * close with a σ1 choice list whose entries map to 0, -1 and 1. The two ListResource objects
     * are built separately, one per section.
     */
    private static List<qualatra.calc2.FunctionCallBuilder> twoSampFTestSections() {
        // First command: the raw data.
        final qualatra.calc2.FunctionCallBuilder dataBuilder =
                new qualatra.calc2.FunctionCallBuilder(
                        "Data", qualatra.seqcache.SeqCacheNames.twoSampFTest(),
                        Arrays.asList(
                                new qualatra.support.ResourceBinding(listVar1()),
                                new qualatra.support.ResourceBinding(listVar2()),
                                new qualatra.support.ResourceBinding(freq1Var()).bindIfAbsent(new qualatra.cache4.ExpressionList(qualatra.token.TokenFactory.digit1())),
                                new qualatra.support.ResourceBinding(freq2Var()).bindIfAbsent(new qualatra.cache4.ExpressionList(qualatra.token.TokenFactory.digit1())),
                                new qualatra.support.ListResource("σ1").addEntry(new qualatra.cache4.Tuple<>("\u2260σ2", new qualatra.cache4.ExpressionList(qualatra.token.TokenFactory.digit0())))
                                        .addEntry(new qualatra.cache4.Tuple<>("<σ2", new qualatra.cache4.ExpressionList(new qualatra.token.NumberToken(-1))))
                                        .addEntry(new qualatra.cache4.Tuple<>(">σ2", new qualatra.cache4.ExpressionList(qualatra.token.TokenFactory.digit1()))).setCount(0))
                );

        // Second command: the stats.
        final qualatra.calc2.FunctionCallBuilder statsBuilder =
                new qualatra.calc2.FunctionCallBuilder(
                        "Stats", qualatra.seqcache.SeqCacheNames.twoSampFTest(),
                        Arrays.asList(
                                new qualatra.support.ResourceBinding(qualatra.stats2.StatVariables.sx1()),
                                new qualatra.support.ResourceBinding(qualatra.stats2.StatVariables.n1Variable()),
                                new qualatra.support.ResourceBinding(qualatra.stats2.StatVariables.sx2()),
                                new qualatra.support.ResourceBinding(qualatra.stats2.StatVariables.n2Variable()),
                                new qualatra.support.ListResource("σ1").addEntry(new qualatra.cache4.Tuple<>("\u2260σ2", new qualatra.cache4.ExpressionList(qualatra.token.TokenFactory.digit0())))
                                        .addEntry(new qualatra.cache4.Tuple<>("<σ2", new qualatra.cache4.ExpressionList(new qualatra.token.NumberToken(-1))))
                                        .addEntry(new qualatra.cache4.Tuple<>(">σ2", new qualatra.cache4.ExpressionList(qualatra.token.TokenFactory.digit1()))).setCount(0))
                );
        // Arrays.asList fixes the order as Data then Stats and the size at two. Callers can
        // replace an element but cannot add or remove one.
        return Arrays.asList(dataBuilder, statsBuilder);
    }

    /**
     * Has the same two-section layout as the F-test builder. Data adds C-Level and a Pooled choice
     * after the frequencies. Stats holds mean, sx and n for each sample, followed by C-Level and
     * Pooled. Pooled lists No before Yes and maps them to the false and true constants from
     * ConstantFactory, so its first entry selects false.
     */
    private static List<qualatra.calc2.FunctionCallBuilder> twoSampTIntSections() {
        final qualatra.calc2.FunctionCallBuilder inputBuilder =
                new qualatra.calc2.FunctionCallBuilder(
                        "Data", qualatra.seqcache.SeqCacheNames.twoSampTInt(),
                        Arrays.asList(
                                new qualatra.support.ResourceBinding(listVar1()),
                                new qualatra.support.ResourceBinding(listVar2()),
                                new qualatra.support.ResourceBinding(freq1Var()).bindIfAbsent(new qualatra.cache4.ExpressionList(qualatra.token.TokenFactory.digit1())),
                                new qualatra.support.ResourceBinding(freq2Var()).bindIfAbsent(new qualatra.cache4.ExpressionList(qualatra.token.TokenFactory.digit1())),
                                new qualatra.support.ResourceBinding(cLevelVar()),
                                new qualatra.support.ListResource("Pooled").addEntry(new qualatra.cache4.Tuple<>("No", new qualatra.cache4.ExpressionList(qualatra.expr.ConstantFactory.falseValue())))
                                        .addEntry(new qualatra.cache4.Tuple<>("Yes", new qualatra.cache4.ExpressionList(qualatra.expr.ConstantFactory.trueValue()))).setCount(0))
                );

        // Stats keeps each sample's three values together: meanX1, sx1, n1, then meanX2, sx2, n2.
        // Data instead puts both lists before both frequencies.
        final qualatra.calc2.FunctionCallBuilder statsBuilder =
                new qualatra.calc2.FunctionCallBuilder(
                        "Stats", qualatra.seqcache.SeqCacheNames.twoSampTInt(),
                        Arrays.asList(
                                new qualatra.support.ResourceBinding(qualatra.stats2.StatVariables.meanX1()),
                                new qualatra.support.ResourceBinding(qualatra.stats2.StatVariables.sx1()),
                                new qualatra.support.ResourceBinding(qualatra.stats2.StatVariables.n1Variable()),
                                new qualatra.support.ResourceBinding(qualatra.stats2.StatVariables.meanX2()),
                                new qualatra.support.ResourceBinding(qualatra.stats2.StatVariables.sx2()),
                                new qualatra.support.ResourceBinding(qualatra.stats2.StatVariables.n2Variable()),
                                new qualatra.support.ResourceBinding(cLevelVar()),
                                new qualatra.support.ListResource("Pooled").addEntry(new qualatra.cache4.Tuple<>("No", new qualatra.cache4.ExpressionList(qualatra.expr.ConstantFactory.falseValue())))
                                        .addEntry(new qualatra.cache4.Tuple<>("Yes", new qualatra.cache4.ExpressionList(qualatra.expr.ConstantFactory.trueValue()))).setCount(0))
                );
        // Data comes first, so index 0 is always the raw-list section and index 1 the summary one.
        return Arrays.asList(inputBuilder, statsBuilder);
    }

    /**
     * Matches TwoSampTInt, but the C-Level binding is replaced by a μ1 choice list that sits just
     * before Pooled in both sections. The μ1 list maps its labels to 0, -1 and 1, and Pooled maps
     * No to false and Yes to true.
     */
    private static List<qualatra.calc2.FunctionCallBuilder> twoSampTTestSections() {
        final qualatra.calc2.FunctionCallBuilder inputBuilder =
                new qualatra.calc2.FunctionCallBuilder("Data", qualatra.seqcache.SeqCacheNames.twoSampTTest(),
                        Arrays.asList(
                                new qualatra.support.ResourceBinding(listVar1()),
                                new qualatra.support.ResourceBinding(listVar2()),
                                new qualatra.support.ResourceBinding(freq1Var()).bindIfAbsent(new qualatra.cache4.ExpressionList(qualatra.token.TokenFactory.digit1())),
                                new qualatra.support.ResourceBinding(freq2Var()).bindIfAbsent(new qualatra.cache4.ExpressionList(qualatra.token.TokenFactory.digit1())),
                                new qualatra.support.ListResource("\u03bc1").addEntry(new qualatra.cache4.Tuple<>("\u2260\u03bc2", new qualatra.cache4.ExpressionList(qualatra.token.TokenFactory.digit0())))
                                        .addEntry(new qualatra.cache4.Tuple<>("<\u03bc2", new qualatra.cache4.ExpressionList(new qualatra.token.NumberToken(-1))))
                                        .addEntry(new qualatra.cache4.Tuple<>(">\u03bc2", new qualatra.cache4.ExpressionList(qualatra.token.TokenFactory.digit1()))).setCount(0),
                                new qualatra.support.ListResource("Pooled").addEntry(new qualatra.cache4.Tuple<>("No", new qualatra.cache4.ExpressionList(qualatra.expr.ConstantFactory.falseValue())))
                                        .addEntry(new qualatra.cache4.Tuple<>("Yes", new qualatra.cache4.ExpressionList(qualatra.expr.ConstantFactory.trueValue()))).setCount(0))
                );

        // Stats builds both choice lists again as new objects, so any change to their labels or
        // tokens must be repeated in the Data builder above.
        final qualatra.calc2.FunctionCallBuilder statsBuilder =
                new qualatra.calc2.FunctionCallBuilder("Stats", qualatra.seqcache.SeqCacheNames.twoSampTTest(),
                        Arrays.asList(
                                new qualatra.support.ResourceBinding(qualatra.stats2.StatVariables.meanX1()),
                                new qualatra.support.ResourceBinding(qualatra.stats2.StatVariables.sx1()),
                                new qualatra.support.ResourceBinding(qualatra.stats2.StatVariables.n1Variable()),
                                new qualatra.support.ResourceBinding(qualatra.stats2.StatVariables.meanX2()),
                                new qualatra.support.ResourceBinding(qualatra.stats2.StatVariables.sx2()),
                                new qualatra.support.ResourceBinding(qualatra.stats2.StatVariables.n2Variable()),
                                new qualatra.support.ListResource("\u03bc1").addEntry(new qualatra.cache4.Tuple<>("\u2260\u03bc2", new qualatra.cache4.ExpressionList(qualatra.token.TokenFactory.digit0())))
                                        .addEntry(new qualatra.cache4.Tuple<>("<\u03bc2", new qualatra.cache4.ExpressionList(new qualatra.token.NumberToken(-1))))
                                        .addEntry(new qualatra.cache4.Tuple<>(">\u03bc2", new qualatra.cache4.ExpressionList(qualatra.token.TokenFactory.digit1()))).setCount(0),
                                new qualatra.support.ListResource("Pooled").addEntry(new qualatra.cache4.Tuple<>("No", new qualatra.cache4.ExpressionList(qualatra.expr.ConstantFactory.falseValue())))
                                        .addEntry(new qualatra.cache4.Tuple<>("Yes", new qualatra.cache4.ExpressionList(qualatra.expr.ConstantFactory.trueValue()))).setCount(0))
                );
        // As in the other two-sample builders, the list holds Data at index 0 and Stats at index
        // 1.
        return Arrays.asList(inputBuilder, statsBuilder);
    }

    /**
     * Both sections open with the two population σ variables from stdDev1Var and stdDev2Var and
     * close with C-Level. Data then takes the two lists and their frequencies. Stats takes the
     * mean and count for each sample and binds no sx values.
     */
    private static List<qualatra.calc2.FunctionCallBuilder> twoSampZIntSections() {
        final qualatra.calc2.FunctionCallBuilder inputBuilder =
                new qualatra.calc2.FunctionCallBuilder("Data", qualatra.seqcache.SeqCacheNames.twoSampZInt(),
                        Arrays.asList(
                                new qualatra.support.ResourceBinding(stdDev1Var()),
                                new qualatra.support.ResourceBinding(stdDev2Var()),
                                new qualatra.support.ResourceBinding(listVar1()),
                                new qualatra.support.ResourceBinding(listVar2()),
                                new qualatra.support.ResourceBinding(freq1Var()).bindIfAbsent(new qualatra.cache4.ExpressionList(qualatra.token.TokenFactory.digit1())),
                                new qualatra.support.ResourceBinding(freq2Var()).bindIfAbsent(new qualatra.cache4.ExpressionList(qualatra.token.TokenFactory.digit1())),
                                new qualatra.support.ResourceBinding(cLevelVar()))
                );

        // Stats has seven bindings in this order: σ1, σ2, meanX1, n1, meanX2, n2, C-Level. It
        // pairs the mean and count of each sample, unlike Data, which groups both lists and then
        // both frequencies.
        final qualatra.calc2.FunctionCallBuilder statsBuilder =
                new qualatra.calc2.FunctionCallBuilder("Stats", qualatra.seqcache.SeqCacheNames.twoSampZInt(),
                        Arrays.asList(
                                new qualatra.support.ResourceBinding(stdDev1Var()),
                                new qualatra.support.ResourceBinding(stdDev2Var()),
                                new qualatra.support.ResourceBinding(qualatra.stats2.StatVariables.meanX1()),
                                new qualatra.support.ResourceBinding(qualatra.stats2.StatVariables.n1Variable()),
                                new qualatra.support.ResourceBinding(qualatra.stats2.StatVariables.meanX2()),
                                new qualatra.support.ResourceBinding(qualatra.stats2.StatVariables.n2Variable()),
                                new qualatra.support.ResourceBinding(cLevelVar()))
                );
        return Arrays.asList(inputBuilder, statsBuilder);
    }

    /**
     * Has the same bindings as TwoSampZInt, except that each section ends with a μ1 choice list in
     * place of C-Level. That list maps its three labels to 0, -1 and 1.
     */
    private static List<qualatra.calc2.FunctionCallBuilder> twoSampZTestSections() {
        final qualatra.calc2.FunctionCallBuilder inputBuilder =
                new qualatra.calc2.FunctionCallBuilder("Data", qualatra.seqcache.SeqCacheNames.twoSampZTest(),
                        Arrays.asList(
                                new qualatra.support.ResourceBinding(stdDev1Var()),
                                new qualatra.support.ResourceBinding(stdDev2Var()),
                                new qualatra.support.ResourceBinding(listVar1()),
                                new qualatra.support.ResourceBinding(listVar2()),
                                new qualatra.support.ResourceBinding(freq1Var()).bindIfAbsent(new qualatra.cache4.ExpressionList(qualatra.token.TokenFactory.digit1())),
                                new qualatra.support.ResourceBinding(freq2Var()).bindIfAbsent(new qualatra.cache4.ExpressionList(qualatra.token.TokenFactory.digit1())),
                                new qualatra.support.ListResource("\u03bc1").addEntry(new qualatra.cache4.Tuple<>("\u2260\u03bc2", new qualatra.cache4.ExpressionList(qualatra.token.TokenFactory.digit0())))
                                        .addEntry(new qualatra.cache4.Tuple<>("<\u03bc2", new qualatra.cache4.ExpressionList(new qualatra.token.NumberToken(-1))))
                                        .addEntry(new qualatra.cache4.Tuple<>(">\u03bc2", new qualatra.cache4.ExpressionList(qualatra.token.TokenFactory.digit1()))).setCount(0))
                );

        // Rebuilds the μ1 choice list rather than sharing the Data section's instance, so each
        // section owns its own ListResource.
        final qualatra.calc2.FunctionCallBuilder statsBuilder =
                new qualatra.calc2.FunctionCallBuilder("Stats", qualatra.seqcache.SeqCacheNames.twoSampZTest(),
                        Arrays.asList(
                                new qualatra.support.ResourceBinding(stdDev1Var()),
                                new qualatra.support.ResourceBinding(stdDev2Var()),
                                new qualatra.support.ResourceBinding(qualatra.stats2.StatVariables.meanX1()),
                                new qualatra.support.ResourceBinding(qualatra.stats2.StatVariables.n1Variable()),
                                new qualatra.support.ResourceBinding(qualatra.stats2.StatVariables.meanX2()),
                                new qualatra.support.ResourceBinding(qualatra.stats2.StatVariables.n2Variable()),
                                new qualatra.support.ListResource("\u03bc1").addEntry(new qualatra.cache4.Tuple<>("\u2260\u03bc2", new qualatra.cache4.ExpressionList(qualatra.token.TokenFactory.digit0())))
                                        .addEntry(new qualatra.cache4.Tuple<>("<\u03bc2", new qualatra.cache4.ExpressionList(new qualatra.token.NumberToken(-1))))
                                        .addEntry(new qualatra.cache4.Tuple<>(">\u03bc2", new qualatra.cache4.ExpressionList(qualatra.token.TokenFactory.digit1()))).setCount(0))
                );
        return Arrays.asList(inputBuilder, statsBuilder);
    }

    /**
     * Every interval builder in this class binds this variable, and no test builder does. Each
     * call goes back to ExprFactory.namedVariable for VarCLevel labelled C-Level; nothing is kept
     * in a field.
     */
    private static qualatra.expr.BaseExpr cLevelVar() {
        return qualatra.expr.ExprFactory.namedVariable("VarCLevel", "C-Level");
    }

    /**
     * Returns one Data section: XList, YList, Freq with a digit-1 bindIfAbsent, C-Level, and then
     * NamedResource RegEQ. RegEQ is built from its name alone, not from a variable expression.
     */
    private static List<qualatra.calc2.FunctionCallBuilder> linRegTIntSections() {
        return Collections.singletonList(
                new qualatra.calc2.FunctionCallBuilder("Data", qualatra.seqcache.SeqCacheNames.linRegTInt(),
                        Arrays.asList(new qualatra.support.ResourceBinding(xListVar()), new qualatra.support.ResourceBinding(yListVar()),
                                new qualatra.support.ResourceBinding(freqVar()).bindIfAbsent(new qualatra.cache4.ExpressionList(qualatra.token.TokenFactory.digit1())),
                                new qualatra.support.ResourceBinding(cLevelVar()), new qualatra.support.NamedResource("RegEQ")))
                    );
    }

    /**
     * Like LinRegTInt, except that the slot before RegEQ holds a choice list labelled β & ρ. Its
     * three labels end in 0, and its entries map to the tokens 0, -1 and 1 in that order.
     */
    private static List<qualatra.calc2.FunctionCallBuilder> linRegTTestSections() {
        return Collections.singletonList(
                new qualatra.calc2.FunctionCallBuilder("Data", qualatra.seqcache.SeqCacheNames.linRegTTest(),
                        Arrays.asList(new qualatra.support.ResourceBinding(xListVar()), new qualatra.support.ResourceBinding(yListVar()),
                                new qualatra.support.ResourceBinding(freqVar()).bindIfAbsent(new qualatra.cache4.ExpressionList(qualatra.token.TokenFactory.digit1())),
                                new qualatra.support.ListResource("\u03b2 & \u03c1").addEntry(new qualatra.cache4.Tuple<>("\u22600", new qualatra.cache4.ExpressionList(qualatra.token.TokenFactory.digit0()))).addEntry(new qualatra.cache4.Tuple<>("<0", new qualatra.cache4.ExpressionList(new qualatra.token.NumberToken(-1)))).addEntry(new qualatra.cache4.Tuple<>(">0", new qualatra.cache4.ExpressionList(qualatra.token.TokenFactory.digit1()))).setCount(0),
                                new qualatra.support.NamedResource("RegEQ")))
                    );
    }

    /**
     * Public, as is stdDev2Var, while the other variable helpers are private. In this class only
     * the two-sample Z builders bind it, and it comes first in both of their sections.
     */
    public static qualatra.expr.BaseExpr stdDev1Var() {
        return qualatra.expr.ExprFactory.namedVariable("VarPopulationStdDev1", "\u03c31");
    }

    /**
     * Wherever this class binds it, it comes directly after stdDev1Var.
     */
    public static qualatra.expr.BaseExpr stdDev2Var() {
        return qualatra.expr.ExprFactory.namedVariable("VarPopulationStdDev2", "\u03c32");
    }

    /**
     * Data binds List, Freq and C-Level, with no σ. Stats binds the mean, sx and the item count,
     * then C-Level. Both sections are named by SeqCacheNames.tInterval().
     */
    private static List<qualatra.calc2.FunctionCallBuilder> tIntervalSections() {
        return Arrays.asList(
                new qualatra.calc2.FunctionCallBuilder("Data", qualatra.seqcache.SeqCacheNames.tInterval(),
                        Arrays.asList(new qualatra.support.ResourceBinding(listVar()),
                                new qualatra.support.ResourceBinding(freqVar()).bindIfAbsent(new qualatra.cache4.ExpressionList(qualatra.token.TokenFactory.digit1())),
                                new qualatra.support.ResourceBinding(cLevelVar()))),
                new qualatra.calc2.FunctionCallBuilder("Stats", qualatra.seqcache.SeqCacheNames.tInterval(),
                        Arrays.asList(new qualatra.support.ResourceBinding(qualatra.stats2.StatVariables.meanXVariable()),
                                new qualatra.support.ResourceBinding(qualatra.stats2.StatVariables.sx()),
                                new qualatra.support.ResourceBinding(qualatra.stats2.StatVariables.nItems()),
                                new qualatra.support.ResourceBinding(cLevelVar())))
        );
    }

    /**
     * Each section begins with μ0 and ends with the μ choice list, as in ZTest but with no σ
     * binding. Stats puts sx between the mean and the count. Both sections are named by
     * SeqCacheNames.tTest().
     */
    private static List<qualatra.calc2.FunctionCallBuilder> tiTTestSections() {
        return Arrays.asList(
                new qualatra.calc2.FunctionCallBuilder("Data", qualatra.seqcache.SeqCacheNames.tTest(),
                        Arrays.asList(new qualatra.support.ResourceBinding(mu0Var()), new qualatra.support.ResourceBinding(listVar()),
                                new qualatra.support.ResourceBinding(freqVar()).bindIfAbsent(new qualatra.cache4.ExpressionList(qualatra.token.TokenFactory.digit1())),
                                new qualatra.support.ListResource("\u03bc").addEntry(new qualatra.cache4.Tuple<>("\u2260\u03bc\u2080", new qualatra.cache4.ExpressionList(qualatra.token.TokenFactory.digit0()))).addEntry(new qualatra.cache4.Tuple<>("<\u03bc\u2080", new qualatra.cache4.ExpressionList(new qualatra.token.NumberToken(-1)))).addEntry(new qualatra.cache4.Tuple<>(">\u03bc\u2080", new qualatra.cache4.ExpressionList(qualatra.token.TokenFactory.digit1()))).setCount(0))),
                new qualatra.calc2.FunctionCallBuilder("Stats", qualatra.seqcache.SeqCacheNames.tTest(),
                        Arrays.asList(new qualatra.support.ResourceBinding(mu0Var()),
                                new qualatra.support.ResourceBinding(qualatra.stats2.StatVariables.meanXVariable()),
                                new qualatra.support.ResourceBinding(qualatra.stats2.StatVariables.sx()),
                                new qualatra.support.ResourceBinding(qualatra.stats2.StatVariables.nItems()),
                                new qualatra.support.ListResource("\u03bc").addEntry(new qualatra.cache4.Tuple<>("\u2260\u03bc\u2080", new qualatra.cache4.ExpressionList(qualatra.token.TokenFactory.digit0()))).addEntry(new qualatra.cache4.Tuple<>("<\u03bc\u2080", new qualatra.cache4.ExpressionList(new qualatra.token.NumberToken(-1)))).addEntry(new qualatra.cache4.Tuple<>(">\u03bc\u2080", new qualatra.cache4.ExpressionList(qualatra.token.TokenFactory.digit1()))).setCount(0)))
        );
    }

    /**
     * Bound in the one-sample and regression Data sections, and each time wrapped by bindIfAbsent
     * with a one-token list of digit 1.
     */
    private static qualatra.expr.BaseExpr freqVar() {
        return qualatra.expr.ExprFactory.namedVariable("VarFreq", "Freq");
    }

    /**
     * Used only in two-sample Data sections, right after both lists, and always with the same
     * digit-1 bindIfAbsent as Freq.
     */
    private static qualatra.expr.BaseExpr freq1Var() {
        return qualatra.expr.ExprFactory.namedVariable("VarFreq1", "Freq1");
    }

    /**
     * Each time it is bound, it comes directly after Freq1.
     */
    private static qualatra.expr.BaseExpr freq2Var() {
        return qualatra.expr.ExprFactory.namedVariable("VarFreq2", "Freq2");
    }

    /**
     * Bound in the Data sections of ZInterval, ZTest, TInterval and tiTTest, and never in a Stats
     * section.
     */
    private static qualatra.expr.BaseExpr listVar() {
        return qualatra.expr.ExprFactory.namedVariable("VarList", "List");
    }

    /**
     * List1 and List2 are always bound in that order, and in every two-sample Data section they
     * come directly before Freq1 and Freq2.
     */
    private static qualatra.expr.BaseExpr listVar1() {
        return qualatra.expr.ExprFactory.namedVariable("VarList1", "List1");
    }

    /**
     * Paired with List1 and always bound directly after it.
     */
    private static qualatra.expr.BaseExpr listVar2() {
        return qualatra.expr.ExprFactory.namedVariable("VarList2", "List2");
    }

    /**
     * μ0 is the first binding in both sections of ZTest and of tiTTest, and no other builder uses
     * it.
     */
    private static qualatra.expr.BaseExpr mu0Var() {
        return qualatra.expr.ExprFactory.namedVariable("VarMu0", "\u03bc\u2080");
    }

    /**
     * Gives VarStdDev labelled σ. ZInterval binds it first in both of its sections, and ZTest
     * binds it second, right after μ0.
     */
    private static qualatra.expr.BaseExpr sxVarX() {
        return qualatra.expr.ExprFactory.namedVariable("VarStdDev", "\u03c3");
    }

    /**
     * XList and YList are bound only by the two regression builders, always X before Y, as the
     * first two bindings of the section.
     */
    private static qualatra.expr.BaseExpr xListVar() {
        return qualatra.expr.ExprFactory.namedVariable("VarXList", "XList");
    }

    /**
     * Bound only in the regression sections, directly after XList.
     */
    private static qualatra.expr.BaseExpr yListVar() {
        return qualatra.expr.ExprFactory.namedVariable("VarYList", "YList");
    }
}
