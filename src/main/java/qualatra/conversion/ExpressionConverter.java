package qualatra.conversion;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import qualatra.json.JsonArray;
import qualatra.json.JsonException;
import qualatra.json.JsonObject;
import qualatra.json.JsonObject2;
import qualatra.result.Result;

/**
 * Writes results as JSON and reads them back. Each result writes its type under "id"; reading
 * builds the class registered for that id through its JSON constructor.
 */
public final class ExpressionConverter {
    private static final Map<String, String> TYPES = new HashMap<>();

    static {
        register("qualatra.result.SimpleResult", "SimpleResult");
        register("qualatra.result.NumericResult", "NumericResult");
        register("qualatra.result.DecimalComplexResult", "DecimalComplexResult");
        register("qualatra.result.InequalityResult", "InequalityResult");
        register("qualatra.result.PrimeFactorResult", "PrimeFactorResult");
        register("qualatra.result.DoubleNumberResult", "DoubleNumberResult");
        register("qualatra.result.RepeatDecimalResult", "RepeatDecimalResult");
        register("qualatra.result.ImmutableResult", "ImmutableResult");
        register("qualatra.result.DivModResult", "DivModResult");
        register("qualatra.result.DegreeMinuteSecondResult", "DmsResult");
        register("qualatra.result.RootsResult", "RootsResult");
        register("qualatra.result.PolToRecFuncResult", "PolToRecFuncResult");
        register("qualatra.result.NonInterchangeResult", "NonInterchangeResult");
        register("qualatra.result.RectToPolFuncResult", "RectToPolFuncResult");
        register("qualatra.result.VectorResult", "VectorResult");
        register("qualatra.result.BaseNumberResult", "BaseNumberResult");
        register("qualatra.result.MatrixResult", "MatrixResult");
        register("qualatra.result.PreCalculatedResult", "PreCalculatedResult");
        register("qualatra.result.PolarResult", "PolarResult");
        register("qualatra.result2.GeneralEquationRootsResult", "GeneralEquationRootsResult");
        register("qualatra.result2.Ti84TableResult", "Ti84TableResult");
        register("qualatra.result2.RegressionResult", "TiRegressionResult");
        register("qualatra.result2.TwoVarStatsResult", "TiTwoVarStatsResult");
        register("qualatra.result2.TiOneVarStatsResult", "TiOneVarStatsResult");
        register("qualatra.polynomial.SystemEquationsResult", "SystemEquationsResult");
        register("qualatra.polynomial.PolynomialRootsResult", "PolynomialRootsResultId");
        register("qualatra.polynomial.QuadraticPolynomialRootsResult", "QuadraticPolynomialRootsResult");
        register("qualatra.regression.TwoVarResult", "StatisticsTwoVarResult");
        register("qualatra.regression.OneVarResult", "StatisticsOneVarResult");
        register("qualatra.regression.RegressionResult", "RegressionResult");
    }

    private ExpressionConverter() {
    }

    private static void register(String className, String id) {
        TYPES.put(id, className);
    }

    /**
     * The result as JSON, null for null.
     */
    public static JsonObject toJson(Result result) {
        if (result == null) {
            return null;
        }
        JsonObject json = new JsonObject();
        result.serialize(json);
        return json;
    }

    /**
     * The result a toJson object describes, null for null.
     *
     * @throws JsonException for an unknown id or a result that cannot be rebuilt
     */
    public static Result fromJson(JsonObject2 json) {
        if (json == null) {
            return null;
        }
        String id = json.getString("id");
        String className = TYPES.get(id);
        if (className == null) {
            throw new JsonException("Unknown result type: " + id);
        }
        try {
            return (Result) Class.forName(className).getConstructor(JsonObject2.class).newInstance(json);
        } catch (InvocationTargetException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            }
            throw new JsonException("Cannot read " + id + ": " + e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new JsonException("Cannot read " + id + ": " + e);
        }
    }

    public static Result fromJson(String json) {
        return json == null ? null : fromJson(new JsonObject(json));
    }

    public static JsonObject resultToJson(Result result) {
        return toJson(result);
    }

    public static JsonObject writeResult(Result result) {
        return toJson(result);
    }

    public static Result parseResult(JsonObject2 json) {
        return fromJson(json);
    }

    public static JsonArray resultsToJson(List<Result> results) {
        JsonArray array = new JsonArray();
        for (Result result : results) {
            array.add(toJson(result));
        }
        return array;
    }

    public static JsonArray writeResults(List<Result> results) {
        return resultsToJson(results);
    }

    /**
     * The results of a resultsToJson array, in order.
     */
    public static List<Result> parseResults(JsonArray array) {
        List<Result> results = new ArrayList<>();
        for (int i = 0; i < array.size(); i++) {
            Object item = array.get(i);
            results.add(item instanceof JsonObject2 ? fromJson((JsonObject2) item) : fromJson(String.valueOf(item)));
        }
        return results;
    }

    public static List<Result> readResults(JsonArray array) {
        return parseResults(array);
    }
}
