/*
 * Shows a list of help documents and, when one is picked, either renders its decoded XML asset
 * inside a ScrollView or opens its link through RateHelper. onCreate builds the documents list
 * from a default entry, a JSON index read from assets and in-app documents, then hands a copy to
 * the ResultAdapter. The search view filters that list through SearchEngine. The flipper's
 * displayed child is shared state: 0 is the list and 1 the open document, and back handling
 * returns to the list before the activity may close. The search view is assigned only in
 * onCreateOptionsMenu, so each use of it checks for null.
 */
package scientific.calculator.c880.document;

import android.content.Intent;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.ViewFlipper;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import qualatra.attrs.ActivityHost;
import qualatra.calc4.ListTrimmer;
import qualatra.search3.InAppDocuments;
import qualatra.search3.LayoutRenderer;
import qualatra.search3.ResultAdapter;
import qualatra.search3.SearchEngine;
import qualatra.util2.Logger2;
import qualatra.remoteconfig.ObservableConfig;
import qualatra.remoteconfig.RemoteConfigHolder;
import qualatra.adsconfig.AdsKeys;
import qualatra.instructions.InstructionVideos;
import qualatra.actions.AppActions;
import qualatra.launch.LaunchValidator;
import qualatra.asset.AssetDecoder;
import qualatra.calculator.presenter.PackageVariants;
import qualatra.keyboard2.KeyboardLayoutManager;
import qualatra.keyboard2.KeyboardType;
import qualatra.settings2.CalcUtils;
import qualatra.rate.RateHelper;
import qualatra.analytics.ErrorReporter;
import qualatra.style.StyleProvider;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import scientific.calculator.app.R;

public class DocumentActivity extends ActivityHost implements ResultAdapter.ItemListener, SearchView.OnQueryTextListener {

    /**
     * Full, unfiltered list. Each search runs over it, and an empty query puts it back into the
     * adapter.
     */
    public ArrayList<InstructionVideos> documents;
    public ResultAdapter adapter;
    public SearchView searchView = null;
    public ViewFlipper flipper;
    public ScrollView scrollView;

    /**
     * Returns true only when the activity may close. From the document page it clears the rendered
     * view, restores the title and search view, and stays. On the list with an expanded search it
     * collapses the search and stays.
     */
    public final boolean handleBack() {
        if (flipper != null && flipper.getDisplayedChild() != 0) {
            // Drops the rendered layout so the next opened document starts from an empty scroll
            // view.
            scrollView.removeAllViews();
            setTitle(R.string.title_action_show_document);
            flipper.setDisplayedChild(0);
            if (searchView != null) {
                searchView.setVisibility(View.VISIBLE);
                // Focus goes back to the search only if it was still expanded when the document
                // was opened, so an active query stays editable.
                if (!searchView.isIconified()) {
                    searchView.requestFocus();
                }
            }
            return false;
        }

        if (searchView != null) {
            searchView.setVisibility(View.VISIBLE);
            if (!searchView.isIconified()) {
                searchView.onActionViewCollapsed();
                return false;
            }
        }
        return true;
    }


