/*
 * Backs up calculator variables kept as files in the SerialDatabase directory. Export maps each
 * file name straight to its Base64-encoded contents on the root object, with no wrapper key.
 * Import writes each entry back into that directory and then has the database reload everything
 * from those files.
 */
package qualatra.backup;

import android.content.Context;

import qualatra.database.SerialDatabase;
import qualatra.arrays.FileUtils;
import qualatra.json.JsonException;
import qualatra.json.JsonObject;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

import scientific.calculator.app.R;

public class VariablesBackup implements  BackupSection {

    public String encodedKeyOne = "X19fdVZueGd5ag==";
    public String encodedKeyTwo = "X19fS0lnTUJ1TE9KeEI=";

    public final Context context;

    public VariablesBackup(Context context) {
        this.context = context;
    }

    @Override
    public JsonObject exportData() throws JsonException, IOException {
        JsonObject root = new JsonObject();
        SerialDatabase serialDatabase =
                new SerialDatabase(context);

        File varDirectory = serialDatabase.getDirectory();
        // A missing directory or a null listing yields an empty root object.
        if (varDirectory.exists() && varDirectory.isDirectory()) {
            File[] files = varDirectory.listFiles();
            if (files != null) {
                for (File file : files) {
                    String value = FileUtils.readFileToString(file, StandardCharsets.UTF_8);
                    // Empty files are skipped, so they are neither exported nor recreated on
                    // import.
                    if (!value.isEmpty()) {
                        String encodedValue = encodeValue(value);
                        root.put(file.getName(), encodedValue);
                    }
                }
            }
        }
        return root;
    }

    @Override
    public void importData(JsonObject json) throws IOException {
        SerialDatabase serialDatabase =
                new SerialDatabase(context);

        File varDirectory = serialDatabase.getDirectory();
        // A fresh install has no vars directory until the calculator first saves.
        varDirectory.mkdirs();

        for (String filename : json.keys()) {
            String encodedContents = json.getString(filename);
            String contents = decodeValue(encodedContents);
            if (!contents.isEmpty()) {
                File varFile = new File(varDirectory, filename);
                // A name such as "../x" resolves outside the directory, so that entry is skipped
                // and every write stays inside varDirectory.
                if (!isInsideDirectory(varDirectory, varFile)) {
                    continue;
                }
                FileUtils.writeStringToFile(varFile, contents, StandardCharsets.UTF_8);
            }
        }
        // loadAll runs only after every file is written, so the database picks up all the imported
        // values at once.
        serialDatabase.loadAll();
    }

    private static boolean isInsideDirectory(File directory, File file) throws IOException {
        String base = directory.getCanonicalPath();
        // The trailing separator stops a sibling such as /data/vars2/a from matching the base
        // /data/vars by prefix alone.
        if (!base.endsWith(File.separator)) {
            base = base + File.separator;
        }
        return file.getCanonicalPath().startsWith(base);
    }

    @Override
    public String getStorageKey() {
        return "calculatorVariables";
    }

    @Override
    public String getName() {
        return context.getString(R.string.variable_value);
    }
}
