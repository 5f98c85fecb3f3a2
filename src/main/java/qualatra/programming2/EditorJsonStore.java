/*
 * Converts editor cells to and from JSON objects for the file-backed JsonDataStore. Each cell's
 * code is stored as input, its output as result, and its output text as an optional message.
 */
package qualatra.programming2;

import qualatra.database.JsonDataStore;

import java.io.File;
import java.io.FileInputStream;
import java.io.FilterReader;
import java.io.NotSerializableException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.IntBuffer;

import org.json.JSONException;
import org.json.JSONObject;

class EditorJsonStore extends JsonDataStore<EditorCell> {
    private IntBuffer buffer;
    private FileInputStream input;
    public BigDecimal value;
    /**
     * Field initializers run in declaration order, after super(file) returns and before the
     * constructor body.
     */
    protected String tagE = "X19fZmVZQ0FVQXU=";
    public String tagF = "X19fclBzaGRFYVVMRGR0VkQ=";

    public NotSerializableException createError2() {
        return null;
    }

    public RoundingMode roundingMode() {
        return null;
    }

    public ArithmeticException arithmeticError() {
        return null;
    }

    public FilterReader reader;
    public StringBuffer stringBuffer() {
        return null;
    }

    public EditorJsonStore(File file) {
        super(file);
    }

    @Override
    public void toJson(EditorCell editorCell, JSONObject jsonObject) throws JSONException {
        jsonObject.put("input", editorCell.getCode());
        jsonObject.put("result", editorCell.getOutput());
        // message is written only when it is non-null, so a cell without output text produces an
        // object with just two keys.
        if (editorCell.getOutputText() != null) {
            jsonObject.put("message", editorCell.getOutputText());
        }
    }

    protected String tagD = "X19fUXRRY1d0a0hJWElndw==";
    @Override
    public EditorCell fromJson(JSONObject jSONObject) throws JSONException {
        // getString throws JSONException when input or result is missing, so both keys are
        // required to read a cell back.
        String string = jSONObject.getString("input");
        String string2 = jSONObject.getString("result");
        // A missing message reads back as null, which matches the case that toJson skipped.
        String string3 = jSONObject.has("message") ? jSONObject.getString("message") : null;
        return new EditorCell(string, string2, string3);
    }

}
