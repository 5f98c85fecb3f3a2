package qualatra.converter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import qualatra.cache4.ExpressionList;
import qualatra.constants.Measurement;
import qualatra.evaluation.CalcTask.ChartData;
import qualatra.result.SimpleResult;
import qualatra.token2.Token;

import java.util.List;

import scientific.calculator.app.R;

/**
 * Rows of a constants list: section headers, and constants showing name, symbol and unit. A tapped
 * constant goes to the listener as a result holding its single token.
 */
public class ConstantsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final List<Measurement> items;
    private final ChartData listener;

    public ConstantsAdapter(List<Measurement> items, ChartData listener) {
        this.items = items;
        this.listener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position).isHeader() ? 0 : 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        int layout = viewType == 0 ? R.layout.jvsckape_yf_fiarvxkrvngvr_mruqlshlqqlhselaiznwfysvyxm : R.layout.rgsykhjmsohffbyfyxvndddqy_fjywdakr_lqebrxgmmtrfjiimfx;
        return new RecyclerView.ViewHolder(inflater.inflate(layout, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Measurement item = items.get(position);
        View view = holder.itemView;
        if (item.isHeader()) {
            ((TextView) view.findViewById(R.id.rmlfbiuckcierookigv_xhxtdvj_eo)).setText(item.getHeaderText());
            return;
        }
        ((TextView) view.findViewById(R.id.viprynlwqa_zrcs_zidmdyggwitj_x)).setText(item.getQuantity().getName());
        String unit = item.getUnit() == null || item.getUnit().isEmpty() ? "" : " (" + item.getUnit() + ")";
        ((TextView) view.findViewById(R.id.hfydrueqolayktusxkpzzburw_lrei)).setText(item.getQuantity().getSymbol() + unit);
        view.setOnClickListener(v -> listener.onSuccess(new SimpleResult(new ExpressionList(new Token[]{item.getQuantity()}))));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
