/*
 * Builds the vector-mode popup menu as a list of sections: NAMES, then EDIT, then MATH, then
 * whatever the parent adds through addSections. Each item is a ViewAction that either casts the
 * page back to VectorFragment through asVectorView to toggle edit mode or load a stored vector, or
 * writes an operator or named function into the expression. The vector constants come from
 * ConstantFactory through small static suppliers. nameSuppliers pairs index by index with
 * defaultFlags to decide which names also get an edit action.
 */
package qualatra.vector2;

import android.view.View;

import qualatra.calculator.presenter.ScreenBase;
import qualatra.functions4.FunctionFactory;
import qualatra.integral.EngineerMenu;
import qualatra.keyboard3.PageContract;
import qualatra.matrix.MatrixToken;
import qualatra.menu5.AbstractMenuBuilder;
import qualatra.menu.MenuItem2;
import qualatra.calc.operator.ExpressionWriter;
import qualatra.token2.Token;
import qualatra.util4.ViewAction;
import qualatra.vector.ConstantFactory;
import qualatra.vector.FunctionSupplier;

import java.io.FilterInputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Supplier;

import scientific.calculator.app.R;

public class VectorMenuFragment extends EngineerMenu {
    public String tag;
    protected String title;
    // Whether the matching entry of nameSuppliers can be edited.
    public static final boolean[] defaultFlags = {true, true, true, true, false};
    /**
     * Holds five suppliers in the same order as defaultFlags, and addNameItems reads both lists by
     * the same index, so a supplier added without a matching flag throws
     * ArrayIndexOutOfBoundsException. They are suppliers rather than values, so ConstantFactory is
     * called each time the menu is built.
     */
    public static final List<Supplier<FunctionSupplier>> nameSuppliers = Arrays.asList(
            () -> firstNamedVector(), () -> secondNamedVector(), () -> thirdNamedVector(),
            () -> fourthNamedVector(), () -> resultNamedVector());

    /**
     * The boolean is passed on to EngineerMenu; VectorFragment passes true from isViewPressed and
     * false from showVectorOnlyMessage.
     */
    public VectorMenuFragment(ScreenBase.ScreenCallbacks screenCallbacks, boolean z) {
        super(screenCallbacks, z);
        this.title = "X19fQVZ3VmRQV2tFRGFzYw==";
        this.tag = "X19fTlNRbmJvRQ==";
    }

    private void addEditItems(ArrayList<MenuItem2> arrayList) {
        MenuItem2 menuItem2 = new MenuItem2("EDIT");
        arrayList.add(menuItem2);
        // Only the four editable vectors are listed here; the result vector has no EDIT entry.
        for (Supplier supplier : Arrays.asList(new Supplier[]{() -> firstEditVector(), () -> secondEditVector(),
                () -> thirdEditVector(), () -> fourthEditVector()})) {
            // supplier.get() is called once for the title, once for the dimension text, and again
            // inside each action, so every use asks ConstantFactory afresh.
            AbstractMenuBuilder.addItemWithDescription(menuItem2, formatTitle((FunctionSupplier) supplier.get()), formatName((FunctionSupplier) supplier.get()), new ViewAction<Boolean, PageContract>() {
                @Override
                public Boolean perform(PageContract pageContract, View view) {
                    // The main action enters edit mode and loads this vector into the editor.
                    asVectorView(pageContract).getView().setEditMode(true);
                    asVectorView(pageContract).getView().setMatrix2((MatrixToken) supplier.get());
                    return Boolean.FALSE;
                }
            }).setRowSpan(R.drawable.d_vlycrkqcucx_lmbvudpzkkowjojqtonssohffmdbzblsnktjgic).setAction(new ViewAction<Boolean, PageContract>() {
                @Override
                public Boolean perform(PageContract pageContract, View view) {
                    asVectorView(pageContract).getView().setEditMode(false);
                    pageContract.removeItem((Token) supplier.get());
                    return Boolean.FALSE;
                }
            });
        }
    }

