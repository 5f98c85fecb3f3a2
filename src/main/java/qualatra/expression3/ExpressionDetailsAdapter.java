package qualatra.expression3;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import qualatra.cache4.ExpressionList;
import qualatra.calc4.GraphFragment;
import qualatra.problem.CalcResult;
import qualatra.graph3.GraphFiles;
import qualatra.graph3d.GraphingFragment;
import qualatra.graphio.GraphExporter;
import qualatra.graph.GraphItem;
import qualatra.items.TableItem;
import qualatra.plot.PlotItem;
import qualatra.reference.ExpressionReference;
import qualatra.result.Result;
import qualatra.trial.TrialManager;
import qualatra.util2.Logger2;
import androidx.core.view.ViewCompat;

import scientific.calculator.app.R;
import scientific.calculator.view.display.ExpressionDisplay;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Adapter class for the expression calculator view.
 */
public class ExpressionDetailsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type of graph items.
     */
    private final static int TYPE_EXPRESSION = 1;

    /**
     * View type of table items, shown in a fragment.
     */
    private final static int TYPE_GRAPH = 2;

    /**
     * View type of all other items.
     */
    private final static int TYPE_FRAGMENT_NONE = 0;

    private static final String TAG = "ExpressionDetailsAdapter";

    /**
     * Context used by the adapter.
     */
    private final Context context;

    /**
     * Settings used to evaluate each item.
     */
    private final ExpressionDisplayPanel displayPanel;

    /**
     * List of all evaluated result items.
     */
    private final ArrayList<CalcResult> items = new ArrayList<>();

    /**
     * Listener used when an item is clicked.
     */
    private ExpressionDetailsListener listener;

    /**
     * Flag used to determine if all results should be displayed.
     */
    private boolean showAll;

    /**
     * Create a new adapter.
     *
     * @param context Context to use.
     * @param showAll Flag used to determine if all results should be displayed.
     */
    public ExpressionDetailsAdapter(final Context context, boolean showAll) {
        this.context = context;
        // One panel is shared by every row and by the click handlers, so every result in this list
        // is evaluated with normal notation.
        this.displayPanel = new ExpressionDisplayPanel(context);
        this.showAll = showAll;
    }

    /**
     * Bind a view holder.
     *
     * @param viewHolder View holder to bind.
     * @param position   Position of the view holder.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // Get the item.
        CalcResult item = this.items.get(position);

        // Determine if the item should be shown or hidden.
        boolean canShowProVersionFeature =
                TrialManager.isTrialActive(this.context) || !item.isPending() || showAll;

        // A row's content is shown if a trial is active, the result is not pending, or showAll was
        // set. Otherwise the holders hide it and show the toggle container.
        if (viewHolder instanceof ExpressionViewHolder) {
            ExpressionViewHolder expressionViewHolder = (ExpressionViewHolder) viewHolder;
            expressionViewHolder.bind(item, position, canShowProVersionFeature, this.displayPanel, this.listener);
        } else if (viewHolder instanceof GraphViewHolder) {
            GraphViewHolder graphViewHolder = (GraphViewHolder) viewHolder;
            graphViewHolder.bind(item, position, canShowProVersionFeature, this.displayPanel, this.listener, this.context);
        } else if (viewHolder instanceof FragmentViewHolder) {
            FragmentViewHolder fragmentViewHolder = (FragmentViewHolder) viewHolder;
            fragmentViewHolder.bind(item, position, canShowProVersionFeature, this.listener, this.context);
        }
    }

    /**
     * Create a view holder.
     *
     * @param parent   Parent to create the view.
     * @param viewType The new view type to create.
     * @return The new view holder.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;

        // This mapping matches getItemViewType. Type 0 (other results) gets ExpressionViewHolder
        // and type 2 (tables) gets FragmentViewHolder. Any other type, including 1 for graphs,
        // gets GraphViewHolder.
        if (viewType == TYPE_FRAGMENT_NONE) {
            View view = LayoutInflater
                    .from(context)
                    .inflate(R.layout.fjysdcrzppzdojukjjqjxxjbbpclth_dovbysgvsmidlbzjthqmkc, parent, false);

            viewHolder = new ExpressionViewHolder(view);
        } else if (viewType == TYPE_GRAPH) {
            View view = LayoutInflater
                    .from(context)
                    .inflate(R.layout.iavaqfiqigfnrjsmijqla_unstz_zhatezxdvtwzqmfthjmpeqeok, parent, false);

            viewHolder = new FragmentViewHolder(view);
        } else {
            View view = LayoutInflater
                    .from(context)
                    .inflate(R.layout.suzyylszrysjwjxibtljwlouznzxmyysuihqmlnimaqfbijjpzgzw, parent, false);

            viewHolder = new GraphViewHolder(view);
        }

        return viewHolder;
    }

    /**
     * Add an item to the adapter.
     *
     * @param item Item to add.
     */
    public void addItem(CalcResult item) {
        this.items.add(item);
        // Only the appended position is announced, so existing rows are not rebound.
        this.notifyItemInserted(this.items.size() - 1);
    }

    /**
     * Clear the items in the adapter.
     */
    public void clearItems() {
        this.items.clear();
        // Every position is invalidated at once, because the removed rows are not announced one by
        // one.
        this.notifyDataSetChanged();
    }

    /**
     * Set the listener used to handle item click events.
     *
     * @param listener Listener used to handle item click events.
     */
    public void setListener(ExpressionDetailsListener listener) {
        // Rows capture the listener when they are bound, so a new listener reaches only rows bound
        // after this call.
        this.listener = listener;
    }

    /**
     * Get the number of items in the adapter.
     *
     * @return Number of items in the adapter.
     */
    @Override
    public int getItemCount() {
        return this.items.size();
    }

    /**
     * Get the view type for an item.
     *
     * @param position Position of the item.
     * @return The view type for an item.
     */
    @Override
    public int getItemViewType(int position) {
        CalcResult item = this.items.get(position);

        int result = TYPE_FRAGMENT_NONE;

        // Graph and table results get their own types. Any other result falls through to 0.
        if (item.getResult() instanceof GraphItem) {
            result = TYPE_EXPRESSION;
        } else if (item.getResult() instanceof TableItem) {
            result = TYPE_GRAPH;
        }

        return result;
    }

    /**
     * ExpressionDetailsListener interface used to notify implementing classes of events.
     */
    public interface ExpressionDetailsListener {
        void onPrimaryClick(ExpressionList expressionList);

        void onSecondaryClick(ExpressionList expressionList);

        void onContainerClick();

        void onFileClick(String path);

        void onReferenceClick(ExpressionReference reference);
    }

    /**
     * View holder used to represent a normal expression result.
     */
    public static class ExpressionViewHolder extends RecyclerView.ViewHolder {
        /**
         * Input expression display.
         */
        final ExpressionDisplay inputView;

        /**
         * Output display.
         */
        final ExpressionDisplay outputView;

        /**
         * Extra output display, if the layout has one.
         */
        final ExpressionDisplay extraOutputView;

        /**
         * Result title.
         */
        final TextView titleView;

        /**
         * First action button.
         */
        final View primaryButton;

        /**
         * Second action button.
         */
        final View secondaryButton;

        /**
         * Shown when the result may not be displayed; notifies the listener when clicked.
         */
        final ViewGroup toggleContainer;

        /**
         * Construct a new expression view holder.
         *
         * @param itemView The base view.
         */
        public ExpressionViewHolder(View itemView) {
            super(itemView);

            // Buttons, the extra output and the toggle container may be missing from the layout,
            // and bind checks each for null. Title, input and output are used without checks.
            this.titleView = itemView.findViewById(R.id.qtjaaacosqni_pcaykvwfbszqmvgdq);
            this.primaryButton = itemView.findViewById(R.id.mpqzjborzrdgpsazsxukrwjfl_hhia);
            this.secondaryButton = itemView.findViewById(R.id.wtzndkqtecpbzowpjsrxftrudjonyb);
            this.inputView = itemView.findViewById(R.id.hcosyqdgnphzqnozmbiv_l_gwmwzay);
            this.outputView = itemView.findViewById(R.id.pump_x_cixnshcxlrfjygzbyttthuc);
            this.extraOutputView = itemView.findViewById(R.id.i_nefwhtpf_rfjjlgmovqwridcadzn);
            this.toggleContainer = itemView.findViewById(R.id.rgcqlkctoqtapufqfcybbol_u_oik_);
        }

        private static void onPrimaryClicked(Result result, ExpressionDisplayPanel parent, ExpressionDetailsListener l, View view) {
            // The result is evaluated again on each click with the shared panel, not taken from
            // what bind displayed. A null listener makes the click do nothing.
            ExpressionList expressionList = result.evaluate(parent);
            if (l != null) {
                l.onPrimaryClick(expressionList);
            }
        }

        private static void onSecondaryClicked(Result result, ExpressionDisplayPanel parent, ExpressionDetailsListener l, View view) {
            ExpressionList expressionList = result.evaluate(parent);
            if (l != null) {
                l.onSecondaryClick(expressionList);
            }
        }

        private static void onContainerClicked(ExpressionDetailsListener l, View view) {
            if (l != null) {
                l.onContainerClick();
            }
        }

        /**
         * Bind the underlying view with the data element.
         *
         * @param item    Item to bind the view to.
         * @param itemPos The corresponding item position.
         */
        public void bind(final CalcResult item, final int itemPos, final boolean canShowProVersionFeature, final ExpressionDisplayPanel parent, final ExpressionDetailsListener l) {
            this.titleView.setText(item.getTitle());
            // Descriptions include the position so each row's displays can be told apart.
            this.inputView.setContentDescription("displayInput" + itemPos);
            this.outputView.setContentDescription("displayOutput" + itemPos);

            if (this.extraOutputView != null) {
                this.extraOutputView.setContentDescription("extraOutputView" + itemPos);
            }

            final Result result = item.getResult();

            if (this.primaryButton != null) {
                // The listener is attached even when the button is hidden. Showing the button also
                // requires a valid item.
                this.primaryButton.setOnClickListener(view -> onPrimaryClicked(result, parent, l, view));
                this.primaryButton.setVisibility(canShowProVersionFeature && item.isValid() ? View.VISIBLE : View.GONE);
            }

            if (this.secondaryButton != null) {
                this.secondaryButton.setOnClickListener(view -> onSecondaryClicked(result, parent, l, view));
                this.secondaryButton.setVisibility(canShowProVersionFeature && item.isValid() ? View.VISIBLE : View.GONE);
            }

            this.inputView.getContextMenuOptions().setAllowSelect(canShowProVersionFeature);
            this.outputView.getContextMenuOptions().setAllowSelect(canShowProVersionFeature);

            if (this.extraOutputView != null) {
                this.extraOutputView.getContextMenuOptions().setAllowSelect(canShowProVersionFeature);
            }

            // A failure here is only logged. Views set before it keep their state, and the toggle
            // container below is still updated.
            try {
                if (item.getInput() != null) {
                    this.inputView.setVisibility(View.VISIBLE);
                    this.inputView.setExpression(item.getInput().evaluate(parent));
                    this.outputView.setExpression(result.evaluate(parent));
                    this.outputView.setVisibility(canShowProVersionFeature ? View.VISIBLE : View.GONE);
                } else {
                    // With no input, the result goes into the input view, which is hidden when
                    // content may not be shown. The output view stays gone.
                    this.inputView.setVisibility(View.VISIBLE);
                    this.inputView.setExpression(result.evaluate(parent));
                    this.inputView.setVisibility(canShowProVersionFeature ? View.VISIBLE : View.GONE);
                    this.outputView.setVisibility(View.GONE);
                }

                if (this.extraOutputView != null) {
                    // Hidden first so a reused row never keeps a derived result from an earlier
                    // item. It reappears only when a derived result exists and may be shown.
                    this.extraOutputView.setVisibility(View.GONE);

                    if (result.derive() != null && canShowProVersionFeature) {
                        Result derivedResult = result.derive();
                        this.extraOutputView.setExpression(derivedResult.evaluate(parent));
                        this.extraOutputView.setVisibility(View.VISIBLE);
                    }
                }
            } catch (Exception e) {
                Logger2.errorWithException("ExpressionDetailsAdapter", e);
            }

            if (this.toggleContainer != null) {
                // Shown exactly when the content is withheld. Clicking it calls onContainerClick.
                this.toggleContainer.setVisibility(!canShowProVersionFeature ? View.VISIBLE : View.GONE);
                this.toggleContainer.setOnClickListener(view -> onContainerClicked(l, view));
            }
        }
    }

    /**
     * View holder used for representing a graph result item.
     */
    public static class GraphViewHolder extends RecyclerView.ViewHolder {
        /**
         * Container where the fragment is placed.
         */
        View container;

        /**
         * Title of the graph.
         */
        TextView titleView;

        /**
         * Button used for detailed view.
         */
        View actionView;

        /**
         * Construct a new graph view holder.
         *
         * @param itemView The base view.
         */
        public GraphViewHolder(View itemView) {
            super(itemView);
            this.container = itemView.findViewById(R.id.tyhxvofqislzvcndpfwjvglmh_d_ux);
            this.titleView = itemView.findViewById(R.id.qtjaaacosqni_pcaykvwfbszqmvgdq);
            this.actionView = itemView.findViewById(R.id.tki_hsmh_as_l_goeowlatw_ubcine);
            // These holders are not reused for another position, so each one keeps the fragment
            // attached to its own container.
            this.setIsRecyclable(false);
        }

        private static void onFileClicked(ExpressionDetailsListener l, File file, View view) {
            if (l != null) {
                // The listener gets the absolute path of the exported file, which exists only if
                // the export succeeded.
                l.onFileClick(file.getAbsolutePath());
            }
        }

        /**
         * Bind the underlying view with the data element.
         *
         * @param item    Item to bind the view to.
         * @param itemPos The corresponding item position.
         */
        public void bind(final CalcResult item, final int itemPos, final boolean canShowProVersionFeature, final ExpressionDisplayPanel parent, final ExpressionDetailsListener l, final Context context) {
            this.titleView.setText(item.getTitle());

            final Result result = item.getResult();

            if (result instanceof GraphItem) {
                GraphItem graphItem = (GraphItem) result;
                List<PlotItem> drawEntries = graphItem.getContent();

                // The file name depends only on the position, so rebinding a position overwrites
                // that position's earlier export.
                File file = GraphFiles.resolveGraphFile(context, "ExpressionDetailsGraph" + itemPos);
                GraphExporter exporter = new GraphExporter();
                try {
                    exporter.export(drawEntries, file);
                } catch (Exception e) {
                    // An export failure is only printed. The fragment still receives the path,
                    // which may point to no file or an older one.
                    e.printStackTrace();
                }

                Bundle bundle = new Bundle();
                bundle.putString("casio.graph.v2.GraphActivity.KEY_DOCUMENT_FILE",
                        file.getAbsolutePath());
                bundle.putBoolean("EXTRA_SHOW_GRAPH_TOOLBAR", false);
                GraphFragment graphFragment = GraphFragment.newInstance(bundle);

                // Every row inflates the same container id from the layout. A generated id gives
                // each fragment a distinct container, and that id is what is passed on below.
                container.setId(ViewCompat.generateViewId());

                // Without a FragmentActivity, no fragment is added and the action button gets no
                // listener.
                if (context instanceof FragmentActivity) {
                    FragmentActivity fragmentActivity = (FragmentActivity) context;
                    fragmentActivity
                            .getSupportFragmentManager()
                            .beginTransaction()
                            .replace(container.getId(), graphFragment, "GraphFragment" + itemPos)
                            .commitAllowingStateLoss();

                    this.actionView.setOnClickListener(view -> onFileClicked(l, file, view));
                }
            }
        }
    }

    /**
     * View holder for table results shown in a fragment.
     */
    public static class FragmentViewHolder extends RecyclerView.ViewHolder {
        /**
         * Container or view group.
         */
        View container;

        /**
         * Title of the display.
         */
        TextView titleView;

        /**
         * Button used for showing a detailed view.
         */
        View actionView;

        /**
         * Construct a new fragment view holder.
         *
         * @param itemView The base view.
         */
        public FragmentViewHolder(View itemView) {
            super(itemView);
            this.container = itemView.findViewById(R.id.tyhxvofqislzvcndpfwjvglmh_d_ux);
            this.titleView = itemView.findViewById(R.id.qtjaaacosqni_pcaykvwfbszqmvgdq);
            this.actionView = itemView.findViewById(R.id.tki_hsmh_as_l_goeowlatw_ubcine);
            // Not reused for another position, so the graphing fragment stays with this row's
            // container.
            this.setIsRecyclable(false);
        }

        private static void onReferenceClicked(ExpressionDetailsListener l, ExpressionReference reference, View view) {
            if (l != null) {
                l.onReferenceClick(reference);
            }
        }

        /**
         * Bind the underlying view with the data element.
         *
         * @param item             Item to bind the view to.
         * @param itemPos          The corresponding item position.
         * @param canShowProVersionFeature         Flag used to determine if the data should be displayed.
         * @param l                Listener to notify with item events.
         * @param context          Context used by this method.
         */
        public void bind(CalcResult item, final int itemPos, final boolean canShowProVersionFeature, ExpressionDetailsListener l, Context context) {
            this.titleView.setText(item.getTitle());
            final Result result = item.getResult();

            if (result instanceof TableItem) {
                TableItem tableItem = (TableItem) result;
                final ExpressionReference reference = tableItem.getContent();

                try {
                    // Any failure while creating or adding the fragment is logged, and the row
                    // then shows only its title.
                    GraphingFragment graphingFragment = GraphingFragment.Companion.newInstanceWithModel(
                            reference,
                            true,
                            true,
                            true);
                    // A generated id keeps rows that share one layout from sharing a container id.
                    container.setId(ViewCompat.generateViewId());

                    if (context instanceof FragmentActivity) {
                        FragmentActivity fragmentActivity = (FragmentActivity) context;
                        fragmentActivity
                                .getSupportFragmentManager()
                                .beginTransaction()
                                .replace(container.getId(), graphingFragment, "class_oesrOfxojOywadVPtRlCLzFLjrMqxl" + itemPos)
                                .commitAllowingStateLoss();
                        this.actionView.setOnClickListener(view -> {
                            onReferenceClicked(l, reference, view);
                        });
                    }
                } catch (Exception e) {
                    Logger2.errorWithException("ExpressionDetailsAdapter", e);
                }
            }
        }
    }
}
