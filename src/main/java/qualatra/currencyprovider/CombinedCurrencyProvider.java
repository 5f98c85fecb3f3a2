package qualatra.currencyprovider;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Currency rates in the daily reference-rate XML form (units per euro), kept in a file under
 * basePath so that they are there offline. The rate server the app used is not in the sources:
 * the system property currency.rates.url points fetch at a source on this machine (a file: or
 * http: URL); without it there is nothing to fetch.
 */
public class CombinedCurrencyProvider {
    private static final Pattern RATE = Pattern.compile("currency=['\"]([A-Z]{3})['\"]\\s+rate=['\"]([0-9.]+)['\"]");
    private final File file;

    public CombinedCurrencyProvider(File basePath) {
        this.file = new File(basePath, "eurofxref-daily.xml");
    }

    /**
     * The stored rates, fetched first when none are stored.
     */
    public HashMap<String, BigDecimal> load() throws IOException {
        HashMap<String, BigDecimal> rates = stored();
        return rates.isEmpty() ? fetch() : rates;
    }

    /**
     * The rates stored by the last fetch; empty when there are none.
     */
    public HashMap<String, BigDecimal> stored() {
        if (file.length() > 0) {
            try {
                HashMap<String, BigDecimal> rates = parse(new String(read(new FileInputStream(file)), StandardCharsets.UTF_8));
                if (rates.size() > 1) {
                    return rates;
                }
            } catch (IOException e) {
                // An unreadable file counts as none.
            }
        }
        return new HashMap<>();
    }

    /**
     * Downloads the current rates and stores them.
     */
    public HashMap<String, BigDecimal> fetch() throws IOException {
        String source = System.getProperty("currency.rates.url");
        if (source == null) {
            throw new IOException("No rate source set");
        }
        byte[] data = read(new URL(source).openStream());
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
