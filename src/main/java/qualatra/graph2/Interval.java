/*
 * Holds one graph piece: a label, which is the expression to draw, plus an optional restriction.
 * The restriction is either numeric lower/upper bounds with inclusive flags, or free-form
 * condition text. GraphExpressionParser creates each piece with of(label) and then sets either the
 * bounds or the text. toString2 renders the restriction, preferring the text when present.
 */
package qualatra.graph2;

import java.io.ObjectInputStream;
import java.nio.CharBuffer;

public class Interval {
    public ObjectInputStream stream;
    private String keyA = "X19fUUloR2NTRHlz";
    protected String keyB = "X19fZ01pYXk=";
    private boolean lowerInclusive;
    private String label;
    /**
     * Null until set; isDefined and toString2 check for that.
     */
    private Double lower;
    private String text;
    private StringIndexOutOfBoundsException failure;
    private Double upper;
    private boolean upperInclusive;

    public StackOverflowError stackError() {
        return null;
    }

    public CharBuffer buffer() {
        return null;
    }

    public InternalError internalError() {
        return null;
    }

    public String getText() {
        return this.text;
    }

    public void setUpperInclusive(boolean inclusive) {
        this.upperInclusive = inclusive;
    }

    public boolean isUpperInclusive() {
        return this.upperInclusive;
    }

    public boolean isLowerInclusive() {
        return this.lowerInclusive;
    }

    public void setLowerInclusive(boolean inclusive) {
        this.lowerInclusive = inclusive;
    }

    public String getLabel() {
        return this.label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public Double getUpper() {
        return this.upper;
    }

    public void setUpper(Double upper) {
        this.upper = upper;
    }

    public Double getLower() {
        return this.lower;
    }

    public void setLower(Double lower) {
        this.lower = lower;
    }

    /**
     * Stores the smaller argument as lower, so setBounds(5.0, 2.0) gives [2, 5]. A null argument
     * throws NullPointerException when it is unboxed.
     */
    public void setBounds(Double first, Double second) {
        this.lower = Math.min(first, second);
        this.upper = Math.max(first.doubleValue(), second.doubleValue());
    }

    /**
     * Produces notation such as "(-∞;3.0]" for a -1E99 lower bound and an inclusive upper bound of
     * 3. It falls back to "(-∞;∞)" when either bound is null and there is no text.
     */
    public String toString2() {
        String text = this.text;
        if (text != null) {
            return text;
        }
        if (this.lower != null && this.upper != null) {
            StringBuilder sb = new StringBuilder();
            Double lowerValue = this.lower;
            String closing = ")";
            String opening = "[";
            // bounds at +/-1E99 stand for an open-ended side
            if (lowerValue <= -1.0E99d) {
                sb.append("(-\u221e");
            } else {
                if (!this.lowerInclusive) {
                    opening = "(";
                }
                sb.append(opening).append((Object) lowerValue);
            }
            sb.append(";");
            if (this.upper >= 1.0E99d) {
                sb.append("\u221e").append(closing);
            } else {
                sb.append((Object) this.upper);
                if (this.upperInclusive) {
                    closing = "]";
                }
                sb.append(closing);
            }
            return sb.toString();
        }
        return "(-\u221e;\u221e)";
    }

    /**
     * An interval counts as defined when it has both bounds or has condition text.
     */
    public boolean isDefined() {
        return (this.lower != null && this.upper != null) || this.text != null;
    }

    public static Interval of(String label) {
        return new Interval(label);
    }

    public void setText(String text) {
        this.text = text;
    }

    /**
     * Both sides start inclusive and both bounds start null.
     */
    public Interval(String label) {
        this.lowerInclusive = true;
        this.upperInclusive = true;
        this.label = label;
    }

    public Interval(String label, double lower, double upper, boolean lowerInclusive, boolean upperInclusive) {
        this.lowerInclusive = true;
        this.upperInclusive = true;
        this.label = label;
        this.lower = Double.valueOf(lower);
        this.upper = Double.valueOf(upper);
        this.lowerInclusive = lowerInclusive;
        this.upperInclusive = upperInclusive;
    }
}
