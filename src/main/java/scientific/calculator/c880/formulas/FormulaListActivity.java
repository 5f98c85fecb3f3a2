/*
 * Shows a browsable formula tree for one subject, math by default or physics, and lets the user
 * pick a node, search, change language and download all formulas. onCreate reads the subject and
 * its saved language, builds formulaGroups in initData with a favorites group inserted at index 0,
 * and wires the drawer list. It then restores a node from the intent extra or from the last saved
 * selection. Every selection path ends in selectFormula, which saves the node's first tag for the
 * subject and swaps in a new FormulaListFragment. Downloading can first require a rewarded ad,
 * handled by RewardAdsLoader and RewardAdsCallback, which store a per-subject watched flag in
 * default preferences.
 */
package scientific.calculator.c880.formulas;

import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ExpandableListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SearchView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.preference.PreferenceManager;

import qualatra.adapter.ExpandableGroupAdapter;
import qualatra.adapter.ItemListAdapter;
import qualatra.adprompt.AdPromptDialog;
import qualatra.adprompt.AdPromptView;
import qualatra.ads.AdSize;
import qualatra.ads.AdsManager;
import qualatra.adsconfig.AdsKeys;
import qualatra.analytics.Analytics;
import qualatra.attrs.ActivityHost;
import qualatra.billing.LicenseChecker;
import qualatra.calculator.presenter.PackageVariants;
import androidx.cursoradapter.widget.CursorAdapter;
import androidx.cursoradapter.widget.SimpleCursorAdapter;
import qualatra.drawer.DrawerToggle;
import qualatra.formula2.FavoriteStore;
import qualatra.formula2.FormulaLanguageLoader;
import qualatra.formula2.FormulaSearcher;
import qualatra.formula2.FormulaStructureLoader;
import qualatra.formula2.SuggestionProvider;
import qualatra.drawing.FormulaDownloadDialog;
import qualatra.drawing.FormulaListFragment;
import qualatra.drawing.FormulaTree;
import androidx.core.graphics.drawable.DrawableCompat;
import qualatra.launch.LaunchValidator;
import qualatra.model3.Node;
import qualatra.model3.Pair;
import qualatra.popup.AutoCloseDialogHandler;
import qualatra.callbacks.AdEvent;
import qualatra.remoteconfig.ObservableConfig;
import qualatra.remoteconfig.RemoteConfigHolder;
import qualatra.calc4.ListTrimmer;
import qualatra.textformat.TitleFormatter;
import qualatra.util2.ViewUtils;

import scientific.calculator.app.R;

import java.util.Comparator;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.Consumer;

public class FormulaListActivity extends ActivityHost implements ItemListAdapter.CheckedListener {

    /**
     * Top-level groups. After initData, index 0 is the favorites group, so topic groups start at
     * index 1.
     */
    public List<Node> formulaGroups;
    /**
     * Search index over formulaGroups. It is built after the favorites group is added, so it
     * covers that group too, and changeLanguage keeps its language in step.
     */
    public FormulaSearcher formulaAdapter;
    public ExpandableGroupAdapter expandableAdapter;
    public DrawerLayout drawerLayout;
    /**
     * Replaced in onCreate by the language saved for the subject.
     */
    public String language = "en";
    /**
     * Falls back to "math" when the intent has no extra. In initData, any value other than "math"
     * loads the physics formulas.
     */
    public String subject;
    public SearchView searchView;
    public FavoriteStore favoritesManager;
    public SuggestionProvider suggestions;
    /**
     * Assigned only in onCreateOptionsMenu and null before that, which is why every use checks for
     * null.
     */
    public MenuItem downloadMenuItem;
    /**
     * Last node given to selectFormula, kept so a language change can rebuild the same view.
     */
    public Node selectedFormula;

    /**
     * Logs an event named after the formula's first tag, cut to 40 characters. The prefix has 12
     * characters, so a 30-character tag gives 42 characters, trimmed to 40.
     */
    public final void logFormulaView(Node formula) {
        String key = "c_formula_c_" + formula.firstTag();
        if (key.length() > 40) {
            key = key.substring(0, 40);
        }
        Analytics.logEvent(key);
    }

    /**
     * Pushes the new language into the drawer adapter, the favorites store and the searcher, then
     * re-selects the current node so the title and fragment are rebuilt. When nothing is selected,
     * the last step does nothing.
     */
    public final void changeLanguage(String language) {
        this.language = language;
        expandableAdapter.setMode(language);
        favoritesManager.setQuery(language);
        formulaAdapter.setQuery(language);
        selectFormula(selectedFormula);
    }

