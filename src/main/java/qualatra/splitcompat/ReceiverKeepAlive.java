/*
 * A Runnable that, when run, reads SplitCompat's shared reference and then calls zzx.zzg on the
 * stored context followed by zzc(true). A SecurityException from those calls is caught and logged
 * under the "SplitCompat" tag instead of escaping run.
 */
package qualatra.splitcompat;

import android.content.Context;
import android.util.Log;

import com.google.android.play.core.splitcompat.SplitCompat;
import com.google.android.play.core.splitinstall.zzx;

import java.util.concurrent.atomic.AtomicReference;

public final class ReceiverKeepAlive implements Runnable {

    public final Context context;

    public ReceiverKeepAlive(Context context) {
        this.context = context;
    }

    @Override
    public final void run() {
        Context context = this.context;
        // Reading the shared reference makes sure SplitCompat is initialized first.
        AtomicReference instanceRef = SplitCompat.zzb;
        try {
            zzx.zzg(context).zzc(true);
        } catch (SecurityException e) {
            Log.e("SplitCompat", "Failed to set broadcast receiver to always on.");
        }
    }
}
