package qualatra.solver;

import android.content.Context;

import java.io.Serializable;

/** Mode for the computation. */
public interface Mode extends Serializable {
    /** A key, or null. */
    String getSignature();

    CharSequence getDescription(Context context);
    CharSequence getTitle(Context context);

    String getHelpUrl();

    /**
     * ModeRegistry.findMode() compares against this, so ids should be unique.
     */
    String getId();
}
