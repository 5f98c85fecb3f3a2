/*
 * Package-private final holder for thread, timeout, process, reader and listener fields; only
 * payload starts with a value, a fixed string, while the empty constructor leaves every other
 * field at its default.
 */
package qualatra.history;

import qualatra.io2.VectorDimDialog;

import java.io.FilterReader;
import java.io.StringWriter;
import java.security.NoSuchAlgorithmException;
import java.time.Duration;

final class ConfigHolder {
    protected Thread worker;
    protected Duration timeout;
    protected ProcessBuilder process;
    public FilterReader reader;
    transient String text;
    public String payload = "X19fdEhhd1dEcVdT";

    volatile VectorDimDialog listener;

    static NoSuchAlgorithmException algorithmError;

    static StringWriter writer;

    public ConfigHolder() {}
}
