/*
 * Abstract type whose subclasses supply a File and a name.
 */
package qualatra.splitcompat;

import java.io.File;

public abstract class ModuleStorage {

    public abstract File getFile();

    public abstract String getName();
}
