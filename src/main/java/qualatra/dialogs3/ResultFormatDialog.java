/*
 * Popup that lists the results ResultResolver derives from one Result. The constructor sizes the
 * window, builds the views through initViews, then loadResults starts a ResultLoadTask. That task
 * resolves the list off the main thread with MathEvaluator and, back on the main thread, fills the
 * RecyclerView with a ResultAdapter whose ResultViewHolders render each entry. dismiss() cancels
 * the running task, and the task holds the views only weakly, so it never keeps them alive.
 */
package qualatra.dialogs3;

import android.content.Context;
import android.os.AsyncTask;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import qualatra.analytics.Analytics;
import qualatra.resolver.ResultResolver;
import qualatra.calc.EvaluationConfig;
import qualatra.exprconfig.ParserSettings;
import qualatra.format3.OutputFormatter;
import qualatra.popup.AutoClosePopupWindow;
import qualatra.preferences.CalculatorSettings;
import qualatra.result.Result;
import qualatra.evaluator.MathEvaluator;
import qualatra.util2.ViewUtils;

import java.lang.ref.WeakReference;
import java.util.List;

import scientific.calculator.app.R;
import scientific.calculator.c880.details.ExpressionDetailsActivity;
import scientific.calculator.view.display.DisplayView;

public class ResultFormatDialog extends AutoClosePopupWindow {
    public Result item;
    public RecyclerView recyclerView;

    public TextView titleView;

    public ResultLoadTask loadTask;
    public ProgressBar progressBar;

    public View shareButton;

    public ResultFormatDialog(final AppCompatActivity activity, Result item) {
        super(activity);
        this.item = item;

        Window window = activity.getWindow();

        if(window != null) {
            // Width is 90% of the activity's decor view, capped at ViewUtils.dpToPx(activity,
            // 500): a 1080 px wide decor gives 972 unless the cap is smaller.
            setWidth(Math.min((int)(window.getDecorView().getWidth() * 0.9f), ViewUtils.dpToPx(activity, 500)));
            setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        } else {
            // Without a window there is no width to measure against, so both dimensions wrap their
            // content.
            setWindowLayoutMode(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }


        setFocusable(true);
        setOutsideTouchable(true);

        // Must run before the lines below, which use the views it assigns.
        initViews(activity);

        titleView.setText(R.string.title_result_format);

        recyclerView.setHasFixedSize(false);

        recyclerView.addItemDecoration(new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL));
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        shareButton.setOnClickListener(view -> shareResult(activity, item, view));

        // Started last, once recyclerView and progressBar exist, since the task captures them when
        // it is built.
        loadResults();
    }

