/*
 * Implements MenuEntry by holding the constructor's values in public final fields and building
 * screens through a Supplier.
 */
package qualatra.menu3;

import qualatra.screens.Screen;

import java.util.function.Supplier;

public class SimpleMenuEntry implements MenuEntry {
    public final int id;
    public final String label;
    public final Side alignment;
    public final MenuType type;

    public final Supplier<? extends Screen<?>> factory;

    /**
     * The argument order differs from the field order: the factory comes third, the menu type
     * fourth and the alignment last.
     */
    public SimpleMenuEntry(String label, int id, Supplier<? extends Screen<?>> factory, MenuType menuType, Side alignment) {
        this.label = label;
        this.id = id;
        this.factory = factory;
        this.type = menuType;
        this.alignment = alignment;
    }

    @Override
    public String getLabel() {
        return label;
    }

    @Override
    public int getId() {
        return id;
    }

    @Override
    public Side getSide() {
        return alignment;
    }

    @Override
    public MenuType getType() {
        return type;
    }

    @Override
    public Screen<?> createScreen() {
        // Calls the supplier on every invocation and caches nothing, so whether callers get a new
        // screen depends on the supplier.
        return factory.get();
    }
}
