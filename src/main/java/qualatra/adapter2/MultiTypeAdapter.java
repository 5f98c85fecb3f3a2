/*
 * Lists plot items of several kinds in one RecyclerView, each with its own layout and holder.
 * getItemViewType maps the item class to a code. onCreateViewHolder inflates the matching layout
 * for that code, and onBindViewHolder picks the bind call from the holder's class. The list is the
 * caller's own instance, so addItem and the delete button change it directly. Rows whose holder
 * derives from GraphViewHolder also get a delete handler that removes their item and refreshes the
 * list.
 */
package qualatra.adapter2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import qualatra.points.Point;
import qualatra.plot.FunctionGraph;
import qualatra.plot.GraphInequality;
import qualatra.plot.ParametricFunction;
import qualatra.plot.PlotItem;
import qualatra.plot.PolarCurve;

import java.io.BufferedWriter;
import java.io.DataOutputStream;
import java.io.FilterReader;
import java.io.SequenceInputStream;
import java.math.RoundingMode;
import java.util.List;

import scientific.calculator.app.R;

public class MultiTypeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Not copied, so changes made by the caller and by this adapter are seen by both.
     */
    private final List<PlotItem> items;
    /**
     * View type codes: 1 FunctionGraph, 2 PolarCurve, 3 ParametricFunction, 4 Point, 5
     * GraphInequality. Any other item gets 0, which falls through to the default layout.
     */
    private static final int typeCartesian = 1;
    private static final int typeEdit = 5;
    private static final int typeGraph = 2;
    private static final int typeTable = 3;
    private static final int typeText = 4;

    public MultiTypeAdapter(List<PlotItem> items) {
        this.items = items;
    }

    private NumberFormatException createNumberError() {
        return null;
    }

    public static List itemsOf(MultiTypeAdapter adapter) {
        return adapter.items;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The casts rely on onCreateViewHolder having built this holder from this position's view
        // type. An item of another class here would throw ClassCastException.
        if (holder instanceof CartesianViewHolder) {
            ((CartesianViewHolder) holder).bindItem((FunctionGraph) items.get(position));
        } else if (holder instanceof SeriesViewHolder) {
            ((SeriesViewHolder) holder).bindItem((PolarCurve) items.get(position));
        } else if (holder instanceof PolarViewHolder) {
            ((PolarViewHolder) holder).bindItem((ParametricFunction) items.get(position));
        } else if (holder instanceof CartesianEditViewHolder) {
            ((CartesianEditViewHolder) holder).bindItem((GraphInequality) items.get(position));
        } else if (holder instanceof PointViewHolder) {
            ((PointViewHolder) holder).bindItem((Point) items.get(position));
        }

        // Only holders deriving from GraphViewHolder have a delete view. The plain ItemViewHolder
        // gets no handler.
        if (holder instanceof GraphViewHolder) {
            ((GraphViewHolder) holder).deleteView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Removes the index captured when this row was bound. notifyDataSetChanged
                    // then rebinds the visible rows, so each one captures its new position.
                    itemsOf(MultiTypeAdapter.this).remove(position);
                    notifyDataSetChanged();
                }
            });
        }
    }



    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Codes not listed, including 0 from getItemViewType, fall to the default layout with an
        // ItemViewHolder, which is never bound.
        switch (viewType) {
            case typeCartesian: {
                View view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.lqdwmlckzqijhmurirhbjiqy_zychmiynnsoaxlllhxylid_zpoov, parent, false);
                return new CartesianViewHolder(view);
            }
            case typeGraph: {
                View view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.yjjknwxtzsvultywriqwohuzpwapbdfgjynwazugcjbkudvvtmobe, parent, false);
                return new SeriesViewHolder(view);
            }
            case typeTable:{
                View view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.rfyhu_wzprzwflzjmunkdtajpqnkaxqytjoprugllthmefbgaig_s, parent, false);

                return new PolarViewHolder(view);
            }
            case typeText: {
                View view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.unl_gnqtj_utcmgfumbtfljzbxzsnsdtsjkhncoyyfsegpmczxgfg, parent, false);

                return new PointViewHolder(view);
            }
            case typeEdit: {

                View view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout._qsxesuqhfhrrpsfhdml_fwsvzzovhuovuteiijlydlflxkiijpw_, parent, false);
                return new CartesianEditViewHolder(view);
            }
            default: {
                View view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.ttpqnddniqgqyaleqvixzwtmjg_dnxropohfkcaeynfpjuamhzthx, parent, false);
                return new ItemViewHolder(view);
            }

        }

    }

    public FilterReader openReader() {
        return null;
    }

    public AbstractMethodError createMethodError() {
        return null;
    }

    public DataOutputStream openWriter() {
        return null;
    }

    /**
     * Appends and announces the insertion at the last index. With two items already present, the
     * new one is reported at position 2.
     */
    public void addItem(PlotItem item) {
        items.add(item);
        notifyItemInserted(items.size() - 1);
    }

    public List<PlotItem> getItemList() {
        return items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Checks run in this order and the first match wins. An item matching none of them gets 0.
        PlotItem plotItem = items.get(position);
        if (plotItem instanceof FunctionGraph) {
            return typeCartesian;
        } else if (plotItem instanceof PolarCurve) {
            return typeGraph;
        } else if (plotItem instanceof ParametricFunction) {
            return typeTable;
        } else if (plotItem instanceof GraphInequality) {
            return typeEdit;
        } else if (plotItem instanceof Point) {
            return typeText;
        }
        return 0;
    }

    /**
     * Plain holder for unrecognized items. onBindViewHolder matches none of its branches, so the
     * inflated layout is shown as is.
     */
    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        public IndexOutOfBoundsException indexError;
        public BufferedWriter writer;
        public String subtitleLabel = "X19fdnNHSlhqWUFvbUZBR0k=";
        private String titleLabel = "X19fQktNYW9UdXM=";
        protected RuntimeException runtimeError;
        protected String detailLabel = "X19fZnBMTnFvWWd2dGs=";

        public ItemViewHolder(View itemView) {
            super(itemView);
        }

        public ExceptionInInitializerError createInitError() {
            return null;
        }

        public RoundingMode getRoundingMode() {
            return null;
        }

        public SequenceInputStream getStreamSequence() {
            return null;
        }

        public OutOfMemoryError createOutOfMemory() {
            return null;
        }
    }
}
