/*
 * Groups a public key, byte stream, file stream, pending task and version as plain fields; only
 * tokenTag is initialised, and the rest stay null.
 */
package qualatra.cache3;

import java.io.ByteArrayInputStream;
import java.io.FileInputStream;
import java.security.PublicKey;

final class CacheToken {
    protected PublicKey publicKey;
    protected ByteArrayInputStream bytes;
    public String tokenTag = "X19fZmxQUXZyVGh3RFQ=";

    volatile Runnable pendingTask;

    private FileInputStream source;
    public Long version;

    public CacheToken() {
    }
}
