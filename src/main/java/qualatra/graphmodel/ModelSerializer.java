/*
 * Converts a 3D graph model to a JSON object and back. writeToJson stores the two formulas, the
 * two enable flags, the color model and plot type by name, the axis ranges, the display options,
 * the division counts and three projector values, each under a fixed key. readFromJson reads the
 * same keys into a model newly made by the default model holder. Both methods rethrow any
 * JSONException as JsonException, and reading also rethrows IllegalArgumentException that way.
 */
package qualatra.graphmodel;

import org.json.JSONException;
import org.json.JSONObject;

import net.taldetec.surfaceplotter.surface.c;
import qualatra.formula.FormulaSource;
import qualatra.json.JsonException;
import qualatra.model.DefaultModelHolder;
import qualatra.reference.ExpressionReference;

/**
 * Writes the formulas and settings of a 3D graph to JSON and reads them back. A setting missing
 * from the JSON keeps its default.
 */
public class ModelSerializer {

    public JSONObject writeToJson(ExpressionReference model) {
        try {
            JSONObject json = new JSONObject();
            FormulaSource source = model.getFunctionSource();
            // With no formula source, neither formula key is written, and putOpt also skips a null
            // formula, so a missing formula reads back as null.
            if (source != null) {
                json.putOpt("function1", source.getFunction1());
                json.putOpt("function2", source.getFunction2());
            }
            json.put("function1Enabled", model.isFunction1Enabled());
            json.put("function2Enabled", model.isFunction2Enabled());
            // Color model and plot type are saved by name(), which readFromJson turns back into
            // values with valueOf.
            json.put("colorModel", model.getColorModel().name());
            json.put("plotType", model.getPlotType().name());
            // Float ranges widen to double here; org.json's put(String, double) rejects NaN and
            // infinite numbers with JSONException, so a non-finite range makes this method throw
            // JsonException.
            json.put("xMin", model.getXMin());
            json.put("xMax", model.getXMax());
            json.put("yMin", model.getYMin());
            json.put("yMax", model.getYMax());
            json.put("zMin", model.getZMin());
            json.put("zMax", model.getZMax());
            json.put("boxed", model.isBoxed());
            json.put("mesh", model.isMesh());
            json.put("scaleBox", model.isScaleBox());
            json.put("displayXY", model.isDisplayXY());
            json.put("displayZ", model.isDisplayZ());
            json.put("displayGrids", model.isDisplayGrids());
            json.put("expectDelay", model.isExpectDelay());
            json.put("hiddenMode", model.isHiddenMode());
            json.put("autoScaleZ", model.isAutoScaleZ());
            json.put("calcDivisions", model.getCalcDivisions());
            json.put("dispDivisions", model.getDispDivisions());
            // The view angles and 2D scaling come from the model's projector, and readFromJson
            // writes them back to the same projector.
            json.put("rotationAngle", model.getProjector().getRotationAngle());
            json.put("elevationAngle", model.getProjector().getElevationAngle());
            json.put("scaling2D", model.getProjector().get2DScaling());
            return json;
        } catch (JSONException e) {
            throw new JsonException(e);
        }
    }

    public ExpressionReference readFromJson(String text) {
        try {
            JSONObject json = new JSONObject(text);
            // Every setting below defaults to the value this fresh model already holds, so a key
            // missing from the text leaves the model's default in place; each default is read
            // before its own setter runs.
            ExpressionReference model = DefaultModelHolder.INSTANCE.getModel().newExpression();
            // has() decides per key, so an absent formula becomes null in the new FormulaSource.
            model.setFunctionSource(new FormulaSource(json.has("function1") ? json.getString("function1") : null,
                    json.has("function2") ? json.getString("function2") : null));
            model.setFunctionsEnabled(json.optBoolean("function1Enabled", model.isFunction1Enabled()),
                    json.optBoolean("function2Enabled", model.isFunction2Enabled()));
            // A stored name that valueOf rejects with IllegalArgumentException reaches the catch
            // below and becomes JsonException.
            model.setColorModel(c.a_2.valueOf(json.optString("colorModel", model.getColorModel().name())));
            model.setPlotType(c.b.valueOf(json.optString("plotType", model.getPlotType().name())));
            // optDouble returns a double, so the cast narrows it back to the float the setter
            // takes.
            model.setXMin((float) json.optDouble("xMin", model.getXMin()));
            model.setXMax((float) json.optDouble("xMax", model.getXMax()));
            model.setYMin((float) json.optDouble("yMin", model.getYMin()));
            model.setYMax((float) json.optDouble("yMax", model.getYMax()));
            model.setZMin((float) json.optDouble("zMin", model.getZMin()));
            model.setZMax((float) json.optDouble("zMax", model.getZMax()));
            model.setBoxed(json.optBoolean("boxed", model.isBoxed()));
            model.setMesh(json.optBoolean("mesh", model.isMesh()));
            model.setScaleBox(json.optBoolean("scaleBox", model.isScaleBox()));
            model.setDisplayXY(json.optBoolean("displayXY", model.isDisplayXY()));
            model.setDisplayZ(json.optBoolean("displayZ", model.isDisplayZ()));
            model.setDisplayGrids(json.optBoolean("displayGrids", model.isDisplayGrids()));
            model.setExpectDelay(json.optBoolean("expectDelay", model.isExpectDelay()));
            model.setHiddenMode(json.optBoolean("hiddenMode", model.isHiddenMode()));
            model.setAutoScaleZ(json.optBoolean("autoScaleZ", model.isAutoScaleZ()));
            // optInt cuts a fractional number in the JSON to its integer part, for example 20.7
            // becomes 20.
            model.setCalcDivisions(json.optInt("calcDivisions", model.getCalcDivisions()));
            model.setDispDivisions(json.optInt("dispDivisions", model.getDispDivisions()));
            model.getProjector().setRotationAngle((float) json.optDouble("rotationAngle", model.getProjector().getRotationAngle()));
            model.getProjector().setElevationAngle((float) json.optDouble("elevationAngle", model.getProjector().getElevationAngle()));
            model.getProjector().set2DScaling((float) json.optDouble("scaling2D", model.getProjector().get2DScaling()));
            return model;
        } catch (JSONException | IllegalArgumentException e) {
            throw new JsonException(e);
        }
    }
}