    /**
     * The index name is built from the path: "help/" gives "help/" + "help_" + "index.json" =
     * "help/help_index.json". Every field of an entry is optional, and missing ones stay unset. On
     * any error the failure is logged and reported, and the entries parsed before it are kept.
     */
    public final ArrayList<InstructionVideos> loadDocumentList(String path) {
        ArrayList<InstructionVideos> documentList = new ArrayList<InstructionVideos>();
        try {
            String fileName = path + path.replace("/", "_") + "index.json";
            String docListString = AssetDecoder.readDecodedAsset(getAssets(), fileName);
            JSONObject docListJson = new JSONObject(docListString);
            // Save version of help
            String version = docListJson.has("version")?docListJson.getString("version"):null;
            // The version is stored under "doc_ver" only when the index has one, so an earlier
            // stored value is not cleared.
            if (version !=null)
                PreferenceManager.getDefaultSharedPreferences(this).edit().putString("doc_ver", version).apply();
            JSONArray docListImageData = docListJson.getJSONArray("data");
            for (int i = 0; i < docListImageData.length(); i++) {
                JSONObject dataJsonObject = docListImageData.getJSONObject(i);
                InstructionVideos document = new InstructionVideos();
                if (dataJsonObject.has("fileName")) {
                    String docFileName = dataJsonObject.getString("fileName");
                    document.setFileName(docFileName);
                    // The path prefix turns the name into an asset path that showXmlContent can
                    // read later, e.g. "help/" + "a.xml" = "help/a.xml".
                    document.setCachedFileName(path + docFileName);
                }
                if (dataJsonObject.has("title")) {
                    document.setTitle(dataJsonObject.getString("title"));
                }
                if (dataJsonObject.has("link")) {
                    document.setLink(dataJsonObject.getString("link"));
                }
                if (dataJsonObject.has("desc")) {
                    document.setDescription(dataJsonObject.getString("desc"));
                }
                documentList.add(document);
            }
        } catch (Exception e) {
            Logger2.errorWithException("ytivitcAtnemucoD_fBIFOtHMcwsiEiRYBddLkhC_dATEhu", e);
            ErrorReporter.report(e);
        }

        // Runs even after a failure: a failed integrity check trims the list after its third entry.
        new ListTrimmer<>(getPackageName(), documentList).trimRange(3, documentList.size());
        return documentList;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyWindowFlags();
        // The layout is set only after the launch check passes. Otherwise the activity finishes
        // and returns, so no view lookups run without a content view.
        if (LaunchValidator.isValid(getIntent(), getPackageManager())) {
            setContentView(R.layout.fdhfxedpvwnotmpwv_mswbvykqoxzhbkphytohl_pfnrtdcutkfao);
        } else {
            finish();
            return;
        }
        setupToolbar();
        setTitle(R.string.title_action_show_document);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(getString(R.string.app_name));
        }

        flipper = findViewById(R.id.qkmmqopsxeyltdtzqdcaodfluqvphb);
        scrollView = findViewById(R.id.ormizipbtf_cjvkgggbjicgsfvaneu);

