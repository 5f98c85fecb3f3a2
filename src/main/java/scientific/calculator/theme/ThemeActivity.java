package scientific.calculator.theme;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.viewpager.widget.ViewPager;

import qualatra.ads.AdCooldown;
import qualatra.attrs.ActivityHost;
import qualatra.billing.LicenseChecker;
import qualatra.calculator.presenter.PackageVariants;
import qualatra.callbacks.FullscreenCallback;
import qualatra.theme.ListTrimmer;
import qualatra.launch.LaunchValidator;
import androidx.core.content.res.ResourcesCompat;
import qualatra.strings.EncodedString;
import qualatra.theme.ThemeHelper;
import qualatra.theme.ThemeInfo;
import qualatra.theme.ThemePagerAdapter;
import qualatra.util2.Logger2;
import qualatra.util2.ViewUtils;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.tabs.TabLayout;

import java.util.List;

import scientific.calculator.app.R;

/**
 * Activity for choosing a calculator theme. The themes are shown in a {@link ViewPager}
 * backed by a {@link ThemePagerAdapter}; the floating action button applies the theme
 * on the current page.
 */
public class ThemeActivity extends ActivityHost implements ThemePagerAdapter.ThemeListener, ViewPager.OnPageChangeListener, View.OnClickListener {

    /**
     * Tag passed to Logger2 when loading an ad fails in onCreate.
     */
    public static final EncodedString logTag = new EncodedString(new byte[]{70,
            120,
            99,
            73,
            71,
            103,
            111,
            97,
            65,
            67,
            65,
            74,
            68,
            103,
            115,
            76,
            78,
            84,
            77,
            118,
            71,
            67,
            85,
            67,
            73,
            67,
            65,
            71,
            65,
            103,
            115,
            52,
            73,
            105,
            89,
            79,
            77,
            67,
            52,
            90,
            67,
            121,
            56,
            116,
            80,
            84,
            81,
            71,
            76,
            103,
            111,
            105,
            77,
            65,
            81,
            109,
            69,
            67,
            99,
            61,
            10});
    public List<ThemeInfo> themes;
    public String encodedKey = "X19fY1N1VGk=";
    public ViewPager pager;
    public String encodedName = "X19fbFNPR3FUdVJWaQ==";
    public ExtendedFloatingActionButton fab;
    public String encodedValue = "X19fSVdFS2NS";

    /**
     * Returns the {@link ViewPager} that shows the theme cards.
     *
     * @param activity The current instance of {@link ThemeActivity}.
     * @return The {@link ViewPager} used in the theme selector.
     */
    public static ViewPager getPager(ThemeActivity activity) {
        // Static accessor that TabListener uses to reach the pager of its activity.
        return activity.pager;
    }

    @Override
    public void onReset() {
        openPremiumPage();
    }

    /**
     * Called when a theme is selected from the theme list. The selected theme's name is saved
     * and the result is set. If the ad helper shows something, the activity finishes once it
     * is closed; otherwise it finishes right away.
     *
     * @param theme The selected {@link ThemeInfo} object containing details of the selected theme.
     */
    @Override
    public void onThemeSelected(ThemeInfo theme) {
        ThemeHelper.saveThemeName(this, theme.getName());
        // The result is set before either finish path, so the caller gets the same code whether or
        // not an ad is shown.
        setResult(31201);
        // The activity finishes exactly once: from the close callback when showAd reports an ad
        // was shown, otherwise right here.
        if (getFullscreenAds().isLoaded(this)) {
            if (getFullscreenAds().showFullscreen(this, new FullscreenCallback() {
                @Override
                public void onClosed() {
                    finish();
                }
            })) {
                return;
            }
        }
        finish();
    }

    @Override
    public String getScreenName() {
        return "calculator_theme";
    }

    @Override
    public void onPageScrollStateChanged(int position) {}

    @Override
    public void onPageSelected(int position) {
        // The first icon is used only for a locked theme without a license; every other page uses
        // the second one.
        if (ThemeHelper.isLocked(position, this)) {
            if (LicenseChecker.isUnlicensed(this)) {
                fab.setIcon(ResourcesCompat.getDrawable(getResources(), R.drawable.joftrnztsjzhi_po_mixcvguswh_ctjscxijeoxqad_ttjclxiiwn, getTheme()));
            } else {
                fab.setIcon(ResourcesCompat.getDrawable(getResources(), R.drawable.ksigs_toyvzfguvehxbwvkaanrh_eheynwhndhfzyuemisdzq_zuk, getTheme()));
            }
        } else {
            fab.setIcon(ResourcesCompat.getDrawable(getResources(), R.drawable.ksigs_toyvzfguvehxbwvkaanrh_eheynwhndhfzyuemisdzq_zuk, getTheme()));
        }
    }

    public final void onAutoThemeToggled(CompoundButton buttonView, boolean isChecked) {
        prefs.putBoolean2("theme.auto_theme", isChecked);
        // While the auto theme box is checked, the button is disabled, so a theme can only be
        // picked by hand with auto theme off.
        fab.setEnabled(!isChecked);
    }

