/*
 * Declares the graph screen's settings as getters and setters for an implementation to store. Only
 * getColors has a body, and it takes the palette from the graph theme. Parameter and polar setters
 * take a boxed Double while most getters return a primitive double; getGraphEndParam2 returns a
 * Double.
 */
package qualatra.graph;

import qualatra.plot.Bounds;
import qualatra.plotstyle.ConnectionState;
import qualatra.theme.ColorScheme;

/**
 * The settings of the graph screen: coordinates, window, parameter ranges of parametric and polar
 * curves, what the axes show, the colours and the point style.
 */
public interface GraphSettings {
    ColorScheme getGraphTheme();

    /**
     * The colours new graphs take, from the graph theme.
     */
    default int[] getColors() {
        return getGraphTheme().getColors();
    }

    boolean isCartesianCoordinates();

    boolean isGraphIndependentZoom();

    Bounds getGraphWindow();

    /**
     * The window is set as four numbers but read back as one Bounds.
     */
    void setGraphWindow(double xmin, double xmax, double ymin, double ymax);

    double getGraphStartParam2();

    void setGraphStartParam2(Double value);

    Double getGraphEndParam2();

    void setGraphEndParam2(Double value);

    double getGraphParamStep2();

    void setGraphParamStep2(Double value);

    double getGraphStartPolar2();

    void setGraphStartPolar2(Double value);

    double getGraphEndPolar2();

    void setGraphEndPolar2(Double value);

    double getGraphPolarStep2();

    void setGraphPolarStep2(Double value);

    boolean isGraphAxesShown();

    boolean isGraphGridShown();

    boolean isGraphLabelShown();

    ConnectionState getGraphPointStyle();

    void setGraphPointStyle(ConnectionState style);
}
