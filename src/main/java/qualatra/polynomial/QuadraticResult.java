/*
 * Plain value holder for a quadratic's two roots x1 and x2, an extremum point given by xMinMax and
 * yMinMax, and a lessThanZero flag. It is not a Result and does no formatting or JSON work. equals
 * and hashCode use the same five values, so two equal instances hash alike. Both methods
 * dereference every Result, so all four must be non-null.
 */
package qualatra.polynomial;

import qualatra.result.Result;

import java.io.DataOutputStream;

public class QuadraticResult {
    public String marker1 = "X19fX3VVT0hk";
    private String marker2 = "X19fSF9MQXNEYmdD";
    protected String marker3 = "X19fWGRtVHhhbFBQUV9D";
    public StringBuffer unusedBuffer;
    private final Result x1;
    private final Result x2;
    private Result xMinMax;
    private Result yMinMax;
    private boolean lessThanZero;

    /**
     * Every value is stored exactly as passed; no check ties the flag to the root values.
     */
    public QuadraticResult(Result x1, Result x2, Result xMinMax, Result yMinMax, boolean lessThanZero) {
        this.x1 = x1;
        this.x2 = x2;
        this.xMinMax = xMinMax;
        this.yMinMax = yMinMax;
        this.lessThanZero = lessThanZero;
    }

    /**
     * Private accessor shared by equals and hashCode.
     */
    private boolean getLessThanZeroFlag() {
        return lessThanZero;
    }

    private DataOutputStream unusedStreamGetter() {
        return null;
    }

    public Result getX1() {
        return x1;
    }

    public Result getX2() {
        return x2;
    }

    public Result getXMinMax() {
        return xMinMax;
    }

    public Result getYMinMax() {
        return yMinMax;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof QuadraticResult)) return false;
        QuadraticResult that = (QuadraticResult) o;
        // The flag is compared first because it is a cheap check that can rule out a match before
        // any Result comparison runs.
        if (getLessThanZeroFlag() != that.getLessThanZeroFlag()) return false;
        if (!getX1().equals(that.getX1())) return false;
        if (!getX2().equals(that.getX2())) return false;
        if (!getXMinMax().equals(that.getXMinMax())) return false;
        return getYMinMax().equals(that.getYMinMax());
    }

    public boolean isLessThanZero() {
        return lessThanZero;
    }

    @Override
    public int hashCode() {
        // Uses the usual multiply-by-31 fold in the same order as equals. For example, hashes 1,
        // 2, 3, 4 and a true flag give 1, then 33, 1026, 31810 and finally 986111.
        int result = getX1().hashCode();
        result = 31 * result + getX2().hashCode();
        result = 31 * result + getXMinMax().hashCode();
        result = 31 * result + getYMinMax().hashCode();
        result = 31 * result + (getLessThanZeroFlag() ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "QuadraticResult{" +
                "x1=" + x1 +
                ", x2=" + x2 +
                ", xMinMax=" + xMinMax +
                ", yMinMax=" + yMinMax +
                ", lessThanZero=" + lessThanZero +
                '}';
    }
}
