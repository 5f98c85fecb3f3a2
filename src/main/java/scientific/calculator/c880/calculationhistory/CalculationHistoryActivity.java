/*
 * Hosts the calculation history screen: onCreate checks the launching intent, shows the layout and
 * places a single HistoryFragment, and may reveal a button that opens another screen through
 * historyLauncher. A result from that screen, or a list passed to notifyChange, is handed back to
 * the caller by setting result code 84254 and finishing. That one code ties the two paths
 * together, because handleResult forwards only results that carry it.
 */
package scientific.calculator.c880.calculationhistory;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;

import qualatra.attrs.ActivityHost;
import qualatra.cache4.ExpressionList;
import qualatra.calculator.presenter.CalculatorLauncher;
import qualatra.calculator.presenter.Notifier;
import qualatra.calculator.presenter.ResourceFlags;
import androidx.activity.result.ActivityResultLauncher;
import qualatra.history.HistoryFragment;
import qualatra.history3.HistoryEntry;
import androidx.activity.result.contract.ActivityResultContracts;
import qualatra.intents.IntentUtils;
import qualatra.launch.LaunchValidator;
import qualatra.trial.TrialManager;

import java.util.UUID;

import scientific.calculator.app.R;

public class CalculationHistoryActivity
extends ActivityHost
implements Notifier {

    public String	encodedKeyOne	= "X19fc0FhZ3dpbF9vY05vZg==";
    public String	encodedKeyTwo	= "X19fcW9JdmlM";
    public String	encodedKeyThree	= "X19fY1JMRkJxcXk=";

    /**
     * Registered while the field is initialised because the Activity Result API needs launchers
     * registered before the activity is started; every result goes to handleResult.
     */
    public final ActivityResultLauncher<Intent> historyLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> handleResult(result)
    );

    /**
     * Any exception, such as a null intent or an extra of another type failing the cast, gives
     * null, so callers must check for null.
     */
    public static HistoryEntry getHistoryData(Intent intent) {
        try {
            return (HistoryEntry)intent.getSerializableExtra("KEY_HISTORY_DATA");
        } catch (Exception unused) {
            return null;
        }
    }

    @Override
    public String getScreenName() {
        return "calculator_history";
    }

    /**
     * Only code 84254 is passed up to this activity's caller together with its data; any other
     * result is ignored and the screen stays open.
     */
    public final void handleResult(ActivityResult result) {
        if (result.getResultCode() == 84254) {
            setResult(result.getResultCode(), result.getData());
            finish();
        }
    }

    public final void launchHistoryPicker(View v) {
        CalculatorLauncher.launchMocrShare(
                this,
                historyLauncher
        );
    }

    /**
     * The intent carries only a random UUID key, while the list itself is put in the shared
     * IntentUtils.pendingObjects map under that key, so the receiver has to look it up there.
     */
    @Override
    public void notifyChange(ExpressionList expressionList) {
        Intent intent = new Intent();
        String uuid = UUID.randomUUID().toString();
        IntentUtils.pendingObjects.put(uuid, expressionList);
        intent.putExtra("EXTRA_EXPRESSION_KEY", uuid);
        setResult(84254, intent);
        finish();
    }

    @Override
    public void onPurchaseStateChanged(boolean unlocked) {
        super.onPurchaseStateChanged(unlocked);
        // The view is hidden (visibility 8 is View.GONE) only once the full unlock is in place;
        // otherwise it keeps its current visibility.
        if (TrialManager.isFullUnlocked(this)) {
            View findViewById = findViewById(R.id.rydoqncjlbzc_gdyykdtmerpa_cdmu);
            if (findViewById != null) {
                findViewById.setVisibility(8);
            }
        }
    }

    @Override
    public void setupToolbar() {
        setSupportActionBar((Toolbar) findViewById(R.id.gybj__ddatzjkxqajnlbeaxeydwuag));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setTitle(R.string.history);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        supportRequestWindowFeature(android.view.Window.FEATURE_NO_TITLE);

        // An intent that fails validation closes the screen and returns before any layout, toolbar
        // or fragment work.
        if (LaunchValidator.isValid(getIntent(), getPackageManager())) {
            setContentView(R.layout._plspsuasootsyyourinxwqkvqvstcvlh_lyfywjnvbgknjhpzvvy);
        } else {
            finish();
            return;
        }

        setupToolbar();

        FragmentManager manager = getSupportFragmentManager();
        // Reusing the fragment found under the tag keeps one instance after the activity is
        // recreated; the replace below uses the same tag so it is found next time.
        HistoryFragment historyFragment = (HistoryFragment)manager.findFragmentByTag("HistoryFragment");
        if (historyFragment == null) {
            historyFragment = HistoryFragment.newInstance();
        }
        manager.beginTransaction()
                .replace(R.id.ratbpfhipvijkmrehqfvbbalbapaug, historyFragment, "HistoryFragment")
                .commitAllowingStateLoss();

        // The button is shown (visibility 0 is View.VISIBLE) and wired up only when both checks
        // pass and the view exists in the layout.
        if (ResourceFlags.isAdFeatureEnabled()) {
            if (CalculatorLauncher.hasMocrActivity()) {
                View findViewById = findViewById(R.id.pehjgdvremwyvlbwzznahmrvupmhnw);
                if (findViewById != null) {
                    findViewById.setVisibility(0);
                    findViewById.setOnClickListener(v -> launchHistoryPicker(v));
                }
            }
        }

    }
}
