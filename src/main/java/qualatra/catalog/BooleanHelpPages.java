/*
 * Builds the boolean catalog menu as a list of groups: TEST for relational operators, LOGIC for
 * and, or, xor and not, CONDITIONS for ready-made comparison templates, then Boolean constants and
 * functions, and a Predicate group filled by another class. Each row carries a handler that, when
 * run with the page and the tapped view, sends one token or a fixed token sequence to the
 * PageContract and returns false. Single tokens go through removeItem and sequences through
 * removeItems. Only the not function uses handleRequest. getMenuItems builds a new list on every
 * call.
 */
package qualatra.catalog;

import android.view.View;

import qualatra.menu.MenuItem2;
import qualatra.advanced.BooleanCatalog;
import qualatra.advanced.PredicateProvider;
import qualatra.ast.ExprBuilder;
import qualatra.cache4.ExpressionList;
import qualatra.calc.operator.OperatorFactory;
import qualatra.calculator.presenter.ScreenBase;
import qualatra.expr.ConstantFactory;
import qualatra.expr.ExprFactory;
import qualatra.help2.FunctionDocRegistry;
import qualatra.keyboard3.PageContract;
import qualatra.token2.Token;
import qualatra.menu5.AbstractMenuBuilder;

import java.util.ArrayList;
import java.util.List;

public class BooleanHelpPages extends AbstractMenuBuilder {
    /**
     * Hands the callbacks to AbstractMenuBuilder; this class keeps no fields of its own.
     */
    public BooleanHelpPages(ScreenBase.ScreenCallbacks screenCallbacks) {
        super(screenCallbacks);
    }

    /**
     * Passes a new less-or-equal operator from OperatorFactory to the page through removeItem. The
     * View argument is not used, and false is the value every handler in this class returns.
     */
    private static Boolean insertLessEqualTest(PageContract screen, View view) {
        screen.removeItem(OperatorFactory.createLessEqualOperator());
        return false;
    }

    private static Boolean insertLessThanTest(PageContract screen, View view) {
        screen.removeItem(OperatorFactory.createLessOperator());
        return false;
    }

    private static Boolean insertGreaterEqualTest(PageContract screen, View view) {
        screen.removeItem(OperatorFactory.createGreaterEqualOperator());
        return false;
    }

    private static Boolean insertGreaterThanTest(PageContract screen, View view) {
        screen.removeItem(OperatorFactory.createGreaterOperator());
        return false;
    }

    private static Boolean insertNotEqualTest(PageContract screen, View view) {
        screen.removeItem(OperatorFactory.createUnequalOperator());
        return false;
    }

    private static Boolean insertEqualTest(PageContract screen, View view) {
        screen.removeItem(OperatorFactory.createEqualOperator());
        return false;
    }

    private static Boolean insertOrOperator(PageContract screen, View view) {
        screen.removeItem(OperatorFactory.createOrOperator());
        return false;
    }

    private static Boolean insertAndOperator(PageContract screen, View view) {
        screen.removeItem(OperatorFactory.createAndOperator());
        return false;
    }

    /**
     * Unlike the binary operators above and below, the not function is passed through
     * handleRequest rather than removeItem.
     */
    private static Boolean insertNotOperator(PageContract screen, View view) {
        screen.handleRequest(OperatorFactory.createNotFunction());
        return false;
    }

    private static Boolean insertXorOperator(PageContract screen, View view) {
        screen.removeItem(OperatorFactory.createXorOperator());
        return false;
    }

    /**
     * True and False come from ConstantFactory rather than OperatorFactory, but they reach the
     * page through removeItem just like the operators.
     */
    private static Boolean insertTrue(PageContract screen, View view) {
        screen.removeItem(ConstantFactory.trueValue());
        return false;
    }

    private static Boolean insertFalse(PageContract screen, View view) {
        screen.removeItem(ConstantFactory.falseValue());
        return false;
    }

