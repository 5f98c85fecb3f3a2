/*
 * A display page that adds nothing to BaseView; all of its behaviour, key handling included, comes
 * from BaseView with its owner.
 */
package qualatra.panels;

import qualatra.display4.DisplayFragment2;
import qualatra.ui2.BaseView;

/**
 * The stat plot page of the display fragment; it takes no input, so every key goes to the
 * fragment's own handling.
 */
public class PaletteFragment extends BaseView {
    public PaletteFragment(DisplayFragment2 owner) {
        super(owner);
    }
}
