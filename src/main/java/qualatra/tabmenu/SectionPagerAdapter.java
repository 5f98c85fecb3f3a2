/*
 * Pages a ViewPager with one calculator menu page per top-level item. instantiateItem builds each
 * page from a search field, a vertical list driven by CalcMenuAdapter and a horizontal path list
 * driven by DocumentListAdapter, and a Consumer ties them together by loading a level into the
 * list. Opening a submenu appends it to the path and loads it, and tapping a path entry reloads
 * that level and drops later entries. Other item events pass to the listener from setListener,
 * which is read without a null check and so must be set before a page is used.
 */
package qualatra.tabmenu;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import qualatra.analytics.ErrorReporter;
import qualatra.menu.MenuItem2;
import qualatra.encoding.ByteString;
import androidx.core.view.ViewCompat;
import androidx.viewpager.widget.PagerAdapter;
import qualatra.theme.ThemeHelper;
import qualatra.util2.Logger2;
import qualatra.util2.ViewUtils;
import qualatra.menu5.MenuItemListener;

import java.io.FileDescriptor;
import java.util.Iterator;
import java.util.List;
import java.util.function.Consumer;

import scientific.calculator.app.R;

public class SectionPagerAdapter extends PagerAdapter {
  /**
   * Zero-length key returned by getEmptyKey and used as the log tag when focusing the search field
   * fails.
   */
  private static final ByteString emptyKey =
      new ByteString(new byte[] {});
  public NegativeArraySizeException sizeFlag;
  private final FragmentActivity activity;
  private final List<MenuItem2> items;
  private MenuItemListener listener;
  private TypeNotPresentException typeError;
  protected FileDescriptor descriptor;
  protected String title =
      "";
  private String subtitle =
      "";
  public String hint =
      "";

  public SectionPagerAdapter(FragmentActivity fragmentActivity, List<MenuItem2> list) {
    this.activity = fragmentActivity;
    this.items = list;
  }

  private Class resolveClass() {
    return null;
  }

  /**
   * Static accessors let the anonymous listener classes in instantiateItem reach this adapter's
   * private listener and activity.
   */
  public static MenuItemListener getListener(SectionPagerAdapter sectionPagerAdapter) {
    return sectionPagerAdapter.listener;
  }

  public static FragmentActivity getActivity(SectionPagerAdapter sectionPagerAdapter) {
    return sectionPagerAdapter.activity;
  }

  public static ByteString getEmptyKey() {
    return emptyKey;
  }

  public UnsupportedClassVersionError getLastError() {
    return null;
  }

  public void setListener(MenuItemListener itemListener) {
    this.listener = itemListener;
  }

  /**
   * Removes the page view that instantiateItem added; isViewFromObject matches on that same view.
   */
  @Override
  public void destroyItem(ViewGroup viewGroup, int i, Object obj) {
    viewGroup.removeView((View) obj);
  }

  @Override
  public int getCount() {
    return this.items.size();
  }

  @Override
  public CharSequence getPageTitle(int i) {
    return this.items.get(i).getTitle();
  }

