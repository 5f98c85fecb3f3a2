/*
 * Holds every setting of a surface plot and reports each change through java.beans
 * PropertyChangeSupport under the property's name, with projector settings prefixed by
 * "projector". Views listen for "update" from getUpdater, sample the function and store the
 * heights back with setSurface. While autoScaleZ is on, each stored surface, and switching it on,
 * refits zMin and zMax to the finite heights of both surfaces. Listeners, colour scheme and
 * heights are transient, so after deserialization the support object is rebuilt on first use and
 * surfaces may be null, which getSurface and setSurface both handle.
 */
package qualatra.surfacemodel;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.io.Serializable;
import java.util.Arrays;
import java.util.List;

import net.taldetec.surfaceplotter.surface.c;
import qualatra.plotcolor.ColorProvider;

/**
 * Settings of a surface plot: ranges, drawing options, divisions, view angles and colours. Every
 * change is announced to the property change listeners under the property's name; the surface
 * heights are sampled by the view (see setSurface) and kept here so that auto-scaling of z can
 * use them.
 */
public abstract class GraphViewModel implements Serializable {

    /** Asks the views of the model to sample and draw the surface again. */
    public interface Updater {
        void update();
    }

    /**
     * The angles the surface is seen from, in degrees, and the 2D scaling of the drawing.
     */
    public class Projector implements Serializable {
        /**
         * An inner class, so its setters fire on the enclosing model; the fields start at 125°
         * rotation, 10° elevation and a scaling of 45.
         */
        private float rotationAngle = 125f;
        private float elevationAngle = 10f;
        private float scaling2D = 45f;

        public float getRotationAngle() {
            return rotationAngle;
        }

        public void setRotationAngle(float angle) {
            float old = rotationAngle;
            rotationAngle = angle;
            // PropertyChangeSupport sends nothing when old and new are equal and non-null, so
            // setting the current angle again raises no event.
            fire("projectorRotationAngle", old, angle);
        }

        public float getElevationAngle() {
            return elevationAngle;
        }

        public void setElevationAngle(float angle) {
            float old = elevationAngle;
            elevationAngle = angle;
            fire("projectorElevationAngle", old, angle);
        }

        public float get2DScaling() {
            return scaling2D;
        }

        public void set2DScaling(float scaling) {
            float old = scaling2D;
            scaling2D = scaling;
            fire("projector2DScaling", old, scaling);
        }
    }

    /**
     * Created lazily by changes(). After deserialization this field is null, because the field
     * initializer does not run again.
     */
    private transient PropertyChangeSupport changes;
    private final Projector projector = new Projector();
    private c.a_2 colorModel = c.a_2.SPECTRUM;
    private c.b plotType = c.b.SURFACE;
    private float xMin = -5f, xMax = 5f, yMin = -5f, yMax = 5f, zMin = -5f, zMax = 5f;
    private boolean boxed = true, mesh = true, scaleBox = false, displayXY = true, displayZ = true,
            displayGrids = false, expectDelay = false, hiddenMode = false, autoScaleZ = false;
    /**
     * Both counts start at 40; getDivisions reports them as a sorted pair.
     */
    private int calcDivisions = 40, dispDivisions = 40;
    private transient ColorProvider colorScheme;
    /**
     * Slot 0 holds surface 1 and slot 1 holds surface 2; being transient, the array is null after
     * deserialization and is not rebuilt by this initializer.
     */
    private transient double[][][] surfaces = new double[2][][];

    private PropertyChangeSupport changes() {
        if (changes == null) {
            changes = new PropertyChangeSupport(this);
        }
        return changes;
    }

    /**
     * Every setter here, the projector's included, reports its change through this one method.
     */
    protected void fire(String name, Object old, Object value) {
        changes().firePropertyChange(name, old, value);
    }

    public void addPropertyChangeListener(String name, PropertyChangeListener listener) {
        changes().addPropertyChangeListener(name, listener);
    }

    public void addPropertyChangeListener(PropertyChangeListener listener) {
        changes().addPropertyChangeListener(listener);
    }

