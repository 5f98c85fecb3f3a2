/*
 * Builds the trigonometry menu page. getMenuItems creates a TRIG group and then a hyperbolic group
 * via the inherited addHyperbolicGroup, in that order, and rebuilds the list on every call. The
 * TRIG group holds eight entries: the four basic functions followed by their inverses. Each
 * entry's listener sends the matching FunctionFactory function to the page and returns false.
 */
package qualatra.basic;

import android.view.View;

import qualatra.calculator.presenter.ScreenBase;
import qualatra.functions4.FunctionFactory;
import qualatra.menu.MenuItem2;
import qualatra.keyboard3.PageContract;
import qualatra.menu5.AbstractMenuBuilder;

import java.util.ArrayList;
import java.util.List;

public class TrigonometryPage extends AbstractMenuBuilder {
  public TrigonometryPage(ScreenBase.ScreenCallbacks callbacks) {
    super(callbacks);
  }

  @Override public List<MenuItem2> getMenuItems() {
    ArrayList<MenuItem2> trigGroups = new ArrayList<>();
    // The call order sets the group order, with TRIG before the hyperbolic group.
    addTrigFunctions(trigGroups);
    addHyperbolicGroup(trigGroups);

    return trigGroups;
  }

  /**
   * The group is added to trigGroups only after all its entries are attached. Either order works,
   * because the list holds a reference to the group. Being public static, this method lets other
   * code add the same TRIG group to its own list.
   */
  public static void addTrigFunctions(ArrayList<MenuItem2> trigGroups) {
    MenuItem2 trigFunctions = new MenuItem2("TRIG");
    // Each listener builds a fresh function request from FunctionFactory at click time rather than
    // reusing one created here.
    addItemWithListener(trigFunctions, "Sin(value)", (PageContract page, View v) -> {
      page.handleRequest(FunctionFactory.sinFunction());
      return false;
    });
    addItemWithListener(trigFunctions, "Cos(value)", (PageContract page, View v) -> {
      page.handleRequest(FunctionFactory.cosFunction());
      return false;
    });
    addItemWithListener(trigFunctions, "Tan(value)", (PageContract page, View v) -> {
      page.handleRequest(FunctionFactory.tanFunction());
      return false;
    });
    addItemWithListener(trigFunctions, "Cot(value)", (PageContract page, View v) -> {
      page.handleRequest(FunctionFactory.cotFunction());
      return false;
    });

    // The escapes form a superscript minus one, so the inverse labels read like Sin⁻¹(value).
    addItemWithListener(trigFunctions, "Sin\u207B\u00B9(value)", (PageContract page, View v) -> {
      page.handleRequest(FunctionFactory.arcSinFunction());
      return false;
    });
    addItemWithListener(trigFunctions, "Cos\u207B\u00B9(value)", (PageContract page, View v) -> {
      page.handleRequest(FunctionFactory.arcCosFunction());
      return false;
    });
    addItemWithListener(trigFunctions, "Tan\u207B\u00B9(value)", (PageContract page, View v) -> {
      page.handleRequest(FunctionFactory.arcTanFunction());
      return false;
    });
    addItemWithListener(trigFunctions, "Cot\u207B\u00B9(value)", (PageContract page, View v) -> {
      page.handleRequest(FunctionFactory.arcCotFunction());
      return false;
    });

    // Omitting this add would leave the TRIG group built but absent from the page.
    trigGroups.add(trigFunctions);
  }

  public String payload5 = "X19fV2V5eFk=";
  public String payload6 = "X19fUXFuX3VuQXY=";
}
