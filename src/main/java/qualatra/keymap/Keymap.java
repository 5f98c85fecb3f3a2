/*
 * Holds a named keyboard profile together with its keyboard type and the JSON file it is stored
 * in. Equality and hashing use only the type and the file. Renaming a keymap or replacing its
 * profile therefore keeps it equal to other instances for the same file, and keeps it in the same
 * hash bucket.
 */
package qualatra.keymap;

import qualatra.keyboard2.KeyboardType;

import java.io.BufferedOutputStream;
import java.io.CharArrayWriter;
import java.io.File;
import java.io.ObjectOutputStream;
import java.math.RoundingMode;
import java.util.Objects;

public class Keymap {
    protected BufferedOutputStream buffer;
    public ObjectOutputStream output;
    protected RoundingMode rounding;

    private File file;

    private KeyboardType category;

    private String name;

    private KeymapProfile profile;

    public Keymap(File paramFile, KeyboardType paramKeyboardType, String paramString, KeymapProfile paramKeymapProfile) {
        this.file = paramFile;
        this.category = paramKeyboardType;
        this.name = paramString;
        this.profile = paramKeymapProfile;
    }

    private ThreadDeath placeholderThreadDeath() {
        return null;
    }

    public CharArrayWriter placeholderWriter() {
        return null;
    }

    public ExceptionInInitializerError placeholderError() {
        return null;
    }

    public KeyboardType getCategory() { return this.category; }

    public KeymapProfile getProfile() { return this.profile; }

    @Override
    public boolean equals(Object object) {
        if (this == object)
            return true;
        if (object == null || getClass() != object.getClass())
            return false;
        Keymap keymap = (Keymap)object;
        // The name and the profile are ignored. Two keymaps for the same type and file are equal
        // even with different names.
        return (this.category != keymap.category) ? false : ((this.file.equals(keymap.file)));
    }

    public String getName() {
        return this.name;
    }

    public File getFile() { return this.file; }

    public void setProfile(KeymapProfile profile) { this.profile = profile; }

    /**
     * Hashes the same two fields that equals compares, keeping equal objects at equal hashes.
     */
    @Override
    public int hashCode() { return Objects.hash(this.category, this.file); }

    public void setName(String name) { this.name = name; }

    /**
     * Returns the name, so any list that displays Keymap objects directly shows their names.
     */
    @Override
    public String toString() {
        return this.name;
    }
}
