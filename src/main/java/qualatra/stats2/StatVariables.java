/*
 * Static factories that hand out the named variables, properties, labels, vectors and matrices
 * used by statistics, tables, sequences, graph windows and Tvm calculations. Most methods pass a
 * storage key and a display name to ExprFactory.namedVariable, or a single key to
 * ExprFactory.variable, and return the result. Property methods then seed a default token when the
 * returned value is empty. Window methods take a nullable Double that, when given, replaces the
 * value with one number. Nested holder classes keep the key strings and the name arrays that the
 * array-returning methods expose.
 */
package qualatra.stats2;

import qualatra.cache4.ExpressionList;
import qualatra.expr.BaseExpr;
import qualatra.expr.ConstantExpr;
import qualatra.expr.ConstantFactory;
import qualatra.expr.ExprFactory;
import qualatra.expr.VariableExpr;
import qualatra.functions4.FunctionFactory;
import qualatra.functions4.ParameterizedFunction;
import qualatra.matrix.MatrixFactory;
import qualatra.matrix.MatrixToken;
import qualatra.types.TokenType;
import qualatra.token.NumberToken;
import qualatra.token.TokenFactory;
import qualatra.token2.Token;
import qualatra.vector.FunctionSupplier;
import qualatra.vector.NamedFunctionSupplier;
import qualatra.vector.SupplierFactory;

/**
 * Extends ExprFactory but calls its methods through the class name, and every member is static.
 */
public class StatVariables extends ExprFactory {

    /**
     * Public name constants. The ones from tiSeqNMin onward serve as keys for the property methods
     * and appear in allPropertyNames, so changing one changes which stored variable both sides
     * refer to.
     */
    public static final String xVar = "X";
    public static final String yVar = "Y";
    public static final String rVar = "R";
    public static final String seqU = "seqU";
    public static final String seqV = "seqV";
    public static final String seqW = "seqW";
    public static final String tiSeqNMin = "tiSeqNMin";
    public static final String tiSeqnMax = "tiSeqnMax";
    public static final String tiPlotStart = "tiPlotStart";
    public static final String tiPlotStep = "tiPlotStep";
    public static final String tblStart = "tblstart";
    public static final String deltaTbl = "deltatbl";
    public static final String varTi36TableFx = "varti36tablefx";
    public static final String funcTi36TableFx = "functi36tablefx";
    public static final String ti36Operation = "ti36operation";
    public static final String ti36Operation1 = "ti36operation1";
    public static final String ti36Operation2 = "ti36operation2";
    public static final String numSolveLhs = "numsolvelhs";
    public static final String numSolveRhs = "numsolverhs";
    public static final String lastEntry = "lastentry";
    public static final String varManualTable = "varManualTable";
    /**
     * Private, so code outside this class reaches this key only through xScaleProperty and the
     * list from allPropertyNames.
     */
    private static final String xScale = "Xscl";

    /**
     * Read-or-write accessor. With null it returns the PolarStep variable untouched; with a number
     * it first replaces the value with a one-token list, so polarStep(0.13) leaves a single
     * NumberToken 0.13. xMin, xMax, yMin, yMax, tMin, tMax, tStep, polarMin and polarMax follow
     * the same pattern.
     */
    public static BaseExpr polarStep(Double d) {
        BaseExpr property = ExprFactory.variable("PolarStep");
        if (d != null) {
            // doubleValue is called only after the null check, so a null argument is never
            // unboxed.
            property.setValue(new ExpressionList(new Token[]{new NumberToken(d.doubleValue())}));
        }
        return property;
    }

    public static BaseExpr rSquared() {
        return ExprFactory.namedVariable("r2", "r\u00b2");
    }

    public static BaseExpr xScaleProperty() {
        BaseExpr property = ExprFactory.variable(xScale);
        // Seeds 1 only when the value is empty, so a value already present is kept. This default
        // is built from the string "1", while tiPlotStart uses the int constructor.
        if (property.getValue().isEmpty()) {
            property.setValue(new ExpressionList(new Token[]{new NumberToken("1")}));
        }
        return property;
    }

