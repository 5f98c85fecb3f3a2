/*
 * Callback contract whose single method receives an EquationMode when an event arrives.
 */
package qualatra.ui4;

import qualatra.solver.EquationMode;

public interface MatrixEventListener {
    void onEventReceived(EquationMode equationMode);
}