    /**
     * TEST group with the six relational operators in the order =, ≠, >, ≥, <, ≤. All six share
     * one markdown help page, and the group joins the list only after its rows are attached.
     */
    private void addTestSection(ArrayList<MenuItem2> menuItems) {
        MenuItem2 testMenu = new MenuItem2("TEST");
        // Each row takes the symbol label, a description, a help resource path and a lambda. The
        // lambda only forwards the page and the view to the static method, so every handler has
        // the same (page, view) shape.
        AbstractMenuBuilder.addItemWithHelp(testMenu, "=", "Equal", "help/tihelp/math/calc84_relational_operators.md", (screen, view) -> insertEqualTest(screen, view));
        AbstractMenuBuilder.addItemWithHelp(testMenu, "≠", "Not equal to", "help/tihelp/math/calc84_relational_operators.md", (screen, view) -> insertNotEqualTest(screen, view));
        AbstractMenuBuilder.addItemWithHelp(testMenu, ">", "Greater than", "help/tihelp/math/calc84_relational_operators.md", (screen, view) -> insertGreaterThanTest(screen, view));
        AbstractMenuBuilder.addItemWithHelp(testMenu, "≥", "Greater than or equal to", "help/tihelp/math/calc84_relational_operators.md", (screen, view) -> insertGreaterEqualTest(screen, view));
        AbstractMenuBuilder.addItemWithHelp(testMenu, "<", "Less than", "help/tihelp/math/calc84_relational_operators.md", (screen, view) -> insertLessThanTest(screen, view));
        AbstractMenuBuilder.addItemWithHelp(testMenu, "≤", "Less than or equal to", "help/tihelp/math/calc84_relational_operators.md", (screen, view) -> insertLessEqualTest(screen, view));
        menuItems.add(testMenu);
    }

    /**
     * LOGIC group. The and, or and xor rows point at one shared help image, while not(value) has
     * its own. The descriptions state the 1/0 truth convention: for example, and gives 1 only when
     * both operands are nonzero.
     */
    private void addLogicSection(ArrayList<MenuItem2> menuItems) {
        MenuItem2 logicItem = new MenuItem2("LOGIC");
        AbstractMenuBuilder.addItemWithHelp(logicItem, "and", "Returns 1 (true) if Both values are nonzero (true)", "help_images/and_or_xor.jpg", (screen, view) -> insertAndOperator(screen, view));
        AbstractMenuBuilder.addItemWithHelp(logicItem, "or", "Returns 1 (true) if At least one value is nonzero (true)", "help_images/and_or_xor.jpg", (screen, view) -> insertOrOperator(screen, view));
        AbstractMenuBuilder.addItemWithHelp(logicItem, "xor", "Returns 1 (true) if Only one value is zero (false).", "help_images/and_or_xor.jpg", (screen, view) -> insertXorOperator(screen, view));
        AbstractMenuBuilder.addItemWithHelp(logicItem, "not(value)", "Returns 1 (true) if The value is zero (false)", "help_images/not.jpg", (screen, view) -> insertNotOperator(screen, view));
        menuItems.add(logicItem);
    }

    /**
     * Template x≤ sends two tokens in one call: a blank variable from ExprFactory, followed by the
     * operator. The next three methods differ only in the operator.
     */
    private static Boolean insertLessEqualCondition(PageContract pageContract, View view) {
        pageContract.removeItems(
                ExprFactory.blankVariableI(),
                OperatorFactory.createLessEqualOperator()
        );
        return false;
    }

    private static Boolean insertLessThanCondition(PageContract pageContract, View view) {
        pageContract.removeItems(
                ExprFactory.blankVariableI(),
                OperatorFactory.createLessOperator()
        );
        return false;
    }

    private static Boolean insertGreaterEqualCondition(PageContract pageContract, View view) {
        pageContract.removeItems(
                ExprFactory.blankVariableI(),
                OperatorFactory.createGreaterEqualOperator()
        );
        return false;
    }

    private static Boolean insertGreaterThanCondition(PageContract pageContract, View view) {
        pageContract.removeItems(
                ExprFactory.blankVariableI(),
                OperatorFactory.createGreaterOperator()
        );
        return false;
    }

    /**
     * Template ≤x and x≤ sends five tokens in this order: ≤, blank variable, and, blank variable,
     * ≤. The leading operator is first in the sequence, matching the label, where nothing comes
     * before the first ≤.
     */
    private static Boolean insertDoubleBoundLessEqual(PageContract pageContract, View view) {
        pageContract.removeItems(
                OperatorFactory.createLessEqualOperator(),
                ExprFactory.blankVariableI(),
                OperatorFactory.createAndOperator(),
                ExprFactory.blankVariableI(),
                OperatorFactory.createLessEqualOperator()
        );
        return false;
    }

    private static Boolean insertDoubleBoundLessThan(PageContract pageContract, View view) {
        pageContract.removeItems(
                OperatorFactory.createLessOperator(),
                ExprFactory.blankVariableI(),
                OperatorFactory.createAndOperator(),
                ExprFactory.blankVariableI(),
                OperatorFactory.createLessOperator()
        );
        return false;
    }