        documents = new ArrayList<>();
        // With the simple keypad the whole help set is left out, including the default entry.
        if (new KeyboardLayoutManager(this).detectKeyboardType() != KeyboardType.SIMPLE) {
            // The default entry is always first, ahead of the entries loaded from the index.
            documents.add(InstructionVideos.DEFAULT_REPOSITORY);
            documents.addAll(loadDocumentList("help/"));
        }
        // In-app documents are added whatever the keypad type, but not in the extended variant.
        if (!PackageVariants.isExtendedVariant(this)) {
            ArrayList<InstructionVideos> inAppDocumentList = InAppDocuments.load(this);
            documents.addAll(inAppDocumentList);
        }
        // Must run after the documents list is filled, because the adapter is given a copy of it
        // at this point.
        setupRecyclerView();
        final Intent intent = getIntent();
        // A document passed in the intent is opened at once. This runs after the flipper and
        // scroll view are found, because opening switches pages and renders into them.
        if (intent.hasExtra(EXTRA_DOCUMENT)) {
            final InstructionVideos document = (InstructionVideos) intent.getSerializableExtra(EXTRA_DOCUMENT);
            if (document != null) {
                onItemSelected(document);
            }
        }
        setupHelpButton();
    }

    private static final String EXTRA_DOCUMENT = "scientific.calculator.c880.document.ytivitcAtnemucoD_fBIFOtHMcwsiEiRYBddLkhC_dATEhu.EXTRA_DOCUMENT";

    private void setupRecyclerView() {
        final RecyclerView recyclerView = findViewById(R.id.udinjshqptjhdhphmcpydoocyozvef);
        final LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new DividerItemDecoration(this, layoutManager.getOrientation()));
        // The adapter starts with its own copy of the list, so changes to its items do not alter
        // documents.
        adapter = new ResultAdapter(new ArrayList<>(documents));
        recyclerView.setAdapter(adapter);
        adapter.setItemListener(this);
    }

    @Override
    public String getScreenName() {
        return "calculator_doc";
    }

    /**
     * The button is shown only when remote config enables it and gives non-blank text. Otherwise
     * its visibility is left as the layout sets it.
     */
    public final void setupHelpButton() {
        ObservableConfig config = RemoteConfigHolder.getInstance();
        if (!config.getBoolean(AdsKeys.helpButtonEnabled.get())) {
            return;
        }
        String text = config.getString(AdsKeys.helpButtonText.get());
        // Null or whitespace-only text keeps the button off even when the flag is on.
        if (text == null || text.trim().isEmpty()) {
            return;
        }

        View help = findViewById(R.id.qzdbiaymqfmcgsqgdnptsivupupadg);
        help.setVisibility(View.VISIBLE);
        help.setOnClickListener((v) -> onBannerClick(this, v));
    }

    public static void onBannerClick(DocumentActivity activity, View v) {
        AppActions.launch(activity);
    }


    @Override
    public void onItemSelected(InstructionVideos document) {
        // Title characters outside A–Z, a–z, 0–9 and underscore become underscores, and the name
        // is cut to 40 characters. "Trig functions" gives "select_document_Trig_functions" (30
        // characters), which is kept whole.
        if (document.getTitle() != null) {
            // Log documentation id
            final String eventName = "select_document_" + document.getTitle().replaceAll("[^A-Za-z0-9_]", "_");
            final String eventName2 = eventName.length() >= 40 ? eventName.substring(0, 40) : eventName;
            FirebaseAnalytics.getInstance(this).logEvent(eventName2, new Bundle());
        }
        // The default entry is matched by identity and always goes to the link branch, as does any
        // document with a non-empty link. Other documents are rendered only if they have an ".xml"
        // file name and a cached asset path; otherwise selecting them does nothing.
        if (document != InstructionVideos.DEFAULT_REPOSITORY
                && (document.getLink() == null || document.getLink().isEmpty())) {
            if (document.getFileName() != null && document.getFileName().endsWith(".xml") && document.getCachedFileName() != null) {
                setTitle(document.getTitle());
                // Switches to the document page before rendering. The search is hidden so it
                // cannot filter the list while a document is shown.
                flipper.setDisplayedChild(1);
                if (searchView != null) {
                    searchView.setVisibility(View.GONE);
                }
                showXmlContent(scrollView, document.getCachedFileName());
            }
        } else {
            RateHelper.openUrl(this, document.getLink(), 0);
        }
    }


    public static void scrollToTop(ScrollView scrollView) {
        scrollView.fullScroll(View.FOCUS_UP);
    }

    /**
     * Reads the decoded asset, renders it with the current style into a LinearLayout and replaces
     * the scroll view's content. If reading or rendering throws, the trace is printed and the old
     * content stays.
     */
    public final void showXmlContent(ScrollView scrollView, String assetFilePath) {
        try {
            String content = AssetDecoder.readDecodedAsset(getAssets(), assetFilePath);


            //Inflate a LinearLayout object that contains the Views for rendering.
            LayoutRenderer layoutRenderer = new LayoutRenderer(this);
            layoutRenderer.setStyle(StyleProvider.from(this));
            final LinearLayout selectedView = layoutRenderer.render(content);
            scrollView.removeAllViews();
            scrollView.scrollTo(0, 0);
            scrollView.setFillViewport(true);  // sets the size of ScrollView's child views to at least that ScrollView's height
            scrollView.addView(selectedView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            // A second scroll to the top, one second later, after the new content has been laid
            // out.
            scrollView.postDelayed(() -> scrollToTop(scrollView), 1000);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onSectionSelected(String url) {
        RateHelper.openUrl(this, url, 0);
    }

    @Override // for SearchView.OnQueryTextListener
    public boolean onQueryTextChange(String query) {
        // A non-empty query searches the full list again on each change, and a null or empty query
        // restores it. Returning false lets SearchView keep its default handling.
        if (query != null && !query.isEmpty()) {
            SearchEngine engine = new SearchEngine(documents);
            List<InstructionVideos> searchResults = engine.search(query);
            adapter.replaceItems(searchResults);
        } else {
            adapter.replaceItems(documents);
        }
        return false;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        return false;
    }

    @Override  // for back button
    public void handleBackPressed() {
        // Base back handling runs only when handleBack allows the activity to close.
        final boolean shouldGoBack = handleBack();
        if (!shouldGoBack) {
            return;
        }
        super.handleBackPressed();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu._ugdbflsvtyvmyzlkvysvxqrjajvufbbdlrhnnrim_zrr_jaia_zg, menu);
        MenuItem searchMenuItem = menu.findItem(R.id.heudkrdc_yjjgc_eitnzfavdbfthfr);
        if (searchMenuItem != null) {
            // Keeps the action view so handleBack and onItemSelected can show, hide or collapse it
            // later.
            searchView = (SearchView) searchMenuItem.getActionView();
            searchView.setId(R.id.hpudjyliohkrewfrasezahaschqcoa);
        }
        if (searchView != null) {
            searchView.setOnQueryTextListener(this);
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The settings item opens settings and is consumed. Every other item goes to the base
        // class.
        if (id == R.id.vkcthtrgmaulrofafc_xziyuqbqwjj) {
            AppActions.openSettings(this);
        } else
            return super.onOptionsItemSelected(item);
        return true;
    }
}
