/*
 * Opens a tabbed programming editor seeded with an input string. launchWithInput logs an analytics
 * event and starts this activity with the input under EXTRA_INPUT. onCreate checks the launching
 * intent, then hands that input to an EditorPagerAdapter on a custom pager linked to a TabLayout.
 * Selecting page index 2 logs a second event, and the toolbar item closes the screen while result
 * code 31201 restarts it.
 */
package scientific.calculator.c880.programming;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.viewpager.widget.ViewPager;

import qualatra.attrs.ActivityHost;
import qualatra.launch.LaunchValidator;
import qualatra.ui.EditorPagerAdapter;

import com.google.android.material.tabs.TabLayout;
import com.google.firebase.analytics.FirebaseAnalytics;

import scientific.calculator.app.R;
import scientific.calculator.view.viewgroup.PagingEnabledViewPager;

public class ProgrammingActivity extends ActivityHost {

    /**
     * The key carries the full class name, so it cannot collide with shorter extra names in the
     * same intent.
     */
    private static final String EXTRA_INPUT = "scientific.calculator.c880.programming.ProgrammingActivity.EXTRA_INPUT";

    public String marker = "X19fcnJWWEt2a2hiTV9h";
    public String secondMarker = "X19fdnd1Rl9U";

    public static void launchWithInput(String input, Context context) {
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(context);
        firebaseAnalytics.logEvent("open_programming", new Bundle());

        Intent aIntent = new Intent(context, ProgrammingActivity.class);
        aIntent.putExtra("device_name", true);
        aIntent.putExtra(EXTRA_INPUT, input);

        // From an Activity the launch uses request code 0, so any result comes back to that
        // caller's onActivityResult.
        if (context instanceof Activity) {
            ((Activity) context).startActivityForResult(aIntent, 0);
        } else {
            context.startActivity(aIntent);
        }
    }

    @Override
    public String getScreenName() {
        return "programming2";
    }

    /**
     * Returns null when there is no intent or no extra, and onCreate passes that null to the
     * adapter as it is.
     */
    public final String getInputExtra() {
        Intent aIntent = getIntent();

        if (aIntent != null) {
            return aIntent.getStringExtra(EXTRA_INPUT);
        }
        return null;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only result code 31201 restarts this screen; every other result goes to the default
        // handling.
        if (resultCode == 31201) {
            restartActivity();
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (LaunchValidator.isValid(getIntent(), getPackageManager())) {
            setContentView(R.layout.qajwfwboalvifyxzymyfenyxspibwxpafnispplttoyutlywdrrxe);
        } else {
            finish();
            return;
        }
        setupToolbar();
        setTitle(R.string.programming);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        String input = getInputExtra();
        PagingEnabledViewPager viewPager = findViewById(R.id.iohtypyrk_scgcymwsyaayiviauxi_);
        viewPager.setAdapter(new EditorPagerAdapter(getSupportFragmentManager(), ProgrammingActivity.this, input));
        // Keeps up to three pages on each side of the current one attached, so editor pages are
        // not torn down when the user moves between tabs.
        viewPager.setOffscreenPageLimit(3);
        viewPager.setPagingEnable(false);

        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Positions are zero-based, so 2 is the third tab.
                if (position == 2) {
                    FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(ProgrammingActivity.this);
                    firebaseAnalytics.logEvent("programming_open_document", new Bundle());
                }
            }
        });

        TabLayout tabLayout = findViewById(R.id.xgdjvitoudhccdbrfoqrmmhpeobhht);
        tabLayout.setupWithViewPager(viewPager);

        // Opens on the second page (index 1) rather than the first; it runs after
        // setupWithViewPager so the tab strip shows the same selection.
        viewPager.setCurrentItem(1);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.rur_dyo_oqzfqnunthkmbbpfict_vr) {
            closeScreen();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void closeScreen() {
        finish();
    }
}