    public final void setupTabs() {
        TabLayout tabLayout = findViewById(R.id.xgdjvitoudhccdbrfoqrmmhpeobhht);
        tabLayout.setupWithViewPager(pager);
        // With info logging on, tab selection is also routed through TabListener, which jumps
        // pages without animation.
        if(Logger2.isInfoEnabled()){
            tabLayout.clearOnTabSelectedListeners();
            tabLayout.addOnTabSelectedListener(new TabListener(this));
        }
        // The pager has no adapter until this runs, about 100 ms after setupViewPager.
        ThemePagerAdapter adapter = new ThemePagerAdapter(this, getSupportFragmentManager());
        pager.setAdapter(adapter);
        // Reopens on the saved theme index, and scrolls there smoothly only when info logging is
        // off.
        pager.setCurrentItem(ThemeHelper.getSavedIndex(this), !Logger2.isInfoEnabled());
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    public final void applyThemeAt(int position) {
        // A locked theme can be applied only with a license; otherwise the upgrade screen is shown
        // instead.
        if(ThemeHelper.isLocked(position, this) && !LicenseChecker.isLicensed(this)) {
            onReset();
        } else {
            // The pager position indexes the filtered themes list directly, so the adapter's pages
            // must follow that list's order.
            onThemeSelected(themes.get(position));
        }
    }

    public final void setupViewPager() {
        pager = findViewById(R.id.iohtypyrk_scgcymwsyaayiviauxi_);

        int padding = ViewUtils.dpToPx(this, 32.0F);
        // With clipping off, the neighbouring pages draw inside the 32 dp side padding instead of
        // being cut off.
        pager.setClipToPadding(false);
        pager.setPadding(padding, 0, padding, 0);

        pager.setPageTransformer(true, new DepthPageTransformer());
        // A negative margin equal to the padding pulls neighbouring pages inward, so they partly
        // show beside the current one.
        pager.setPageMargin(-padding);
        pager.addOnPageChangeListener(this);
        pager.setOffscreenPageLimit(1);

        // The tabs and adapter are attached after a 100 ms delay rather than straight away.
        pager.postDelayed(new Runnable() {
            @Override
            public void run() {
                setupTabs();
            }
        }, 100L);

        fab.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if(v.getId() == R.id.gthfbqpgkrjzlxks_oxsxwqvbxhqli) {
            applyThemeAt(pager.getCurrentItem());
        }
    }

    /**
     * Called when the activity is first created. Loads the themes, sets the layout when the
     * launch intent is accepted, and sets up the view pager.
     *
     * @param savedInstanceState The saved instance state bundle.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The same in-place trim as ThemePagerAdapter (a no-op unless the integrity check fails); this list is what pager positions index
        // into.
        themes = new ListTrimmer<>(getPackageName(), ThemeHelper.getThemes(this)).trimRandomSmall();
        if (LaunchValidator.isValid(getIntent(), getPackageManager())) {
            setContentView(R.layout.acqexjvkuvdbcmddbnmftrmhl_ksagp_ikiikinehcpvacw_anhms);
        }
        setupToolbar();

        setTitle(R.string.theme);

        fab = findViewById(R.id.gthfbqpgkrjzlxks_oxsxwqvbxhqli);

        setupViewPager();

        if(!LicenseChecker.isLicensed(this)){
            AdCooldown.reset();
            if (AdCooldown.isCooldownOver(this)) {
                // A failure while loading an ad is logged and does not stop the screen from
                // opening.
                try {
                    getFullscreenAds().canShow(this);
                }
                catch(Exception e){
                    Logger2.errorTaggedException(logTag, e);
                }
            }
        }

        // Checkbox can disable fab
        CheckBox checkBox = findViewById(R.id.puxqgarhdcxvzzmyfnybg_wnxxkzsz);
        boolean shouldShow = PackageVariants.isVariantF(this) || PackageVariants.isKnownVariantB(this);
        int sdk_int = Build.VERSION.SDK_INT;
        // The auto theme box is shown only for these package variants and only on API 29 or
        // higher; it is hidden otherwise.
        if(shouldShow && sdk_int >= 29) {
            // Both branches check for null, so a layout without the box is tolerated.
            if (checkBox != null) {
                checkBox.setVisibility(View.VISIBLE);
                checkBox.setChecked(prefs.getBoolean("theme.auto_theme", true));
                checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> onAutoThemeToggled(buttonView, isChecked));
                fab.setEnabled(!checkBox.isChecked());
            }
        }
        else{
            if(checkBox != null) {
                checkBox.setVisibility(View.GONE);
            }
        }
    }

    /**
     * A {@link ViewPager.PageTransformer} that scales the pages beside the current one down to
     * {@link #MIN_SCALE}.
     */
    public static class DepthPageTransformer implements ViewPager.PageTransformer {
        private static final float MIN_SCALE = 0.8f;

        /**
         * Scales the page between {@link #MIN_SCALE} and full size, depending on its
         * distance from the current page.
         *
         * @param page     The page view being transformed.
         * @param position The position of the page relative to the current page,
         *                 clamped to the range from -1 to 1.
         */
        @Override
        public void transformPage(View page, float position) {
            // Clamping keeps f between 0 and 1, so pages further than one step away stay at
            // MIN_SCALE instead of shrinking further.
            if (position < -1f) {
                position = -1.0f;
            }
            if (position > 1f) {
                position = 1.0f;
            }
            float f = position < 0.0f ? 1.0f + position : 1.0f - position;
            // Position 0 gives 1.0, position 0.5 or -0.5 gives 0.2 × 0.5 + 0.8 = 0.9, and position
            // 1 or -1 gives 0.8.
            float scaleFactor = ((1.0f - MIN_SCALE) * f) + MIN_SCALE;
            page.setScaleX(scaleFactor);
            page.setScaleY(scaleFactor);
        }
    }
    private class TabListener implements TabLayout.OnTabSelectedListener {
        private final ThemeActivity outer;

        @Override
        public void onTabReselected(TabLayout.Tab tab) {

        }

        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            // Selecting a tab jumps to its page without animation.
            ThemeActivity.getPager(this.outer).setCurrentItem(tab.getPosition(), false);
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {

        }

        private  TabListener(ThemeActivity topLevelClass) {
            this.outer = topLevelClass;
        }
    }
}
