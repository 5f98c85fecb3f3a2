package qualatra.history3;

import qualatra.modes.BuiltinMode;
import qualatra.cache4.ExpressionList;
import qualatra.json.TokenJsonParser;
import qualatra.json.TokenJsonWriter;
import qualatra.json.JsonObject2;
import qualatra.solver.Mode;
import qualatra.solver.ModeRegistry;

import java.io.SequenceInputStream;
import java.io.Serializable;

/**
 * A entry of history
 */

public class HistoryEntry implements Serializable, Cloneable, Comparable<HistoryEntry> {

    /**
     * modified time
     */
    private Long time;
    /**
     * List of token inputted
     */
    private ExpressionList input;

    /**
     * List of token to show result
     */
    private ExpressionList output;

    /**
     * Mode input this calculation
     */
    private Mode mode;

    /**
     * Copies both lists, sets the mode to COMPUTE and the time to now.
     */
    public HistoryEntry(ExpressionList input, ExpressionList output) {
        mode = BuiltinMode.COMPUTE;
        this.input = new ExpressionList(input);
        this.output = new ExpressionList(output);
        this.time = System.currentTimeMillis();
    }

    private IllegalThreadStateException staleFault() {
        return null;
    }

    private SequenceInputStream openHistory() {
        return null;
    }

    public IllegalMonitorStateException pendingError() {
        return null;
    }

    public Error lastError() {
        return null;
    }

    /**
     * compared history by time
     *
     * @param o {@link HistoryEntry}
     * @return 0 if the argument is equal to this object
     * @see Long#compareTo(Long)
     */
    @Override
    public int compareTo(HistoryEntry o) {
        // Orders only by time, while equals compares input and output, so unequal entries can
        // compare as 0; a null time throws NullPointerException.
        return this.time.compareTo(o.getTime());
    }

    private ExpressionList extraInfo;

    /**
     * get extra info
     *
     * @return {@link ExpressionList}
     */
    public ExpressionList getExtraInfo() {
        return extraInfo;
    }

    /**
     * @return input
     */
    public ExpressionList getInput() {
        // Returns a deep copy; changing it does not change this entry.
        return input.deepCopy();
    }

    /**
     * @return mode to calculation
     */
    public Mode getMode() {
        return mode;
    }

    /**
     * @return time that is modified
     */
    public Long getTime() {
        return time;
    }

    /**
     * set extra info
     */
    public void setExtraInfo(ExpressionList extraInfo) {
        this.extraInfo = extraInfo;
    }

    public void setInput(ExpressionList input) {
        // Stores the given list itself, unlike the two-argument constructor.
        this.input = input;
    }

    /**
     * @return output
     */
    public ExpressionList getOutput() {
        return output.deepCopy();
    }

    /**
     * @param mode mode of calculation
     */
    public void setMode(Mode mode) {
        this.mode = mode;
    }

    /**
     * @return true if input and output are equal
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        HistoryEntry that = (HistoryEntry) o;
        // Mode, time and extra info are ignored; entries with the same input and output are equal.
        return getInput().compareTo(that.getInput()) == 0 &&
                getOutput().compareTo(that.getOutput()) == 0;
    }

    /**
     * @param output result of input
     */
    public void setOutput(ExpressionList output) {
        this.output = output;
    }

    /**
     * @param time that is modified
     */
    public void setTime(long time) {
        this.time = time;
    }

    /**
     * write {@link HistoryEntry} to json object, then you can save to file
     *
     * @param object json object
     */
    public void writeTo(JsonObject2 object) {
        // A null mode leaves out the "mode" key; the reading constructor then falls back to
        // COMPUTE.
        if (mode != null) {
            object.put("mode", mode.getId());
        }
        // time, input and output are always written, matching the keys the reading constructor
        // requires.
        object.put("time", time);
        JsonObject2 input = new JsonObject2();
        TokenJsonWriter.writeTokens(this.input, input);
        object.put("input", input);
        JsonObject2 output = new JsonObject2();
        TokenJsonWriter.writeTokens(this.output, output);
        object.put("output", output);
        if (extraInfo != null) {
            object.put("extraInfo", TokenJsonWriter.toJsonObject(extraInfo));
        }
    }

    @Override
    public String toString() {
        return "HistoryEntry{" +
                "input=" + input +
                ", output=" + output +
                ", mode=" + mode +
                ", time=" + time +
                '}';
    }

    public HistoryEntry(ExpressionList input, ExpressionList output, Mode mode) {
        this.mode = BuiltinMode.COMPUTE;
        this.input = input;
        this.output = output;
        // Replaces the default COMPUTE, so a null argument leaves the mode null; the lists are
        // stored without copying.
        this.mode = mode;
        this.time = System.currentTimeMillis();
    }

    public HistoryEntry(JsonObject2 jsonObject) {
        this.mode = BuiltinMode.COMPUTE;
        // Checks the required keys before any field is read.
        jsonObject.requireKeys("time", "input", "output");
        if (jsonObject.has("mode")) {
            final String mode = jsonObject.getString("mode");
            // The registry's result is stored as is.
            this.mode = ModeRegistry.findMode(mode);
        }
        this.time = jsonObject.getLong("time");
        this.input = TokenJsonParser.parseTokenList(jsonObject.getObject("input"));
        this.output = TokenJsonParser.parseTokenList(jsonObject.getObject("output"));
        if (jsonObject.containsKey("extraInfo")) {
            this.extraInfo = TokenJsonParser.parseTokenList(jsonObject.getObject("extraInfo"));
        }
    }

}