    public static FunctionSupplier label4() {
        // Same string as ResultLabels.label4Name, and a new supplier is made on every call.
        return labelVariable("L4");
    }

    public static ConstantExpr pmtBeginOption() {
        return ConstantFactory.namedConstant("Pmt_Bgn", "PmtBegin");
    }

    public static ConstantExpr pmtEndOption() {
        return ConstantFactory.namedConstant("Pmt_End", "PmtEnd");
    }

    public static BaseExpr factorSs() {
        // The key literal equals StatNames.factorSsKey, so the two must be changed together.
        return ExprFactory.namedVariable("factorss", "FactorSS");
    }

    public static BaseExpr meanX1() {
        // Displays x with a combining macron followed by 1. The key literal equals
        // StatNames.meanX1Key.
        return ExprFactory.namedVariable("meanX1", "x\u03041");
    }

    public static BaseExpr numSolveLhsProperty() {
        return ExprFactory.variable(numSolveLhs);
    }

    public static BaseExpr tvmPmt() {
        // The key literal equals TvmNames.tvmPmtKey, which allPropertyNames lists.
        return ExprFactory.namedVariable("TiVarTvmPMT", "PMT");
    }

    public static String[] matrixNameArray() {
        // Returns the static array itself, not a copy, so a caller that writes into it changes
        // what later calls see. It holds the first six of the ten matrix names, [A] to [F].
        return MatrixNames.matrixShortNames;
    }

    public static BaseExpr lastEntryProperty() {
        return ExprFactory.variable(lastEntry);
    }

    public static MatrixToken parseExpression(String str) {
        // Creates a named matrix token for the given name through MatrixFactory. matrixA and
        // matrixB call it with [A] and [B], the MatrixNames values.
        return MatrixFactory.newNamedMatrix(str);
    }

    public static BaseExpr sProp() {
        // Displays p with a combining circumflex; sProp1 and sProp2 add 1 and 2 after it.
        return ExprFactory.namedVariable(StatNames.sPropKey, "p\u0302");
    }

    public static String[] matrixNameArrayFull() {
        // All ten names, [A] to [J], again as the shared array.
        return MatrixNames.matrixAllNames;
    }

    public static BaseExpr tvmMode() {
        // Seeds digit 0 when empty. The key literal equals TvmNames.tvmModeKey.
        BaseExpr property = ExprFactory.namedVariable("TiVarTvmMode", "PmtMode");
        if (property.getValue().isEmpty()) {
            property.setValue(new ExpressionList(new Token[]{TokenFactory.digit0()}));
        }
        return property;
    }

    /**
     * Each call creates a new supplier typed VAR_VECTOR.
     */
    public static FunctionSupplier labelVariable(String str) {
        FunctionSupplier named = new NamedFunctionSupplier(str, TokenType.VAR_VECTOR);
        return named;
    }

    public static BaseExpr meanX2() {
        return ExprFactory.namedVariable("meanX2", "x\u03042");
    }

    public static BaseExpr sProp1() {
        return ExprFactory.namedVariable("sProp1", "p\u03021");
    }

    public static BaseExpr tiSeqnMaxProperty() {
        // The key literal equals the tiSeqnMax constant, which has a lower-case n, unlike
        // tiSeqNMin.
        return ExprFactory.namedVariable("tiSeqnMax", "nMax");
    }

    public static FunctionSupplier vectorU() {
        // The name equals VectorNames.vectorUName; vectorV and vectorW use [v] and [w].
        return SupplierFactory.named("[u]");
    }

    public static String[] vectorNames() {
        // The shared array of the three vector names, in u, v, w order.
        return VectorNames.vectorAllNames;
    }

    public static String[] resultLabelNames() {
        // Returns the same array as labelNames: L1 to L6 followed by RESID.
        return ResultLabels.allLabelNames;
    }

    public static BaseExpr firstQuartile() {
        return ExprFactory.namedVariable(StatNames.firstQuartileKey, "Q1");
    }

    public static BaseExpr sProp2() {
        return ExprFactory.namedVariable("sProp2", "p\u03022");
    }

