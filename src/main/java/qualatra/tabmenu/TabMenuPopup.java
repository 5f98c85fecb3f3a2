/*
 * Shows a full-width popup with tabbed pages of menu items and a document preview panel. The
 * constructor sizes and inflates the window, then posts setupViews, which builds a
 * DocumentViewController and a SectionPagerAdapter that reports item events back to this popup.
 * Clicks run the item's action through PageContract against the anchor recorded by showAsDropDown,
 * focus previews the item's document, and selection opens a premium prompt or page. The title of
 * the chosen tab is kept in default shared preferences so that a later popup can reopen that tab.
 */
package qualatra.tabmenu;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ViewFlipper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.preference.PreferenceManager;
import androidx.viewpager.widget.ViewPager;

import qualatra.menu.MenuItem2;
import qualatra.encoding.ByteString;
import qualatra.attrs.ActivityHost;
import qualatra.calculator.presenter.ScreenBase.ScreenCallbacks;
import qualatra.billing.InAppPurchaseActivity;
import qualatra.keyboard3.PageContract;
import qualatra.popup.AutoClosePopupWindow;
import qualatra.premium.PremiumPromptDialog;
import qualatra.remoteconfig.ConfigKeys;
import qualatra.remoteconfig.RemoteConfigHolder;
import qualatra.theme.ThemeHelper;
import qualatra.util2.Logger2;
import qualatra.util2.ViewUtils;
import qualatra.util4.ViewAction;
import qualatra.menu5.MenuItemListener;

import com.google.android.material.tabs.TabLayout;

import java.io.File;
import java.io.NotSerializableException;
import java.lang.ref.WeakReference;
import java.util.List;

import scientific.calculator.app.R;

public class TabMenuPopup extends AutoClosePopupWindow implements MenuItemListener {

    private static final String KEY_LAST_SELECTED_PAGE_INDEX = "TabMenuFragment.KEY_LAST_SELECTED_PAGE_INDEX";
    private static final ByteString logTag = new ByteString(new byte[]{76, 81, 73, 78, 68, 121, 52, 76, 68, 82, 81, 56, 68, 66, 52, 87, 69, 84, 115, 75, 65, 65, 99, 79, 71, 121, 69, 98, 67, 103, 48, 61, 10});
    public StrictMath mathHelper;
    public String encodedValue = "X19fQ2ltSXNZZ1h1RGhqZw==";
    private DocumentViewController documentController;
    private PageContract pageManager;
    /**
     * Weak, so the popup does not keep the anchor view alive; actions fall back to the tapped view
     * when this is unset or has been collected.
     */
    private WeakReference<View> anchorRef;
    private List<MenuItem2> pages;
    private boolean restoreLastSelected;
    private final int startPageIndex;

    public TabMenuPopup(AppCompatActivity activity, PageContract pageManager, List<MenuItem2> pages, boolean
            restoreLastSelected, int i) {
        super(activity);
        this.pageManager = pageManager;
        // ListTrimmer returns the same list instance, cut down to its first page only when its
        // integrity check does not match.
        this.pages = new ListTrimmer<MenuItem2>(activity.getPackageName(), pages).trimToLimit();
        this.restoreLastSelected = restoreLastSelected;
        this.startPageIndex = i;

        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);

        int screenHeight = activity.getResources().getDisplayMetrics().heightPixels;
        int maxHeight = screenHeight - ViewUtils.dpToPx(activity, 100.0F); // Leave some margin
        int minHeight = ViewUtils.dpToPx(activity, 500.0F);
        // The height is the smaller of the screen height minus a 100dp margin and 500dp. With a
        // 2000-pixel screen, a 300-pixel margin and a 1500-pixel cap, the result is min(1700,
        // 1500) = 1500 pixels.
        int finalHeight = Math.min(maxHeight, minHeight);

        setHeight(finalHeight);

        setOutsideTouchable(false);
        setTouchable(true);
        setFocusable(true);
        // Set contentView AFTER properties

        View rootView = inflateLayout(activity);
        setContentView(rootView);

