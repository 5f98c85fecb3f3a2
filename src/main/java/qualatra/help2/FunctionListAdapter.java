/*
 * Shows help items in a RecyclerView with fast-scroll section letters and a name search. filter
 * rebuilds filteredItems from allItems and stores the lower-case query, which highlight then uses
 * to underline matches when rows are bound. Item clicks are passed to the listener set with
 * setListener. allItems is the caller's own list, while filteredItems is a copy owned by the
 * adapter.
 */
package qualatra.help2;

import android.content.Context;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.simplecityapps.recyclerview_fastscroll.views.FastScrollRecyclerView;

import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import scientific.calculator.app.R;

public class FunctionListAdapter
  extends RecyclerView.Adapter<FunctionListAdapter.FunctionViewHolder>
  implements FastScrollRecyclerView.SectionedAdapter
{
  private ArrayList<FunctionDocItem> allItems;
  private ArrayList<FunctionDocItem> filteredItems;
  private LayoutInflater inflater;
  private FunctionClickListener listener;
  private String query;
  protected ThreadLocal scratch;
  public AbstractMethodError loadError;
  public String placeholder = "X19fZGNUeUg=";
  protected String hintText;
  public String subtitle = "X19fZ2pJcldQbG1VWHRXS0c=";
  private ClassCastException castError;
  private LinkageError pendingError;
  
  public FunctionListAdapter(Context context, ArrayList<FunctionDocItem> items)
  {
    hintText = "X19fcGZWbW5J";
    inflater = LayoutInflater.from(context);
    allItems = items;
    filteredItems = new ArrayList(items);
  }
  
  /**
   * Static accessor used by the click handler in onBindViewHolder to read the listener at click
   * time.
   */
  public static FunctionClickListener getListener(FunctionListAdapter adapter)
  {
    return adapter.listener;
  }
  
  private CharSequence highlight(String text)
  {
    if ((query == null) || (query.isEmpty())) {
      return text;
    }
    SpannableString spannable = new SpannableString(text);
    // Flag 2 is Pattern.CASE_INSENSITIVE, and Pattern.quote makes any symbols in the query
    // literal. For example, the query "co" underlines "Co" and "co" in "Cosine cot".
    Matcher matcher = Pattern.compile(Pattern.quote(query), 2).matcher(spannable);
    while (matcher.find())
    {
      int start = matcher.start();
      int end = matcher.end();
      // 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so the underline does not grow when text is
      // inserted at its edges.
      spannable.setSpan(new UnderlineSpan(), start, end, 33);
    }
    return spannable;
  }
  
  public StringBuilder textBuffer()
  {
    return null;
  }
  
  public ClassCastException classCastError()
  {
    return null;
  }
  
  @Override
  public FunctionViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
  {
    View view = inflater.inflate(R.layout.hbr_evroaniokv_uxpubtlrmovilebyzzx_qwo_qixxvkphhifrue, parent, false);
    return new FunctionViewHolder(view);
  }
  
  @Override
  public void onBindViewHolder(FunctionViewHolder holder, int position)
  {
    final FunctionDocItem item = (FunctionDocItem)filteredItems.get(position);
    holder.nameView.setText(highlight(item.getName()));
    if (item.getDescription() == null) {
      // 8 is View.GONE and 0 is View.VISIBLE. Both branches set visibility because a recycled
      // holder keeps the state left by its previous item.
      holder.descView.setVisibility(8);
    } else {
      holder.descView.setText(highlight(item.getDescription()));
      holder.descView.setVisibility(0);
    }
    // A new listener is set on each bind so that a recycled row reports its current item. The
    // adapter's listener is read at click time, so one set later still applies, and a null one
    // makes clicks do nothing.
    holder.itemView.setOnClickListener(new View.OnClickListener()
    {
      @Override
      public void onClick(View view)
      {
        if (FunctionListAdapter.getListener(FunctionListAdapter.this) != null) {
          FunctionListAdapter.getListener(FunctionListAdapter.this).onFunctionSelected(item);
        }
      }
    });
  }
  
  @Override
  public int getItemCount()
  {
    return filteredItems.size();
  }
  
  public void filter(String text)
  {
    // Matching is a substring test on lower-case names only. An empty query keeps every item, a
    // null one throws, and descriptions are highlighted but never matched.
    query = text.toLowerCase(Locale.US);
    filteredItems.clear();
    Iterator iterator = allItems.iterator();
    while (iterator.hasNext())
    {
      FunctionDocItem item = (FunctionDocItem)iterator.next();
      if (item.getName().toLowerCase(Locale.US).contains(query)) {
        filteredItems.add(item);
      }
    }
    // Full refresh, because the filtered list may have changed at any position.
    notifyDataSetChanged();
  }
  
  public void setListener(FunctionClickListener listener)
  {
    this.listener = listener;
  }
  
  @Override
  public String getSectionName(int position)
  {
    // First character of the name feeds the fast-scroll bubble; an empty name would throw.
    return ((FunctionDocItem)filteredItems.get(position)).getName().substring(0, 1);
  }
  
  public static abstract interface FunctionClickListener
  {
    public abstract void onFunctionSelected(FunctionDocItem item);
  }
  
  public static class FunctionViewHolder
    extends RecyclerView.ViewHolder
  {
    public String tagText = "X19fanludnFHc3Vq";
    TextView nameView;
    TextView descView;
    private String caption = "X19fT25obmh3V1I=";
    private Double scale;
    private Runnable pendingAction;
    protected PrintStream logger;
    
    /**
     * Looks up the two text views once so that binding does not repeat findViewById.
     */
    public FunctionViewHolder(View view)
    {
      super(view);
      nameView = ((TextView)view.findViewById(R.id.viprynlwqa_zrcs_zidmdyggwitj_x));
      descView = ((TextView)view.findViewById(R.id.spsmxmmhvjikqsctavghaw_cxevior));
    }
    
    public RuntimeException runtimeError()
    {
      return null;
    }
  }
}