    public final List<Node> findFormulas(String query) {
        return formulaAdapter.search(new String[]{query});
    }

    /**
     * Lists the subject's languages sorted by code and preselects the current one. Index 0 is
     * preselected when the current code is not in the list, and the method returns without a
     * dialog when the list is empty.
     */
    public final void showLanguageDialog() {
        List<Pair> langs = FormulaStructureLoader.loadSupportedLanguages(this, subject);
        langs.sort(Comparator.comparing(Pair::getFirst));
        if (langs.isEmpty()) {
            return;
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.language);
        int checkedItem = 0;
        for (int i = 0; i < langs.size(); i++) {
            if (langs.get(i).getFirst().equals(language)) {
                checkedItem = i;
                break;
            }
        }
        CharSequence[] displayNames = langs.stream()
                .map(Pair::getSecond).toArray(String[]::new);
        // Tapping an entry applies it at once through onLanguageSelected; the dialog has no
        // confirm button.
        builder.setSingleChoiceItems(displayNames, checkedItem, (dialog, which) -> onLanguageSelected(langs, dialog, which));
        new AutoCloseDialogHandler(this).showDialog(builder);
    }

    @Override
    public String getScreenName() {
        return "formulas";
    }

    /**
     * Builds a modal prompt that cannot be cancelled and asks the user to watch an ad. The
     * positive button hands the prompt view to adLoader, which turns its button into a loading
     * state; the negative button only dismisses it.
     */
    public final void showWatchAdsDialog(Consumer<AdPromptView> adLoader) {
        AdPromptDialog.Builder ab = new AdPromptDialog.Builder(this)
                .setTitle(getString(R.string.formulas_title_download_all))
                .setMessage(getString(R.string.formulas_message_ask_watch_ads))
                .setCancelable(false)
                .setAnimationRes(R.raw.reward_ads)
                // Add action buttons
                .setPositiveButton(getString(R.string.button_watch_ads),
                        (dialog, id, v) -> onWatchAdsClicked(adLoader, dialog, id, v))
                .setNegativeButton(getString(R.string.button_cancel),
                        (dialog, id, v) -> onCancelAdsClicked(dialog, id, v));
        final AdPromptDialog dialog = (AdPromptDialog) ab.build();
        dialog.show();
    }

    /**
     * Collapses search and closes the drawer before the activity finishes.
     */
    public final void closeDrawerAndFinish() {
        collapseSearchView();
        if (drawerLayout != null) {
            drawerLayout.closeDrawers();
        }
        finish();
    }

    /**
     * Returns true only when the search view exists and is expanded; it is collapsed through the
     * toolbar's action view. handleBackPressed uses the result to tell whether the back press was
     * consumed.
     */
    public final boolean collapseSearchView() {
        if (searchView != null && !searchView.isIconified()) {
            if (toolbar != null) {
                toolbar.collapseActionView();
            }
            return true;
        }
        return false;
    }

    /**
     * The node is stored before the null check, so null clears the selection. Its first tag is
     * saved under a per-subject key such as "last_selected_formulasmath", which onCreate reads
     * back on the next launch. commitAllowingStateLoss lets the fragment swap run even after the
     * activity state has been saved.
     */
    public final void selectFormula(Node formula) {
        selectedFormula = formula;
        if (formula == null) {
            return;
        }

        final String preferenceKey = "last_selected_formulas" + subject;

        final SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);
        preferences.edit().putString(preferenceKey, formula.firstTag()).apply();
        var fragmentTransaction = getSupportFragmentManager().beginTransaction();

        FormulaListFragment listFragment =
                FormulaListFragment.newInstance(formula, language);

        fragmentTransaction.replace(R.id.ratbpfhipvijkmrehqfvbbalbapaug, listFragment).commitAllowingStateLoss();

