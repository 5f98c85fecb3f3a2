/*
 * Single-method hook that opens an HttpURLConnection for a given URL.
 */
package qualatra.ad;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

public interface ConnectionFactory {
    HttpURLConnection open(URL url) throws IOException;
}