  @Override
  public Object instantiateItem(ViewGroup viewGroup, int i) {
    MenuItem2 menuItem2 = this.items.get(i);
    View viewInflate =
        ThemeHelper.getInflater(this.activity)
            .inflate(R.layout.page_calc_menu, viewGroup, false);
    EditText editText = (EditText) viewInflate.findViewById(R.id.menu_search_input);
    View viewFindViewById = viewInflate.findViewById(R.id.menu_search_bar);
    RecyclerView recyclerView =
        (RecyclerView) viewInflate.findViewById(R.id.menu_item_list);
    ViewCompat.setNestedScrollingEnabled(recyclerView, true);
    recyclerView.setLayoutManager(new LinearLayoutManager(this.activity));
    recyclerView.addItemDecoration(
        new DividerItemDecoration(this.activity, 1));
    RecyclerView recyclerView2 =
        (RecyclerView) viewInflate.findViewById(R.id.menu_path_list);
    CalcMenuAdapter calcMenuAdapter = new CalcMenuAdapter(this.activity);
    Consumer<MenuItem2> consumer =
        menuItem22 -> updateItem(calcMenuAdapter, viewFindViewById, editText, menuItem2, menuItem22);
    DocumentListAdapter documentListAdapter = new DocumentListAdapter();
    // Tapping a path entry reloads that level and trims the path back to it.
    documentListAdapter.setItemClickListener(
        menuItem22 -> notifySelected(consumer, documentListAdapter, menuItem22));
    documentListAdapter.setChangeListener(() -> updateVisibility(documentListAdapter, recyclerView2));
    setupRecycler(recyclerView2, menuItem2, documentListAdapter);
    calcMenuAdapter.setListener(
        new MenuItemListener() {
          @Override
          public void onItemClick(MenuItem2 menuItem22, View view) {
            SectionPagerAdapter.getListener(SectionPagerAdapter.this).onItemClick(menuItem22, view);
          }

          // Items with children open in place: they are pushed onto the path and loaded into the
          // list. Leaf items go to the outer listener.
          @Override
          public void onItemLongClick(MenuItem2 menuItem22, View view) {
            if (menuItem22.hasChildren()) {
              documentListAdapter.addItem(menuItem22);
              consumer.accept(menuItem22);
            } else {
              SectionPagerAdapter.getListener(SectionPagerAdapter.this)
                  .onItemLongClick(menuItem22, view);
            }
          }

          @Override
          public void onItemSelected(MenuItem2 menuItem22) {
            SectionPagerAdapter.getListener(SectionPagerAdapter.this).onItemSelected(menuItem22);
          }

          @Override
          public void onItemFocus(MenuItem2 menuItem22, View view) {
            SectionPagerAdapter.getListener(SectionPagerAdapter.this).onItemFocus(menuItem22, view);
          }
        });
    recyclerView.setAdapter(calcMenuAdapter);
    editText.addTextChangedListener(
        new TextWatcher() {
          @Override
          public void afterTextChanged(Editable editable) {
            // Filters on each edit, after the text has changed; a null Editable is ignored.
            if (editable != null) {
              calcMenuAdapter.applyFilter(editable.toString());
            }
          }

          @Override
          public void beforeTextChanged(CharSequence charSequence, int i2, int i3, int i4) {}

          @Override
          public void onTextChanged(CharSequence charSequence, int i2, int i3, int i4) {}
        });
    // The root level is loaded and seeded as the first path entry. The path list then starts
    // hidden, and updateVisibility, run from the path adapter's change listener, shows it once the
    // path holds more than one entry.
    consumer.accept(menuItem2);
    documentListAdapter.addItem(menuItem2);
    recyclerView2.setVisibility(8);
    viewGroup.addView(viewInflate);
    // Tapping the page's root view hides the keyboard.
    viewInflate.setOnClickListener(view -> openInput(editText, view));
    // Only for root items that are both locked and checkable, the search field takes focus and
    // opens the keyboard after the first layout. The listener removes itself so this runs once and
    // waits 300 ms, and any failure is logged and reported instead of thrown.
    if (menuItem2.isLocked() && menuItem2.isCheckable()) {
      viewInflate
          .getViewTreeObserver()
          .addOnGlobalLayoutListener(
              new ViewTreeObserver.OnGlobalLayoutListener() {
                private void focusInput(EditText input) {
                  try {
                    input.requestFocus();
                    ViewUtils.showKeyboard(getActivity(SectionPagerAdapter.this), input);
                  } catch (Exception e) {
                    Logger2.errorTaggedException(getEmptyKey(), e);
                    ErrorReporter.report(e);
                  }
                }

                @Override
                public void onGlobalLayout() {
                  viewInflate.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                  // Focus the search field once the page has been laid out.
                  editText.postDelayed(() -> focusInput(editText), 300L);
                }
              });
    }
    return viewInflate;
  }

  @Override
  public boolean isViewFromObject(View view, Object obj) {
    return view == obj;
  }

  /**
   * Bar visibility comes from the level being loaded (menuItem22) but the field's enabled state
   * from the page root (menuItem2), so a non-checkable root keeps the search field disabled on
   * every level.
   */
  private static void updateItem(
      CalcMenuAdapter calcMenuAdapter,
      View view,
      EditText editText,
      MenuItem2 menuItem2,
      MenuItem2 menuItem22) {
    calcMenuAdapter.setItems(menuItem22);
    view.setVisibility(menuItem22.isCheckable() ? 0 : 8);
    editText.setEnabled(menuItem2.isCheckable());
  }

  private static void notifySelected(
      Consumer consumer, DocumentListAdapter documentListAdapter, MenuItem2 menuItem2) {
    consumer.accept(menuItem2);
    documentListAdapter.removeItemsAfter(menuItem2);
  }

  private static void updateVisibility(
      DocumentListAdapter documentListAdapter, RecyclerView recyclerView) {
    // An entry count of one hides the path list; two or more show it.
    recyclerView.setVisibility(documentListAdapter.getCurrentList().size() > 1 ? 0 : 8);
  }

  private void openInput(EditText editText, View view) {
    ViewUtils.hideKeyboard(this.activity, editText);
  }

  /**
   * Attaches the path adapter with a horizontal layout (orientation 0). The visibility set here
   * from the root's children is overridden in instantiateItem, which hides the list after seeding
   * the path.
   */
  private void setupRecycler(
      RecyclerView recyclerView, MenuItem2 menuItem2, DocumentListAdapter documentListAdapter) {
    Iterator<MenuItem2> it = menuItem2.getChildren().iterator();
    int visibility;
    // Visible only when some child opens a submenu.
    while (true) {
      if (!it.hasNext()) {
        visibility = 8;
        break;
      }
      if (it.next().hasChildren()) {
        visibility = 0;
        break;
      }
    }
    recyclerView.setVisibility(visibility);
    recyclerView.setAdapter(documentListAdapter);
    recyclerView.setLayoutManager(new LinearLayoutManager(this.activity, 0, false));
  }
}