    public static BaseExpr numSolveRhsProperty() {
        // Only the right-hand side gets a default of 0; numSolveLhsProperty returns its variable
        // without seeding.
        BaseExpr property = ExprFactory.variable(numSolveRhs);
        if (property.getValue().isEmpty()) {
            property.setValue(new ExpressionList(new Token[]{TokenFactory.digit0()}));
        }
        return property;
    }

    public static String[] allPropertyNames() {
        // Builds a new array on each call, mixing this class's property keys with the TvmNames
        // keys.
        return new String[]{deltaTbl, tblStart, varTi36TableFx, ti36Operation, ti36Operation1, ti36Operation2, numSolveLhs, numSolveRhs, lastEntry, xScale, tiSeqNMin, tiSeqnMax, tiPlotStart, tiPlotStep, TvmNames.tvmModeKey, TvmNames.tvmNKey, TvmNames.tvmIrKey, TvmNames.tvmPvKey, TvmNames.tvmPmtKey, TvmNames.tvmFvKey, TvmNames.tvmPyKey, TvmNames.tvmCyKey, TvmNames.tvmModeKey};
    }

    public static VariableExpr seriesVariable(String str, String str2, String str3) {
        // The first two arguments are passed in swapped order: str2 goes first to namedVariable
        // and str second. For example, randomReal calls seriesVariable("rand", "TiVarRandomReal",
        // "x"), which yields namedVariable("TiVarRandomReal", "rand"), marked as a function
        // variable with parameter x.
        VariableExpr namedVariable = ExprFactory.namedVariable(str2, str);
        namedVariable.setFunctionVar(true);
        namedVariable.setParamName(str3);
        return namedVariable;
    }

    /**
     * The plain name "y" is kept, and the y-bar symbol is used for display because a symbol
     * unicode is set. meanXVariable does the same for x.
     */
    public static BaseExpr meanY() {
        VariableExpr namedVariable = ExprFactory.namedVariable("tivarmeany", "y");
        namedVariable.setSymbolUnicode("y\u0304");
        return namedVariable;
    }

    public static BaseExpr tvmCy() {
        // Seeds 1 when empty. The key literal equals TvmNames.tvmCyKey, whereas tvmPy uses its
        // constant directly.
        BaseExpr property = ExprFactory.namedVariable("TiVarTvmCY", "C/Y");
        if (property.getValue().isEmpty()) {
            property.setValue(new ExpressionList(new Token[]{TokenFactory.digit1()}));
        }
        return property;
    }

    public static BaseExpr sxp() {
        return ExprFactory.namedVariable(StatNames.sxpKey, "Sxp");
    }

    public static BaseExpr popStdDevX() {
        return ExprFactory.namedVariable("tivarpopulationstddevx", "\u03c3x");
    }

    public static BaseExpr stdErr() {
        return ExprFactory.namedVariable(StatNames.stdErrKey, "s");
    }

    public static MatrixToken matrixA() {
        // Goes through parseExpression, so each call asks MatrixFactory again for a named [A]
        // token.
        return StatVariables.parseExpression("[A]");
    }

    public static BaseExpr ti36OperationProperty() {
        return ExprFactory.namedVariable(ti36Operation, "op");
    }

    public static BaseExpr tiSeqNMinProperty() {
        return ExprFactory.namedVariable(tiSeqNMin, "nMin");
    }

    public static BaseExpr sumX() {
        return ExprFactory.namedVariable("tivarsumx", "\u2211x");
    }

    public static String[] manualTableNames() {
        // A fresh one-element array on each call.
        return new String[]{varManualTable};
    }

    public static BaseExpr namedSeries(String str, String str2) {
        // Uses the same string for both names, so namedSeries("Y1", "x") yields
        // namedVariable("Y1", "Y1") with parameter x.
        return seriesVariable(str, str, str2);
    }

    public static MatrixToken matrixB() {
        return StatVariables.parseExpression("[B]");
    }

    public static BaseExpr median() {
        return ExprFactory.namedVariable(StatNames.medianKey, "Med");
    }

    public static BaseExpr chi2() {
        return ExprFactory.namedVariable(StatNames.chi2Key, "\u03c7\u00b2");
    }

    public static BaseExpr contribution() {
        return ExprFactory.namedVariable(StatNames.contributionKey, "CNTRB");
    }

