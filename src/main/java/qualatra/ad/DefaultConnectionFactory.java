/*
 * Opens through URL.openConnection and casts the result, so a URL whose scheme does not yield an
 * HttpURLConnection raises ClassCastException.
 */
package qualatra.ad;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

public class DefaultConnectionFactory implements ConnectionFactory {
    @Override // qualatra.ad.ConnectionFactory
    public HttpURLConnection open(URL url) throws IOException {
        return (HttpURLConnection) url.openConnection();
    }
}
