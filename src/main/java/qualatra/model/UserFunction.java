/*
 * Models a user-defined function that is built from parts or read from a JsonObject, written back
 * by writeToJson under the same keys, and turned into evaluator definition strings by
 * toDefinitions. Reading accepts missing optional keys: the random id is kept when none is stored,
 * a missing description becomes empty, angleDependent falls back to false and exported to true.
 * The parameter list and the per-unit map are copied by the constructors and setters, but the
 * getters return the held collections, so changes made through them change this function.
 */
package qualatra.model;

import qualatra.calc.AngleUnit;
import qualatra.json.JsonArray;
import qualatra.json.JsonException;
import qualatra.json.JsonObject;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * A function the user defined: a name, its parameters, the defining expression (and, when the
 * function depends on the angle unit, one expression per unit) and a description. It is stored
 * as JSON and given to the evaluator as a definition such as "Hypot(x_, y_) := Sqrt(x^2 + y^2)".
 */
public class UserFunction implements Serializable {
    /**
     * JSON keys; the JSON constructor and writeToJson must use the same names so that a written
     * function reads back unchanged.
     */
    private static final String ID = "id";
    private static final String NAME = "name";
    private static final String PARAMETERS = "parameters";
    private static final String EXPRESSION = "expression";
    private static final String DESCRIPTION = "description";
    private static final String ANGLE_DEPENDENT = "angleDependent";
    private static final String EXPRESSIONS_BY_UNIT = "expressionsByUnit";
    private static final String EXPORTED = "exported";

    /**
     * A fresh random id for every instance; the JSON constructor replaces it only when the stored
     * object has an id.
     */
    private String id = UUID.randomUUID().toString();
    private String name;
    private List<String> parameters;
    private String expression;
    private String description;
    private boolean angleDependent;
    /**
     * Defaults to true, which is also the value the JSON constructor uses when the key is absent.
     */
    private boolean exported = true;
    /**
     * EnumMap iterates in AngleUnit declaration order, so writeToJson always writes the units in
     * that order.
     */
    private Map<AngleUnit, String> expressionsByUnit = new EnumMap<>(AngleUnit.class);

    public UserFunction(String name, List<String> parameters, String expression, String description) {
        this.name = name;
        // Copied, so later changes to the caller's list do not reach this function.
        this.parameters = new ArrayList<>(parameters);
        this.expression = expression;
        this.description = description;
    }

    /**
     * A function of the graph parser, whose body is read by the parser it is added to.
     */
    public UserFunction(String name, String[] parameters, String expression, qualatra.parser.DialogHandle parser) {
        // The Arrays.asList view over the array is copied by the main constructor, so the caller
        // may reuse the array afterwards.
        this(name, Arrays.asList(parameters), expression, "");
    }

    /** A function of x. */
    public UserFunction(String name, String expression) {
        // One parameter named x, so toDefinitions gives for example "f(x_) := x^2".
        this(name, Collections.singletonList("x"), expression, "");
    }

    public UserFunction(JsonObject json) throws JsonException {
        if (json.has(ID)) {
            id = json.getString(ID);
        }
        name = json.getString(NAME);
        parameters = new ArrayList<>();
        JsonArray<?> params = json.getArray(PARAMETERS);
        // Parameters keep their stored order, which is the order toDefinitions writes them in.
        for (int i = 0; i < params.length(); i++) {
            parameters.add(params.getString(i));
        }
        expression = json.getString(EXPRESSION);
        description = json.has(DESCRIPTION) ? json.getString(DESCRIPTION) : "";
        // Short-circuit: getBoolean runs only when the key exists, so an object without it reads
        // as false.
        angleDependent = json.has(ANGLE_DEPENDENT) && json.getBoolean(ANGLE_DEPENDENT);
        // A missing key counts as exported; a present key takes its stored value.
        exported = !json.has(EXPORTED) || json.getBoolean(EXPORTED);
        if (json.has(EXPRESSIONS_BY_UNIT)) {
            JsonObject byUnit = json.getJsonObject(EXPRESSIONS_BY_UNIT);
            // Looks up each known unit by its enum name, so keys that match no AngleUnit are
            // ignored and units not stored stay out of the map.
            for (AngleUnit unit : AngleUnit.values()) {
                if (byUnit.has(unit.name())) {
                    expressionsByUnit.put(unit, byUnit.getString(unit.name()));
                }
            }
        }
    }

    public void writeToJson(JsonObject json) throws JsonException {
        json.putString(ID, id);
        json.putString(NAME, name);
        json.set(PARAMETERS, new JsonArray<>(parameters));
        json.putString(EXPRESSION, expression);
        json.putString(DESCRIPTION, description);
        json.putBoolean(ANGLE_DEPENDENT, angleDependent);
        json.putBoolean(EXPORTED, exported);
        // The by-unit object is always written, even when empty, under the enum names that the
        // JSON constructor looks up.
        JsonObject byUnit = new JsonObject();
        for (Map.Entry<AngleUnit, String> entry : expressionsByUnit.entrySet()) {
            byUnit.putString(entry.getKey().name(), entry.getValue());
        }
        json.set(EXPRESSIONS_BY_UNIT, byUnit);
    }

    /** The evaluator definitions of this function, e.g. "f(x_, y_) := x*y". */
    public List<String> toDefinitions() {
        // Each parameter gets a trailing underscore: for name Hypot, parameters x and y and
        // expression Sqrt(x^2+y^2) the result is "Hypot(x_, y_) := Sqrt(x^2+y^2)". With no
        // parameters it is "f() := ...".
        StringBuilder sb = new StringBuilder(name).append('(');
        for (int i = 0; i < parameters.size(); i++) {
            if (i > 0) {
                sb.append(", ");
            }
            sb.append(parameters.get(i)).append('_');
        }
        sb.append(") := ").append(expression);
        // The list always holds exactly one definition, built from expression alone.
        return Collections.singletonList(sb.toString());
    }

    public List<String> getExpressions() {
        return toDefinitions();
    }

    /** The names this function defines in the evaluator. */
    public List<String> getNames() {
        return Collections.singletonList(name);
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<String> getParameters() {
        // Returns the held list itself, not a copy.
        return parameters;
    }

    public void setParameters(List<String> parameters) {
        this.parameters = new ArrayList<>(parameters);
    }

    public String getExpression() {
        return expression;
    }

    public void setExpression(String expression) {
        this.expression = expression;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public boolean isAngleDependent() {
        return angleDependent;
    }

    public void setAngleDependent(boolean angleDependent) {
        this.angleDependent = angleDependent;
    }

    public Map<AngleUnit, String> getExpressionsByUnit() {
        return expressionsByUnit;
    }

    public void setExpressionsByUnit(Map<AngleUnit, String> expressionsByUnit) {
        // Always rebuilt as an EnumMap, whatever Map type is given, so the unit order writeToJson
        // relies on is kept; a null argument makes putAll throw.
        this.expressionsByUnit = new EnumMap<>(AngleUnit.class);
        this.expressionsByUnit.putAll(expressionsByUnit);
    }

    public boolean isExported() {
        return exported;
    }
}