    public static BaseExpr minX() {
        return ExprFactory.namedVariable("tivarminx", "minX");
    }

    public static BaseExpr ti36Operation1Property() {
        return ExprFactory.namedVariable(ti36Operation1, "op1");
    }

    public static BaseExpr popStdDevY() {
        return ExprFactory.namedVariable("tivarpopulationstddevy", "\u03c3y");
    }

    public static FunctionSupplier vectorV() {
        return SupplierFactory.named("[v]");
    }

    public static BaseExpr xMax(Double d) {
        BaseExpr property = ExprFactory.variable("Xmax");
        if (d != null) {
            property.setValue(new ExpressionList(new Token[]{new NumberToken(d.doubleValue())}));
        }
        return property;
    }

    public static FunctionSupplier label5() {
        return labelVariable("L5");
    }

    public static BaseExpr randomReal() {
        return seriesVariable("rand", TvmNames.randomRealKey, "x");
    }

    public static BaseExpr rVariable() {
        return ExprFactory.variable("r");
    }

    public static BaseExpr sumXSquare() {
        return ExprFactory.namedVariable("tivarsumxsquare", "\u2211x\u00b2");
    }

    public static BaseExpr df() {
        return ExprFactory.namedVariable(StatNames.dfKey, "df");
    }

    public static BaseExpr yMax(Double d) {
        BaseExpr property = ExprFactory.variable("Ymax");
        if (d != null) {
            property.setValue(new ExpressionList(new Token[]{new NumberToken(d.doubleValue())}));
        }
        return property;
    }

    public static BaseExpr maxX() {
        return ExprFactory.namedVariable("tivarmaxx", "maxX");
    }

    public static BaseExpr minY() {
        return ExprFactory.namedVariable("tivarminy", "minY");
    }

    public static BaseExpr regEq() {
        return ExprFactory.namedVariable(StatNames.regEqKey, "RegEQ");
    }

    public static BaseExpr seqUVariable() {
        // A series variable displayed as U, with key seqU and parameter n, then flagged as a
        // sequence. seqVVariable and seqWVariable follow the same steps with V and W.
        VariableExpr seriesVariable = seriesVariable("U", seqU, "n");
        seriesVariable.setSequenceVariable(true);
        return seriesVariable;
    }

    public static BaseExpr xMin(Double d) {
        BaseExpr property = ExprFactory.variable("Xmin");
        if (d != null) {
            property.setValue(new ExpressionList(new Token[]{new NumberToken(d.doubleValue())}));
        }
        return property;
    }

    public static BaseExpr ti36Operation2Property() {
        return ExprFactory.namedVariable(ti36Operation2, "op2");
    }

    public static BaseExpr multipleDetermination() {
        return ExprFactory.namedVariable("TiMultipleDeterminationOfCoeff", "R\u00b2");
    }

    public static BaseExpr sumXY() {
        return ExprFactory.namedVariable("tivarsumxy", "\u2211xy");
    }

    public static BaseExpr seqUMin() {
        // The key is "seqU" + "tiSeqNMin" = "seqUtiSeqNMin", displayed as U(nMin). seqVMin and
        // seqWMin form theirs the same way.
        return ExprFactory.namedVariable("seqUtiSeqNMin", "U(nMin)");
    }

    public static BaseExpr yMin(Double d) {
        BaseExpr property = ExprFactory.variable("Ymin");
        if (d != null) {
            property.setValue(new ExpressionList(new Token[]{new NumberToken(d.doubleValue())}));
        }
        return property;
    }

    public static MatrixToken residual() {
        // RESID equals ResultLabels.residualName, the last entry of the label name array.
        return labelVariable("RESID");
    }

    public static BaseExpr tvmFv() {
        return ExprFactory.namedVariable(TvmNames.tvmFvKey, "FV");
    }

    public static FunctionSupplier vectorW() {
        return SupplierFactory.named("[w]");
    }

    public static FunctionSupplier label1() {
        return labelVariable("L1");
    }

