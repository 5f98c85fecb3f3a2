/*
 * Holds one public CharSequence that callers read and write directly. Each of its other methods
 * returns null without reading its arguments.
 */
package qualatra.ti84;

import java.io.DataInputStream;
import java.io.FileNotFoundException;
import java.io.FilePermission;
import java.io.FilterInputStream;
import java.io.PipedWriter;
import java.text.SimpleDateFormat;
import java.time.ZonedDateTime;
import java.util.AbstractMap;
import java.util.ArrayList;

public class TextHolder {
    /**
     * No default value is set, so it stays null until assigned.
     */
    public CharSequence text;

    public TextHolder() {
    }

    private ArrayList readDates(DataInputStream input, ZonedDateTime time) {
        return null;
    }
    /**
     * Static; returns null for any arguments.
     */
    public static SimpleDateFormat createFormat(AbstractMap map, FilterInputStream input, FilePermission permission, PipedWriter writer) {
        return null;
    }
    public Long getLong() {
        return null;
    }
    public ClassNotFoundException getClassError() {
        return null;
    }
    public Character getCharacter() {
        return null;
    }
    public FileNotFoundException getFileError() {
        return null;
    }
}
