/*
 * Shows one markdown help document on its own screen. launch packs a FunctionDocItem's asset path
 * and name into an intent. onCreate reads them back, uses the name as the title and puts a
 * MarkdownDocFragment for that path into the layout's container.
 */
package scientific.calculator.c880.programming.document;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import qualatra.attrs.ActivityHost;
import qualatra.help2.FunctionDocItem;
import qualatra.help2.MarkdownDocFragment;

import scientific.calculator.app.R;

public class MarkdownDocActivity extends ActivityHost {

    @Override
    public String getScreenName() {
        return "markdown_doc";
    }

    /**
     * Started for result from the given fragment with request code 0, so any result comes back to
     * that fragment.
     */
    public static void launch(Fragment fragment, FunctionDocItem item) {
        Intent intent = new Intent(
            fragment.getContext(),
            MarkdownDocActivity.class
        );
        intent.putExtra("device_name", true);
        intent.putExtra(
            MarkdownDocActivity.EXTRA_ASSET_PATH,
            item.getAssetPath()
        );
        intent.putExtra(EXTRA_DOCUMENT_NAME, item.getName());
        fragment.startActivityForResult(intent, 0);
    }

    /**
     * launch writes these keys and onCreate reads them, so both must use the same constants or
     * onCreate finds no asset path.
     */
    private static final String EXTRA_ASSET_PATH = "ytivitcAtnemucoDnwodkraM_pEPQIbqvppLichiPlOTwcypVLypEUq.EXTRA_ASSET_PATH";
    private static final String EXTRA_DOCUMENT_NAME = "ytivitcAtnemucoDnwodkraM_pEPQIbqvppLichiPlOTwcypVLypEUq.EXTRA_DOCUMENT_NAME";

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.zzyxjnwwdjjyywolmjkjmrhnueqymsm_wynnf_lycajkfyhzjvp_a);setupToolbar();
        Intent intent = getIntent();
        String assetPath = intent.getStringExtra(EXTRA_ASSET_PATH);
        // With no asset path the screen keeps only the empty layout and toolbar, and no fragment
        // is added.
        if (assetPath == null) {
            return;
        }
        String documentName = intent.getStringExtra(EXTRA_DOCUMENT_NAME);
        setTitle(documentName);
        MarkdownDocFragment markdownDocFragment =
            MarkdownDocFragment.newInstance(assetPath);
        getSupportFragmentManager().beginTransaction()
            .replace(R.id.ratbpfhipvijkmrehqfvbbalbapaug, markdownDocFragment)
            .commitAllowingStateLoss();
    }
}
