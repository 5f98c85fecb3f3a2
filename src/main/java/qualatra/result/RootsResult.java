/*
 * Collects the roots of an equation in one variable, keeping each root both symbolically and
 * numerically in two parallel lists that addRoot fills. A flag picks which list is displayed:
 * toBeDisplayed points at one of the two lists, and setSymbolic swaps it. toNumericRoots and
 * toSymbolicRoots return a copy that shares the same lists and tables but shows the other view;
 * applyRoot and applyAdd lead to them. Negate, power, numeric and multiply throw
 * TypeCalcException. Optional symbolic and numeric tables of roots take this result's place in
 * derive, and serialize writes them only when they are set.
 */
package qualatra.result;

import qualatra.ast.Codec;
import qualatra.calc.EvaluationConfig;
import qualatra.conversion.ExpressionConverter;
import qualatra.expr.BaseExpr;
import qualatra.evaluator.MathEvaluator;
import qualatra.error.TypeCalcException;
import qualatra.cache4.ExpressionList;
import qualatra.formatting.FormatSettings;
import qualatra.json.JsonException;
import qualatra.json.JsonObject;
import qualatra.json.JsonObject2;
import qualatra.matrix.MatrixFactory;
import qualatra.calc.operator.OperatorFactory;
import qualatra.hooks.Settings;
import qualatra.token2.StringToken;
import qualatra.json.TokenJsonParser;
import qualatra.json.TokenJsonWriter;
import qualatra.util.CompareUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

public class RootsResult extends ResultImpl {

    public final static String ROOTS_TYPE = "RootsResult";

    /**
     * When both lists are filled through addRoot, index i of each list belongs to the same root.
     */
    private final List<ExpressionList> symbolicRoots;
    private final List<ExpressionList> numericRoots;
    /**
     * Points at one of the two root lists rather than holding a copy, so roots added later also
     * show up in the current view.
     */
    private List<ExpressionList> toBeDisplayed;

    private final BaseExpr variable;
    private final ExpressionList input;
    /**
     * Starts as true, matching toBeDisplayed starting at the symbolic list.
     */
    private boolean symbolic = true;
    /**
     * Only set and read through its accessors; it takes no part in display, equality or JSON.
     */
    private boolean numericOnly = false;
    private MatrixResult numericTable;
    private MatrixResult symbolicTable;

    public RootsResult(BaseExpr variable, ExpressionList input) {
        this.variable = variable;
        this.input = new ExpressionList(input);
        this.symbolicRoots = new ArrayList<>();
        this.numericRoots = new ArrayList<>();
        this.toBeDisplayed = symbolicRoots;
    }

    /**
     * The given lists are kept as they are, not copied, so the new result and the caller share
     * them. toNumericRoots and toSymbolicRoots use this to build a second view over the same
     * roots.
     */
    public RootsResult(BaseExpr variable, ExpressionList input, List<ExpressionList> symbolicRoots, List<ExpressionList> numericRoots) {
        this.variable = variable;
        this.input = new ExpressionList(input);
        this.numericRoots = numericRoots;
        this.symbolicRoots = symbolicRoots;
        this.toBeDisplayed = symbolicRoots;
    }

    @Override
    public String format(FormatSettings settings) {
        // Both root lists are formatted in full, whichever view is active. The helpers rethrow any
        // failure inside Codec.toDisplayString as an unchecked RuntimeException.
        String numericRootsStr = Arrays.toString(numericRoots.stream()
                .map(newSymbolicRoot -> formatNumericRoot(settings, newSymbolicRoot)).toArray());
        String symbolicRootsStr = Arrays.toString(symbolicRoots.stream()
                .map(newSymbolicRoot -> formatSymbolicRoot(settings, newSymbolicRoot)).toArray());
        return "RootsResult{" +
                "symbolicRoots=" + symbolicRootsStr +
                ", numericRoots=" + numericRootsStr +
                ", variable=" + variable +
                '}';
    }

