/*
 * Builds a single tools entry holding one row for each supplied matrix value whose namesEnabled
 * flag is set, and each row forwards that value to the calculator's event handler. The compact
 * flag picks the layout. Compact menus put a store group first, whose rows copy the matrix open in
 * the matrix editor into the chosen value before forwarding it. Non-compact rows instead gain a
 * drawable and a second action that passes the value to removeItems. Every action returns FALSE.
 */
package qualatra.menu4;

import android.view.View;

import qualatra.calculator.PanelHost;
import qualatra.screens.ScreenController;
import qualatra.screens.MatrixEditorFragment;
import qualatra.functions2.FunctionMenuProvider;
import qualatra.keyboard3.BasicListener;
import qualatra.keyboard3.PageContract;
import qualatra.matrix.MatrixToken;
import qualatra.menu5.AbstractMenuBuilder;
import qualatra.menu.MenuItem2;
import qualatra.menu5.AbstractMenuBuilder;
import qualatra.calc.presenter.CalculatorEventHandler;
import qualatra.calculator.presenter.ScreenBase;
import qualatra.calculator.presenter.ScreenBase.ScreenCallbacks;
import qualatra.token2.Token;
import qualatra.util4.ViewAction;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import scientific.calculator.app.R;

public class ToolsMenu extends AbstractMenuBuilder {

    public String encodedTitle = "X19fRnBwTWdV";
    /**
     * Fixed at construction, this flag decides whether a store group leads the list and whether
     * rows get the second action.
     */
    public final boolean compact;

    /**
     * Defaults to the non-compact layout.
     */
    public ToolsMenu(final ScreenCallbacks screenCallbacks) {
        this(screenCallbacks, false);
    }

    public ToolsMenu(final ScreenCallbacks screenCallbacks, boolean compact) {
        super(screenCallbacks);
        this.compact = compact;
    }

    @Override
    public List<MenuItem2> getMenuItems() {
        final ArrayList<MenuItem2> items = new ArrayList<>();
        addToolsGroup(items);
        return items;
    }

    public final void addToolsGroup(final ArrayList<MenuItem2> items) {
        MenuItem2 mParent = new MenuItem2(getString(R.string.cw880_menu_tools));
        {
            // In compact mode the store group becomes the first child, ahead of the value rows.
            if (compact) {
                addStoreGroup(mParent);
            }
            final List<Supplier<MatrixToken>> tokens = FunctionMenuProvider.valueSuppliers;

            for (int index = 0; index < tokens.size(); index++) {
                final Supplier<MatrixToken> supplier = tokens.get(index);

                // Disabled names are left out entirely here, unlike the matrix menu's names list,
                // which shows every supplier.
                if (FunctionMenuProvider.namesEnabled[index]) {
                    final MenuItem2 mItem = AbstractMenuBuilder.addItemWithDescription(mParent, FunctionMenuProvider.valueTitle(supplier.get()), FunctionMenuProvider.dimensionLabel(supplier.get()), new ViewAction<Boolean, PageContract>() {
                        @Override
                        public Boolean perform(PageContract pageContract, View rootView) {
                            if (pageContract instanceof CalculatorEventHandler) {
                                ((CalculatorEventHandler) pageContract).onMenuAction(supplier.get());
                            }
                            return Boolean.FALSE;
                        }
                    });
                    // Only the non-compact layout sets the drawable and a second action that
                    // passes the value to removeItems. Compact rows keep the forwarding action
                    // alone.
                    if (!compact) {

                        mItem.setRowSpan(R.drawable.d_vlycrkqcucx_lmbvudpzkkowjojqtonssohffmdbzblsnktjgic);
                        mItem.setAction(new ViewAction<Boolean, PageContract>() {
                            @Override
                            public Boolean perform(PageContract pageContract, View v) {
                                pageContract.removeItems((Token) supplier.get());
                                return Boolean.FALSE;
                            }
                        });
                    }
                }
            }
        }
        items.add(mParent);
    }

    /**
     * Builds a sub-entry and attaches it to the given parent straight away, then adds one row per
     * enabled name. Each row stores the open editor's matrix into that name.
     */
    public final void addStoreGroup(final MenuItem2 parentItem) {
        final MenuItem2 mParent = new MenuItem2(getString(R.string.cw880_menu_store));
        parentItem.addChild(mParent);
        {
            final List<Supplier<MatrixToken>> tokens = FunctionMenuProvider.valueSuppliers;

            for (int index = 0; index < tokens.size(); index++) {
                final Supplier<MatrixToken> supplier = tokens.get(index);

                if (FunctionMenuProvider.namesEnabled[index]) {
                    AbstractMenuBuilder.addItemWithListener(mParent, FunctionMenuProvider.valueTitle(supplier.get()), new ViewAction<Boolean, PageContract>() {
                        @Override
                        public Boolean perform(PageContract pageContract, View rootView) {
                            // A page of another type does nothing, as in the other actions.
                            if (!(pageContract instanceof CalculatorEventHandler)) {
                                return Boolean.FALSE;
                            }
                            CalculatorEventHandler eventHandler = (CalculatorEventHandler) pageContract;
                            // The page must also be a BasicListener, because this cast comes after
                            // only the CalculatorEventHandler check.
                            final ScreenBase.EditorCallbacks editorCallbacks = ((BasicListener<?, ?>) pageContract).getView();
                            if (editorCallbacks instanceof PanelHost) {
                                final ScreenController controller = ((PanelHost) editorCallbacks).getPanel();
                                // Nothing is forwarded unless the host's current panel is a
                                // MatrixEditorFragment.
                                if (controller instanceof MatrixEditorFragment) {
                                    final MatrixToken token = ((MatrixEditorFragment) controller).getMatrix();
                                    final MatrixToken value = supplier.get();
                                    // With no matrix in the editor, the supplied value is
                                    // forwarded as the supplier returned it. Otherwise it first
                                    // receives the deepCopy result of the editor matrix's value.
                                    if (token != null) {
                                        value.setValue(token.getValue().deepCopy());
                                    }
                                    eventHandler.onMenuAction(value);
                                }
                            }
                            return Boolean.FALSE;
                        }
                    });
                }
            }
        }
    }
}
