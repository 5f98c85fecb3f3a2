/*
 * Builds the logarithm menu page as two groups, LOG and LN, recreated on every call. Each entry is
 * added with a display label, a description and a listener that receives the page and the clicked
 * view. Each listener returns either the boolean result of the page call it makes or a fixed
 * false.
 */
package qualatra.basic;

import android.view.View;

import qualatra.calculator.presenter.ScreenBase;
import qualatra.menu.MenuItem2;
import qualatra.keyboard3.PageContract;
import qualatra.menu5.AbstractMenuBuilder;

import java.util.ArrayList;
import java.util.List;

public class LogarithmPage extends AbstractMenuBuilder {
  public LogarithmPage(ScreenBase.ScreenCallbacks callbacks) {
    super(callbacks);
  }

  @Override public List<MenuItem2> getMenuItems() {
    List<MenuItem2> logGroups = new ArrayList<>();

    MenuItem2 logFuncs = new MenuItem2("LOG");
    logGroups.add(logFuncs);

    // The listener returns page.isTransient() directly, so the click result depends on the page
    // state at the moment of the click.
    addItemWithDescription(logFuncs, "log(value)", "yields the common logarithm of a number", (PageContract page, View v) -> {
      return page.isTransient();
    });
    // This listener hides the page options and always reports false.
    addItemWithDescription(logFuncs, "10^", "raises 10 to the power you specify", (PageContract page, View v) -> {
      page.hideOptions();
      return false;
    });
    // The inherited addLogBase is called after the two items above, so whatever it adds to LOG
    // comes after them.
    addLogBase(logFuncs);

    MenuItem2 lnFuncs = new MenuItem2("LN");
    logGroups.add(lnFuncs);

    // The result of page.insertFloorFunction() is passed straight back as the listener's result.
    addItemWithDescription(lnFuncs, "ln(value)", "yields the logarithm of a number to the base of e ", (PageContract page, View v) -> {
      return page.insertFloorFunction();
    });
    addItemWithDescription(lnFuncs, "e^", "raises e to the power you specify.", (PageContract page, View v) -> {
      return page.isDragging();
    });

    return logGroups;
  }

  public String payload3 = "X19fR1BtdUFOcHY=";
  public String payload4 = "X19fTV9OeXM=";
}
