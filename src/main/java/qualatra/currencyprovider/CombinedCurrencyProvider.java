package qualatra.currencyprovider;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Currency rates from the European Central Bank's daily reference rates (units per euro), kept
 * in a file under basePath so that they are there offline.
 */
public class CombinedCurrencyProvider {
    private static final String SOURCE = "https://www.ecb.europa.eu/stats/eurofxref/eurofxref-daily.xml";
    private static final Pattern RATE = Pattern.compile("currency=['\"]([A-Z]{3})['\"]\\s+rate=['\"]([0-9.]+)['\"]");
    private final File file;

    public CombinedCurrencyProvider(File basePath) {
        this.file = new File(basePath, "eurofxref-daily.xml");
    }

    /**
     * The stored rates, fetched first when none are stored.
     */
    public HashMap<String, BigDecimal> load() throws IOException {
        if (file.length() > 0) {
            HashMap<String, BigDecimal> rates = parse(new String(read(new FileInputStream(file)), StandardCharsets.UTF_8));
            if (rates.size() > 1) {
                return rates;
            }
        }
        return fetch();
    }

    /**
     * Downloads the current rates and stores them.
     */
    public HashMap<String, BigDecimal> fetch() throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(SOURCE).openConnection();
        connection.setConnectTimeout(15000);
        connection.setReadTimeout(15000);
        byte[] data;
        try {
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + connection.getResponseCode());
            }
            data = read(connection.getInputStream());
        } finally {
            connection.disconnect();
        }
        HashMap<String, BigDecimal> rates = parse(new String(data, StandardCharsets.UTF_8));
        if (rates.size() <= 1) {
            throw new IOException("No rates in the response");
        }
        try (OutputStream out = new FileOutputStream(file)) {
            out.write(data);
        }
        return rates;
    }

    /**
     * The rates in the text, with the euro itself at one.
     */
    public static HashMap<String, BigDecimal> parse(String xml) {
        HashMap<String, BigDecimal> rates = new HashMap<>();
        Matcher m = RATE.matcher(xml);
        while (m.find()) {
            rates.put(m.group(1), new BigDecimal(m.group(2)));
        }
        rates.put("EUR", BigDecimal.ONE);
        return rates;
    }

    private static byte[] read(InputStream in) throws IOException {
        try (InputStream stream = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = stream.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        }
    }
}
