/*
 * Builds the list-handling menu page from two groups: a checkable List group and a Sorting group.
 * Each is filled from a fixed array of function names through the inherited addFunctionItems.
 * Unlike the cached pages, getMenuItems creates fresh item objects on every call. The two add
 * methods are public static, so other code can fill its own group with the same entries.
 */
package qualatra.advanced;

import qualatra.calculator.presenter.ScreenBase;
import qualatra.menu.MenuItem2;
import qualatra.menu5.AbstractMenuBuilder;

import java.io.FileReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ListPage extends AbstractMenuBuilder {
  public ListPage(ScreenBase.ScreenCallbacks callbacks) {
    super(callbacks);
  }

  @Override public List<MenuItem2> getMenuItems() {
    // Nothing is cached here, so a caller that modifies the returned list does not affect later
    // calls.
    List<MenuItem2> listGroup = new ArrayList<>();

    MenuItem2 listGroup1 = new MenuItem2("List");
    listGroup1.setCheckable(true);
    listGroup.add(listGroup1);
    addListFunctions(listGroup1);

    MenuItem2 listGroup2 = new MenuItem2("Sorting");
    listGroup.add(listGroup2);
    addSortingFunctions(listGroup2);

    return listGroup;
  }

  public static void addListFunctions(MenuItem2 listGroup1) {
    final String[] names = new String[]{"Accumulate", "Append", "ArrayPad", "Catenate", "Commonest", "Complement",
        "ComposeList", "ConstantArray", "ContainsAll", "ContainsAny", "ContainsExactly", "ContainsNone", "ContainsOnly",
        "Count", "CountDistinct", "Delete", "DeleteDuplicates", "Drop", "Entropy", "Extract", "First", "Gather",
        "Insert", "Intersection", "Join", "Last", "Length", "Most", "NSum", "PadLeft", "PadRight", "Part", "Prepend",
        "Product", "Range", "RankedMax", "RankedMin", "Rest", "Reverse", "Riffle", "RotateLeft", "RotateRight",
        "Subdivide", "Sum", "Table", "Take", "TakeLargest", "TakeSmallest", "Tally", "Total", "Union"
    };
    // Entries follow the order of the names array, and the group item receives them directly
    // without help-path conversion.
    addFunctionItems(listGroup1, Arrays.asList(names));
  }

  public static void addSortingFunctions(MenuItem2 listGroup2) {
    final String[] names = new String[]{"Order", "NumericalOrder", "NumericalSort", "ReverseSort", "Sort"
    };

    // These are plain names as well, in the array order, from Order through Sort.
    addFunctionItems(listGroup2, Arrays.asList(names));
  }

  protected String payloadG = "X19fZnVsT2FKT2lWWEd3";
  public String payloadH = "X19fSFJrVU5CeGxIT3ZWTA==";

  private CharSequence label;
  private NoSuchMethodException failure;

  public FileReader reader;
  protected Long cachedCount;
}