    public void removePropertyChangeListener(PropertyChangeListener listener) {
        changes().removePropertyChangeListener(listener);
    }

    /** The update event ("update") makes the views sample the surface again. */
    public Updater getUpdater() {
        // The old value is null, so this event always reaches the listeners, unlike a setter
        // called with an unchanged value.
        return () -> changes().firePropertyChange("update", null, this);
    }

    public Projector getProjector() {
        return projector;
    }

    public c.a_2 getColorModel() {
        return colorModel;
    }

    public void setColorModel(c.a_2 colorModel) {
        c.a_2 old = this.colorModel;
        this.colorModel = colorModel;
        fire("colorModel", old, colorModel);
    }

    public c.b getPlotType() {
        return plotType;
    }

    public void setPlotType(c.b plotType) {
        c.b old = this.plotType;
        this.plotType = plotType;
        fire("plotType", old, plotType);
    }

    public ColorProvider getColorScheme() {
        return colorScheme;
    }

    public void setColorScheme(ColorProvider colorScheme) {
        ColorProvider old = this.colorScheme;
        this.colorScheme = colorScheme;
        fire("colorScheme", old, colorScheme);
    }

    public float getXMin() {
        return xMin;
    }

    public void setXMin(float value) {
        float old = xMin;
        xMin = value;
        // The values are boxed to Float; setting the same number again fires nothing, because the
        // support skips equal old and new values.
        fire("xMin", old, value);
    }

    public float getXMax() {
        return xMax;
    }

    public void setXMax(float value) {
        float old = xMax;
        xMax = value;
        fire("xMax", old, value);
    }

    public float getYMin() {
        return yMin;
    }

    public void setYMin(float value) {
        float old = yMin;
        yMin = value;
        fire("yMin", old, value);
    }

    public float getYMax() {
        return yMax;
    }

    public void setYMax(float value) {
        float old = yMax;
        yMax = value;
        fire("yMax", old, value);
    }

    public float getZMin() {
        return zMin;
    }

    public void setZMin(float value) {
        float old = zMin;
        zMin = value;
        fire("zMin", old, value);
    }

    public float getZMax() {
        return zMax;
    }

    public void setZMax(float value) {
        float old = zMax;
        zMax = value;
        fire("zMax", old, value);
    }

    public boolean isBoxed() {
        return boxed;
    }

    public void setBoxed(boolean value) {
        boxed = value;
        // The old value is passed as !value, so old and new always differ and listeners hear every
        // call, even one that repeats the current setting.
        fire("boxed", !value, value);
    }

    public boolean isMesh() {
        return mesh;
    }

    public void setMesh(boolean value) {
        mesh = value;
        fire("mesh", !value, value);
    }

    public boolean isScaleBox() {
        return scaleBox;
    }

    public void setScaleBox(boolean value) {
        scaleBox = value;
        fire("scaleBox", !value, value);
    }

    public boolean isDisplayXY() {
        return displayXY;
    }

    public void setDisplayXY(boolean value) {
        displayXY = value;
        fire("displayXY", !value, value);
    }

    public boolean isDisplayZ() {
        return displayZ;
    }

    public void setDisplayZ(boolean value) {
        displayZ = value;
        fire("displayZ", !value, value);
    }

    public boolean isDisplayGrids() {
        return displayGrids;
    }

    public void setDisplayGrids(boolean value) {
        displayGrids = value;
        fire("displayGrids", !value, value);
    }

    public boolean isExpectDelay() {
        return expectDelay;
    }

    public void setExpectDelay(boolean value) {
        expectDelay = value;
        fire("expectDelay", !value, value);
    }

    public boolean isHiddenMode() {
        return hiddenMode;
    }

    public void setHiddenMode(boolean value) {
        hiddenMode = value;
        fire("hiddenMode", !value, value);
    }

    public boolean isAutoScaleZ() {
        return autoScaleZ;
    }

