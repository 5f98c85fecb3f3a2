/*
 * Hosts the programming console. When the view is created, it builds a ProgrammingPresenter over
 * the ConsoleLayout and rebuilds the cells saved in programming.json in the app's files directory.
 * It then adds any code passed in the arguments or, if the console is still empty, a sample cell
 * on first launch or an empty one. All cells are written back to that file when the view is
 * destroyed. Menu items import a file through the system picker, with the chosen Uri going to the
 * presenter, open the settings or theme screens, or add a cell, which is limited for unlicensed
 * users.
 */
package qualatra.programming2;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.preference.PreferenceManager;

import qualatra.chooser.ToolbarMenuHelper;
import qualatra.ui.SymbolBarFragment;
import qualatra.util2.Logger2;
import qualatra.billing.LicenseChecker;
import qualatra.programming2.ProgrammingContracts.Presenter;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import scientific.calculator.app.R;
import scientific.calculator.c880.programming.ProgrammingActivity;
import scientific.calculator.c880.programming.console.view.ConsoleLayout;
import scientific.calculator.c880.programming.EditorThemeActivity;
import scientific.calculator.settings.SettingsActivity;
import scientific.calculator.app.view.dragbutton.DirectionButton;

@SuppressWarnings("ALL")
public class ProgrammingFragment extends SymbolBarFragment {
    private static final String TAG = "ProgrammingFragment";
    /**
     * Request codes that tie the permission and picker results back to their requests in
     * onRequestPermissionsResult and onActivityResult.
     */
    private static final int REQUEST_PERMISSION = 4444;
    private static final int REQUEST_IMPORT_FILE = 1232;
    private static final String PROGRAM_FILE_NAME = "programming.json";
    private Presenter controller;
    private ConsoleLayout console;
    private ScrollView scrollView;

    public ProgrammingFragment() {
    }

    /**
     * Reads the flag with a default of true and then stores false, so it returns true only on the
     * first call for this preference store.
     */
    private boolean consumeFirstLaunch() {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(getContext());
        boolean first = sharedPreferences.getBoolean("programming_first_launcher", true);
        sharedPreferences.edit().putBoolean("programming_first_launcher", false).apply();
        return first;
    }

    private static void focusEditor(EditorCell cell) {
        if (cell != null && cell.getCodeEditor() != null) {
            cell.getCodeEditor().requestFocus();
        }
    }

