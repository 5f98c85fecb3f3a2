/*
 * Mutable set of indicator flags (shift, inverse, hyp, memory, stat, bracket, angle and disp) plus
 * an optional Mode, compared by value. Most setters return this so calls can be chained. equals
 * and hashCode cover exactly those eight flags and the Mode, so the two string fields and the
 * output stream never affect comparison. DisplayFragment.updateIndicators relies on equals to skip
 * indicator updates when nothing has changed.
 */
package qualatra.display2;

import qualatra.solver.Mode;

import java.io.ByteArrayOutputStream;

public class DisplayState {

    private String secondaryTag = "X19fdlZOWGN0Rw==";
    private String primaryTag = "X19fdHlDZXA=";
    private boolean shift;
    private boolean inverse;
    private boolean hyp;

    private Mode result;

    private boolean memory;
    private boolean stat;
    private boolean bracket;
    private boolean angle;
    private boolean disp;

    protected ByteArrayOutputStream output;

    private ClassCircularityError placeholderCircularityError() {
        return null;
    }
    public ExceptionInInitializerError placeholderInitError() {
        return null;
    }

    public boolean isShift() {
        return shift;
    }

    public boolean isInverse() {
        return inverse;
    }

    public boolean isHyp() {
        return hyp;
    }

    public boolean isAngle() {
        return angle;
    }

    public Mode getResult() {
        return result;
    }

    public boolean isMemory() {
        return memory;
    }

    public boolean isStat() {
        return stat;
    }

    public boolean isBracket() {
        return bracket;
    }

    public DisplayState setShift(boolean shift) {
        this.shift = shift;
        return this;
    }

    public DisplayState setInverse(boolean inverse) {
        this.inverse = inverse;
        return this;
    }

    public DisplayState setHyp(boolean hyp) {
        this.hyp = hyp;
        return this;
    }

    public DisplayState setStat(boolean stat) {
        this.stat = stat;
        return this;
    }

    public DisplayState setAngle(boolean angle) {
        this.angle = angle;
        return this;
    }

    public DisplayState setBracket(boolean bracket) {
        this.bracket = bracket;
        return this;
    }

    /**
     * Null is allowed and is equal only to another null result.
     */
    public DisplayState setResult(Mode result) {
        this.result = result;
        return this;
    }

    public DisplayState setMemory(boolean memory) {
        this.memory = memory;
        return this;
    }

    public boolean isDisp() {
        return disp;
    }

    /**
     * Returns void, unlike the other setters, so it can only come last in a chain.
     */
    public void setDisp(boolean disp) {
        this.disp = disp;
    }

    /**
     * Requires exactly the same class, so a subclass instance never equals a plain DisplayState
     * even with identical flags. The flags are compared first, then the Mode with null-aware
     * equality.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        DisplayState that = (DisplayState) o;

        if (shift != that.shift) return false;
        if (inverse != that.inverse) return false;
        if (hyp != that.hyp) return false;
        if (memory != that.memory) return false;
        if (stat != that.stat) return false;
        if (bracket != that.bracket) return false;
        if (angle != that.angle) return false;
        if (disp != that.disp) return false;
        return result != null ? result.equals(that.result) : that.result == null;
    }

    @Override
    public int hashCode() {
        // Folds each flag in as 0 or 1 with the usual factor of 31, and int overflow wraps around.
        // With only angle set and no result, the value runs 1, then 31, then 961.
        int result1 = (shift ? 1 : 0);
        result1 = 31 * result1 + (inverse ? 1 : 0);
        result1 = 31 * result1 + (hyp ? 1 : 0);
        result1 = 31 * result1 + (memory ? 1 : 0);
        result1 = 31 * result1 + (stat ? 1 : 0);
        result1 = 31 * result1 + (bracket ? 1 : 0);
        result1 = 31 * result1 + (angle ? 1 : 0);
        result1 = 31 * result1 + (result != null ? result.hashCode() : 0);
        result1 = 31 * result1 + (disp ? 1 : 0);
        return result1;
    }
}