    private static String formatNumericRoot(FormatSettings settings, ExpressionList newSymbolicRoot) {
        try {
            return Codec.toDisplayString(newSymbolicRoot, settings);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    private static String formatSymbolicRoot(FormatSettings settings, ExpressionList newSymbolicRoot) {
        try {
            return Codec.toDisplayString(newSymbolicRoot, settings);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public RootsResult(JsonObject2 object) {
        super(object);
        // All six keys are required. The two tables are optional and are read only when their keys
        // exist. toBeDisplayed is read from its own key, not derived from the symbolic flag.
        object.requireKeys("variable", "symbolicRoots", "numericRoots", "input", "toBeDisplayed", "symbolic");
        variable = (BaseExpr) TokenJsonParser.parseToken(object.getObject("variable"));
        symbolicRoots = Codec.fromJsonObjects(object.getObjectArray("symbolicRoots"));
        numericRoots = Codec.fromJsonObjects(object.getObjectArray("numericRoots"));
        input = Codec.fromJsonObject(object.getObject("input"));
        toBeDisplayed = Codec.fromJsonObjects(object.getObjectArray("toBeDisplayed"));
        symbolic = object.getBoolean("symbolic");
        if (object.containsKey("numericTableOfRoots")) {
            numericTable = (MatrixResult) ExpressionConverter.fromJson(object.getObject("numericTableOfRoots"));
        }
        if (object.containsKey("symbolicTableOfRoots")) {
            symbolicTable = (MatrixResult) ExpressionConverter.fromJson(object.getObject("symbolicTableOfRoots"));
        }
    }

    @Override
    public Result applyNegate(EvaluationConfig context, MathEvaluator computeEngine) {
        throw new TypeCalcException();
    }

    @Override
    public ExpressionList getComponents() {
        return input;
    }

    @Override
    public Result applyPower(EvaluationConfig context, MathEvaluator computeEngine) {
        throw new TypeCalcException();
    }

    public void setSymbolic(boolean symbolic) {
        this.symbolic = symbolic;
        // Points the view at the chosen list. For example, false makes evaluate, getRoots and
        // isNoSolution work on numericRoots.
        toBeDisplayed = symbolic ? symbolicRoots : numericRoots;
    }

    public void setSymbolicTable(MatrixResult symbolicTable) {
        this.symbolicTable = symbolicTable;
    }

    @Override
    public Result applyNumeric(EvaluationConfig context, MathEvaluator computeEngine) {
        throw new TypeCalcException();
    }

    @Override
    public Result applyRoot(EvaluationConfig context, MathEvaluator computeEngine) {
        // The root operation switches to the numeric view instead of computing anything.
        return toNumericRoots();
    }

    public void setNumericOnly(boolean numericOnly) {
        this.numericOnly = numericOnly;
    }

    /**
     * If the result is already numeric, this returns itself unchanged. Otherwise a new result gets
     * the same variable, input, root lists and both tables, and is then switched to the numeric
     * view.
     */
    public Result toNumericRoots() {
        if (!isSymbolic()) {
            return this;
        }
        RootsResult result = new RootsResult(variable, input, symbolicRoots, numericRoots);
        result.setNumericTable(numericTable);
        result.setSymbolicTable(symbolicTable);
        result.setSymbolic(false);
        return result;
    }

    /**
     * Mirrors toNumericRoots: it returns this when the view is already symbolic, and otherwise
     * returns a copy switched to the symbolic view.
     */
    public Result toSymbolicRoots() {
        if (isSymbolic()) {
            return this;
        }
        RootsResult result = new RootsResult(variable, input, symbolicRoots, numericRoots);
        result.setNumericTable(numericTable);
        result.setSymbolicTable(symbolicTable);
        result.setSymbolic(true);
        return result;
    }

    @Override
    public boolean isExact() {
        return false;
    }

    @Override
    public void serialize(JsonObject object) throws JsonException {
        super.serialize(object);
        object.put("id", ROOTS_TYPE);
        object.put("variable", TokenJsonWriter.toJsonNode(variable));
        object.put("symbolicRoots", Codec.toJsonObjects(symbolicRoots));
        object.put("numericRoots", Codec.toJsonObjects(numericRoots));
        object.put("input", Codec.toJsonObject(input));
        object.put("toBeDisplayed", Codec.toJsonObjects(toBeDisplayed));
        object.putBoolean("symbolic", symbolic);
        // Each table is written only when present, matching the optional keys that the JSON
        // constructor reads.
        if (numericTable != null) {
            object.put("numericTableOfRoots", ExpressionConverter.toJson(numericTable));
        }
        if (symbolicTable != null) {
            object.put("symbolicTableOfRoots", ExpressionConverter.toJson(symbolicTable));
        }

    }

    @Override
    public ExpressionList evaluate(FormatSettings settings) {
        // An empty displayed list yields the single string token "No solution" instead of a
        // matrix.
        if (isNoSolution()) {
            return new ExpressionList(new StringToken("No solution"));
        }
        // Builds a one-column matrix whose rows each read "variable = root", with each root passed
        // through applyContext with the given settings. For example, roots 2 and -2 of x give the
        // rows "x = 2" and "x = -2".
        ExpressionList[][] cells = new ExpressionList[symbolicRoots.size()][1];
        for (int i = 0; i < toBeDisplayed.size(); i++) {
            ExpressionList symbolicRoot = toBeDisplayed.get(i);
            ExpressionList variableLine = new ExpressionList(variable, OperatorFactory.createEqualOperator());
            variableLine.addAll(applyContext(symbolicRoot, settings));
            cells[i][0] = variableLine;
        }

        ExpressionList result = new ExpressionList(MatrixFactory.fromCells(cells));
        Settings.process(result);
        return result;
    }

    public MatrixResult getNumericTable() {
        return numericTable;
    }

    /**
     * The roots now shown (symbolic or numeric view), one result each; null when there is none.
     */
    public List<Result> getRoots() {
        if (toBeDisplayed == null || toBeDisplayed.isEmpty()) {
            return null;
        }
        List<Result> roots = new ArrayList<>();
        // Each root is wrapped in a SimpleResult whose input and result both start as that root.
        for (ExpressionList root : toBeDisplayed) {
            roots.add(new SimpleResult(root));
        }
        return roots;
    }

    public List<ExpressionList> getSymbolicRoots() {
        return symbolicRoots;
    }

    @Override
    public Result derive() {
        // Prefers the table that matches the current view; for example, a numeric view with a
        // numeric table returns that table. With no matching table it falls back to the base
        // class.
        if (symbolic && this.symbolicTable != null) {
            return this.symbolicTable;
        }
        if (!symbolic && this.numericTable != null) {
            return this.numericTable;
        }
        return super.derive();
    }

    public MatrixResult getSymbolicTable() {
        return symbolicTable;
    }

    public BaseExpr getVariable() {
        return variable;
    }

    @Override
    public ResultType getType() {

        // The reported type follows the symbolic flag alone.
        return symbolic ? ResultType.SYMBOLIC_ROOTS : ResultType.NUMERIC_ROOTS;
    }

    public boolean isNoSolution() {
        // Looks only at the displayed list. A numeric view with an empty numeric list counts as
        // having no solution, whatever the symbolic list holds.
        return toBeDisplayed.isEmpty();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        if (!super.equals(o)) return false;
        RootsResult that = (RootsResult) o;
        // Equality needs the same flag, variable and input, and the same root lists and displayed
        // list in natural list order. The two tables must match by Objects.equals, where two nulls
        // also count as a match.
        return symbolic == that.symbolic && CompareUtils.compareListsNatural(symbolicRoots, that.symbolicRoots) == 0 &&
                CompareUtils.compareListsNatural(numericRoots, that.numericRoots) == 0 && variable.compareTo(that.variable) == 0 && input.compareTo(that.input) == 0 &&
                CompareUtils.compareListsNatural(toBeDisplayed, that.toBeDisplayed) == 0 && Objects.equals(symbolicTable, that.symbolicTable) &&
                Objects.equals(numericTable, that.numericTable);
    }

    @Override
    public ExpressionList getResult() {
        return evaluate(null);
    }

    @Override
    public Result applyAdd(EvaluationConfig context, MathEvaluator computeEngine) {
        // Adding switches back to the symbolic view instead of combining values.
        return toSymbolicRoots();
    }

    public boolean isSymbolic() {
        return symbolic;
    }

    /**
     * Appends one root to both lists at once, which keeps their indexes aligned. Because
     * toBeDisplayed points at one of these lists, the new root is shown at once.
     */
    public void addRoot(ExpressionList symbolicRoot, ExpressionList numericRoot) {
        this.symbolicRoots.add(symbolicRoot);
        this.numericRoots.add(numericRoot);
    }

    public boolean isNumericOnly() {
        return numericOnly;
    }

    public List<ExpressionList> getNumericRoots() {
        return numericRoots;
    }

    public void setNumericTable(MatrixResult numericTable) {
        this.numericTable = numericTable;
    }

    @Override
    public String toString() {
        return "RootsResult{" +
                "symbolicRoots=" + symbolicRoots +
                ", numericRoots=" + numericRoots +
                ", variable=" + variable +
                '}';
    }

    @Override
    public Result applyMultiply(EvaluationConfig context, MathEvaluator computeEngine) {
        throw new TypeCalcException();
    }

}
