/*
 * Builds the Finance section of the catalog and keeps it in a static list that all instances
 * share. getMenuItems fills that list once: it adds a Finance group whose CALC part holds the
 * time-value-of-money solver entries and payment-timing options and whose VARS part holds the TVM
 * variables, then appends the groups from EquationHelpGroup. Each entry's action calls into the
 * PageContract viewer and returns Boolean.FALSE.
 */
package qualatra.catalog;

import android.view.View;

import qualatra.keys.KeyActionListener;
import qualatra.calculator.presenter.ScreenBase;
import qualatra.util4.ViewAction;
import qualatra.help.EquationHelpGroup;
import qualatra.menu5.AbstractMenuBuilder;
import qualatra.menu.MenuItem2;
import qualatra.keyboard3.PageContract;
import qualatra.seqcache.SeqCacheNames;
import qualatra.stats2.StatVariables;

import java.util.ArrayList;
import java.util.List;

public class FinanceCatalog extends AbstractMenuBuilder {
    /**
     * Static cache filled by the first getMenuItems call that finds it null or empty, then
     * returned as-is afterwards. Its help items and anonymous actions come from the instance that
     * built it first.
     */
    private static ArrayList<MenuItem2> financeGroups;

    public FinanceCatalog(ScreenBase.ScreenCallbacks screenCallbacks) {
        super(screenCallbacks);
    }

