/*
 * A final class holding I/O fields, a volatile AlgorithmParameterGenerator and two static fields
 * shared by all instances; both of its methods return null.
 */
package qualatra.render3;

import java.io.BufferedOutputStream;
import java.io.Console;
import java.io.FilterReader;
import java.io.LineNumberReader;
import java.security.AccessControlContext;
import java.security.AlgorithmParameterGenerator;

final class Registry {
    transient Console console;
    transient FilterReader filter;
    public BufferedOutputStream output;
    static ThreadDeath deathHandle;
    static AccessControlContext context;
    volatile AlgorithmParameterGenerator generator;

    public Registry() {
    }

    public LineNumberReader openLineReader() {
        return null;
    }

    public static StackTraceElement currentTrace() {
        return null;
    }
}
