/*
 * Settings screen with one action, which clears all saved graph workspaces. loadPreferenceXml
 * inflates the screen's preference resource and attaches a click listener to the clear preference.
 * The listener calls clearAllWorkspaces, which deletes the graph files through GraphFiles and then
 * shows the "cleared" toast.
 */
package qualatra.settings;

import android.os.Bundle;

import androidx.preference.Preference;

import qualatra.graph3.GraphFiles;
import qualatra.util2.ViewUtils;

import java.io.File;
import java.io.Writer;

import scientific.calculator.app.R;

public class ClearWorkspacesFragment extends BasePreferenceFragment {
    public String graphsKey = "X19fbmRzTF9yck1MZWJRSHk=";
    protected String graphsTag = "X19fV2t3VUF3QWxXYm0=";
    protected String graphsName = "X19feEt4c01haURXZkluVw==";
    protected File cacheFile;
    protected Integer retryCount;
    public Writer logWriter;

    public StrictMath getMathHelper() {
        return null;
    }

    private Class resolveClass() {
        return null;
    }

    /**
     * Creates the fragment and gives it an empty argument bundle, so getArguments returns a bundle
     * rather than null.
     */
    public static ClearWorkspacesFragment newInstance() {
        Bundle args = new Bundle();
        ClearWorkspacesFragment fragment = new ClearWorkspacesFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override // qualatra.settings.BasePreferenceFragment
    public void loadPreferenceXml() {
        addPreferencesFromResource(R.xml.uat__moxtdqcvd_pgpbpspemmcehqvg_qlvzrnikifc_gwvgouame);
        Preference clearAllGraphWorkspaces = findPreference("pref_key_clear_all_graph_workspaces");
        // findPreference returns null when the inflated resource has no preference with this key,
        // so the listener is attached only if the preference exists.
        if (clearAllGraphWorkspaces != null) {
            clearAllGraphWorkspaces.setOnPreferenceClickListener(p -> clearAllWorkspaces(p));
        }
    }

    /**
     * The files are deleted before the toast is shown. Returning false tells the preference
     * framework that this listener did not consume the click.
     */
    private boolean clearAllWorkspaces(Preference preference) {
        GraphFiles.deleteGraphFiles(getContext());
        ViewUtils.showToastResource(getContext(), R.string.cleared, 0);
        return false;
    }
}