    /**
     * Same five-token layout, but with ≤ on the left and < on the right. The next method swaps the
     * two operators.
     */
    private static Boolean insertMixedBoundLessEqualLessThan(PageContract pageContract, View view) {
        pageContract.removeItems(
                OperatorFactory.createLessEqualOperator(),
                ExprFactory.blankVariableI(),
                OperatorFactory.createAndOperator(),
                ExprFactory.blankVariableI(),
                OperatorFactory.createLessOperator()
        );
        return false;
    }

    private static Boolean insertMixedBoundLessThanLessEqual(PageContract pageContract, View view) {
        pageContract.removeItems(
                OperatorFactory.createLessOperator(),
                ExprFactory.blankVariableI(),
                OperatorFactory.createAndOperator(),
                ExprFactory.blankVariableI(),
                OperatorFactory.createLessEqualOperator()
        );
        return false;
    }

    private static Boolean insertEqualCondition(PageContract pageContract, View view) {
        pageContract.removeItems(
                ExprFactory.blankVariableI(),
                OperatorFactory.createEqualOperator()
        );
        return false;
    }

    private static Boolean insertNotEqualCondition(PageContract pageContract, View view) {
        pageContract.removeItems(
                ExprFactory.blankVariableI(),
                OperatorFactory.createUnequalOperator()
        );
        return false;
    }

    /**
     * Absolute-value template. The blank variable is wrapped by ExpressionList.fromObject and
     * given to ExprBuilder.createList with null as its first argument. The operator is then
     * appended, and the list is converted to a Token array for one removeItems call. The five
     * methods that follow differ only in the appended operator.
     */
    private static Boolean insertAbsLessEqualCondition(PageContract pageContract, View view) {
        ExpressionList tokenBuilder = ExprBuilder.createList(
                null,
                ExpressionList.fromObject(
                        ExprFactory.blankVariableI()
                )
        );
        tokenBuilder.add(OperatorFactory.createLessEqualOperator());
        pageContract.removeItems(tokenBuilder.toArray(new Token[0]));
        return false;
    }

    private static Boolean insertAbsLessThanCondition(PageContract pageContract, View view) {
        ExpressionList tokenBuilder = ExprBuilder.createList(
                null,
                ExpressionList.fromObject(
                        ExprFactory.blankVariableI()
                )
        );
        tokenBuilder.add(OperatorFactory.createLessOperator());
        pageContract.removeItems(tokenBuilder.toArray(new Token[0]));
        return false;
    }

    private static Boolean insertAbsGreaterEqualCondition(PageContract pageContract, View view) {
        ExpressionList tokenBuilder = ExprBuilder.createList(
                null,
                ExpressionList.fromObject(
                        ExprFactory.blankVariableI()
                )
        );
        tokenBuilder.add(OperatorFactory.createGreaterEqualOperator());
        pageContract.removeItems(tokenBuilder.toArray(new Token[0]));
        return false;
    }

    private static Boolean insertAbsGreaterThanCondition(PageContract pageContract, View view) {
        ExpressionList tokenBuilder = ExprBuilder.createList(
                null,
                ExpressionList.fromObject(
                        ExprFactory.blankVariableI()
                )
        );
        tokenBuilder.add(OperatorFactory.createGreaterOperator());
        pageContract.removeItems(tokenBuilder.toArray(new Token[0]));
        return false;
    }

    private static Boolean insertAbsEqualCondition(PageContract pageContract, View view) {
        ExpressionList tokenBuilder = ExprBuilder.createList(
                null,
                ExpressionList.fromObject(
                        ExprFactory.blankVariableI()
                )
        );
        tokenBuilder.add(OperatorFactory.createEqualOperator());
        pageContract.removeItems(tokenBuilder.toArray(new Token[0]));
        return false;
    }

    private static Boolean insertAbsNotEqualCondition(PageContract pageContract, View view) {
        ExpressionList tokenBuilder = ExprBuilder.createList(
                null,
                ExpressionList.fromObject(
                        ExprFactory.blankVariableI()
                )
        );
        tokenBuilder.add(OperatorFactory.createUnequalOperator());
        pageContract.removeItems(tokenBuilder.toArray(new Token[0]));
        return false;
    }

