/*
 * Shows a chooser for math, physics and chemistry formula screens, and forwards a subject that the
 * launching intent asks for. Math and physics open FormulaListActivity with a "subject" extra, and
 * chemistry opens ChemistryActivity. Each of these intents passes through
 * IntentUtils.applyDefaults before it starts. onCreate wires the three buttons and restores
 * actionExecuted, onResume acts on the intent's subject a single time, and onSaveInstanceState
 * keeps the flag so a recreated screen does not forward again.
 */
package scientific.calculator.c880.formulas;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import qualatra.attrs.ActivityHost;
import qualatra.intents.IntentUtils;

import scientific.calculator.app.R;
import scientific.calculator.c880.chemistry.ChemistryActivity;

public class FormulaSubjectActivity extends ActivityHost {

    /**
     * Set once the launching intent has been looked at. It is saved and restored under
     * "executedRequestAction", so a rotation does not reset it.
     */
    public boolean actionExecuted = false;
    public String marker = "X19fQktPeFZTQQ==";

    @Override
    public String getScreenName() {
        return "select_formulas_subject";
    }

    /**
     * Static and takes the caller's activity, so other screens can open the math list without
     * going through this chooser.
     */
    public static void openMathFormulas(FragmentActivity context) {
        Intent intent = new Intent(context, FormulaListActivity.class);
         intent.putExtra("subject", "math");
         IntentUtils.applyDefaults(intent);
        context.startActivity(intent);
    }

    public void openChemistry() {
        Intent intent = new Intent(this, ChemistryActivity.class);
         IntentUtils.applyDefaults(intent);
        startActivity(intent);
    }

    public static void openPhysicsFormulas(Activity context) {
        Intent intent = new Intent(context, FormulaListActivity.class);
        intent.putExtra("subject", "physics");
          IntentUtils.applyDefaults(intent);
        context.startActivity(intent);
    }

    public final void onMathClick(View v) {
        openMathFormulas(this);
    }

    /**
     * Private, but still reachable because onCreate registers it as a method reference.
     */
    private void onPhysicsClick(View v) {
        openPhysicsFormulas(this);
    }

    public final void onChemistryClick(View v) {
        openChemistry();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cxdcujyxcxh_lauaorsmdndllgobjmmtmkskilm_kvkmasreuzywj);
        // setupToolbar must run before getSupportActionBar, because the action bar used on the
        // next line comes from that toolbar.
        setupToolbar();
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setTitle("");
        findViewById(R.id.yfhzzqrniaveew_gtexdhawpwlnfyv).setOnClickListener(this::onMathClick);
        findViewById(R.id.dxraohomivtqdgpwupywygtm_wclsy).setOnClickListener(this::onPhysicsClick);
        findViewById(R.id.cvbzsx_rdenwgrujkcgsggbvrtddra).setOnClickListener(this::onChemistryClick);

        // The containsKey check keeps the default false on a fresh launch, where no bundle or key
        // exists.
        if (savedInstanceState != null && savedInstanceState.containsKey("executedRequestAction")) {
            actionExecuted = savedInstanceState.getBoolean("executedRequestAction");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The subject requested by the launching intent is opened only once
        if (!actionExecuted) {
            actionExecuted = true;
            Intent intent = getIntent();
            // Example: with extra "physics", the first onResume opens the physics list. Pressing
            // back resumes this screen, but the flag is already true, so the chooser stays. Any
            // other value, including "chemistry", opens nothing.
            if (intent != null && intent.hasExtra("subject")) {
                String subject = intent.getStringExtra("subject");
                if ("math".equals(subject)) {
                    openMathFormulas(this);
                } else if ("physics".equals(subject)) {
                    openPhysicsFormulas(this);
                }
            }
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean("executedRequestAction", actionExecuted);
    }
}
