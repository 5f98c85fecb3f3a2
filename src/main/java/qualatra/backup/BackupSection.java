/*
 * Sets the contract every backup part follows: exportData builds a JSON object, importData
 * restores from one, and two names identify the part. Shared helpers wrap text in Base64.
 */
package qualatra.backup;

import android.util.Base64;

import qualatra.json.JsonException;
import qualatra.json.JsonObject;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

import javax.xml.parsers.ParserConfigurationException;

import org.xml.sax.SAXException;

public interface BackupSection {
    JsonObject exportData() throws JsonException, IOException, ParserConfigurationException, SAXException;

    void importData(JsonObject json) throws JsonException, IOException;

    String getStorageKey();

    String getName();

    /**
     * NO_WRAP keeps the output on one line, so "ab" becomes "YWI=".
     */
    default String encodeValue(String value) {
        return Base64.encodeToString(value.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }

    default String decodeValue(String encoded) {
        byte[] decoded = Base64.decode(encoded, Base64.NO_WRAP);
        return new String(decoded);
    }
}
