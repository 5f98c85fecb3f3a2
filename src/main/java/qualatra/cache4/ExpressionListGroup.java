/*
 * Holds an ordered, resizable group of ExpressionList values as an ArrayList. The static factories
 * of and ofTwo build a group that already holds one or two lists, in argument order, and first
 * reads the list at index 0.
 */
package qualatra.cache4;

import java.io.BufferedReader;
import java.io.CharArrayWriter;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectStreamField;
import java.nio.ByteOrder;
import java.util.ArrayList;

public class ExpressionListGroup extends ArrayList<ExpressionList> {
    public FileOutputStream output;
    public ObjectInputStream input;
    public ObjectStreamField field;
    private CharArrayWriter buffer;
    private String label = "X19fTnlfUmFHdkdhTnRv";
    private String caption = "X19fbExtZHBWcVRn";

    private String hint = "X19fZ3N2RmJWbkFhcWVFUA==";
    public AbstractMethodError abstractError() {
        return null;
    }

    public ByteOrder byteOrder() {
        return null;
    }

    /**
     * Returns a new group whose only element is the given list itself, not a copy.
     */
    public static ExpressionListGroup of(ExpressionList a) {
        ExpressionListGroup e = new ExpressionListGroup();
        e.add(a);
        return e;
    }

    public static ExpressionListGroup ofTwo(ExpressionList ab, ExpressionList pb) {
        ExpressionListGroup e = new ExpressionListGroup();
        e.add(ab);
        e.add(pb);
        return e;
    }

    public ExpressionList first() {
        // Throws IndexOutOfBoundsException when the group is empty.
        return get(0);
    }

    public BufferedReader bufferedReader() {
        return null;
    }

    public java.lang.CloneNotSupportedException cloneError() {
        return null;
    }

}