    private void addMathItems(ArrayList<MenuItem2> arrayList) {
        MenuItem2 menuItem2 = new MenuItem2("MATH");
        arrayList.add(menuItem2);
        // Dot inserts an operator token through removeItem, while the other MATH items insert a
        // function through handleRequest.
        AbstractMenuBuilder.addItemWithHelp(menuItem2, "Dot", "computes the vector dot product", "help/functions/Dot.xml", new ViewAction<Boolean, PageContract>() {
            @Override
            public Boolean perform(PageContract pageContract, View view) {
                pageContract.removeItem(ExpressionWriter.dotProduct());
                return Boolean.FALSE;
            }
        });
        AbstractMenuBuilder.addItemWithHelp(menuItem2, "Angle(vectorA,vectorB)", "Return angle between two vectors", "help/functions/VectorAngle.xml", new ViewAction<Boolean, PageContract>() {
            @Override
            public Boolean perform(PageContract pageContract, View view) {
                pageContract.handleRequest(FunctionFactory.namedFunction("VectorAngle"));
                return Boolean.FALSE;
            }
        });
        AbstractMenuBuilder.addItemWithHelp(menuItem2, "Normalize(vector) (Unit Vector)", "Calculates the normalized vector (or unit vector)", "help/functions/Normalize.xml", new ViewAction<Boolean, PageContract>() {
            @Override
            public Boolean perform(PageContract pageContract, View view) {
                pageContract.handleRequest(FunctionFactory.namedFunction("Normalize"));
                return Boolean.FALSE;
            }
        });
        AbstractMenuBuilder.addItemWithHelp(menuItem2, "Cross(vector1,vector2)", "Cross product", "help/functions/Cross.xml", new ViewAction<Boolean, PageContract>() {
            @Override
            public Boolean perform(PageContract pageContract, View view) {
                // Cross goes through aliasedFunction with the same name twice, while the other
                // functions use namedFunction.
                pageContract.handleRequest(FunctionFactory.aliasedFunction("Cross", "Cross"));
                return Boolean.FALSE;
            }
        });
        AbstractMenuBuilder.addItemWithHelp(menuItem2, "Projection(vector1, vector2)", "Find the orthogonal projection of `vector1` onto another `vector2`", "help/functions/Projection.xml", new ViewAction<Boolean, PageContract>() {
            @Override
            public Boolean perform(PageContract pageContract, View view) {
                pageContract.handleRequest(FunctionFactory.namedFunction("Projection"));
                return Boolean.FALSE;
            }
        });
    }

    private void addNameItems(ArrayList<MenuItem2> arrayList) {
        MenuItem2 menuItem2 = new MenuItem2("NAMES");
        arrayList.add(menuItem2);
        // The index i is needed to look up defaultFlags, which is why this loop counts instead of
        // iterating the list directly.
        for (int i = 0; i < nameSuppliers.size(); i++) {
            final Supplier supplier = nameSuppliers.get(i);
            MenuItem2 item = AbstractMenuBuilder.addItemWithDescription(menuItem2, formatTitle((FunctionSupplier) supplier.get()), formatName((FunctionSupplier) supplier.get()), new ViewAction<Boolean, PageContract>() {
                @Override
                public Boolean perform(PageContract pageContract, View view) {
                    // Picking a name leaves edit mode and hands the vector token to removeItem.
                    asVectorView(pageContract).getView().setEditMode(false);
                    pageContract.removeItem((Token) supplier.get());
                    return Boolean.FALSE;
                }
            });
            // Only entries whose flag is true get the edit action; with the current flags, the
            // result vector at index 4 gets none.
            if (defaultFlags[i]) {
                item.setRowSpan(R.drawable.ic_edit_24).setAction(new ViewAction<Boolean, PageContract>() {
                    @Override
                    public Boolean perform(PageContract pageContract, View view) {
                        asVectorView(pageContract).getView().setEditMode(true);
                        asVectorView(pageContract).getView().setMatrix2((MatrixToken) supplier.get());
                        return Boolean.FALSE;
                    }
                });
            }
        }
    }

    // Describes the vector's space by its dimension, e.g. "R3".
    public static CharSequence formatName(FunctionSupplier functionSupplier) {
        return "R" + functionSupplier.getColumnCount();
    }

    public static CharSequence formatTitle(FunctionSupplier functionSupplier) {
        return functionSupplier.getVarName();
    }

    /**
     * EDIT and NAMES use separate supplier methods, but each matching pair returns the same
     * ConstantFactory vector.
     */
    private static FunctionSupplier firstEditVector() {
        return ConstantFactory.firstVector();
    }

    private static FunctionSupplier secondEditVector() {
        return ConstantFactory.secondVector();
    }

    private static FunctionSupplier thirdEditVector() {
        return ConstantFactory.thirdVector();
    }

    private static FunctionSupplier fourthEditVector() {
        return ConstantFactory.fourthVector();
    }

    private static FunctionSupplier firstNamedVector() {
        return ConstantFactory.firstVector();
    }

    private static FunctionSupplier secondNamedVector() {
        return ConstantFactory.secondVector();
    }

    private static FunctionSupplier thirdNamedVector() {
        return ConstantFactory.thirdVector();
    }

    private static FunctionSupplier fourthNamedVector() {
        return ConstantFactory.fourthVector();
    }

    private static FunctionSupplier resultNamedVector() {
        return ConstantFactory.resultVector();
    }

    @Override
    public List<MenuItem2> getMenuItems() {
        // A new list is built on each call, so every opening of the menu rebuilds all items and
        // reads each vector's name and size again.
        ArrayList<MenuItem2> arrayList = new ArrayList<>();
        addNameItems(arrayList);
        addEditItems(arrayList);
        addMathItems(arrayList);
        super.addSections(arrayList);
        return arrayList;
    }

    public FilterInputStream openStream() {
        return null;
    }

    public VectorFragment asVectorView(PageContract pageContract) {
        // The cast is unchecked: every action assumes the page is a VectorFragment, and any other
        // PageContract throws ClassCastException.
        return (VectorFragment) pageContract;
    }
}
