/*
 * Drives a RecyclerView showing one level of a calculator menu: setItems loads a parent's
 * children, applyFilter narrows and reorders them from a search string, and onBindViewHolder draws
 * each visible entry as a header row or a full entry row. allItems and visibleItems are shared by
 * filtering and binding, and selected holds the shown parent, so setItems must run before any row
 * binds. Row taps and long presses go through notify helpers to one MenuItemListener, and each
 * helper does nothing when none is set.
 */
package qualatra.tabmenu;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import qualatra.core.RichTextFormatter;
import qualatra.trial.TrialManager;
import qualatra.util2.Logger2;
import qualatra.menu.MenuItem2;
import qualatra.menu5.MenuItemListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.function.BiFunction;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import scientific.calculator.app.R;
import scientific.calculator.app.view.calcbutton.FormulaCalcView;
import scientific.calculator.view.display.DisplayView;

public class CalcMenuAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
  private static final String TAG = "CalcMenuAdapter";
  /**
   * Group 1 is the text between a tag pair: in "<b>sin</b>(x)" it is "sin", so stripMarkup yields
   * "sin(x)".
   */
  private static final Pattern tagPattern =
      Pattern.compile("<[^>]+>(.*?)</[^>]+>");
  private final Context context;
  private MenuItemListener listener;
  private List<MenuItem2> allItems = new ArrayList<>();
  private MenuItem2 selected;
  private List<MenuItem2> visibleItems = new ArrayList<>();
  private BiFunction<String, MenuItem2, Boolean> filter =
      (s, menuItem2) -> matchesQuery(s, menuItem2);

  public CalcMenuAdapter(Context context) {
    this.context = context;
  }

  /**
   * After inline styles are applied, each pass swaps the first remaining tag pair for its inner
   * text. The matcher is reset after every replace because the text has shrunk and its old
   * positions are stale. The loop ends when no pair is left, and null input returns null.
   */
  private CharSequence stripMarkup(CharSequence charSequence) {
    if (charSequence == null) return null;
    SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(charSequence);
    RichTextFormatter.applyInlineStyles(spannableStringBuilder);
    Matcher matcher = tagPattern.matcher(spannableStringBuilder);
    while (matcher.find()) {
      int i = matcher.start();
      int i2 = matcher.end();
      spannableStringBuilder.replace(i, i2, matcher.group(1));
      matcher.reset(spannableStringBuilder);
    }
    return spannableStringBuilder;
  }

  private boolean matchesFilter(String str, MenuItem2 menuItem2) {
    return this.filter.apply(str, menuItem2).booleanValue();
  }

  /**
   * Shorter titles sort first and ties go by string order: "sin" comes before "sinh" (3 vs 4), and
   * "cos" before "sin" at equal length.
   */
  private static int compareByLength(MenuItem2 first, MenuItem2 second) {
    int l = first.getTitle().length();
    int l2 = second.getTitle().length();
    if (l == l2) return first.getTitle().toString().compareTo(second.getTitle().toString());
    return Integer.compare(l, l2);
  }

  /**
   * A null or blank query keeps every item; otherwise this is a case-insensitive substring test
   * under Locale.US, so "SIN" matches "asinh".
   */
  private static Boolean matchesQuery(String str, MenuItem2 menuItem2) {
    if (str != null && !str.trim().isEmpty()) {
      String lower = str.toLowerCase(Locale.US);
      return menuItem2.getTitle().toString().toLowerCase(Locale.US).contains(lower)
          ? Boolean.TRUE
          : Boolean.FALSE;
    }
    return Boolean.TRUE;
  }

  private void notifyItemClicked(MenuItem2 item, View view) {
    MenuItemListener listener = this.listener;
    if (listener == null) return;
    listener.onItemFocus(item, view);
  }

  private void notifyItemTapped(MenuItem2 item, View view) {
    MenuItemListener listener = this.listener;
    if (listener == null) return;
    listener.onItemFocus(item, view);
  }

  private void notifyItemAction(MenuItem2 item, View view) {
    MenuItemListener listener = this.listener;
    if (listener == null) return;
    listener.onItemClick(item, view);
  }

  /**
   * Row tap for rows without the locked view, reported as onItemLongClick, which
   * SectionPagerAdapter uses to open submenus.
   */
  private void notifyItemSecondary(MenuItem2 item, View view) {
    MenuItemListener listener = this.listener;
    if (listener == null) return;
    listener.onItemLongClick(item, view);
  }

  /**
   * Returns true either way, so the long press is consumed even with no listener.
   */
  private boolean notifyItemLongPressed(MenuItem2 item, View view) {
    MenuItemListener listener = this.listener;
    if (listener != null) {
      listener.onItemFocus(item, view);
      return true;
    }
    return true;
  }

  /**
   * Trial state is read again at tap time. During a trial the tap is reported as onItemLongClick,
   * like a plain row tap; otherwise it is reported as onItemSelected.
   */
  private void notifyItemChecked(MenuItem2 item, View view) {
    MenuItemListener listener = this.listener;
    if (listener == null) return;
    if (TrialManager.isTrialActive(context)) {
      listener.onItemLongClick(item, view);
      return;
    }
    listener.onItemSelected(item);
  }

  /**
   * Builds a 1-based label with a trailing space: position 0 gives "1 ".
   */
  private String formatPosition(int i) {
    return (i + 1) + " ";
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
    MenuItem2 item = visibleItems.get(i);
    if (!item.isExpanded()) {
      ButtonViewHolder buttonViewHolder = (ButtonViewHolder) holder;
      // 0 and 8 are View.VISIBLE and View.GONE. The index shows only when the parent from setItems
      // is dismissible, and since i indexes visibleItems the numbers follow the filtered order.
      buttonViewHolder.subtitleView.setVisibility(selected.isDismissible() ? 0 : 8);
      if (selected.isDismissible()) buttonViewHolder.subtitleView.setText(formatPosition(i));
      buttonViewHolder.titleView.setVisibility(item.isSelected() ? 8 : 0);
      buttonViewHolder.titleView.setText(item.getTitle());
      if (item.getIcon() != null) {
        buttonViewHolder.calcButtonView.setVisibility(0);
        buttonViewHolder.calcButtonView.setContent(item.getIcon());
      } else {
        buttonViewHolder.calcButtonView.setVisibility(8);
      }
      buttonViewHolder.valueView.setVisibility(0);
      buttonViewHolder.valueView.setText(stripMarkup(item.getSubtitle()));
      if (item.getHelpIcon() != null) {
        // With a help icon, the description hides when the subtitle is null, and the help display
        // is made inert so it only shows its content.
        buttonViewHolder.valueView.setVisibility(item.getSubtitle() != null ? 0 : 8);
        buttonViewHolder.displayView.setVisibility(0);
        buttonViewHolder.displayView.setContent(item.getHelpIcon());
        buttonViewHolder.displayView.setClickable(false);
        buttonViewHolder.displayView.setClickable(false);
        buttonViewHolder.displayView.setFocusableInTouchMode(false);
        buttonViewHolder.displayView.setEnableGestureDetector(false);
        buttonViewHolder.displayView.setZoomEnable(false);
      } else {
        buttonViewHolder.displayView.setVisibility(8);
      }
      // getSortOrder is used as an image resource id; a failure is logged and the rest of the row
      // still binds.
      try {
        buttonViewHolder.iconView.setVisibility(item.getSortOrder() != null ? 0 : 8);
        if (item.getSortOrder() != null) {
          buttonViewHolder.iconView.setImageResource(item.getSortOrder().intValue());
        }
      } catch (Exception e) {
        Logger2.errorWithException("CalcMenuAdapter", e);
      }
      buttonViewHolder.expandView.setVisibility(item.getTags().isEmpty() ? 8 : 0);
      buttonViewHolder.expandView.setOnClickListener(v -> notifyItemTapped(item, v));
      // An action takes precedence over the submenu arrow. The row-span value, if any, sets the
      // action icon's image, and a bad id is only logged. Items with children but no action get
      // the arrow with no click handler.
      if (item.getAction() != null) {
        buttonViewHolder.actionIcon.setVisibility(0);
        if (item.getRowSpan() != null) {
          try {
            buttonViewHolder.actionIcon.setImageResource(item.getRowSpan().intValue());
          } catch (Exception e2) {
            Logger2.errorWithException("CalcMenuAdapter", e2);
          }
        }
        buttonViewHolder.actionIcon.setOnClickListener(v -> notifyItemAction(item, v));
      } else if (item.hasChildren()) {
        buttonViewHolder.actionIcon.setVisibility(0);
        buttonViewHolder.actionIcon.setImageResource(R.drawable.ic_menu_submenu);
      } else {
        buttonViewHolder.actionIcon.setVisibility(8);
      }
      // Outside a trial, multiline rows show the locked view and route both it and the row tap to
      // notifyItemChecked; the early return skips the long-click listener set below.
      if (item.isMultiline() && !TrialManager.isTrialActive(context)) {
        buttonViewHolder.secondaryView.setVisibility(0);
        buttonViewHolder.secondaryView.setOnClickListener(v -> notifyItemChecked(item, v));
        buttonViewHolder.itemView.setOnClickListener(v -> notifyItemChecked(item, v));
        return;
      }
      buttonViewHolder.secondaryView.setVisibility(8);
      buttonViewHolder.itemView.setOnClickListener(v -> notifyItemSecondary(item, v));
      buttonViewHolder.itemView.setOnLongClickListener(v -> notifyItemLongPressed(item, v));
      return;
    }
    TitleViewHolder titleViewHolder = (TitleViewHolder) holder;
    titleViewHolder.titleView.setText(item.getTitle());
    titleViewHolder.headerView.setVisibility(item.getTags().isEmpty() ? 8 : 0);
    titleViewHolder.headerView.setOnClickListener(v -> notifyItemClicked(item, v));
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
    LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
    // Type 0 is an entry row and type 1 a header row, matching getItemViewType; any other type
    // throws.
    if (i == 0) {
      return new ButtonViewHolder(
          from.inflate(R.layout.item_calc_menu_entry, viewGroup, false));
    }
    if (i != 1) throw new RuntimeException();
    return new TitleViewHolder(
        from.inflate(R.layout.item_calc_menu_header, viewGroup, false));
  }

  public void applyFilter(String str) {
    List<MenuItem2> list;
    // A non-blank query gives a new list filtered via matchesFilter and sorted by compareByLength.
    // A null or blank one makes visibleItems the very same list object as allItems, in original
    // order.
    if (str != null && !str.trim().isEmpty()) {
      list =
          allItems.stream()
              .filter(menuItem2 -> matchesFilter(str, menuItem2))
              .sorted((menuItem2, menuItem22) -> compareByLength(menuItem2, menuItem22))
              .collect(Collectors.toList());
    } else {
      list = allItems;
    }
    visibleItems = list;
    notifyDataSetChanged();
  }

  /**
   * Keeps the parent for the dismissible check in binding and shows a copy of all its children.
   * Text typed earlier is not reapplied until applyFilter runs again.
   */
  public void setItems(MenuItem2 item) {
    this.selected = item;
    allItems = item.getChildren();
    visibleItems = new ArrayList<>(allItems);
    notifyDataSetChanged();
  }

  public void setListener(MenuItemListener itemListener) {
    this.listener = itemListener;
  }

  @Override
  public int getItemCount() {
    return visibleItems.size();
  }

  @Override
  public int getItemViewType(int position) {
    return visibleItems.get(position).isExpanded() ? 1 : 0;
  }

  public static class ButtonViewHolder extends RecyclerView.ViewHolder {
    FormulaCalcView calcButtonView;
    DisplayView displayView;
    TextView subtitleView;
    ImageView iconView;
    TextView titleView;
    TextView valueView;
    View expandView;
    ImageView actionIcon;
    View secondaryView;

    public ButtonViewHolder(View view) {
      super(view);
      this.titleView = (TextView) view.findViewById(R.id.menu_item_title);
      this.calcButtonView = (FormulaCalcView) view.findViewById(R.id.menu_item_button);
      this.subtitleView = (TextView) view.findViewById(R.id.menu_item_index);
      this.valueView = (TextView) view.findViewById(R.id.menu_item_description);
      this.iconView = (ImageView) view.findViewById(R.id.menu_item_image);
      this.expandView = view.findViewById(R.id.menu_item_more);
      this.actionIcon = (ImageView) view.findViewById(R.id.menu_item_action);
      this.secondaryView = view.findViewById(R.id.menu_item_locked);
      this.displayView = (DisplayView) view.findViewById(R.id.menu_item_display);
    }
  }

  public static class TitleViewHolder extends RecyclerView.ViewHolder {
    TextView titleView;
    View headerView;

    public TitleViewHolder(View view) {
      super(view);
      this.titleView = (TextView) view.findViewById(R.id.menu_item_title);
      this.headerView = view.findViewById(R.id.menu_item_more);
    }
  }
}
