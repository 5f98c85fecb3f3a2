/*
 * Builds two top-level menu groups for vector work. getMenuItems nests a catalog group, which the
 * static addVectorFunctions fills with six function entries, inside an outer group that has the
 * same title. It then appends the group built by addFunctionItems, which lists every entry of
 * VectorMenuFragment.nameSuppliers. Catalog actions hand the page a function token from
 * FunctionFactory, while the entry actions fetch their entry from its supplier only when tapped.
 */
package qualatra.menuprovider;

import android.view.View;

import qualatra.menu.MenuItem2;
import qualatra.vector.FunctionSupplier;
import qualatra.vector2.VectorMenuFragment;
import qualatra.calc.presenter.CalculatorEventHandler;
import qualatra.calculator.presenter.ScreenBase;
import qualatra.functions4.FunctionFactory;
import qualatra.keyboard3.PageContract;
import qualatra.token2.Token;
import qualatra.util4.ViewAction;
import qualatra.menu5.AbstractMenuBuilder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Supplier;

import scientific.calculator.app.R;

public class VectorMenuProvider extends AbstractMenuBuilder {
  public VectorMenuProvider(ScreenBase.ScreenCallbacks callbacks) {
    super(callbacks);
  }

  /**
   * Static and needs no instance. Each call appends six items to group in a fixed order: DotP,
   * CrossP, norm, Angle, Normalize, Projection. Each addItemWithHelp call takes the displayed
   * text, a description and a help asset path.
   */
  public static void addVectorFunctions(MenuItem2 group) {
    addItemWithHelp(
        group,
        "DotP(vector1,vector2)",
        "Dot product",
        "help/functions/Dot.xml",
        new ViewAction<Boolean, PageContract>() {
          @Override
          public Boolean perform(PageContract page, View view) {
            // aliasedFunction takes two names, here the displayed "DotP" and "Dot". namedFunction,
            // used further down, takes one.
            page.handleRequest(FunctionFactory.aliasedFunction("DotP", "Dot"));
            return false;
          }
        });
    addItemWithHelp(
        group,
        "CrossP(vector1,vector2)",
        "Cross product",
        "help/functions/Cross.xml",
        new ViewAction<Boolean, PageContract>() {
          @Override
          public Boolean perform(PageContract page, View view) {
            page.handleRequest(FunctionFactory.aliasedFunction("CrossP", "Cross"));
            return false;
          }
        });
    addItemWithHelp(
        group,
        "norm(vector)",
        "norm magnitude",
        "help/functions/Norm.xml",
        new ViewAction<Boolean, PageContract>() {
          @Override
          public Boolean perform(PageContract page, View view) {
            // Unlike the other entries, norm goes through askPermissions with a one-element list
            // holding "vector", rather than through handleRequest.
            page.askPermissions(
                FunctionFactory.aliasedFunction("norm", "Norm"),
                Collections.singletonList("vector"));
            return false;
          }
        });
    addItemWithHelp(
        group,
        "Angle(vectorA,vectorB)",
        "Return angle between two vectors",
        "help/functions/VectorAngle.xml",
        new ViewAction<Boolean, PageContract>() {
          @Override
          public Boolean perform(PageContract page, View view) {
            page.handleRequest(FunctionFactory.namedFunction("VectorAngle"));
            return false;
          }
        });

    addItemWithHelp(
        group,
        "Normalize(vector)",
        "Calculates the normalized vector (or unit vector)",
        "help/functions/Normalize.xml",
        new ViewAction<Boolean, PageContract>() {
          @Override
          public Boolean perform(PageContract page, View view) {
            page.handleRequest(FunctionFactory.namedFunction("Normalize"));
            return false;
          }
        });

    addItemWithHelp(
        group,
        "Projection(vector1, vector2)",
        "Find the orthogonal projection of vector1 onto another vector2",
        "help/functions/Projection.xml",
        new ViewAction<Boolean, PageContract>() {
          @Override
          public Boolean perform(PageContract page, View view) {
            page.handleRequest(FunctionFactory.namedFunction("Projection"));
            return false;
          }
        });
  }

  public final void addFunctionItems(ArrayList<MenuItem2> items) {
    // Unlike the tools menu, this lists every entry whatever its flag. The flag only decides
    // whether an edit action is added.
    final MenuItem2 menuGroup = new MenuItem2(getString(R.string.cw880_mode_title_vector));
    List<Supplier<FunctionSupplier>> nameSuppliers = VectorMenuFragment.nameSuppliers;
    for (int i = 0; i < nameSuppliers.size(); i++) {
      final Supplier<FunctionSupplier> supplier = nameSuppliers.get(i);
      MenuItem2 menuItem2 =
          addItemWithDescription(
              menuGroup,
              VectorMenuFragment.formatTitle(supplier.get()),
              VectorMenuFragment.formatName(supplier.get()),
              new ViewAction<Boolean, PageContract>() {
                @Override
                public Boolean perform(PageContract page, View view) {
                  // The base action removes the entry from the page. The cast requires the
                  // supplier to return a Token.
                  page.removeItems((Token) supplier.get());
                  return false;
                }
              });
      // The flag is read at the same index as nameSuppliers, so defaultFlags must be at least as
      // long or the loop throws.
      boolean editable = VectorMenuFragment.defaultFlags[i];
      if (editable) {
        // Flagged entries get ic_edit_24 and an action that selects the entry, but only on pages
        // that are a CalculatorEventHandler.
        menuItem2.setRowSpan(R.drawable.ic_edit_24);
        menuItem2.setAction(
            new ViewAction<Boolean, PageContract>() {
              @Override
              public Boolean perform(PageContract page, View view) {
                if (page instanceof CalculatorEventHandler) {
                  ((CalculatorEventHandler) page).onSelectionChanged(supplier.get());
                }
                return false;
              }
            });
      }
    }
    items.add(menuGroup);
  }

  @Override
  public List<MenuItem2> getMenuItems() {
    final ArrayList<MenuItem2> result = new ArrayList<>();
    // Both groups take the same title string, so the catalog appears as a group with a like-named
    // group inside it.
    final MenuItem2 vectorMenuGroup = new MenuItem2(getString(R.string.cw880_menu_catalog_vector_calc));

    final MenuItem2 distMenu =
        new MenuItem2(getString(R.string.cw880_menu_catalog_vector_calc));
    addVectorFunctions(distMenu);
    vectorMenuGroup.addChild(distMenu);
    result.add(vectorMenuGroup);

    // Added after the catalog group, so the result holds exactly two items: the catalog first, the
    // entries second.
    addFunctionItems(result);
    return result;
  }
}
