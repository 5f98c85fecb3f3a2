/*
 * Runs each submitted task on the thread of the given Looper by posting it to a Handler built on
 * that looper, so execute returns at once and tasks run later in posting order.
 */
package qualatra.concurrent3;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.internal.common.zzi;

import java.util.concurrent.Executor;

public class HandlerExecutor implements Executor {
    public final Handler handler;

    public HandlerExecutor(Looper looper) {
        this.handler = new zzi(looper);
    }

    @Override // java.util.concurrent.Executor
    public final void execute(Runnable runnable) {
        this.handler.post(runnable);
    }
}