    /**
     * CONDITIONS group built with addItemWithListener, so its sixteen rows carry a label and a
     * handler but no description or help page. The rows come in blocks: four single bounds, four
     * double bounds, two equality tests, then six absolute-value forms.
     */
    private void addConditionsSection(ArrayList<MenuItem2> menuItems) {
        MenuItem2 conditionsItem = new MenuItem2("CONDITIONS");

        AbstractMenuBuilder.addItemWithListener(conditionsItem, "x≤", (screen, view) -> insertLessEqualCondition(screen, view));
        AbstractMenuBuilder.addItemWithListener(conditionsItem, "x<", (screen, view) -> insertLessThanCondition(screen, view));
        AbstractMenuBuilder.addItemWithListener(conditionsItem, "x≥", (screen, view) -> insertGreaterEqualCondition(screen, view));
        AbstractMenuBuilder.addItemWithListener(conditionsItem, "x>", (screen, view) -> insertGreaterThanCondition(screen, view));

        AbstractMenuBuilder.addItemWithListener(conditionsItem, "≤x and x≤", (screen, view) -> insertDoubleBoundLessEqual(screen, view));
        AbstractMenuBuilder.addItemWithListener(conditionsItem, "<x and x<", (screen, view) -> insertDoubleBoundLessThan(screen, view));
        AbstractMenuBuilder.addItemWithListener(conditionsItem, "≤x and x<", (screen, view) -> insertMixedBoundLessEqualLessThan(screen, view));
        AbstractMenuBuilder.addItemWithListener(conditionsItem, "<x and x≤", (screen, view) -> insertMixedBoundLessThanLessEqual(screen, view));

        AbstractMenuBuilder.addItemWithListener(conditionsItem, "x=", (screen, view) -> insertEqualCondition(screen, view));
        AbstractMenuBuilder.addItemWithListener(conditionsItem, "x≠", (screen, view) -> insertNotEqualCondition(screen, view));

        AbstractMenuBuilder.addItemWithListener(conditionsItem, "|x|≤", (screen, view) -> insertAbsLessEqualCondition(screen, view));
        AbstractMenuBuilder.addItemWithListener(conditionsItem, "|x|<", (screen, view) -> insertAbsLessThanCondition(screen, view));
        AbstractMenuBuilder.addItemWithListener(conditionsItem, "|x|≥", (screen, view) -> insertAbsGreaterEqualCondition(screen, view));
        AbstractMenuBuilder.addItemWithListener(conditionsItem, "|x|>", (screen, view) -> insertAbsGreaterThanCondition(screen, view));
        AbstractMenuBuilder.addItemWithListener(conditionsItem, "|x|=", (screen, view) -> insertAbsEqualCondition(screen, view));
        AbstractMenuBuilder.addItemWithListener(conditionsItem, "|x|≠", (screen, view) -> insertAbsNotEqualCondition(screen, view));

        menuItems.add(conditionsItem);
    }

    /**
     * The order of these calls fixes the order of groups in the returned list: TEST, LOGIC,
     * CONDITIONS, Boolean, Predicate.
     */
    @Override
    public List<MenuItem2> getMenuItems() {
        ArrayList<MenuItem2> menuItems = new ArrayList<>();
        addTestSection(menuItems);
        addLogicSection(menuItems);
        addConditionsSection(menuItems);

        // Preloads function docs with the host's activity after the first three groups are built
        // and before the Boolean group and its BooleanCatalog entries are added. It runs again on
        // every getMenuItems call.
        FunctionDocRegistry.preload(getHost().getActivity());

        addBooleanSection(menuItems);

        // The Predicate group is added to the list before PredicateProvider fills it. Because the
        // list holds the same object, rows added afterwards still appear.
        MenuItem2 predicateGroup = new MenuItem2("Predicate");
        menuItems.add(predicateGroup);
        PredicateProvider.addPredicates(predicateGroup);

        return menuItems;
    }

    /**
     * Boolean group: a Constants header, then True and False with markdown-style descriptions and
     * XML help files, then the functions supplied by BooleanCatalog, in that order. The group is
     * added to the list first and filled afterwards.
     */
    private void addBooleanSection(ArrayList<MenuItem2> menuItems) {
        MenuItem2 booleanGroup = new MenuItem2("Boolean");
        menuItems.add(booleanGroup);

        AbstractMenuBuilder.addHeader(booleanGroup, "Constants");

        AbstractMenuBuilder.addItemWithHelp(booleanGroup, "True", "the constant `True` represents " +
                "the boolean value **true**", "help/functions/True.xml", (screen, view) -> insertTrue(screen, view));
        AbstractMenuBuilder.addItemWithHelp(booleanGroup, "False", "the constant `False` represents " +
                "the boolean value **false**", "help/functions/False.xml", (screen, view) -> insertFalse(screen, view));

        BooleanCatalog.addBooleanFunctions(booleanGroup);

    }

}
