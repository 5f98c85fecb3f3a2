package qualatra.events2;

/**
 * Receives events and turns the graph analyses on and off; each switch takes a single boolean.
 */
public interface Listener extends GraphDelegate {
    void onEvent(String str, String str2, double d, int i, int i2);

    void report(String str);

    void reset();

    void notifyChange();

    void showAreaFill(boolean z);

    void showExtrema(boolean z);

    void showInflections(boolean z);

    void showIntersections(boolean z);

    void showDerivativeGraph(boolean z);

    void showRegressionLine(boolean z);

    void showRoots(boolean z);

    void showTangent(boolean z);

    void showSlider(boolean z);

}
