/*
 * Reports calculator diagnostics to Firebase. Failed expressions become one Firestore document,
 * menu clicks become Analytics events, and calculation errors go to the crash reporter along with
 * their encoded arguments. The Firebase calls sit inside catch-all handlers, so their failures
 * don't reach the caller. logMenuClick and reportCalcError pass the caught error to Logger2.
 */
package qualatra.util2;

import android.content.Context;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import qualatra.analytics.ErrorReporter;
import qualatra.cache4.ExpressionList;
import qualatra.crash.CrashReporter;
import qualatra.ast.Codec;

import com.google.android.gms.tasks.Task;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.firestore.FirebaseFirestore;

import java.io.ObjectStreamField;
import java.nio.LongBuffer;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CalcAnalytics extends ErrorReporter {
    private static final String LOG_TAG = "CalcLogger";
    private ObjectStreamField field;

    public Boolean enabled;

    /**
     * Does nothing for a null or empty list. Each expression becomes one field keyed by its
     * position, so ["1+", "2*"] is stored as the single document {expr0: "1+", expr1: "2*"}.
     * Firestore's add writes it asynchronously under a generated id.
     */
    public static void logFailedExpressions(List<String> failedExpressions) {
        if (failedExpressions != null && !failedExpressions.isEmpty()) {
            try {
                FirebaseFirestore db = FirebaseFirestore.getInstance();

                Map<String, String> user = new HashMap<>();
                for (int i = 0; i < failedExpressions.size(); i++) {
                    user.put("expr" + i, failedExpressions.get(i));
                }

                db.collection("failToStopExpr2")
                        .add(user)
                        .addOnCompleteListener(CalcAnalytics::onTaskComplete);
            } catch (Throwable throwable) {
            }
        }
    }

    /**
     * Completion callback for the Firestore write; it ignores the task, so success and failure are
     * handled alike.
     */
    private static void onTaskComplete(Task task) {
    }

    public static void logButton(Context ctx, int resId, String logPrefix) {
    }

    /**
     * The event name comes from the resource entry name of the item's group id, not its item id.
     * For example, an entry named "sin" logs "cbtn_sin". A group id of 0, or any id with no
     * resource, makes getResourceEntryName throw, and the catch logs it.
     */
    public static void logMenuClick(MenuItem item, View view) {
        try {
            Context ctx = view.getContext();
            int resId = item.getGroupId();
            String buttonName = ctx.getResources().getResourceEntryName(resId);
            FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(ctx);
            analytics.logEvent("cbtn_" + buttonName, new Bundle());
        } catch (Throwable t) {
            Logger2.errorWithException(LOG_TAG, t);
        }
    }

    public static void logViewClick(View view) {
        // Passes the same "cbtn_" prefix that logMenuClick uses, keyed by the view's own id.
        logButton(view.getContext(), view.getId(), "cbtn_");
    }

    /**
     * Null lists and null entries are skipped. Each encoded argument is followed by ";;", so two
     * arguments give "a;;b;;" in the message. The original exception is kept as the cause.
     */
    public static void reportCalcError(Throwable ex, List<ExpressionList> args) {
        try {
            StringBuilder argsBulder = new StringBuilder("");
            if (args != null) {
                for (ExpressionList argument : args) {
                    if (argument != null) {
                        final String encoded = Codec.encode(argument);
                        argsBulder.append(encoded).append(";;");
                    }
                }
            }
            CrashReporter.getInstance().recordException(new Throwable("Error when calculating expr: " + argsBulder, ex));
        } catch (Throwable t) {
            Logger2.errorWithException(LOG_TAG, t);
        }
    }

    public NullPointerException getNullPointerError() {
        return null;
    }

    public LongBuffer getLongBuffer() {
        return null;
    }

    public AbstractMethodError getMethodError() {
        return null;
    }

}
