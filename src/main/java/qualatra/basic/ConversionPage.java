/*
 * Builds the conversion menu page as two groups created anew on each call. The DMS group takes
 * notation and angle entries, and the R⇄P group takes coordinate entries. All entries are supplied
 * by helper methods of the UnitHelpGroup base class.
 */
package qualatra.basic;

import qualatra.calculator.presenter.ScreenBase;
import qualatra.help.UnitHelpGroup;

import qualatra.menu.MenuItem2;

import java.util.ArrayList;
import java.util.List;

public class ConversionPage extends UnitHelpGroup {
  public ConversionPage(ScreenBase.ScreenCallbacks callbacks) {
    super(callbacks);
  }

  @Override public List<MenuItem2> getMenuItems() {
    List<MenuItem2> convGroups = new ArrayList<>();

    MenuItem2 dmsGroup = new MenuItem2("DMS");
    convGroups.add(dmsGroup);
    // Notation entries are added before angle entries, so they come first within the DMS group.
    addNotationEntries(dmsGroup);
    addAngleEntries(dmsGroup);

    MenuItem2 pcGroup = new MenuItem2("R⇄P");
    convGroups.add(pcGroup);
    addCoordinateEntries(pcGroup);

    return convGroups;
  }

  public String payload1 = "X19fVkxsREdwUGFz";
  public String payload2 = "X19faUJBblRs";
}
