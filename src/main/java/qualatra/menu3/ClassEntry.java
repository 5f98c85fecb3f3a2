/*
 * Describes an entry that carries a label, an int id, and a ScreenModule subclass.
 */
package qualatra.menu3;

import qualatra.screens.ScreenModule;

public interface ClassEntry {
    String getLabel();

    int getId();

    Class<? extends ScreenModule> getTargetClass();
}
