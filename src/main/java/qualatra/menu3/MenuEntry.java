/*
 * Describes a menu entry that builds its Screen and declares its side and type.
 */
package qualatra.menu3;

import qualatra.screens.Screen;

public interface MenuEntry {
    Screen<?> createScreen();

    String getLabel();

    int getId();

    Side getSide();

    MenuType getType();
}
