/*
 * Shows a graph workspace: after a launch check, reads a document name from an intent extra,
 * resolves it to a file and shows it in a fragment, finishing early if the check fails or the name
 * is null or empty. The options menu lists fixed graph file names, each of which reopens the
 * workspace on that document, plus a help entry that starts a document viewer with the graph help
 * content.
 */
package com.soltavik.calc.calces.graph;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import qualatra.compat.DrawableLoader;
import qualatra.launch.LaunchValidator;
import qualatra.attrs.ActivityHost;
import qualatra.calc4.GraphWorkspaceFragment;
import qualatra.graph3.GraphFiles;
import qualatra.instructions.InstructionVideos;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.InvalidObjectException;

import scientific.calculator.app.R;
import scientific.calculator.c880.document.DocumentActivity;

public class GraphWorkspaceActivity extends ActivityHost {
    public String storedTokenB = "X19fZGNzS3lzQ1Vv";

    public String storedTokenA = "X19fWE5LT2ZkYnli";

    private FileNotFoundException pendingFileError;

    public BufferedOutputStream getOutputStream() {
        return null;
    }

    private InvalidObjectException getLastError() {
        return null;
    }

    public AbstractMethodError getPendingError() {
        return null;
    }

    public StrictMath mathHelper;

    public String getTitleOverride() {
        return null;
    }

    @Override
    public String getScreenName() {
        return "graph_workspaces";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When the launch check fails, the activity finishes and returns before any layout or
        // toolbar setup.
        if (LaunchValidator.isValid(getIntent(), getPackageManager())) {
            setContentView(R.layout.zzyxjnwwdjjyywolmjkjmrhnueqymsm_wynnf_lycajkfyhzjvp_a);
        } else {
            finish();
            return;
        }

        setupToolbar();
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        String documentFile = getIntent().getStringExtra("casio.graph.v2.GraphActivity.KEY_DOCUMENT_FILE");
        // A null or empty document name closes the screen.
        if (documentFile == null || documentFile.isEmpty()) {
            finish();
            return;
        }
        openDocument(documentFile);
    }

    private void openDocument(String documentFile) {
        File file = GraphFiles.resolveGraphFile(this, documentFile);
        setTitle(file.getName());
        // The caller's result carries only the resolved file's name. The fragment, however, gets
        // the unresolved string.
        getIntent().putExtra("casio.graph.v2.GraphActivity.KEY_DOCUMENT_FILE", file.getName());
        setResult(Activity.RESULT_OK, getIntent());

        // replace swaps out any workspace fragment already shown, so picking another file from the
        // menu shows only the new one.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.ratbpfhipvijkmrehqfvbbalbapaug, GraphWorkspaceFragment.newInstance(documentFile))
                .commit();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // File entries are added by title and without ids, so onOptionsItemSelected finds them by
        // matching titles.
        for (String name : GraphFiles.GRAPH_FILE_NAMES) {
            menu.add(name);
        }
        menu.add(Menu.NONE, R.id.nznvfykaejdkupnsvur_fhxnldshks, Menu.NONE, R.string.help)
                .setIcon(DrawableLoader.getDrawable(this, R.drawable.ic_help_24));
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // The help item logs an analytics event and opens the document viewer on the graph help
        // content, with request code 0.
        if (id == R.id.nznvfykaejdkupnsvur_fhxnldshks) {
            FirebaseAnalytics.getInstance(this).logEvent("graph_open_document", new Bundle());
            Intent intent = new Intent(this, DocumentActivity.class);
            intent.putExtra("device_name", true);

            intent.putExtra("scientific.calculator.c880.document.ytivitcAtnemucoD_fBIFOtHMcwsiEiRYBddLkhC_dATEhu.EXTRA_DOCUMENT",
                    new InstructionVideos(
                            "help/Graph.xml",
                            "Graph",
                            null));
            startActivityForResult(intent, 0);
            return true;
        } else {
            // Other items are compared against the file names, and the first exact title match is
            // opened.
            CharSequence title = item.getTitle();
            if (title != null) {
                for (String name : GraphFiles.GRAPH_FILE_NAMES) {
                    if (name.equals(title.toString())) {
                        openDocument(name);
                        break;
                    }
                }
            }
        }

        // Reached for every item except help, including file entries after they open.
        return super.onOptionsItemSelected(item);
    }
}
