/*
 * Shows a full-screen sheet dialog listing measurements read from a JSON asset and reports the one
 * the user picks to a ChartData callback. newInstance keeps the callback in a field and the
 * optional asset name in the fragment arguments. onViewCreated calls loadItems, which decodes and
 * parses the asset into the shared items list, and then hands that list to a ConstantsAdapter. A
 * pick reaches an inner ChartData, which passes the Result on to the stored callback and then
 * closes the dialog.
 */
package qualatra.converter;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import qualatra.asset.AssetDecoder;
import qualatra.evaluation.CalcTask.ChartData;
import qualatra.dialog.SheetDialogFragment;
import qualatra.json.JsonObject;
import qualatra.constants.Measurement;
import qualatra.constants.MeasurementParser;
import qualatra.result.Result;

import java.util.ArrayList;
import java.util.List;

import scientific.calculator.app.R;

public class ConstantsFragment extends SheetDialogFragment {
    public final List<Measurement> items = new ArrayList<>();
    public ChartData callback;
    public String firstEncodedText = "X19fSGJMaER0UQ==";
    public String secondEncodedText = "X19fd0dFYkNrX3dYT1RzZQ==";
    public String thirdEncodedText = "X19fQUJWeHVsVQ==";

    /**
     * Static accessor used by the adapter's anonymous listener to read the current callback when a
     * row is picked, not when the listener was made.
     */
    public static ChartData getCallback(ConstantsFragment fragment) {
        return fragment.callback;
    }

    private void onCloseClicked(View view) {
        dismiss();
    }

    /**
     * The asset name goes into the arguments and survives recreation, but the callback is only a
     * field, so a fragment rebuilt from its arguments has a null callback; onSuccess checks for
     * that.
     */
    public static ConstantsFragment newInstance(ChartData chartData, String assetName) {
        Bundle args = new Bundle();
        if (assetName != null) {
            args.putString("EXTRA_DATA_PATH", assetName);
        }

        ConstantsFragment fragment = new ConstantsFragment();
        fragment.setCallback(chartData);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if (getDialog() != null) {
            getDialog().setTitle(R.string.constants);
        }
        loadItems();
        RecyclerView recyclerView = view.findViewById(R.id.udinjshqptjhdhphmcpydoocyozvef);
        recyclerView.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The listener forwards only successes; errors reported by the adapter are ignored and
        // leave the dialog open.
        recyclerView.setAdapter(new ConstantsAdapter(items, new ChartData() {
            @Override
            public void onSuccess(Result result) {
                // The callback can be null here (see newInstance), in which case the pick only
                // closes the dialog.
                if (ConstantsFragment.getCallback(ConstantsFragment.this) != null) {
                    ConstantsFragment.getCallback(ConstantsFragment.this).onSuccess(result);
                }
                dismiss();
            }

            @Override
            public void onError(Exception ex) {
            }
        }));

        view.findViewById(R.id.fthsqzxmtshcpdrsc_jjacxmkzlbdu).setOnClickListener((View view2) -> onCloseClicked(view2));
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        // Stretch the dialog window over the whole screen
        if (dialog != null && dialog.getWindow() != null) {
            dialog.getWindow().setLayout(-1, -1);
        }
    }

    @Override
    public int getLayoutResId2() {
        return R.layout.fu_dnupcditlnaaejpubttxqtxmqovtjflpmotbxumyfsqwehmq_t;
    }

    /**
     * Clearing first keeps repeated calls from adding rows twice; without a context the list stays
     * empty.
     */
    public final void loadItems() {
        items.clear();
        if (getContext() == null) {
            return;
        }
        try {
            String assetName = null;
            if (getArguments() != null && getArguments().containsKey("EXTRA_DATA_PATH")) {
                assetName = getArguments().getString("EXTRA_DATA_PATH");
            }

            // A missing or empty asset name falls back to the bundled constants file.
            if (assetName == null || assetName.isEmpty()) {
                assetName = "scientific_constants.json";
            }

            String decodedJson = AssetDecoder.readDecodedAsset(getContext().getAssets(), assetName);

            JsonObject jsonObject = new JsonObject(decodedJson);
            List<Measurement> parsed = MeasurementParser.parseEntries(jsonObject);
            // Items are added only after the whole file has parsed, so any decode or parse
            // exception is printed and leaves the list empty instead of half filled.
            items.addAll(parsed);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setCallback(ChartData callback) {
        this.callback = callback;
    }
}
