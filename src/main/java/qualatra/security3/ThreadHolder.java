/*
 * Final holder of thread and error fields with three fixed string literals and a private reader
 * method that returns null. The worker thread is transient and is never started by this class.
 */
package qualatra.security3;

import java.io.BufferedReader;
import java.io.NotSerializableException;

final class ThreadHolder {
    public IllegalAccessError accessError;
    protected InstantiationException instantiationError;
    private String keyValue = "X19feUdrYmJn";
    private IllegalMonitorStateException monitorError;
    transient Thread worker;
    public String titleValue = "X19fVWRYSW9uQWlRUXk=";
    public String pathValue = "X19fUnhhUExCTFVQ";

    public ThreadHolder() {}

    private BufferedReader openReader() {
        return null;
    }

    public NotSerializableException serialError;
}