    /**
     * Puts the code under the key that onViewCreated reads and then removes, so the code opens
     * once as a new cell.
     */
    public static ProgrammingFragment newInstance(String str) {
        Bundle args = new Bundle();
        args.putString("scientific.calculator.c880.programming.ProgrammingActivity.EXTRA_INPUT", str);
        ProgrammingFragment fragment = new ProgrammingFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Copies the editors into a new list before removing them, so the loop does not change the
     * collection it walks. Any exception is printed and swallowed, which can leave only part of
     * the saved cells in the console.
     */
    private void restoreEditors() {
        try {
            List<EditorCell> editors = new ArrayList<EditorCell>(console.getAllEditors());
            //clear current console editors
            for (EditorCell view : editors) {
                console.removeEditor(view);
            }
            //add created editors
            for (EditorCell data : createStorage().list()) {
                console.addEditor(data);
            }

        } catch (Exception ignore) {
            ignore.printStackTrace();
        }
    }

    /**
     * Runs from onDestroyView, before super, while the console and its cells are still available.
     */
    private void saveEditors() {
        Logger2.info(TAG, "saveData() called");
        try {
            createStorage().saveAll(console.getAllEditors());
        } catch (Exception ignore) {
            ignore.printStackTrace();
        }
    }

    @Override
    public void onDestroyView() {
        saveEditors();
        super.onDestroyView();
    }

    /**
     * With Logger2.infoEnabled false and at least one cell present, an unlicensed user gets the
     * premium dialog instead of a new cell. For example, with 0 cells a cell is always created,
     * while with 1 cell and no licence notifyHost runs. The new cell is focused 300 ms later,
     * after the scroll to the bottom.
     */
    public void addEditor() {
        int editorCount = console.getAllEditors().size();
        if (!Logger2.infoEnabled && editorCount >= 1) {
            boolean unlicensed = LicenseChecker.isUnlicensed(getContext());
            if (unlicensed) {
                notifyHost();
                return;
            }
        }
        final EditorCell editorCell = console.createEditor();
        scrollView.fullScroll(View.FOCUS_DOWN);
        // focus the new editor once scrolling has settled
        scrollView.postDelayed(() -> {
            focusEditor(editorCell);
        }, 300);
    }

    /**
     * Assumes the host activity is a ProgrammingActivity; the cast fails under any other host.
     */
    private void notifyHost() {
        ProgrammingActivity activity = (ProgrammingActivity) getActivity();
        activity.showPremiumDialog();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this call the fragment would never receive onCreateOptionsMenu or
        // onOptionsItemSelected.
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                   ViewGroup container,
                   Bundle savedInstanceState) {
        return inflater.inflate(R.layout.houzczdbtuyzpmkdhxtdgbxbfqddkgjbxkn_owtifqmjbiwloqgkp, container, false);
    }

    /**
     * The presenter is built before the saved cells are restored. Incoming code is added as an
     * extra cell and its argument removed, so recreating the view does not add it again; the
     * return then skips the default cell. The sample's stored result is 10!, which is 3628800,
     * shown without running the code.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        console = (ConsoleLayout) view.findViewById(R.id.wopwjyxxqxua_gxjaaxwetwryddhxg);
        scrollView = view.findViewById(R.id.lqlyxzkebpvqoetzryyehrkwnudisf);
        controller = new ProgrammingPresenter(console, getContext());

        LinearLayout symbolBar = (LinearLayout) view.findViewById(R.id.dinunjm_thxuo_xdmtglyjaxlvdkhw);
        DirectionButton callAllButton = (DirectionButton) view.findViewById(R.id.vhpcglcs_eiqptcivkwbjnbkjezwul);
        setupSymbolBar(symbolBar, view, callAllButton);

        restoreEditors();
        //check if code from input
        if (getArguments() != null) {
            String code = getArguments().getString("scientific.calculator.c880.programming.ProgrammingActivity.EXTRA_INPUT");
            if (code != null) {
                EditorCell add = new EditorCell(code, null, null);
                console.addEditor(add);
                getArguments().remove("scientific.calculator.c880.programming.ProgrammingActivity.EXTRA_INPUT");
                return;
            }
        }
        if (console.getAllEditors().isEmpty()) {
            boolean b = consumeFirstLaunch();
            if (b) {
                String start = "fac(n_) := Module({k, p}, p = 1; For(k = 1, k <= n, ++k, p *= k); p);";
                start += "\nfac(10)";
                String result = "3628800";
                console.addEditor(new EditorCell(start, result, null));
            } else {
                addEditor();
            }
        }
    }

    /**
     * Acts only on the import request, and only when the picker returns RESULT_OK with an intent
     * carrying a Uri and a presenter exists.
     */
    @Override
    public void onActivityResult(int requestCode, int i1, Intent intent) {
        super.onActivityResult(requestCode, i1, intent);
        if (requestCode == REQUEST_IMPORT_FILE) {
            if (i1 == Activity.RESULT_OK && intent != null) {
                Uri uri = intent.getData();
                if (uri != null && controller != null) {
                    controller.onFileChosen(uri);
                }
            }
        }
    }

    /**
     * Each handled item logs its analytics event before acting and returns true; unknown ids go to
     * the superclass. Settings are opened on the PROGRAMMING_INDEX page.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.lnwiodvxsqvw_egiqfpcpuansvpvcf:
                FirebaseAnalytics.getInstance(getContext()).logEvent("programming_import_text_file", new Bundle());
                startFilePicker();
                break;
            case R.id.kwmuljlxveqxibe_yqjyhckwaxbgua: {
                FirebaseAnalytics.getInstance(getContext()).logEvent("programming_open_settings", new Bundle());
                Intent settingsIntent = new Intent(getContext(), SettingsActivity.class);
                settingsIntent.putExtra("device_name", true);
                settingsIntent.putExtra("extra_page", "PROGRAMMING_INDEX");
                getActivity().startActivityForResult(settingsIntent, 0);
                break;
            }
            case R.id.yduounufzb_tzjchhocextzabcexir:
                FirebaseAnalytics.getInstance(getContext()).logEvent("programming_click_new_editor", new Bundle());
                addEditor();
                break;
            case R.id.ymrddenxia_wlqoriahlgoncvlenzk:
                FirebaseAnalytics.getInstance(getContext()).logEvent("programming_change_editor_theme", new Bundle());
                Intent editorThemeIntent = new Intent(getContext(), EditorThemeActivity.class);
                editorThemeIntent.putExtra("device_name", true);
                getActivity().startActivityForResult(editorThemeIntent, 0);
                break;
            default:
                return super.onOptionsItemSelected(item);
        }
        return true;
    }

    /**
     * Opens the picker only when the import permission request's first result is granted; a denial
     * or an empty result does nothing.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_PERMISSION && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            startFilePicker();
        }
    }

    private boolean canImport() {
        return true;
    }

    /**
     * Builds a new store object on every call, pointing at the same file in the app's private
     * files directory.
     */
    private EditorJsonStore createStorage() {
        File storeFile = new File(getContext().getFilesDir(), PROGRAM_FILE_NAME);
        return new EditorJsonStore(storeFile);
    }

    private void startFilePicker() {
        if (!canImport()) {
            return;
        }
        Intent gallery = new Intent();
        gallery.setType("*/*");
        gallery.setAction(Intent.ACTION_GET_CONTENT);
        startActivityForResult(gallery, REQUEST_IMPORT_FILE);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.gjaizoudoevtjkoilqppsvitm_rpefllhbtuxqo_pyxhryonnqpcn, menu);
        super.onCreateOptionsMenu(menu, inflater);
        // Tints the icons after inflation, so it covers every item the menu resource adds.
        ToolbarMenuHelper.tintMenu(getContext(), menu);
    }
}
