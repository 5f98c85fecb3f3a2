/*
 * Holds a ClassEntry's label, id and target class in public final fields. The constructor takes
 * them in label, id, class order and stores them without null checks. The getters return the
 * stored values unchanged.
 */
package qualatra.menu3;

import qualatra.screens.ScreenModule;

public class ClassEntryImpl implements ClassEntry {
    public final int id;
    public final String label;
    public final Class<? extends ScreenModule> targetClass;

    public ClassEntryImpl(String label, int id, Class<? extends ScreenModule> targetClass) {
        this.label = label;
        this.id = id;
        this.targetClass = targetClass;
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
    public Class<? extends ScreenModule> getTargetClass() {
        return targetClass;
    }
}
