/*
 * Keeps a name set once at construction and returns it from getName; openStream returns null, and
 * the label and tag fields start from fixed strings.
 */
package qualatra.support;

import java.io.InputStreamReader;
import java.io.ObjectInputStream;

public class NamedResource implements Named {
    public String label = "X19feWlqam5rQkw=";
    private final String name;
    private String tag = "X19fVm5mZHdl";
    public InputStreamReader reader;

    public NamedResource(String name) {
        this.name = name;
    }

    public ObjectInputStream openStream() {
        return null;
    }

    @Override
    public String getName() {
        return this.name;
    }
}