    /**
     * financeRoot is put into result before its children are added. Headers and items are appended
     * to it in call order, so an entry sits after whichever header was added before it; moving a
     * call moves the entry between CALC and VARS.
     */
    private void addFinanceItems(List<MenuItem2> result) {
        MenuItem2 financeRoot = new MenuItem2("Finance");
        result.add(financeRoot);
        addHeader(financeRoot, "CALC");
        // The cast requires the viewer to implement KeyActionListener; any other viewer makes this
        // action throw ClassCastException. MathCatalog.handleSolver, by contrast, checks with
        // instanceof first.
        addCheckableItem(financeRoot, "TVM Solver...", "Displays the TVM Solver", "help/tihelp/finance/TVMSolver.md", new ViewAction<Boolean, PageContract>() {
            @Override
            public Boolean perform(PageContract viewer, View v) {
                ((KeyActionListener) viewer).onHelpRequested();
                return Boolean.FALSE;
            }
        });
        // Each tvm_ solver entry passes the request built by its own SeqCacheNames factory method
        // to handleRequest. The bracketed list in each label names the variables the function
        // takes.
        addCheckableItem(financeRoot, "tvm_Pmt[N,I%,PV,FV,PY,CY]", "computes the amount of each payment.", "help/tihelp/finance/tvm_Pmt.md", new ViewAction<Boolean, PageContract>() {
            @Override
            public Boolean perform(PageContract viewer, View v) {
                viewer.handleRequest(SeqCacheNames.tvmPmtSolver());
                return Boolean.FALSE;
            }
        });
        addCheckableItem(financeRoot, "tvm_I%[N,PV,PMT,FV,PY,CY]", "computes the annual interest rate.", "help/tihelp/finance/tmv_Ir.md", new ViewAction<Boolean, PageContract>() {
            @Override
            public Boolean perform(PageContract viewer, View v) {
                viewer.handleRequest(SeqCacheNames.tvmIrSolver());
                return Boolean.FALSE;
            }
        });
        addCheckableItem(financeRoot, "tvm_PV[N,I%,PMT,FV,PY,CY]", "computes the present value.", "help/tihelp/finance/tvm_PV.md", new ViewAction<Boolean, PageContract>() {
            @Override
            public Boolean perform(PageContract viewer, View v) {
                viewer.handleRequest(SeqCacheNames.tvmPvSolver());
                return Boolean.FALSE;
            }
        });

        addCheckableItem(financeRoot, "tvm_N[I%,PV,PMT,FV,PY,CY]", "computes the number of payment periods.", "help/tihelp/finance/tvm_N.md", new ViewAction<Boolean, PageContract>() {
            @Override
            public Boolean perform(PageContract viewer, View v) {
                viewer.handleRequest(SeqCacheNames.tvmNSolver());
                return Boolean.FALSE;
            }
        });
        addCheckableItem(financeRoot, "tvm_FV[N,I%,PV,PMT,PY,CY]", "computes the future value.", "help/tihelp/finance/tvm_FV.md", new ViewAction<Boolean, PageContract>() {
            @Override
            public Boolean perform(PageContract viewer, View v) {
                viewer.handleRequest(SeqCacheNames.tvmFvSolver());
                return Boolean.FALSE;
            }
        });
        // The two payment-timing options use addItemWithDescription, which takes no help page.
        // Each one passes its StatVariables option token to viewer.removeItem.
        addItemWithDescription(financeRoot, "Pmt_End", "Selects ordinary annuity (end of period).", new ViewAction<Boolean, PageContract>() {
            @Override
            public Boolean perform(PageContract viewer, View v) {
                viewer.removeItem(StatVariables.pmtEndOption());
                return Boolean.FALSE;
            }
        });
        addItemWithDescription(financeRoot, "Pmt_Bgn", "Selects annuity due (beginning of period).", new ViewAction<Boolean, PageContract>() {
            @Override
            public Boolean perform(PageContract viewer, View v) {
                viewer.removeItem(StatVariables.pmtBeginOption());
                return Boolean.FALSE;
            }
        });
        addHeader(financeRoot, "VARS");
        // Every VARS entry passes its matching StatVariables TVM token to viewer.removeItem, the
        // same call the payment-timing options use.
        addItemWithDescription(financeRoot, "N", "Total number of payment periods", new ViewAction<Boolean, PageContract>() {
            @Override
            public Boolean perform(PageContract viewer, View v) {
                viewer.removeItem(StatVariables.tvmN());
                return Boolean.FALSE;
            }
        });
        addItemWithDescription(financeRoot, "I%", "Annual interest rate", new ViewAction<Boolean, PageContract>() {
            @Override
            public Boolean perform(PageContract viewer, View v) {
                viewer.removeItem(StatVariables.tvmIr());
                return Boolean.FALSE;
            }
        });
        addItemWithDescription(financeRoot, "PV", "Present value", new ViewAction<Boolean, PageContract>() {
            @Override
            public Boolean perform(PageContract viewer, View v) {
                viewer.removeItem(StatVariables.tvmPv());
                return Boolean.FALSE;
            }
        });
        addItemWithDescription(financeRoot, "PMT", "Payment amount", new ViewAction<Boolean, PageContract>() {
            @Override
            public Boolean perform(PageContract viewer, View v) {
                viewer.removeItem(StatVariables.tvmPmt());
                return Boolean.FALSE;
            }
        });
        addItemWithDescription(financeRoot, "FV", "Future value", new ViewAction<Boolean, PageContract>() {
            @Override
            public Boolean perform(PageContract viewer, View v) {
                viewer.removeItem(StatVariables.tvmFv());
                return Boolean.FALSE;
            }
        });
        addItemWithDescription(financeRoot, "P/Y", "Number of payment periods per year", new ViewAction<Boolean, PageContract>() {
            @Override
            public Boolean perform(PageContract viewer, View v) {
            viewer.removeItem(StatVariables.tvmPy());
            return Boolean.FALSE;
            }
        });
        addItemWithDescription(financeRoot, "C/Y", "Number of compounding periods/year", new ViewAction<Boolean, PageContract>() {
            @Override
            public Boolean perform(PageContract viewer, View v) {
            viewer.removeItem(StatVariables.tvmCy());
            return Boolean.FALSE;
            }
        });
    }

    @Override
    public List<MenuItem2> getMenuItems() {
        // Testing isEmpty as well as null means an emptied list gets refilled instead of being
        // returned empty.
        if (financeGroups == null || financeGroups.isEmpty()) {
            financeGroups = new ArrayList<>();
            addFinanceItems(financeGroups);
            List<MenuItem2> helpItems = new EquationHelpGroup(getHost()).getMenuItems();
            financeGroups.addAll(helpItems);
        }
        // Returns the shared static list itself, so any change a caller makes to it carries into
        // every later call on any instance.
        return financeGroups;
    }


}
