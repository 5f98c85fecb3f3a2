/*
 * An abstract class that declares no abstract method, so only a subclass can create an instance.
 * Its fields are never read in the shown code, and each of its three methods returns null.
 */
package qualatra.stubs5;

import java.io.NotActiveException;
import java.io.ObjectStreamField;
import java.io.PrintWriter;
import java.io.SerializablePermission;
import java.security.AlgorithmParametersSpi;
import java.security.KeyException;
import java.security.Policy;
import java.text.CollationKey;
import java.time.DayOfWeek;

import qualatra.cache4.ExpressionList;

abstract class Session {
    volatile ExpressionList bundle;
    volatile SerializablePermission permission;
    protected String tag = "X19fSldhWEJJSWFRZQ==";
    public CollationKey sortKey;
    private NotActiveException notActive;
    private String key = "X19fUE5LY25STFlneQ==";
    transient IllegalAccessException accessError;
    public PrintWriter writer;
    public Policy policy;
    private ObjectStreamField fieldInfo;
    public String label = "X19fald0Qm5Nb0VFR1RoYw==";
    protected AlgorithmParametersSpi params;
    /**
     * Static, so one value is shared by all instances. Nothing in the shown code assigns it, so it
     * stays null.
     */
    static KeyException cachedError;

    /**
     * The empty constructor leaves every field at its initializer or its default.
     */
    public Session() {}

    private ArrayStoreException failure() {
        return null;
    }

    public TypeNotPresentException missingType() {
        return null;
    }

    public synchronized DayOfWeek currentDay() {
        return null;
    }
}
