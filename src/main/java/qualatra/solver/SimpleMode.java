/*
 * Fixed mode defined only by resource ids for title and description, an id and an optional
 * signature. It has no degree or symbol, so it never gets a polynomial label.
 */
package qualatra.solver;

import android.content.Context;

import java.math.RoundingMode;
import java.nio.Buffer;

public class SimpleMode implements Mode {
    private RoundingMode roundingMode;
    private IllegalMonitorStateException monitorError;
    protected Process process;
    private Buffer buffer;
    public String encodedM = "X19fX0lyaWZhcw==";
    protected String encodedN = "X19faHJTVW1SRWlGWUFJ";
    private final String modeId, signature;
    private final int titleRes, descriptionRes;

    public SimpleMode(int titleRes, int descriptionRes, String modeId, String signature) {
        this.titleRes = titleRes;
        this.descriptionRes = descriptionRes;
        this.modeId = modeId;
        this.signature = signature;
    }

    @Override public String getSignature() {
        return signature;
    }

    @Override
    public CharSequence getDescription(Context context) {
        // A resource id of 0 means no text, so an empty string is returned instead of looking up
        // resource 0; the same holds for the title.
        if(descriptionRes == 0)
            return "";
        return context.getString(descriptionRes);
    }

    @Override
    public CharSequence getTitle(Context context) {
        if(titleRes == 0)
            return "";
        return context.getString(titleRes);
    }

    @Override
    public String getHelpUrl() { return null; }

    @Override
    public String getId() {
        return modeId;
    }
}