        // Views are set up after a short delay
        rootView.postDelayed(() -> setupDelayed(rootView), 100L); // give 100ms delay
    }

    /**
     * Runs from the post in the constructor. Until it runs, documentController is null, so
     * onItemFocus does nothing.
     */
    private void setupDelayed(View rootView) {
        setupViews(rootView);
    }

    private View inflateLayout(Context context) {
        LayoutInflater inflater = ThemeHelper.getInflater(context);
        @SuppressLint("InflateParams") View rootView =
                inflater.inflate(R.layout.rdjtcq_mrtdkfmzkfvphqvqkpuxhpvvkmmaolztsblutfnsbzyzii,
                        null, false);
        return rootView;
    }

    /**
     * Starts the flipper at child 0, the same child that DocumentViewController's reset handler
     * returns to, since both use this id.
     */
    private void setupViews(View rootView) {
        // Find ViewFlipper and set default child
        ViewFlipper viewFlipper = rootView.findViewById(R.id.qkmmqopsxeyltdtzqdcaodfluqvphb);
        viewFlipper.setDisplayedChild(0);

        // Initialize DocumentViewController and bind views
        documentController = new DocumentViewController(getActivity());
        documentController.bindViews(rootView);

        // Set up ViewPager and TabLayout
        ViewPager viewPager = rootView.findViewById(R.id.iohtypyrk_scgcymwsyaayiviauxi_);
        SectionPagerAdapter adapter = new SectionPagerAdapter(getActivity(), pages);
        adapter.setListener(this);
        viewPager.setAdapter(adapter);

        TabLayout tabLayout = rootView.findViewById(R.id.xgdjvitoudhccdbrfoqrmmhpeobhht);
        tabLayout.setupWithViewPager(viewPager);

        // Hide TabLayout if only one page
        if (pages.size() == 1) tabLayout.setVisibility(View.GONE);

        // Restore last selected page or set to specific index
        if (startPageIndex >= 0 && startPageIndex < adapter.getCount()) {
            viewPager.setCurrentItem(startPageIndex);
        } else if (restoreLastSelected) {
            String lastSelectedPageText =
                    PreferenceManager.getDefaultSharedPreferences(getActivity()).getString(KEY_LAST_SELECTED_PAGE_INDEX, "");
            for (int i = 0; i < adapter.getCount(); i++) {
                CharSequence title = adapter.getPageTitle(i);
                if (title != null && title.equals(lastSelectedPageText)) {
                    viewPager.setCurrentItem(i);
                    break;
                }
            }
        }

        // Listen to page changes to save the selected page
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                CharSequence title = adapter.getPageTitle(position);
                if (title != null) {
                    PreferenceManager.getDefaultSharedPreferences(getActivity()).edit().putString(KEY_LAST_SELECTED_PAGE_INDEX,
                            title.toString()).apply();
                }
            }
        });
    }


    // Runs the item's action against the anchor view, then closes the popup
    @Override
    public void onItemClick(MenuItem2 item, View v1) {

        ViewAction<Boolean, PageContract> selectedFn = item.getAction();
        if (selectedFn != null) {
            try {
                View anchor = this.anchorRef == null ? null : this.anchorRef.get();
                anchor = anchor == null ? v1 : anchor;
                pageManager.onViewAction(anchor, selectedFn);
            } catch (Exception e) {
                Logger2.errorTaggedException(logTag, e);
            }
        }

        // Dismisses even when the item has no action or the action throws.
        this.dismiss();
    }

    @Override
    public void onItemLongClick(MenuItem2 item, View v1) {

        // Long clicks run the item's getOnClick action with the same anchor fallback as
        // onItemClick and also dismiss the popup afterwards.
        try {
            View anchor = this.anchorRef == null ? null : this.anchorRef.get();
            anchor = anchor == null ? v1 : anchor;
            pageManager.onViewAction(anchor, item.getOnClick());
        } catch (Exception e) {
            Logger2.errorTaggedException(logTag, e);
        }

        this.dismiss();
    }

    @Override
    public void onItemSelected(MenuItem2 item) {

        // With the remote flag on and an ActivityHost activity, a PremiumPromptDialog is shown;
        // otherwise openPremiumPage runs only when the activity is an InAppPurchaseActivity.
        // Without a screen adapter nothing happens.
        boolean promptOnSelection =
                RemoteConfigHolder.getInstance().getBoolean(ConfigKeys.EMPTY_KEY_7.get());

        ScreenCallbacks adapter = this.pageManager.getAdapter();

        if (adapter != null) {

            AppCompatActivity activity = adapter.getActivity();

            if (!promptOnSelection || !(activity instanceof ActivityHost)) {
                if (activity instanceof InAppPurchaseActivity) {
                    ((ActivityHost) activity).openPremiumPage();
                }
            } else {
                new PremiumPromptDialog((ActivityHost) activity).showPremiumDialog();
            }
        }
    }

    @Override
    public void onItemFocus(MenuItem2 item, View v) {
        // Ignored until the delayed setup has built the controller; the keyboard is hidden before
        // the preview is shown.
        if (documentController!=null) {
            ViewUtils.hideKeyboard(this.activity, v);
            documentController.showDocumentItem(item);
        }

    }

    public Process getProcess() {
        return null;
    }

    public File getFile() {
        return null;
    }

    public StackTraceElement getStackTraceElement() {
        return null;
    }

    public NotSerializableException getSerializationException() {
        return null;
    }

    @Override
    public void showAsDropDown(View anchor) {
        // Records the anchor before showing, so that later item actions can target it.
        anchorRef = new WeakReference<>(anchor);
        super.showAsDropDown(anchor);
    }

    public void setPageManager(PageContract pageManager) {
        this.pageManager = pageManager;
    }

}
