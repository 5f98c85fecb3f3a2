/*
 * Backs up graph workspaces stored as text files whose names come from
 * GraphFiles.GRAPH_FILE_NAMES. Export lists each non-blank workspace as a name plus Base64 text
 * under "workspaces". Import resolves each name to its file through the same GraphFiles lookup and
 * writes the decoded text there, creating folders as needed.
 */
package qualatra.backup;

import android.content.Context;

import qualatra.graph3.GraphFiles;
import qualatra.arrays.FileUtils;
import qualatra.json.JsonArray;
import qualatra.json.JsonException;
import qualatra.json.JsonObject;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

import scientific.calculator.app.R;

public class WorkspaceBackup implements BackupSection {
    public String encodedKeyOne = "X19fTXBoSE4=";
    public String encodedKeyTwo = "X19feVNlaXBHTUNURkZO";

    public final Context context;

    public WorkspaceBackup(Context context) {
        this.context = context;
    }

    @Override
    public JsonObject exportData() throws JsonException, IOException {
        JsonObject root = new JsonObject();
        JsonArray workspacesJson = new JsonArray();
        root.put("workspaces", workspacesJson);

        // Only this fixed set of names is exported, not every file in a folder.
        for (String name : GraphFiles.GRAPH_FILE_NAMES) {
            File file = GraphFiles.resolveGraphFile(context, name);
            // A workspace never saved has no file yet.
            String value = file.exists() ? FileUtils.readFileToString(file, StandardCharsets.UTF_8) : "";
            // A file holding only spaces and newlines counts as blank and is left out; on import
            // only fully empty text is skipped.
            if (!value.trim().isEmpty()) {
                JsonObject item = new JsonObject();
                item.put("name", name);
                item.put("value", encodeValue(value));
                workspacesJson.put(item);
            }
        }
        return root;
    }

    @Override
    public void importData(JsonObject json) throws JsonException, IOException {
        if (!json.has("workspaces")) {
            return;
        }
        JsonArray workspacesJson = json.getArray("workspaces");
        for (int i = 0; i < workspacesJson.length(); i++) {
            JsonObject item = workspacesJson.getObject(i);
            String name = item.getString("name");
            String encoded = item.getString("value");
            String decoded = decodeValue(encoded);
            if (!decoded.isEmpty()) {
                File file = GraphFiles.resolveGraphFile(context, name);
                // getAbsoluteFile keeps getParentFile from returning null for a relative path, and
                // mkdirs creates the folder that a never-saved workspace lacks.
                file.getAbsoluteFile().getParentFile().mkdirs();
                FileUtils.writeStringToFile(file, decoded, StandardCharsets.UTF_8);
            }
        }
    }

    @Override
    public String getStorageKey() {
        return "graph";
    }

    @Override
    public String getName() {
        return context.getString(R.string.graph_workspaces);
    }
}
