/*
 * Saves and loads programming console documents as UTF-8 JSON files in a "programming" folder
 * under the app's private files directory. save asks the history to write itself into a new JSON
 * object and creates the folder on first use; load parses the file back into a ProgrammingHistory.
 * A document's name is its file name without ".json", so getDocumentNames lists what save wrote.
 */
package qualatra.programming;

import android.content.Context;

import qualatra.json.JsonException;
import qualatra.json.JsonObject;
import qualatra.json.JsonObject2;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import qualatra.io6.IoUtils;

/**
 * Keeps the programming console's documents, one JSON file each, named after the document, in
 * the app's "programming" folder.
 */
public class DocumentStore {
    private static final String FOLDER = "programming";
    private static final String EXTENSION = ".json";
    public static final String DEFAULT_NAME = "default";

    private final File folder;

    public DocumentStore(Context context) {
        this.folder = new File(context.getFilesDir(), FOLDER);
    }

    /**
     * The name is used unchanged: "default" maps to programming/default.json.
     */
    private File fileOf(String name) {
        return new File(folder, name + EXTENSION);
    }

    public ProgrammingHistory load(String name) throws IOException, JsonException {
        try (InputStream in = new FileInputStream(fileOf(name))) {
            return new ProgrammingHistory(new JsonObject2(IoUtils.readStringWithCharset(in, StandardCharsets.UTF_8)));
        }
    }

    public ProgrammingHistory getDocument(String name) throws IOException, JsonException {
        return load(name);
    }

    /**
     * The default document as stored, or a new empty one when there is none or it cannot be read.
     */
    public ProgrammingHistory createDefault() {
        // Any failure while reading is printed and swallowed, and a fresh document is returned
        // instead. The unreadable file stays on disk until a save under that name overwrites it.
        try {
            if (fileOf(DEFAULT_NAME).exists()) {
                return load(DEFAULT_NAME);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new ProgrammingHistory(DEFAULT_NAME);
    }

    public void save(ProgrammingHistory history) throws JsonException, IOException {
        JsonObject json = new JsonObject();
        history.writeJson(json);
        // mkdirs does nothing when the folder already exists. Without it, the first save would
        // throw FileNotFoundException.
        folder.mkdirs();
        try (OutputStream out = new FileOutputStream(fileOf(history.getName()))) {
            out.write(json.toString().getBytes(StandardCharsets.UTF_8));
        }
    }

    /**
     * Names of the stored documents, sorted.
     */
    public List<String> getDocumentNames() {
        List<String> names = new ArrayList<>();
        // list returns null when the folder does not exist yet, which gives an empty list.
        String[] files = folder.list();
        if (files != null) {
            for (String file : files) {
                if (file.endsWith(EXTENSION)) {
                    // The extension is cut off, so "notes.json" gives "notes"; files with other
                    // endings are skipped.
                    names.add(file.substring(0, file.length() - EXTENSION.length()));
                }
            }
        }
        Collections.sort(names);
        return names;
    }
}
