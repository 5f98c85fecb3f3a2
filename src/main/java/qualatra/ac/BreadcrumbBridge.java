/*
 * Turns events into breadcrumb strings. onEvent serializes the name and Bundle to JSON, prefixes
 * "$A$:", and hands the text to whichever receiver register stored last. Until register runs,
 * events are dropped silently.
 */
package qualatra.ac;

import android.os.Bundle;

import qualatra.Zb.Logger2;
import qualatra.bc.BreadcrumbReceiver;
import qualatra.bc.BreadcrumbReceiverHolder;

import org.json.JSONException;
import org.json.JSONObject;

public class BreadcrumbBridge implements EventListener, BreadcrumbReceiverHolder {
    public BreadcrumbReceiver receiver;

    @Override // qualatra.bc.BreadcrumbReceiverHolder
    public void register(BreadcrumbReceiver receiver) {
        this.receiver = receiver;
        Logger2.instance().info("Registered Firebase Analytics event receiver for breadcrumbs");
    }

    @Override // qualatra.ac.EventListener
    public void onEvent(String name, Bundle bundle) {
        // Reads the field once into a local, so the null check and the record call use the same
        // receiver even if register replaces the field between them.
        BreadcrumbReceiver receiver = this.receiver;
        if (receiver != null) {
            try {
                receiver.record("$A$:" + serializeEvent(name, bundle));
            } catch (JSONException exception) {
                Logger2.instance().warn("Unable to serialize Firebase Analytics event to breadcrumb.");
            }
        }
    }

    /**
     * Builds {"name": name, "parameters": {...}} with one entry per Bundle key; a null value
     * leaves its key out, since JSONObject.put removes it. A value that put rejects, such as a
     * non-finite double, throws JSONException, which onEvent logs as a warning.
     */
    public static String serializeEvent(String name, Bundle bundle) throws JSONException {
        JSONObject event = new JSONObject();
        JSONObject parameters = new JSONObject();
        for (String key : bundle.keySet()) {
            parameters.put(key, bundle.get(key));
        }
        event.put("name", name);
        event.put("parameters", parameters);
        return event.toString();
    }
}
