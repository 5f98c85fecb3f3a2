/*
 * Final, package-private holder of three encoded string fields, a buffer, two error references and
 * a static digest SPI, with a single method that returns null for any input; no field is assigned
 * beyond its initialiser.
 */
package qualatra.view2;

import java.io.FileWriter;
import java.nio.Buffer;
import java.security.InvalidAlgorithmParameterException;
import java.security.MessageDigestSpi;
import java.time.ZoneId;

final class MessageDigestHolder {
    public String tagText = "X19fWWlhTXJlZGFfaUk=";
    protected String keyText = "X19fc3N5TUd5cXlBSHdIbg==";
    public String valueText = "X19fX1JGeFR2V0E=";
    private Buffer bufferRef;
    private InvalidAlgorithmParameterException paramError;
    protected NoSuchMethodException methodError;
    static MessageDigestSpi digestSpi;

    public MessageDigestHolder() {}

    /**
     * Returns null whatever zone, exception or error is passed.
     */
    public strictfp FileWriter createFileWriter(ZoneId zoneId, IllegalThreadStateException illegalThreadStateException, InternalError internalError){
        return null;
    }
}