        final ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            // The title is the first tag, localized into the current language and then formatted.
            actionBar.setTitle(TitleFormatter.format(FormulaLanguageLoader.getLocalizedString(this, language, formula.firstTag())));
        }
    }

    /**
     * Wraps the matches in a synthetic node tagged with the localized search-result text. When
     * nothing matches, that node gets a single "not found" child. It is then shown and saved like
     * any other node.
     */
    public final void showSearchResults(String query) {
        List<Node> groups = findFormulas(query);
        final Node searchResults = new Node();
        searchResults.addTag(getString(R.string.search_result));
        searchResults.addChildren(groups);
        if (groups.isEmpty()) {
            searchResults.addChild(new Node(getString(R.string.result_not_found)));
        }
        selectFormula(searchResults);
    }

    /**
     * Opens the download dialog at once, or first the rewarded-ad prompt when all three conditions
     * hold. The app is unlicensed, no ad has been watched yet for this subject, and remote config
     * turns reward ads on for formulas. RewardAdsCallback.onRewarded sets the watched flag under
     * the same "reward_ads_watched_0_" + subject key.
     */
    public final void downloadAllFormulas(String subject) {
        final ObservableConfig config = RemoteConfigHolder.getInstance();
        final SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);

        Runnable downloadFormulas = () -> showDownloadDialog(subject, sharedPreferences);

        // Unlicensed users have to watch a rewarded ad once before downloading
        boolean showRewardAds = !LicenseChecker.isLicensed(this)
                && !sharedPreferences.getBoolean("reward_ads_watched_0_" + subject, false)
                && config.getBooleanByKey(AdsKeys.formulasRewardAds);

        if (showRewardAds) {
            showWatchAdsDialog(adPromptView -> loadAdThenDownload(downloadFormulas, subject, adPromptView));
        } else {
            downloadFormulas.run();
        }
    }

    public FavoriteStore getFavoritesManager() {
        return favoritesManager;
    }

    /**
     * The drawer is optional in the layout, but the topic list is required. The adapter is built
     * from formulaGroups, so initData must run first.
     */
    public final void setupDrawerAndList() {
        drawerLayout = findViewById(R.id.pdzjxwpytssekgfdsngerm_jrfdgwn);
        if (drawerLayout != null) {
            final DrawerToggle toggle = new DrawerToggle(this, drawerLayout, toolbar,
                    R.string.open_drawer, R.string.close_drawer);
            toggle.setIndicatorColor(ViewUtils.getColorFromAttr(this, android.R.attr.textColorPrimary));
            drawerLayout.addDrawerListener(toggle);
            toggle.syncState();
        }

        final ExpandableListView topicList = findViewById(R.id.usamzgkanzoom_xfzxilprufnwlcou);
        expandableAdapter = new ExpandableGroupAdapter(formulaGroups, language);
        topicList.setAdapter(expandableAdapter);
        topicList.setOnChildClickListener(this::onChildClick);
        topicList.setOnGroupExpandListener(this::onGroupExpand);
    }

    /**
     * Static accessors and relays used by the anonymous search listeners in onCreateOptionsMenu.
     */
    public static SearchView getSearchView(FormulaListActivity formulaListActivity) {
        return formulaListActivity.searchView;
    }

    public static SuggestionProvider getSuggestions(FormulaListActivity formulaListActivity) {
        return formulaListActivity.suggestions;
    }

    public static void submitSearch(FormulaListActivity formulaListActivity, String s) {
        formulaListActivity.showSearchResults(s);
    }

    public static boolean collapseSearchOnSubmit(FormulaListActivity formulaListActivity) {
        return formulaListActivity.collapseSearchView();
    }

    public static List findFormulasFor(FormulaListActivity formulaListActivity, String s) {
        return formulaListActivity.findFormulas(s);
    }

    public static String getLanguage(FormulaListActivity formulaListActivity) {
        return formulaListActivity.language;
    }

    /**
     * Favorites live in formulaGroups at index 0 (see initData). The in-memory group and the
     * persistent store are updated together, then the drawer list is refreshed.
     */
    @Override
    public void onCheckChanged(Node formula, boolean isChecked) {
        if (isChecked) {
            Toast.makeText(this, R.string.added_to_favorite, Toast.LENGTH_SHORT).show();
            formulaGroups.get(0).addChild(formula);
            favoritesManager.addFavorite(formula);
            if (expandableAdapter != null) {
                expandableAdapter.notifyDataSetChanged();
            }
        } else {
            Toast.makeText(this, R.string.removed, Toast.LENGTH_SHORT).show();
            formulaGroups.get(0).removeChild(formula);
            favoritesManager.removeFavorite(formula);
            if (expandableAdapter != null) {
                expandableAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Saves a per-subject "downloaded" flag, which onCreateOptionsMenu reads to keep the menu item
     * hidden on later launches. The item is also hidden now.
     */
    public final void onDownloadCompleted(SharedPreferences sharedPreferences, String subject) {
        sharedPreferences.edit().putBoolean("key_downloaded_all_formulas_0_" + subject, true).apply();
        if (downloadMenuItem != null) {
            downloadMenuItem.setVisible(false);
        }
        ViewUtils.showToastResource(this, R.string.formulas_message_download_completed, Toast.LENGTH_LONG);
    }

    /**
     * Does nothing while the activity is finishing, because ad callbacks also call this and can
     * fire after the user has left.
     */
    public final void showDownloadDialog(String subject, SharedPreferences sharedPreferences) {
        if (isFinishing()) return;
        FormulaDownloadDialog formulaDownloadDialog = new FormulaDownloadDialog(this, subject);
        formulaDownloadDialog.show();
        formulaDownloadDialog.startDownload(() -> onDownloadCompleted(sharedPreferences, subject));
    }

    /**
     * Positive-button handler; the index and view arguments are ignored.
     */
    public static void onWatchAdsClicked(Consumer consumer, AdPromptView adPromptView, int i, View view) {
        consumer.accept(adPromptView);
    }

    public static void onCancelAdsClicked(AdPromptView adPromptView, int i, View view) {
        adPromptView.dismiss();
    }

    /**
     * Both the prompt's dismiss and failure events set the shared flag. Once it is set,
     * RewardAdsLoader.onLoaded does not show the ad. The button shows a loading label and loses
     * its click listener, so further taps do nothing while the ad loads.
     */
    public final void loadAdThenDownload(Runnable downloadFormulas, String subject, AdPromptView adPromptView) {
        AtomicBoolean dismissed = new AtomicBoolean(false);
        adPromptView.setOnDismissed(adEvent -> flagAdOpened(dismissed, adEvent));
        adPromptView.setOnFailed(adEvent -> flagAdRewarded(dismissed, adEvent));
        TextView button = adPromptView.getButton();
        if (button != null) {
            button.setText(getString(R.string.button_ads_is_loading));
        }
        adPromptView.getButton().setOnClickListener(null);
        AdsManager adsManager = getRewardAds();
        adsManager.loadReward(this, new RewardAdsLoader(this, downloadFormulas, dismissed, adPromptView, adsManager, this, subject));
    }

    /**
     * Sets the flag whatever the event is; flagAdRewarded does exactly the same.
     */
    public static void flagAdOpened(AtomicBoolean adOpened, AdEvent adEvent) {
        adOpened.set(true);
    }

    public static void flagAdRewarded(AtomicBoolean adOpened, AdEvent adEvent) {
        adOpened.set(true);
    }

    /**
     * Returning false leaves the child click unconsumed, so the list's default handling still
     * runs.
     */
    public final boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
        final Node formula = this.expandableAdapter.getChild(groupPosition, childPosition);
        if (drawerLayout != null) {
            drawerLayout.closeDrawers();
        }
        logFormulaView(formula);
        selectFormula(formula);
        return false;
    }

    /**
     * Expanding a group also selects it, so a whole group can be shown in the fragment.
     */
    public final void onGroupExpand(int groupPosition) {
        final Node formula = this.expandableAdapter.getGroup(groupPosition);
        if (drawerLayout != null) {
            drawerLayout.closeDrawers();
        }
        logFormulaView(formula);
        selectFormula(formula);
    }

    /**
     * Back first collapses an open search, then opens a closed drawer. The default back action
     * runs only when the drawer is already open or absent.
     */
    @Override
    public void handleBackPressed() {
        if (collapseSearchView()) {
            return;
        }
        if (drawerLayout != null && !drawerLayout.isDrawerOpen(Gravity.START)) {
            drawerLayout.openDrawer(Gravity.START);
        } else {
            super.handleBackPressed();
        }
    }

    /**
     * A negative index is ignored, and so is any choice made before the adapter exists. The dialog
     * is always dismissed. The language is saved per subject before it is applied.
     */
    public final void onLanguageSelected(List list, DialogInterface dialog, int which) {
        // The 'which' argument contains the index position
        // of the selected item
        if (which >= 0 && expandableAdapter != null) {
            String lang = ((Pair) list.get(which)).getFirst();

            FormulaLanguageLoader.saveFormulaLanguage(this, subject, lang);
            changeLanguage(lang);
        }
        dialog.dismiss();
    }

    /**
     * Order matters: subject and language come before initData. initData must run before
     * setupDrawerAndList and before the selection is restored, since both read formulaGroups and
     * formulaAdapter.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        subject = getIntent().getStringExtra("subject");
        if (subject == null) {
            subject = "math";
        }

        language = FormulaLanguageLoader.getFormulaLanguage(this, subject);

        applyWindowFlags();
        // If launch validation fails, the activity finishes before any layout is set, and the
        // return skips all view setup.
        if (LaunchValidator.isValid(getIntent(), getPackageManager())) {
            setContentView(R.layout.jojpyumfodsbftjuvsxly_hidigqn_bntexgkpyvlllfrypbtbsgr);
        } else {
            finish();
            return;
        }

        setupToolbar();

        if ("math".equals(subject)) {
            setTitle(R.string.title_activity_math_formulas);
        } else if ("physics".equals(subject)) {
            setTitle(R.string.title_physics_formulas);
        }

        initData();
        setupDrawerAndList();

        final Node firstChildOfMajorGroup;

        // An explicit document id takes priority; if no formula matches it, nothing is selected.
        // Otherwise the last saved tag is looked up (empty by default), with formulaGroups.get(1),
        // the first topic group after favorites, as the fallback.
        if (getIntent().hasExtra("scientific.calculator.c880.formulas.ytivitcAsalumroF_nfSAvEfvCSywtoNfbLbyjgKBpcDVnC.EXTRA_DOCUMENT_ID")) {
            final String name = getIntent().getStringExtra("scientific.calculator.c880.formulas.ytivitcAsalumroF_nfSAvEfvCSywtoNfbLbyjgKBpcDVnC.EXTRA_DOCUMENT_ID");
            firstChildOfMajorGroup = formulaAdapter.findFormulaByName(name);
            if (firstChildOfMajorGroup != null) {
                selectFormula(firstChildOfMajorGroup);
            }
        } else {
            final String preferenceKey = "last_selected_formulas" + subject;
            final SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);
            final String groupName = preferences.getString(preferenceKey, "");
            firstChildOfMajorGroup = formulaAdapter.findFormulaByName(groupName);
            selectFormula(firstChildOfMajorGroup == null ? formulaGroups.get(1) : firstChildOfMajorGroup);
        }

        // Variant F shows the banner immediately; other builds wait 2000 ms.
        if (PackageVariants.isVariantF(this)) {
            showBannerWithDelay(AdSize.SMART_BANNER, 0);
        } else {
            showBannerWithDelay(AdSize.SMART_BANNER, 2000);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.idpuvzay_ahnobgwpquopdfl_ddeapjhmzfbpkxqwoamrufixacos, menu);
        final MenuItem searchMenuItem = menu.findItem(R.id.heudkrdc_yjjgc_eitnzfavdbfthfr);

        // Tint the search icon with the primary text color
        DrawableCompat.setTint(Objects.requireNonNull(searchMenuItem.getIcon()),
                ViewUtils.getColorFromAttr(this, android.R.attr.textColorPrimary));

        MenuItem item = menu.findItem(R.id.rur_dyo_oqzfqnunthkmbbpfict_vr);
        DrawableCompat.setTint(Objects.requireNonNull(item.getIcon()),
                ViewUtils.getColorFromAttr(this, R.attr.colorAccent));

        // Fix color of download button
        downloadMenuItem = menu.findItem(R.id._jxkwdyzzllzcuieysytsrzstewhje);
        DrawableCompat.setTint(Objects.requireNonNull(downloadMenuItem.getIcon()),
                ViewUtils.getColorFromAttr(this, android.R.attr.textColorPrimary));

        searchView = (SearchView) searchMenuItem.getActionView();

        AutoCompleteTextView searchText = searchView.findViewById(R.id.search_src_text);

        searchText.setThreshold(0);

        // Maps the cursor column "suggest_text_1" onto text1. The adapter starts with no cursor,
        // and onQueryTextChange supplies a new one on each edit.
        String[] columns = new String[]{"suggest_text_1"};
        int[] to = new int[]{android.R.id.text1};

        CursorAdapter adapter = new SimpleCursorAdapter(
                this,
                android.R.layout.simple_list_item_1,
                null,
                columns,
                to,
                0
        );

        searchView.setSuggestionsAdapter(adapter);

        searchView.setOnSuggestionListener(new SearchView.OnSuggestionListener() {
            @Override
            public boolean onSuggestionSelect(int i) {
                return false;
            }

            // Reads the clicked row's text and sets it as the query with submit set to true, which
            // runs onQueryTextSubmit.
            @Override
            public boolean onSuggestionClick(int i) {
                // Fill the query text when click on selected suggestion
                final Cursor cursor = (Cursor) getSearchView(FormulaListActivity.this)
                        .getSuggestionsAdapter().getItem(i);
                final int indexColumnSuggestion = cursor.getColumnIndex("suggest_text_1");
                if (indexColumnSuggestion >= 0) {
                    final String suggestion = cursor.getString(indexColumnSuggestion);
                    getSearchView(FormulaListActivity.this).setQuery(suggestion, true);
                }
                return true; // Called upon selecting a suggestion
            }
        });

        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                getSuggestions(FormulaListActivity.this).setQuery(query);
                submitSearch(FormulaListActivity.this, query);
                collapseSearchOnSubmit(FormulaListActivity.this);
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                final String[] cols = new String[]{"_id", "suggest_text_1"};
                MatrixCursor cursor = new MatrixCursor(cols);

                String[] suggestions;

                if (!newText.isEmpty()) {
                    final List<Node> foundFormulas = findFormulasFor(FormulaListActivity.this, newText);
                    suggestions = new String[foundFormulas.size()];
                    for (int i = 0; i < foundFormulas.size(); i++) {
                        final Node formula = foundFormulas.get(i);
                        suggestions[i] = formula.renderTags(FormulaListActivity.this, getLanguage(FormulaListActivity.this));
                    }
                } else {
                    suggestions = getSuggestions(FormulaListActivity.this).getAll().toArray(new String[0]);
                }

                for (int i = 0; i < suggestions.length; i++)
                    cursor.addRow(new String[]{Integer.toString(i), suggestions[i]});

                adapter.changeCursor(cursor);

                // Return as we handled this event
                return true;
            }
        });

        ObservableConfig config = RemoteConfigHolder.getInstance();

        // The download item is shown only when this subject has not been downloaded and remote
        // config does not disable downloads.
        if (downloadMenuItem != null) {
            boolean showDownloadMenu = !PreferenceManager.getDefaultSharedPreferences(this).getBoolean("key_downloaded_all_formulas_0_" + subject, false)
                    && !config.getBoolean(AdsKeys.formulasDownloadDisabled.get());
            if (showDownloadMenu) {
                downloadMenuItem.setVisible(true);
                downloadMenuItem.setEnabled(true);
            } else {
                downloadMenuItem.setVisible(false);
                downloadMenuItem.setEnabled(false);
            }
        }

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.rur_dyo_oqzfqnunthkmbbpfict_vr:
                closeDrawerAndFinish();
                return true;

            case R.id._jxkwdyzzllzcuieysytsrzstewhje:
                downloadAllFormulas(subject);
                return true;

            case R.id.ttqshhggxtnavvtkscecrlsyfxhwbe:
                showLanguageDialog();
                return true;

            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Loads the subject's tree, applies ListTrimmer.keepFirst to the top level and then to every
     * group's children and grandchildren, and flattens the groups. Favorites are resolved against
     * this tree and inserted at index 0 afterwards, so the favorites group is not trimmed. The
     * searcher is built last so it includes that group, and formulaGroups must accept add(0, ...).
     */
    private void initData() {
        if ("math".equals(subject)) {
            formulaGroups = new ListTrimmer<>(getPackageName(), FormulaStructureLoader.loadMathFormulas(this)).keepFirst();
        } else {
            formulaGroups = new ListTrimmer<>(getPackageName(), FormulaStructureLoader.loadPhysicsFormulas(this)).keepFirst();
        }

        FormulaTree.flattenAll(formulaGroups);

        for (Node group : formulaGroups) {
            var scopedList2 = new ListTrimmer<>(getPackageName(), group.getChildren());
            scopedList2.keepFirst();
            for (Node child : group.getChildren()) {
                var scopedList3 = new ListTrimmer<>(getPackageName(), child.getChildren());
                scopedList3.keepFirst();
            }
        }

        favoritesManager = new FavoriteStore(this);

        List<Node> favorites = favoritesManager.getFavorites(formulaGroups);

        final Node favoriteGroup = new Node(getString(R.string.favorite_formulas));

        favoriteGroup.addChildren(favorites);

        formulaGroups.add(0, favoriteGroup);

        formulaAdapter = new FormulaSearcher(this, formulaGroups, language);

        // Suggestion provider created with the value 5.
        suggestions = new SuggestionProvider(this, 5);
    }
}