    /** Switching auto-scaling on fits the z range to the heights sampled last. */
    public void setAutoScaleZ(boolean value) {
        autoScaleZ = value;
        if (value) {
            // Rescaling runs before the autoScaleZ event, so listeners get the zMin and zMax
            // changes first; switching off leaves the range as it is.
            scaleZ();
        }
        fire("autoScaleZ", !value, value);
    }

    public int getCalcDivisions() {
        return calcDivisions;
    }

    public void setCalcDivisions(int divisions) {
        int old = calcDivisions;
        calcDivisions = divisions;
        fire("calcDivisions", old, divisions);
    }

    public int getDispDivisions() {
        return dispDivisions;
    }

    public void setDispDivisions(int divisions) {
        int old = dispDivisions;
        dispDivisions = divisions;
        fire("dispDivisions", old, divisions);
    }

    /** The calculation and display divisions, smaller first, as the values of a range slider. */
    public List<Float> getDivisions() {
        // For example, calcDivisions 40 and dispDivisions 20 give [20.0, 40.0], whichever of the
        // two fields holds the larger value.
        return Arrays.asList((float) Math.min(calcDivisions, dispDivisions), (float) Math.max(calcDivisions, dispDivisions));
    }

    /**
     * The heights of surface 1 or 2 at (calcDivisions + 1)² points over the x and y ranges, NaN
     * where the function has no value; null when the surface is not plotted.
     */
    public double[][] getSurface(int index) {
        // The index must be 1 or 2; 0 or 3 falls outside the array's bounds.
        return surfaces == null ? null : surfaces[index - 1];
    }

    /**
     * Storing null clears that surface. With autoScaleZ on, every store refits z, so storing two
     * surfaces refits twice, the second time over both.
     */
    public void setSurface(int index, double[][] heights) {
        if (surfaces == null) {
            surfaces = new double[2][][];
        }
        surfaces[index - 1] = heights;
        if (autoScaleZ) {
            scaleZ();
        }
    }

    /** Sets the z range to the lowest and highest finite sampled height, if there is one. */
    private void scaleZ() {
        double low = Double.POSITIVE_INFINITY;
        double high = Double.NEGATIVE_INFINITY;
        // Both surfaces feed one range; missing surfaces and any NaN or infinite height are
        // skipped.
        for (int k = 1; k <= 2; k++) {
            double[][] heights = getSurface(k);
            if (heights == null) {
                continue;
            }
            for (double[] row : heights) {
                for (double z : row) {
                    if (!Double.isNaN(z) && !Double.isInfinite(z)) {
                        low = Math.min(low, z);
                        high = Math.max(high, z);
                    }
                }
            }
        }
        // low <= high holds only when some finite height was seen, so all-NaN heights or no
        // surfaces leave the range alone. Heights {{1, NaN}, {-3, 2}} give zMin −3 and zMax 2,
        // each narrowed to float.
        if (low <= high) {
            // Goes through the setters, so each bound fires its own event.
            setZMin((float) low);
            setZMax((float) high);
        }
    }

    /** Copies the settings (not the listeners or the sampled heights) of another model. */
    protected void copySettings(GraphViewModel from) {
        // The fields are assigned directly, the projector's included, so no change event fires and
        // listeners learn nothing from the copy.
        projector.rotationAngle = from.projector.rotationAngle;
        projector.elevationAngle = from.projector.elevationAngle;
        projector.scaling2D = from.projector.scaling2D;
        colorModel = from.colorModel;
        plotType = from.plotType;
        xMin = from.xMin;
        xMax = from.xMax;
        yMin = from.yMin;
        yMax = from.yMax;
        zMin = from.zMin;
        zMax = from.zMax;
        boxed = from.boxed;
        mesh = from.mesh;
        scaleBox = from.scaleBox;
        displayXY = from.displayXY;
        displayZ = from.displayZ;
        displayGrids = from.displayGrids;
        expectDelay = from.expectDelay;
        hiddenMode = from.hiddenMode;
        autoScaleZ = from.autoScaleZ;
        calcDivisions = from.calcDivisions;
        dispDivisions = from.dispDivisions;
        // The colour scheme object itself is shared with the source model, not duplicated.
        colorScheme = from.colorScheme;
    }
}
