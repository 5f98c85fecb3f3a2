/*
 * Exports every stored programming document into a JSON array under "documents", one object per
 * document. The part identifies itself by the "programming" key and a localized label.
 */
package qualatra.backup;

import android.content.Context;

import qualatra.json.JsonArray;
import qualatra.json.JsonException;
import qualatra.json.JsonObject;
import qualatra.programming.DocumentStore;
import qualatra.programming.ProgrammingHistory;

import java.io.IOException;
import java.util.List;

import scientific.calculator.app.R;

public class DocumentBackup implements  BackupSection {
    public final Context context;

    public DocumentBackup(Context context) {
        this.context = context;
    }

    @Override
    public JsonObject exportData() throws JsonException, IOException {
        // A store with no documents still yields {"documents": []}.
        JsonObject root = new JsonObject();
        JsonArray data = new JsonArray();
        root.put("documents", data);
        DocumentStore store = new DocumentStore(context);
        List<String> files = store.getDocumentNames();
        // Names come from the store's list in the order it returns them, and each one is read back
        // through getDocument.
        for (String file : files) {
            ProgrammingHistory doc = store.getDocument(file);
            JsonObject jsonDoc = new JsonObject();
            data.put(jsonDoc);
            // Each document writes its own fields into a fresh object, so the document format is
            // set by ProgrammingHistory, not here.
            doc.writeJson(jsonDoc);
        }
        return root;
    }

    @Override
    public void importData(JsonObject json) {
        if (!json.has("documents")) {
            return;
        }

    }

    @Override
    public String getStorageKey() {
        return "programming";
    }

    @Override
    public String getName() {
        return context.getString(R.string.programming);
    }
}
