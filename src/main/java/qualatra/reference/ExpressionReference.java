package qualatra.reference;

import java.io.Serializable;

import qualatra.formula.FormulaSource;

/**
 * A surface z = f(x, y) to plot: its formula, the x, y and z ranges shown, and how it is drawn.
 */
public class ExpressionReference implements Serializable {
    private FormulaSource formula;
    private float xMin = -5f;
    private float xMax = 5f;
    private float yMin = -5f;
    private float yMax = 5f;
    private float zMin = -5f;
    private float zMax = 5f;
    private boolean filled = true;
    private boolean wireframe = true;
    private boolean axesVisible = true;

    public FormulaSource getFormula() {
        return formula;
    }

    public void setFormula(FormulaSource formula) {
        this.formula = formula;
    }

    public float getXMin() {
        return xMin;
    }

    public void setXMin(float xMin) {
        this.xMin = xMin;
    }

    public float getXMax() {
        return xMax;
    }

    public void setXMax(float xMax) {
        this.xMax = xMax;
    }

    public float getYMin() {
        return yMin;
    }

    public void setYMin(float yMin) {
        this.yMin = yMin;
    }

    public float getYMax() {
        return yMax;
    }

    public void setYMax(float yMax) {
        this.yMax = yMax;
    }

    public float getZMin() {
        return zMin;
    }

    public void setZMin(float zMin) {
        this.zMin = zMin;
    }

    public float getZMax() {
        return zMax;
    }

    public void setZMax(float zMax) {
        this.zMax = zMax;
    }

    public boolean isFilled() {
        return filled;
    }

    public void setFilled(boolean filled) {
        this.filled = filled;
    }

    public boolean isWireframe() {
        return wireframe;
    }

    public void setWireframe(boolean wireframe) {
        this.wireframe = wireframe;
    }

    public boolean isAxesVisible() {
        return axesVisible;
    }

    public void setAxesVisible(boolean axesVisible) {
        this.axesVisible = axesVisible;
    }
}
