/*
 * Keeps policy, stream, buffer, format and error references. Both methods return null whatever
 * their input, and the no-argument constructor sets nothing, so every instance field starts as
 * null.
 */
package qualatra.client;

import java.io.FileOutputStream;
import java.io.LineNumberReader;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamConstants;
import java.io.Reader;
import java.nio.DoubleBuffer;
import java.security.GeneralSecurityException;
import java.security.InvalidParameterException;
import java.security.NoSuchProviderException;
import java.security.Policy;
import java.text.AttributedString;
import java.text.ChoiceFormat;
import java.time.Year;

final class ViewState {
    transient RuntimePermission permissionRule;
    public ObjectOutputStream sink;
    /**
     * paramError and monitorError are static, so one value of each is shared across all instances
     * and threads.
     */
    static InvalidParameterException paramError;
    /**
     * Volatile, so a policy or reader written by one thread is seen by other threads.
     */
    volatile Policy policy;
    volatile Reader cursorReader;
    private ChoiceFormat chooser;
    protected DoubleBuffer valueBuffer;
    static IllegalMonitorStateException monitorError;
    public ThreadLocal slot;

    public InstantiationError createFault() {
        return null;
    }

    /**
     * Synchronized on this instance. It takes six arguments but returns null without reading them,
     * so callers receive no reader.
     */
    public synchronized LineNumberReader openLineReader(ObjectStreamConstants objectStreamConstants, AttributedString attributedString, Year year, FileOutputStream fileOutputStream, GeneralSecurityException generalSecurityException, NoSuchProviderException noSuchProviderException) {
        return null;
    }

    public ViewState() {}
}