    public static void shareResult(AppCompatActivity activity, Result result, View view) {
        try {
            // Opens the details screen with request code 142. Any exception from the launch is
            // printed and otherwise ignored.
            ExpressionDetailsActivity.startForResult(activity, result.getComponents(), 142);
        } catch(Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
        if(loadTask != null)  {
            // Interrupts the background work if it is running. Only the task from the latest
            // loadResults call is held, so an earlier one is not cancelled here.
            loadTask.cancel(true);
        }
    }

    public final void loadResults() {
        loadTask = new ResultLoadTask(getActivity(), item, recyclerView, progressBar);
        // Runs on the shared thread pool rather than the default serial executor, so it does not
        // wait behind other AsyncTasks.
        loadTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }


    public final void onExpandClick(FragmentActivity activity, View view) {
        Window window = activity.getWindow();
        if(window == null) {
            return;
        }

        int screenWidth = window.getDecorView().getWidth();
        // Only widens when the popup is not already full width, so the analytics event is logged
        // only on a real change. Height stays wrap-content.
        if(screenWidth != getWidth()) {
            Analytics.logEvent("result_format_dialog_click_expand");
            update(screenWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    public final void onCloseClick(View view) {
        dismiss();
    }

    public final void initViews(final FragmentActivity activity) {
        View root = LayoutInflater.from(activity).inflate(R.layout.rjtbyhpfgvcfgugxgjmptwzhiimbfjontm_wjxqczkukagvbq_bfs, null);
        setContentView(root);

        titleView = root.findViewById(R.id.qtjaaacosqni_pcaykvwfbszqmvgdq);
        recyclerView = root.findViewById(R.id.udinjshqptjhdhphmcpydoocyozvef);
        progressBar = root.findViewById(R.id.o_oyrheeicugc_vfsekoaimwhdpgqj);
        shareButton = root.findViewById(R.id.wiaij_ntongpfzsaejv_vnkmh_mizv);
        root.findViewById(R.id.tayq_bsfmrvp_owzrwxwzmwyakxpyy).setOnClickListener(view -> onExpandClick(activity, view));
        root.findViewById(R.id.qmnugfatnkaezkyzelqyezyhbeijky).setOnClickListener(view -> onCloseClick(view));
    }

    public String encodedTag = "X19feG1meW1mckJySVNB";

    /**
     * Resolves the item on a worker thread and hands the list to the RecyclerView. Context and
     * views are held through WeakReference so a pending task does not keep the activity or views
     * in memory, and each UI step checks for cleared references.
     */
    public static class ResultLoadTask extends AsyncTask<Void, Void, List<Result>>{
        public String encodedName = "X19fcnBxckZibGE=";
        public String encodedLabel = "X19fUmxtQm1kWG9zSl9uYng=";
        public String encodedKey = "X19falNkdld3TmF3REg=";
        public final Result item;
        public final ResultResolver resolver;

        public final WeakReference<RecyclerView> recyclerRef;
        public final WeakReference<Context> contextRef;
        public final WeakReference<ProgressBar> progressRef;
        public final EvaluationConfig settings;

        public ResultLoadTask(Context context, Result item, RecyclerView recyclerView, ProgressBar progressBar) {
            this.contextRef = new WeakReference<Context>(context);
            this.item = item;
            this.recyclerRef = new WeakReference<RecyclerView>(recyclerView);
            this.progressRef = new WeakReference<ProgressBar>(progressBar);
            this.resolver = new ResultResolver();
            // Built in the constructor, on the calling thread, then reused by doInBackground.
            this.settings = ParserSettings.createSettings(context);
        }

        @Override
        public List<Result> doInBackground(Void... voids) {
            try {
                MathEvaluator evaluator = MathEvaluator.getInstance();
                // Any exception becomes null, which onPostExecute treats as nothing to show: the
                // progress bar is hidden and no adapter is set.
                return resolver.resolve(evaluator, item,  settings);
            } catch(Exception e) {
                return null;
            }
        }

        @Override
        public void onPostExecute(List<Result> results) {
            super.onPostExecute(results);
            // A cancelled task leaves the views untouched.
            if(isCancelled()) {
                return;
            }

            if (progressRef.get() != null) {
                progressRef.get().setVisibility(View.GONE);
            }

            // All three must be non-null. An empty list still installs an adapter, one with no
            // rows.
            if (results != null && contextRef.get() != null && recyclerRef.get() != null) {
                ResultAdapter adapter = new ResultAdapter(contextRef.get(), results);
                recyclerRef.get().setAdapter(adapter);
            }
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            // Shown on the main thread before the background work starts, and hidden again in
            // onPostExecute.
            if (progressRef.get() != null) {
                progressRef.get().setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Caches the title and value views of one row so bind can fill them without further lookups.
     */
    public static class ResultViewHolder extends RecyclerView.ViewHolder {
        public String encodedName = "X19fZ2ZnS3J3a3d0cnZqT1A=";
        public String encodedLabel = "X19fc0ZhakFBaklPcQ==";
        public String encodedKey = "X19fTk1tdnNoSXlSS0pMZUk=";
        public final TextView titleView;
        public final DisplayView valueView;

        public ResultViewHolder(View itemView) {
          super(itemView);
          titleView = itemView.findViewById(R.id.viprynlwqa_zrcs_zidmdyggwitj_x);
          valueView = itemView.findViewById(R.id.pump_x_cixnshcxlrfjygzbyttthuc);
        }

        public void bind(Result result, Context context, CalculatorSettings formatSettings) {
          // Title comes from the result's type; the value comes from evaluating the result with
          // the display settings, at the font size those settings hold.
          titleView.setText(OutputFormatter.formatName(context, result.getType()));

          valueView.setTextSize(formatSettings.getFontSize());

          valueView.setContent(result.evaluate(formatSettings));
        }
    }

  public static class ResultAdapter extends RecyclerView.Adapter<ResultViewHolder> {
      public String encodedName = "X19fQnV4Q1hCU2hicA==";
      public String encodedLabel = "X19fZWdSR3ho";
      public final List<Result> items;
      public final Context context;
      public final CalculatorSettings formatSettings;

      public ResultAdapter(Context context, List<Result> items) {
          this.items = items;
          this.context = context;

          // Created once per adapter and shared by every row, so all rows use the same size and
          // format while this adapter lives.
          this.formatSettings = new CalculatorSettings(context);
      }

    @Override
    public void onBindViewHolder(ResultViewHolder holder, int position) {
        holder.bind(items.get(position), context, formatSettings);
    }

    @Override
    public ResultViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself; the parent still
        // supplies the layout parameters.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.ftugfeovnqgouppszsvjqm_tycmluatnacpnzwgfnuukce_hwgiba, parent, false);
        return new ResultViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // items is never null here, because onPostExecute only builds an adapter from a non-null
        // list.
        return items.size();
    }
  }
}
