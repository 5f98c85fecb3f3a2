/*
 * Builds a single tools menu group that lists the entries of VectorMenuFragment.nameSuppliers
 * whose flag in VectorMenuFragment.defaultFlags is true. getMenuItems creates the result list and
 * addToolsItems fills it. When showStore is set, a store subgroup holding the same flagged entries
 * is added first. Every action fetches its entry from the supplier when it runs, so it acts on
 * whatever the supplier returns at that moment, not on a value captured while the menu was built.
 */
package qualatra.menuprovider;

import android.view.View;

import qualatra.menu.MenuItem2;
import qualatra.vector.FunctionSupplier;
import qualatra.vector2.VectorMenuFragment;
import qualatra.calc.presenter.CalculatorEventHandler;
import qualatra.calculator.PanelHost;
import qualatra.calculator.presenter.ScreenBase;
import qualatra.screens.ScreenController;
import qualatra.screens.MatrixEditorFragment;
import qualatra.keyboard3.BasicListener;
import qualatra.keyboard3.PageContract;
import qualatra.matrix.MatrixToken;
import qualatra.menu5.AbstractMenuBuilder;
import qualatra.token2.Token;
import qualatra.util4.ViewAction;
import qualatra.menu5.AbstractMenuBuilder;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import scientific.calculator.app.R;

public class ToolsMenuProvider extends AbstractMenuBuilder {
  /**
   * Chooses between two layouts. True adds the store subgroup. False instead gives each tools
   * entry a drawable and an action that removes the entry.
   */
  public final boolean showStore;

  public String label ="X19fUld0Z0pDRmlm";
  public String hint ="X19fa0lzWGVsaU8=";
  public String summary ="X19fcWFPYlZtRg==";

  public ToolsMenuProvider(ScreenBase.ScreenCallbacks callbacks, boolean showStore) {
    super(callbacks);
    this.showStore = showStore;
  }

  private void addToolsItems(
      ArrayList<MenuItem2>items) {
    final MenuItem2 menuItem = new MenuItem2(getString(R.string.cw880_menu_tools));

    if (showStore) {
      addStoreItems(menuItem);
    }
    List<Supplier<FunctionSupplier>> nameSuppliers = VectorMenuFragment.nameSuppliers;
    // defaultFlags is read at the same index as nameSuppliers, so it must have at least as many
    // elements, or the loop throws ArrayIndexOutOfBoundsException.
    for (int i = 0; i < nameSuppliers.size(); i++) {
      final Supplier<FunctionSupplier> supplier = nameSuppliers.get(i);
      boolean editable = VectorMenuFragment.defaultFlags[i];
      if (editable) {
        MenuItem2 item =
            AbstractMenuBuilder.addItemWithDescription(
                menuItem,
                VectorMenuFragment.formatTitle(supplier.get()),
                VectorMenuFragment.formatName(supplier.get()),
                new ViewAction<Boolean, PageContract>() {
                  @Override
                  public Boolean perform(PageContract page, View view) {

                    // A page that is not a CalculatorEventHandler ignores the tap.
                    if (page instanceof CalculatorEventHandler) {
                      ((CalculatorEventHandler) page)
                          .onSelectionChanged(supplier.get());
                    }
                    return false;
                  }
                });
        // An entry gets the extra drawable and the removal action only when there is no store
        // subgroup, so the store path and the removal path are never offered together.
        if (!showStore) {
          item.setRowSpan(R.drawable.d_vlycrkqcucx_lmbvudpzkkowjojqtonssohffmdbzblsnktjgic);
          item.setAction(
              new ViewAction<Boolean, PageContract>() {
                @Override
                public Boolean perform(PageContract page, View view) {
                  // The cast requires the supplied entry to be a Token.
                  page.removeItems((Token) supplier.get());
                  return false;
                }
              });
        }
      }
    }
    items.add(menuItem);
  }

  private void addStoreItems(MenuItem2 menuItem) {
    // The store subgroup is titled from cw880_menu_store and attached as the first child of the
    // tools group, ahead of the flagged entries added later by addToolsItems.
    final MenuItem2 storeGroup = new MenuItem2(getString(R.string.cw880_menu_store));
    menuItem.addChild(storeGroup);
    for (int i = 0; i < VectorMenuFragment.nameSuppliers.size(); i++) {
      final Supplier<FunctionSupplier> supplier = VectorMenuFragment.nameSuppliers.get(i);
      boolean editable = VectorMenuFragment.defaultFlags[i];
      if (editable) {
        AbstractMenuBuilder.addItemWithDescription(
            storeGroup,
            VectorMenuFragment.formatTitle(supplier.get()),
            VectorMenuFragment.formatName(supplier.get()),
            new ViewAction<Boolean, PageContract>() {
              @Override
              public Boolean perform(PageContract page, View view) {
                // page is cast to BasicListener here and to CalculatorEventHandler below without
                // instanceof checks, so this action expects a page of both types.
                ScreenBase.EditorCallbacks editor = ((BasicListener<?, ?>) page).getView();
                // Either early return leaves the entry and the selection untouched when no matrix
                // editor panel is showing.
                if (editor instanceof PanelHost == false) {
                  return false;
                }
                ScreenController panel = ((PanelHost) editor).getPanel();
                if (panel instanceof MatrixEditorFragment == false) {
                  return false;
                }
                // Copy the matrix currently open in the editor into the selected entry
                MatrixToken matrix = (FunctionSupplier) ((MatrixEditorFragment) panel).getMatrix();
                FunctionSupplier selectedFunction = supplier.get();
                // With no matrix open, the entry keeps its old value but is still selected below.
                if (matrix != null) {
                  selectedFunction.setValue(matrix.getValue().deepCopy());
                }

                ((CalculatorEventHandler) page).onSelectionChanged(selectedFunction);
                return false;
              }
            });
      }
    }
  }

  @Override
  public List<MenuItem2> getMenuItems() {
    final ArrayList<MenuItem2> result = new ArrayList<>();
    addToolsItems(result);
    return result;
  }
}
