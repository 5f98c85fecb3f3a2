/*
 * Subclass of NamedBase that adds three string fields and a private file opener that returns null;
 * it inherits the name handling unchanged.
 */
package qualatra.support2;

import java.io.RandomAccessFile;

public class PathHolder extends NamedBase {
    protected String tagG = "X19fbnB0X0hyX0J2Xw==";
    protected String tagH = "X19fZ1ZRS25yZ2RQTUNoeXM=";
    public String tagI = "X19fZmFHck9pZGY=";

    public PathHolder(String name) { super(name); }

    private RandomAccessFile openFile() {
        return null;
    }
}
