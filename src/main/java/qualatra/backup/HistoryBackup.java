/*
 * Copies calculation history out of and into the store that JsonHistoryManager manages. Export
 * reads every history file, turns each entry into JSON text, Base64-encodes it and lists it with
 * its file name under "items". Import reverses each step and writes every entry back through the
 * same manager. Each direction creates its own manager from the context.
 */
package qualatra.backup;

import android.content.Context;

import qualatra.history3.HistoryEntry;
import qualatra.history3.JsonHistoryManager;
import qualatra.json.JsonArray;
import qualatra.json.JsonException;
import qualatra.json.JsonObject2;
import qualatra.json.JsonObject;

import java.io.File;
import java.io.IOException;

import javax.xml.parsers.ParserConfigurationException;

import org.xml.sax.SAXException;

import scientific.calculator.app.R;

public class HistoryBackup implements BackupSection {
    public final Context context;

    public HistoryBackup(Context context) {
        this.context = context;
    }

    @Override
    public JsonObject exportData() throws JsonException, IOException, ParserConfigurationException, SAXException {
        JsonObject wrapper = new JsonObject();

        JsonArray jsonItems = new JsonArray();
        wrapper.put("items", jsonItems);
        JsonHistoryManager historyManager = new JsonHistoryManager(context);
        // Each file becomes one item, so an empty list gives an empty "items" array.
        java.util.List<File> contents = historyManager.listFiles();
        for (File file : contents) {
            HistoryEntry historyEntry = historyManager.readEntry(file);
            JsonObject2 jsonMap = new JsonObject2();
            historyEntry.writeTo(jsonMap);
            JsonObject json = new JsonObject();
            json.put("fileName", file.getName());
            // The entry passes through JsonObject2 first and is stored as one encoded string, so
            // its inner fields never mix with the wrapper's fileName and value keys.
            String jsonValue = new JsonObject(jsonMap).toString();
            String value = encodeValue(jsonValue);
            json.put("value", value);
            jsonItems.put(json);
        }
        return wrapper;
    }

    @Override
    public void importData(JsonObject json) throws JsonException {
        // A backup without this key leaves the history unchanged.
        if (!json.has("items")) {
            return;
        }

        JsonHistoryManager historyManager = new JsonHistoryManager(context);

        JsonArray items = json.getArray("items");
        for (int i = 0; i < items.length(); i++) {
            JsonObject item = items.getObject(i);
            String fileName = item.getString("fileName");
            String encodedValue = item.getString("value");
            String value = decodeValue(encodedValue);
            // Decoding, parsing and toMap undo the export steps in reverse, ending in the map type
            // that the HistoryEntry constructor takes.
            JsonObject restoredJson = new JsonObject(value);
            JsonObject2 results = restoredJson.toMap();
            HistoryEntry historyEntry = new HistoryEntry(results);

            // fileFor picks the target file from the rebuilt entry. An exception on any item stops
            // the loop, and the items before it stay written.
            File file = historyManager.fileFor(historyEntry);
            historyManager.writeEntry(file, historyEntry);
        }
    }

    @Override
    public String getStorageKey() {
        return "calculationHistory";
    }

    @Override
    public String getName() {
        return context.getString(R.string.history);
    }
}
