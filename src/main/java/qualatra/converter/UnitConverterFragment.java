/*
 * Shows a sheet dialog with conversion units in a two-column grid, where header rows span the full
 * width, and also opens the full converter screen. newInstance stores an optional expression as a
 * JSON string, and an optional asset name, in the fragment arguments. loadUnits turns the asset
 * into ConversionItems for UnitAdapter. A tapped row wraps its UnitToken in an ExpressionList and
 * sends it to this fragment's onSuccess, which closes the dialog and forwards the result to the
 * stored callback. The open button first parses the stored expression into
 * ConversionCategories.resultCallback and then starts that activity.
 */
package qualatra.converter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import qualatra.asset.AssetDecoder;
import qualatra.attrs.ActivityHost;
import qualatra.evaluation.CalcTask.ChartData;
import qualatra.conversion.ConversionItem;
import qualatra.conversion.ConversionItemParser;
import qualatra.dialog.SheetDialogFragment;
import qualatra.cache4.ExpressionList;
import qualatra.json.JsonException;
import qualatra.json.JsonObject;
import qualatra.json.JsonObject2;
import qualatra.result.Result;
import qualatra.result.SimpleResult;
import qualatra.json.TokenJsonParser;
import qualatra.json.TokenJsonWriter;
import qualatra.token2.Token;
import qualatra.units.UnitToken;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.List;

import scientific.calculator.app.R;
import scientific.calculator.c880.conversion.ConversionCategories;

public class UnitConverterFragment extends SheetDialogFragment implements ChartData {
    public ChartData callback;

