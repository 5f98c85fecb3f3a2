/*
 * Builds a screen with two buttons, each opening the system document picker. Export builds one
 * JSON object holding every BackupSection's data and writes it to the chosen document as UTF-8.
 * Import reads the whole document, parses it, and passes each section's object back to that
 * section. Failures in either direction are logged and shown as a long toast instead of
 * propagating.
 */
package scientific.calculator.c880.importexport;

import android.net.Uri;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import qualatra.attrs.ActivityHost;
import qualatra.backup.BackupSection;
import qualatra.backup.DocumentBackup;
import qualatra.backup.HistoryBackup;
import qualatra.backup.SettingsBackup;
import qualatra.backup.UserFunctionsBackup;
import qualatra.backup.VariablesBackup;
import qualatra.backup.WorkspaceBackup;
import qualatra.json.JsonObject;
import qualatra.util2.Logger2;
import qualatra.util2.ViewUtils;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

/**
 * Saves the app's data (settings, documents, user functions, graph workspaces, history, variables)
 * to one JSON file chosen by the user, and reads such a file back. Each section is stored under its
 * storage key.
 */
public class ImportExportActivity extends ActivityHost {
    /**
     * Log tag for both directions.
     */
    private static final String TAG = "ImportExportActivity";

    /**
     * Registered in field initialisers, so the launchers exist before the activity starts, as
     * AndroidX requires. The picker's result goes to exportTo or importFrom.
     */
    private final ActivityResultLauncher<String> exportLauncher = registerForActivityResult(
            new ActivityResultContracts.CreateDocument(), this::exportTo);
    private final ActivityResultLauncher<String[]> importLauncher = registerForActivityResult(
            new ActivityResultContracts.OpenDocument(), this::importFrom);

    @Override
    public String getScreenName() {
        return "import_export";
    }

    /**
     * New section objects are built on every call, in a fixed order, and that order is used on
     * both export and import.
     */
    private List<BackupSection> sections() {
        return Arrays.asList(new SettingsBackup(this), new DocumentBackup(this),
                new UserFunctionsBackup(this), new WorkspaceBackup(this), new HistoryBackup(this),
                new VariablesBackup(this));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        // Sixteen density-independent pixels of padding on each side, converted to pixels for the
        // current screen.
        int padding = ViewUtils.dpToPx(this, 16.0F);
        layout.setPadding(padding, padding, padding, padding);
        Button exportButton = new Button(this);
        exportButton.setText("Export data");
        // Only the suggested file name; the user may change it in the picker.
        exportButton.setOnClickListener(v -> exportLauncher.launch("calculator_backup.json"));
        Button importButton = new Button(this);
        importButton.setText("Import data");
        // Accepts JSON and any text type, since some files carry a generic text type.
        importButton.setOnClickListener(v -> importLauncher.launch(new String[]{"application/json", "text/*"}));
        layout.addView(exportButton);
        layout.addView(importButton);
        setContentView(layout);
        setTitle("Import / Export");
    }

    private void exportTo(Uri uri) {
        // The picker delivers null when the user cancels, so nothing is written.
        if (uri == null) {
            return;
        }
        // try-with-resources closes the stream even when building or writing the JSON throws.
        try (OutputStream out = getContentResolver().openOutputStream(uri)) {
            JsonObject root = new JsonObject();
            for (BackupSection section : sections()) {
                root.put(section.getStorageKey(), section.exportData());
            }
            // The whole backup is built in memory first and written in one call.
            out.write(root.toString().getBytes(StandardCharsets.UTF_8));
            Toast.makeText(this, "Exported", Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            Logger2.errorWithException(TAG, e);
            Toast.makeText(this, e.getMessage(), Toast.LENGTH_LONG).show();
        }
    }

    private void importFrom(Uri uri) {
        // A cancelled picker delivers null, so nothing is read or changed.
        if (uri == null) {
            return;
        }
        try (InputStream in = getContentResolver().openInputStream(uri)) {
            // Lines are joined with a newline, so CRLF line ends become LF before parsing.
            String text = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8))
                    .lines().collect(Collectors.joining("\n"));
            JsonObject root = new JsonObject(text);
            // Sections missing from the file are left as they are.
            for (BackupSection section : sections()) {
                if (root.has(section.getStorageKey())) {
                    // Sections are imported one by one, so an exception in a later section leaves
                    // earlier ones already imported.
                    section.importData(root.getObject(section.getStorageKey()));
                }
            }
            Toast.makeText(this, "Imported", Toast.LENGTH_SHORT).show();
            // This result code is set only when every present section imported without throwing.
            setResult(31201);
        } catch (Exception e) {
            Logger2.errorWithException(TAG, e);
            // The exception message is shown as it is, and the result code stays unset.
            Toast.makeText(this, e.getMessage(), Toast.LENGTH_LONG).show();
        }
    }
}