    public static BaseExpr tiPlotStartProperty() {
        BaseExpr property = ExprFactory.namedVariable(tiPlotStart, "PlotStart");
        // PlotStart and PlotStep both default to 1 when empty.
        if (property.getValue().isEmpty()) {
            property.setValue(new ExpressionList(new Token[]{new NumberToken(1)}));
        }
        return property;
    }

    public static BaseExpr sx() {
        return ExprFactory.namedVariable(StatNames.sxKey, "Sx");
    }

    public static BaseExpr seqVVariable() {
        VariableExpr seriesVariable = seriesVariable("V", seqV, "n");
        seriesVariable.setSequenceVariable(true);
        return seriesVariable;
    }

    public static BaseExpr maxY() {
        return ExprFactory.namedVariable("tivarmaxy", "maxY");
    }

    public static BaseExpr sumY() {
        return ExprFactory.namedVariable("tivarsumy", "\u2211y");
    }

    public static BaseExpr errorDf() {
        return ExprFactory.namedVariable(StatNames.errorDfKey, "Errordf");
    }

    public static BaseExpr nItems() {
        return ExprFactory.namedVariable(StatNames.nItemsKey, "n");
    }

    public static BaseExpr tMax(Double d) {
        BaseExpr property = ExprFactory.variable("Tmax");
        if (d != null) {
            property.setValue(new ExpressionList(new Token[]{new NumberToken(d.doubleValue())}));
        }
        return property;
    }

    public static FunctionSupplier label6() {
        return labelVariable("L6");
    }

    public static BaseExpr sumYSquare() {
        return ExprFactory.namedVariable("tivarsumysquare", "\u2211y\u00b2");
    }

    public static BaseExpr meanXVariable() {
        VariableExpr namedVariable = ExprFactory.namedVariable(StatNames.meanXKey, "x");
        // Uses StatNames.meanXKey as its key, where meanY writes its key literally. The display
        // name stays x and the macron form becomes the symbol.
        namedVariable.setSymbolUnicode("x\u0304");
        return namedVariable;
    }

    public static BaseExpr sx1() {
        return ExprFactory.namedVariable(StatNames.sx1Key, "Sx1");
    }

    public static BaseExpr tMin(Double d) {
        BaseExpr property = ExprFactory.variable("Tmin");
        if (d != null) {
            property.setValue(new ExpressionList(new Token[]{new NumberToken(d.doubleValue())}));
        }
        return property;
    }

    public static BaseExpr tblStartProperty() {
        BaseExpr property = ExprFactory.namedVariable(tblStart, "TblStart");
        // TblStart defaults to 0 and deltaTblProperty to 1 when empty.
        if (property.getValue().isEmpty()) {
            property.setValue(new ExpressionList(new Token[]{TokenFactory.digit0()}));
        }
        return property;
    }

    public static BaseExpr tvmIr() {
        return ExprFactory.namedVariable(TvmNames.tvmIrKey, "I%");
    }

    public static BaseExpr errorMs() {
        return ExprFactory.namedVariable(StatNames.errorMsKey, "ErrorMS");
    }

    public static BaseExpr errorSs() {
        return ExprFactory.namedVariable(StatNames.errorSsKey, "ErrorSS");
    }

    public static FunctionSupplier label2() {
        return labelVariable("L2");
    }

    public static BaseExpr deltaTblProperty() {
        BaseExpr property = ExprFactory.namedVariable(deltaTbl, "\u0394Tbl");
        if (property.getValue().isEmpty()) {
            property.setValue(new ExpressionList(new Token[]{TokenFactory.digit1()}));
        }
        return property;
    }

    public static BaseExpr seqVMin() {
        return ExprFactory.namedVariable("seqVtiSeqNMin", "V(nMin)");
    }

    public static BaseExpr fRatio() {
        return ExprFactory.namedVariable(StatNames.fRatioKey, "F");
    }

    public static BaseExpr tvmN() {
        return ExprFactory.namedVariable(TvmNames.tvmNKey, "N");
    }

    public static BaseExpr seqWVariable() {
        VariableExpr seriesVariable = seriesVariable("W", seqW, "n");
        seriesVariable.setSequenceVariable(true);
        return seriesVariable;
    }

