/*
 * A package-private final holder of assorted fields. Two of them are volatile, so a write on one
 * thread is seen by readers on other threads. The empty constructor leaves every field at its
 * initializer or default.
 */
package qualatra.chemistry;

import qualatra.dialogs2.Handler2;

import java.io.CharArrayWriter;
import java.security.KeyStoreSpi;
import java.time.DayOfWeek;
import java.util.AbstractMap;

final class StateHolder {
    volatile DayOfWeek day;
    volatile ArithmeticException mathError;
    private KeyStoreSpi keyStore;
    private CharArrayWriter buffer;
    protected AbstractMap cache;
    public Math scale;
    private Handler2 settings;
    public ClassNotFoundException missingClass;
    protected Error failure;

    private String encodedKeyL = "X19fWWlYREhXT0Rla2ZWRg==";
    private String encodedKeyM = "X19fd1hLdWRSeUJFam9GVQ==";
    public String encodedKeyN = "X19faElvSXhCV0s=";

    public StateHolder() {
    }
}
