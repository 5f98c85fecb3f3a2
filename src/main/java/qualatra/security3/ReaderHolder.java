/*
 * Public holder of reader, output and permission fields with one private method that returns null.
 * The static choiceFormat and actionError are shared by all instances. dataOutput and timestamp
 * are volatile for cross-thread visibility, and permission is transient, so default serialization
 * would omit it.
 */
package qualatra.security3;

import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.DataOutput;
import java.io.InvalidClassException;
import java.nio.InvalidMarkException;
import java.security.AllPermission;
import java.security.PrivilegedActionException;
import java.text.ChoiceFormat;
import java.time.LocalDateTime;

public class ReaderHolder {
    static ChoiceFormat choiceFormat;
    public Integer count;
    transient AllPermission permission;
    private BufferedOutputStream sink;
    protected InvalidMarkException markError;
    private Cloneable cloneTarget() {
        return null;
    }
    private BufferedReader reader;
    protected InvalidClassException classError;
    private Error errorValue;
    private String nameValue = "X19fZ21XVmxqZVZ2";
    private Byte flag;
    volatile DataOutput dataOutput;

    static PrivilegedActionException actionError;
    volatile LocalDateTime timestamp;
}
