/*
 * Saves and restores the app's default SharedPreferences. Export turns every stored entry into an
 * item holding its key, its value as text and a type tag. Import reads the tag to call the
 * matching typed put on one editor and commits all edits with a single apply. Keys that are not in
 * the backup are left as they are.
 */
package qualatra.backup;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;

import qualatra.json.JsonArray;
import qualatra.json.JsonException;
import qualatra.json.JsonObject;

import java.util.Map;

import scientific.calculator.app.R;

public class SettingsBackup implements BackupSection {
    public final Context context;

    public SettingsBackup(Context context) {
        this.context = context;
    }

    @Override
    public JsonObject exportData() throws JsonException {
        JsonObject wrapper = new JsonObject();

        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        Map<String, ?> allEntries = prefs.getAll();

        JsonArray items = new JsonArray();
        wrapper.put("items", items);
        for (Map.Entry<String, ?> entry : allEntries.entrySet()) {
            String key = entry.getKey();
            Object value = entry.getValue();

            JsonObject item = new JsonObject();
            item.put("key", key);
            // Every value is stored as its toString text, so Float 1.5 becomes "1.5" and Boolean
            // true becomes "true". The parse calls on import read these back.
            item.put("val", value.toString());
            // Only these five types get a type tag; any other value, such as a string set, is
            // written without one.
            if (value instanceof String) {
                item.put("type", "string");
            } else if (value instanceof Float) {
                item.put("type", "float");
            } else if (value instanceof Long) {
                item.put("type", "long");
            } else if (value instanceof Boolean) {
                item.put("type", "boolean");
            } else if (value instanceof Integer) {
                item.put("type", "int");
            }
            items.put(item);
        }
        return wrapper;
    }

    @Override
    public void importData(JsonObject json) throws JsonException {
        if (!json.has("items")) {
            return;
        }
        JsonArray entries = json.getArray("items");
        // All puts go through one editor, so nothing is written until apply runs at the end.
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
        for (int i = 0; i < entries.length(); i++) {
            JsonObject entry = entries.getObject(i);
            String key = entry.getString("key");
            String value = entry.getString("val");
            String type = entry.getString("type");
            // A tag outside the five cases matches no branch, and that entry is skipped.
            switch (type) {
                case "string":
                    editor.putString(key, value);
                    break;
                case "float":
                    editor.putFloat(key, Float.parseFloat(value));
                    break;
                case "boolean":
                    editor.putBoolean(key, Boolean.parseBoolean(value));
                    break;
                case "int":
                    // Text that does not parse, such as "1.5" for an int, throws before apply, so
                    // none of this import's edits are committed.
                    editor.putInt(key, Integer.parseInt(value));
                    break;
                case "long":
                    editor.putLong(key, Long.parseLong(value));
                    break;
            }
        }
        editor.apply();
    }

    @Override
    public String getStorageKey() {
        return "settings";
    }

    @Override
    public String getName() {
        return context.getString(R.string.settings);
    }
}
