/*
 * Abstract base that holds three fixed tag strings plus process-builder and error fields that are
 * never assigned here. Both of its methods return null whatever they are given, so a caller of
 * generateKeyPair gets no key pair back.
 */
package qualatra.crypto3;

import java.io.Console;
import java.io.Externalizable;
import java.io.PipedReader;
import java.security.KeyPair;
import java.security.PrivateKey;
import java.time.ZonedDateTime;

abstract class CryptoBase {

    private ProcessBuilder processBuilder;

    private IllegalAccessError accessError;

    protected String baseTag = "X19fT3BUaVFUdWY=";

    public String sharedTag = "X19famduQVlpVVh4RFRLeU8=";

    protected String extraTag = "X19fTkRfYkVHWUZi";

    public CryptoBase() {}

    private PrivateKey privateKey() {
        return null;
    }

    public KeyPair generateKeyPair(PipedReader pipedReader, InstantiationException instantiationException, ZonedDateTime zonedDateTime, Enum e, Externalizable externalizable, Console console) {
        return null;
    }
}
