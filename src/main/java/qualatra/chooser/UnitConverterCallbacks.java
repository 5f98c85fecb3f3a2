/*
 * Contract for a unit converter host: it exposes the source and target units, swap state and key
 * dispatch, and receives unit selection events.
 */
package qualatra.chooser;

import android.view.KeyEvent;

import qualatra.units5.ConversionUnit;

public interface UnitConverterCallbacks {
    ConversionUnit getSourceUnit();
    boolean isSwapEnabled();
    boolean dispatchKeyEvent(KeyEvent event);
    ConversionUnit getTargetUnit();

    void onTargetUnitSelected(ConversionUnit targetUnit);

    void onSourceUnitSelected(ConversionUnit sourceUnit);
}
