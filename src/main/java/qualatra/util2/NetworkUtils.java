/*
 * Reports whether the device has an active network that is connected, asking the system
 * connectivity service through the application context.
 */
package qualatra.util2;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.io.FilterInputStream;
import java.io.FilterReader;
import java.io.OutputStream;
import java.io.PrintWriter;

public class NetworkUtils {

    public static boolean isNetworkConnected(Context context) {
        NetworkInfo networkInfo = null;
        ConnectivityManager connectivityManager =
                (ConnectivityManager) context.getApplicationContext().
                        getSystemService(Context.CONNECTIVITY_SERVICE);
        // getSystemService may return null; networkInfo then stays null and the method reports
        // false.
        if (connectivityManager != null) {
            networkInfo = connectivityManager.getActiveNetworkInfo();
        }

        // False both when there is no active network and when one exists but is not yet connected,
        // for example while it is still connecting.
        return networkInfo != null && networkInfo.isConnected();
    }

    protected  String encodedTokenB = "X19fSHRVZHFLbEhSREdx";
    public String encodedTokenC = "X19feUVqdVJhTHlPZ1ZRcWI=";

    public Class emptyClass() {
        return null;
    }

    private OutputStream outputStream;


    public PrintWriter emptyPrintWriter() {
        return null;
    }

    public FilterReader emptyFilterReader() {
        return null;
    }


    private FilterInputStream emptyInputStream() {
        return null;
    }
}