    @Override
    public void onViewCreated(final View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        final RecyclerView recyclerView = view.findViewById(R.id.udinjshqptjhdhphmcpydoocyozvef);

        recyclerView.setHasFixedSize(false);

        // loadUnits returns an empty list on failure, so the grid then shows no rows.
        final List<ConversionItem> items = loadUnits(getContext());

        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 2);

        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Headers take both columns and units take one. For the items header, A, B, C the
                // grid shows the header alone, then A beside B, then C alone.
                if (items.get(position).isHeader()) {
                    return 2;
                }
                return 1;
            }
        });

        recyclerView.setLayoutManager(gridLayoutManager);

        DividerItemDecoration dividerItemDecoration =
                new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        recyclerView.addItemDecoration(dividerItemDecoration);

        final UnitAdapter unitAdapter = new UnitAdapter(getContext(), items);
        // The adapter reports picks to this fragment, not straight to the callback, so onSuccess
        // can close the dialog first.
        unitAdapter.setListener(this);

        recyclerView.setAdapter(unitAdapter);

        view.findViewById(R.id.wiaij_ntongpfzsaejv_vnkmh_mizv).setOnClickListener(view2 -> openConverter(view2));
    }

    private void openConverter(View view) {
        // The hosting activity must implement ActivityHost, or this cast throws; a detached
        // fragment does nothing.
        final ActivityHost activity = (ActivityHost) getActivity();
        if (activity == null) {
            return;
        }
        Bundle args = this.getArguments();
        if (args != null) {
            String expressionType = args.getString("EXTRA_EXPRESSION_TYPE");
            String json = args.getString("EXTRA_EXPRESSION_STRING");
            // The expression is handed over only when both arguments exist and the type marker is
            // the "JSON" value written by newInstance.
            if (expressionType != null && json != null) {
                if (expressionType.equals("JSON")) {
                    try {
                        // Hand the stored expression over to the converter screen
                        ConversionCategories.resultCallback = TokenJsonParser.parseTokenList(new JsonObject(json).getRoot());
                    } catch (JsonException e) {
                        // A parse failure is only printed; the converter screen is still opened.
                        e.printStackTrace();
                    }
                }
            }
        }

        // Obtain the FirebaseAnalytics instance.
        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(activity);
        Bundle bundle = new Bundle();
        mFirebaseAnalytics.logEvent("open_unit_converter", bundle);

        Intent unitConverter = new Intent(activity, ConversionCategories.class);
        unitConverter.putExtra("device_name", true);
        // The request code is 0 and the request is made through the activity, so the result goes
        // to the activity and not to this fragment.
        activity.startActivityForResult(unitConverter, 0);
    }

    /**
     * The token list is written through TokenJsonWriter into a JSON string, with the "JSON" type
     * marker that openConverter checks. If writing fails, the exception is printed and no
     * expression is stored.
     */
    public static UnitConverterFragment newInstance(ChartData chartData, ExpressionList tokenList, String assetName) {
        Bundle args = new Bundle();
        if (tokenList != null) {
            try {
                JsonObject2 writer = new JsonObject2();
                TokenJsonWriter.writeTokens(tokenList, writer);
                JsonObject json = new JsonObject(writer);
                args.putString("EXTRA_EXPRESSION_STRING", json.toString());
                args.putString("EXTRA_EXPRESSION_TYPE", "JSON");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (assetName != null) {
            args.putString("EXTRA_DATA_PATH", assetName);
        }

        UnitConverterFragment fragment = new UnitConverterFragment();
        // As in ConstantsFragment, the callback is a field only and is lost if the fragment is
        // rebuilt from its arguments.
        fragment.setCallback(chartData);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutResId2() {
        return R.layout.ihuxkpkmgxzptmmbjkkovfbawbjwhopmcodqsbabvecjoj_ltwwvo;
    }

    /**
     * The default is the bundled metric conversion file. The list is replaced only when parsing
     * succeeds, so a decode or parse exception returns an empty list.
     */
    public final List<ConversionItem> loadUnits(final Context context) {
        List<ConversionItem> list = new ArrayList<>();

        try {
            String assetName = null;
            if (getArguments() != null && getArguments().containsKey("EXTRA_DATA_PATH")) {
                assetName = getArguments().getString("EXTRA_DATA_PATH");
            }

            if (assetName == null || assetName.isEmpty()) {
                assetName = "metric_conversion.json";
            }

            String decodedJson = AssetDecoder.readDecodedAsset(context.getAssets(), assetName);

            JsonObject jsonObject = new JsonObject(decodedJson);
            list = ConversionItemParser.parseItems(jsonObject);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return list;
    }

    @Override
    public void onSuccess(Result result) {
        // The dialog is closed before the result is forwarded; a null callback means the pick only
        // closes the dialog.
        dismiss();
        if (callback != null) {
            callback.onSuccess(result);
        }
    }

    @Override
    public void onError(Exception e) {
    }

    /**
     * View type 0 is a header and 1 is a selectable unit; getItemViewType and onCreateViewHolder
     * must agree on these numbers.
     */
    public static class UnitAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        public final LayoutInflater inflater;
        public final List<ConversionItem> items;
        public ChartData listener;

        public UnitAdapter(Context context, List<ConversionItem> items) {
            inflater = LayoutInflater.from(context);
            this.items = items;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ConversionItem item = items.get(position);
            if (holder instanceof ItemViewHolder) {
                ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
                itemViewHolder.bind(item, listener);
            } else if (holder instanceof HeaderViewHolder) {
                HeaderViewHolder headerViewHolder = (HeaderViewHolder) holder;
                headerViewHolder.bind(item);
            }
        }

        public static class HeaderViewHolder extends RecyclerView.ViewHolder {
            public final TextView titleView;

            public HeaderViewHolder(View itemView) {
                super(itemView);
                titleView = itemView.findViewById(R.id.rmlfbiuckcierookigv_xhxtdvj_eo);
            }

            public void bind(final ConversionItem item) {
                titleView.setText(item.getTitle());
            }
        }

        public static class ItemViewHolder extends RecyclerView.ViewHolder {
            public final View rowView;
            public final TextView titleView;
            public final TextView subtitleView;

            public ItemViewHolder(View itemView) {
                super(itemView);
                titleView = itemView.findViewById(R.id.viprynlwqa_zrcs_zidmdyggwitj_x);
                subtitleView = itemView.findViewById(R.id.hfydrueqolayktusxkpzzburw_lrei);
                rowView = itemView.findViewById(R.id.cnatcswebhypmbzugtlmmlqufwimvt);
            }

            /**
             * The picked unit becomes a one-token ExpressionList wrapped in a SimpleResult.
             */
            public static void notifySelected(ChartData listener, UnitToken expression, View v) {
                listener.onSuccess(new SimpleResult(new ExpressionList(new Token[]{expression})));
            }

            public void bind(final ConversionItem item, ChartData listener) {
                final UnitToken expression = item.getExpression();
                titleView.setText(expression.getTitle());
                if (expression.getSubtitle() != null) {
                    subtitleView.setText(String.format("%s:", expression.getSubtitle()));
                } else {
                    // The empty text clears any subtitle left over from the row this recycled
                    // holder showed before.
                    subtitleView.setText("");
                }
                rowView.setOnClickListener(v -> notifySelected(listener, expression, v));
            }
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            switch (viewType) {
                case 0: {
                    View view = inflater.inflate(R.layout.jvsckape_yf_fiarvxkrvngvr_mruqlshlqqlhselaiznwfysvyxm, parent, false);
                    return new HeaderViewHolder(view);
                }
                case 1: {
                    View view = inflater.inflate(R.layout.rgsykhjmsohffbyfyxvndddqy_fjywdakr_lqebrxgmmtrfjiimfx, parent, false);
                    return new ItemViewHolder(view);
                }
                default:
                    // Only types 0 and 1 are ever returned by getItemViewType, so any other value
                    // is rejected.
                    throw new UnsupportedOperationException();
            }
        }

        public void setListener(ChartData listener) {
            this.listener = listener;
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        @Override
        public int getItemViewType(int position) {
            if (items.get(position).isHeader()) {
                return 0;
            } else {
                return 1;
            }
        }
    }

    public void setCallback(ChartData callback) {
        this.callback = callback;
    }
}