    public static BaseExpr tStep(Double d) {
        BaseExpr property = ExprFactory.variable("Tstep");
        if (d != null) {
            property.setValue(new ExpressionList(new Token[]{new NumberToken(d.doubleValue())}));
        }
        return property;
    }

    public static BaseExpr thirdQuartile() {
        return ExprFactory.namedVariable(StatNames.thirdQuartileKey, "Q3");
    }

    public static BaseExpr polarMax(Double d) {
        BaseExpr property = ExprFactory.variable("PolarMax");
        if (d != null) {
            property.setValue(new ExpressionList(new Token[]{new NumberToken(d.doubleValue())}));
        }
        return property;
    }

    public static BaseExpr sx2() {
        return ExprFactory.namedVariable(StatNames.sx2Key, "Sx2");
    }

    public static BaseExpr tvmPv() {
        return ExprFactory.namedVariable(TvmNames.tvmPvKey, "PV");
    }

    public static BaseExpr tvmPy() {
        BaseExpr property = ExprFactory.namedVariable(TvmNames.tvmPyKey, "P/Y");
        // P/Y and C/Y both default to 1 when empty.
        if (property.getValue().isEmpty()) {
            property.setValue(new ExpressionList(new Token[]{TokenFactory.digit1()}));
        }
        return property;
    }

    public static BaseExpr factorDf() {
        return ExprFactory.namedVariable(StatNames.factorDfKey, "Factordf");
    }

    public static BaseExpr sampleStdDevY() {
        return ExprFactory.namedVariable("tivarsamplestddevy", "Sy");
    }

    public static ParameterizedFunction functionTable() {
        // Function alias f keyed by funcTi36TableFx. ti36FunctionVariable also displays f but uses
        // the separate key varTi36TableFx.
        return FunctionFactory.aliasedFunction("f", funcTi36TableFx);
    }

    public static BaseExpr n1Variable() {
        // A plain variable with key n1 and no separate display name; n2Variable does the same with
        // n2.
        return ExprFactory.variable(StatNames.n1Key);
    }

    public static BaseExpr tiPlotStepProperty() {
        BaseExpr property = ExprFactory.namedVariable(tiPlotStep, "PlotStep");
        if (property.getValue().isEmpty()) {
            property.setValue(new ExpressionList(new Token[]{new NumberToken(1)}));
        }
        return property;
    }

    public static FunctionSupplier label3() {
        return labelVariable("L3");
    }

    public static BaseExpr polarMin(Double d) {
        BaseExpr property = ExprFactory.variable("PolarMin");
        if (d != null) {
            property.setValue(new ExpressionList(new Token[]{new NumberToken(d.doubleValue())}));
        }
        return property;
    }

    public static BaseExpr n2Variable() {
        return ExprFactory.variable(StatNames.n2Key);
    }

    public static String[] labelNames() {
        return ResultLabels.allLabelNames;
    }

    public static BaseExpr factorMs() {
        return ExprFactory.namedVariable(StatNames.factorMsKey, "FactorMS");
    }

    public static BaseExpr seqWMin() {
        return ExprFactory.namedVariable("seqWtiSeqNMin", "W(nMin)");
    }

    public static BaseExpr ti36FunctionVariable() {
        // Through the swapped order of seriesVariable this yields namedVariable("varti36tablefx",
        // "f"), a function variable with parameter x.
        return seriesVariable("f", varTi36TableFx, "x");
    }

    /**
     * Holder for label names; the private constructor keeps it from being instantiated.
     */
    public static final class ResultLabels {
        public static final String label1Name = "L1";
        public static final String label2Name = "L2";
        public static final String label3Name = "L3";
        public static final String label4Name = "L4";
        public static final String label5Name = "L5";
        public static final String label6Name = "L6";
        public static final String residualName = "RESID";
        /**
         * The L1 to L6 entries repeat the constants as literals. The array is package-private and
         * handed out directly by labelNames and resultLabelNames.
         */
        static final String[] allLabelNames = {"L1", "L2", "L3", "L4", "L5", "L6", residualName};

        private ResultLabels() {
        }
    }

