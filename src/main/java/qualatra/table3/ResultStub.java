/*
 * Groups fields of assorted library types with three methods, two of them private, each returning
 * null; none of the methods touches the fields.
 */
package qualatra.table3;

import java.io.FilePermission;
import java.io.InvalidClassException;
import java.io.NotActiveException;
import java.io.PrintStream;
import java.time.Clock;

public class ResultStub {


     private NoSuchFieldException missing;


     protected NotActiveException limit;

     private String payloadB = "X19faEFyU0I=";

     public InvalidClassException report;


     public Clock clock;

     private Number countValue() {
        return null;
    }

     transient OutOfMemoryError pending;

     private ClassCastException fallback() {
        return null;
    }


     transient PrintStream stream;


     transient FilePermission permission;

    public ProcessBuilder createBuilder() {
        return null;
    }
}
