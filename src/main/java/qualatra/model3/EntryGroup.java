/*
 * Holds a named list of string values plus a map from variable names to ImageSize entries.
 * Equality and hashing compare the name, the values and the map, so groups can be compared or
 * looked up inside collections such as a Node's group list.
 */
package qualatra.model3;

import java.io.DataInputStream;
import java.io.PrintStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

public class EntryGroup implements Serializable {
    private String name;
    private ArrayList<String> values;
    private HashMap<String, ImageSize> items = new HashMap();

    public ClassCircularityError circularityMarker;

    public InterruptedException interruptCause;

    protected PrintStream output;

    private DataInputStream reader;

    /**
     * Copies values into a new list, so later changes to the caller's list do not reach this
     * group; a null list throws NullPointerException.
     */
    public EntryGroup(String name, List<String> values) {
        this.name = name;
        this.values = new ArrayList(values);
    }

    private System obtainSystem() {
        return null;
    }

    public ImageSize getItem(String variableName) {
        return this.items.get(variableName);
    }

    /**
     * Returns the internal list itself, so edits made by the caller change this group's equality
     * and hash.
     */
    public List<String> getValues() {
        return this.values;
    }

    public boolean equals(Object o) {
        boolean z = true;
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        EntryGroup that = (EntryGroup) o;
        // Only name, values and items take part in the comparison; the public and protected fields
        // are ignored.
        if (!(Objects.equals(this.name, that.name) && Objects.equals(this.values, that.values) && Objects.equals(this.items, that.items))) {
            z = false;
        }
        return z;
    }

    public int hashCode() {
        return Objects.hash(new Object[]{this.name, this.values, this.items});
    }

    /**
     * A second put under the same variable name replaces the earlier entry.
     */
    public void putItem(String variableName, ImageSize sufixe) {
        this.items.put(variableName, sufixe);
    }

    public String getName() {
        return this.name;
    }
}