    public static final class MatrixNames {
        static final String matrixAName = "[A]";
        static final String matrixBName = "[B]";
        private static final String matrixCName = "[C]";
        private static final String matrixDName = "[D]";
        private static final String matrixEName = "[E]";
        private static final String matrixFName = "[F]";
        private static final String matrixGName = "[G]";
        private static final String matrixHName = "[H]";
        private static final String matrixIName = "[I]";
        private static final String matrixJName = "[J]";
        /**
         * Ten names, [A] to [J]; matrixShortNames below holds the first six of them.
         */
        static final String[] matrixAllNames = {"[A]", "[B]", "[C]", "[D]", "[E]", "[F]", "[G]", "[H]", "[I]", "[J]"};
        static final String[] matrixShortNames = {"[A]", "[B]", "[C]", "[D]", "[E]", "[F]"};

        private MatrixNames() {
        }
    }

    public static final class VectorNames {
        static final String vectorUName = "[u]";
        static final String vectorVName = "[v]";
        static final String vectorWName = "[w]";
        /**
         * Built from the constants above, so a change to one of them also changes the array.
         */
        static final String[] vectorAllNames = {vectorUName, vectorVName, vectorWName};

        private VectorNames() {
        }
    }

    /**
     * Storage keys for Tvm and random-number variables; several are also listed by
     * allPropertyNames.
     */
    public static final class TvmNames {
        public static final String randomRealKey = "TiVarRandomReal";
        public static final String tvmNKey = "TiVarTvmN";
        public static final String tvmIrKey = "TiVarTvmIR";
        public static final String tvmPvKey = "TiVarTvmPV";
        public static final String tvmPmtKey = "TiVarTvmPMT";
        public static final String tvmFvKey = "TiVarTvmFV";
        public static final String tvmPyKey = "TiVarTvmPY";
        public static final String tvmCyKey = "TiVarTvmCY";
        public static final String tvmModeKey = "TiVarTvmMode";
    }

    /**
     * Storage keys for statistic results. Several factory methods above repeat these strings as
     * literals, so a key change must be made in both places.
     */
    public static final class StatNames {
        public static final String stdErrKey = "stderr";
        public static final String meanX1Key = "meanX1";
        public static final String meanX2Key = "meanX2";
        public static final String sx1Key = "Sx1";
        public static final String sx2Key = "Sx2";
        public static final String sxpKey = "Sxp";
        public static final String n1Key = "n1";
        public static final String n2Key = "n2";
        public static final String residKey = "resid";
        public static final String regEqKey = "regEq";
        public static final String r2Key = "r2";
        public static final String factorDfKey = "factordf";
        public static final String factorSsKey = "factorss";
        public static final String factorMsKey = "factorms";
        public static final String errorDfKey = "errordf";
        public static final String errorSsKey = "errorss";
        public static final String errorMsKey = "errorms";
        public static final String firstQuartileKey = "tivarfirstquartile";
        public static final String medianKey = "tivarmedian";
        public static final String thirdQuartileKey = "tivarthirdquartile";
        public static final String meanXKey = "meanX";
        public static final String sumXKey = "tivarsumx";
        public static final String sumXSquareKey = "tivarsumxsquare";
        public static final String sxKey = "Sx";
        public static final String popStdDevXKey = "tivarpopulationstddevx";
        public static final String nItemsKey = "nItems";
        public static final String meanYKey = "tivarmeany";
        public static final String sumYKey = "tivarsumy";
        public static final String sumYSquareKey = "tivarsumysquare";
        public static final String sampleStdDevYKey = "tivarsamplestddevy";
        public static final String popStdDevYKey = "tivarpopulationstddevy";
        public static final String sumXYKey = "tivarsumxy";
        public static final String minXKey = "tivarminx";
        public static final String maxXKey = "tivarmaxx";
        public static final String minYKey = "tivarminy";
        public static final String maxYKey = "tivarmaxy";
        public static final String chi2Key = "chi2";
        public static final String contributionKey = "cntrb";
        public static final String fRatioKey = "FRatio";
        public static final String dfKey = "df";
        public static final String sPropKey = "sProp";
        public static final String sProp1Key = "sProp1";
        public static final String sProp2Key = "sProp2";

        private StatNames() {
        }
    }
}
