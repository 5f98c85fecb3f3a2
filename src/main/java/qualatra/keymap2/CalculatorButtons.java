/*
 * Builds a ButtonRegistry whose constructor registers the calculator's key commands. Each command
 * has an id string, a display label, an action lambda and one or more key presses.
 * GoPredicateKeyboardListener entries run their lambda on an actions object.
 * PredicateKeyboardCommand entries run it on a page contract object instead. Key presses are plain
 * or carry shift, alt, ctrl or alt plus ctrl, and several commands accept two presses. One key
 * code often serves several commands that differ only by modifier, so changing a code or modifier
 * can make one command shadow another.
 */
package qualatra.keymap2;

import qualatra.buttons.ButtonRegistry;
import qualatra.calc.operator.OperatorFactory;
import qualatra.expr.ExprFactory;
import qualatra.functions4.FunctionFactory;
import qualatra.keyboard4.PredicateKeyboardCommand;
import qualatra.keyboard4.GoPredicateKeyboardListener;
import qualatra.keymap3.KeyPress;

import java.io.RandomAccessFile;

import scientific.calculator.app.R;

public class CalculatorButtons extends ButtonRegistry {
    public String label = "X19fZWdRQlZ2c2s=";
    private String hint = "X19fZG5rRVg=";

    protected String caption = "X19fdG10VG1VWUNxb2pPbGs=";

    private RandomAccessFile file;

    private ArrayIndexOutOfBoundsException indexError;

    /**
     * Registration runs in the constructor, so every instance, subclasses included, holds the full
     * set before any other call.
     */
    public CalculatorButtons() {
        registerButtons();
    }

    // Registers every button together with its keyboard shortcuts.
    private void registerButtons() {
        // Enter is the only command given a group id. It answers to two codes, 66 and 160, and
        // both run onViewportKey.
        register(
                GoPredicateKeyboardListener.create(
                        "enter",
                        "Enter",
                        actions -> actions.onViewportKey()
                ).setGroupId(R.id.jpomkrmgpfyivjyipbghzvdgoasjnl)
                        .withKeyPresses(
                                KeyPress.of(66),
                                KeyPress.of(160)
                        )
        );

        // This is a PredicateKeyboardCommand, so its lambda gets the page contract and calls
        // isAttached, not an actions method.
        register(
                PredicateKeyboardCommand.create(
                        "graph_current_expr",
                        "Graph current input",
                        pageContract -> pageContract.isAttached()
                ).withKeyPress(
                        KeyPress.of(35)
                )
        );

        // Operators go through removeItem with an OperatorFactory object rather than a dedicated
        // press method.
        register(
                GoPredicateKeyboardListener.create(
                        "greater_op",
                        "> (Greater than)",
                        actions -> actions.removeItem(OperatorFactory.createGreaterOperator())
                ).withKeyPress(
                        KeyPress.withShift(56)
                )
        );

        // Mirrors greater_op, using shift with 55 instead of 56 and handing the less operator
        // object to removeItem.
        register(
                GoPredicateKeyboardListener.create(
                        "less_op",
                        "< (Less than)",
                        actions -> actions.removeItem(OperatorFactory.createLessOperator())
                ).withKeyPress(
                        KeyPress.withShift(55)
                )
        );

        // Both list bracket commands accept their key with or without shift, so a user's shift
        // state doesn't matter. Both insert through the page contract.
        register(
                PredicateKeyboardCommand.create(
                        "open_list",
                        "{ (Open list)",
                        pageContract -> pageContract.insertListBrackets()
                ).withKeyPresses(
                        KeyPress.withShift(71),
                        KeyPress.of(71)
                )
        );

        // Plain and shifted 72 both call insertListClose. The order of the two presses differs
        // from open_list, but both presses are registered either way.
        register(
                PredicateKeyboardCommand.create(
                        "close_list",
                        "} (Close list)",
                        pageContract -> pageContract.insertListClose()
                ).withKeyPresses(
                        KeyPress.of(72),
                        KeyPress.withShift(72)
                )
        );
        // The two constants use plain presses: 37 for i and 44 for pi, each through its own insert
        // method.
        register(
                GoPredicateKeyboardListener.create(
                        "i_const",
                        "i (Imaginary)",
                        actions -> actions.insertImaginaryUnit()
                ).withKeyPress(
                        KeyPress.of(37)
                )
        );

        register(
                GoPredicateKeyboardListener.create(
                        "pi_const",
                        "π (Pi)",
                        actions -> actions.insertPi()
                ).withKeyPress(
                        KeyPress.of(44)
                )
        );

        // Factorial, square and cubic use shift with 8, 9 and 10, and their lambdas call
        // isResizable, isLinked and isDeleting respectively.
        register(
                GoPredicateKeyboardListener.create(
                        "factorial",
                        "! (Factorial)",
                        actions -> actions.isResizable()
                ).withKeyPress(
                        KeyPress.withShift(8)
                )
        );
        // Sin, cos and tan use alt with 47, 31 and 48, and their lambdas call isMinimized,
        // isStackable and isSubscribed respectively.
        register(
                GoPredicateKeyboardListener.create(
                        "sin_func",
                        "Sin",
                        actions -> actions.isMinimized()
                ).withKeyPress(
                        KeyPress.withAlt(47)
                )
        );

        register(
                GoPredicateKeyboardListener.create(
                        "cos_func",
                        "Cos",
                        actions -> actions.isStackable()
                ).withKeyPress(KeyPress.withAlt(31))
        );

        register(
                GoPredicateKeyboardListener.create(
                        "tan_func",
                        "Tan",
                        actions -> actions.isSubscribed()
                ).withKeyPress(
                        KeyPress.withAlt(48)
                )
        );

        // The inverse functions reuse the sin, cos and tan codes with alt and ctrl together. They
        // pass a FunctionFactory object to handleRequest instead of calling a dedicated method.
        register(
                GoPredicateKeyboardListener.create(
                        "arcsin_func",
                        "ArcSin",
                        actions -> actions.handleRequest(FunctionFactory.arcSinFunction())
                ).withKeyPress(
                        KeyPress.withAltCtrl(47)
                )
        );

        register(
                GoPredicateKeyboardListener.create(
                        "arccos_func",
                        "ArcCos",
                        actions -> actions.handleRequest(FunctionFactory.arcCosFunction())
                ).withKeyPress(
                        KeyPress.withAltCtrl(31))
        );
        register(
                GoPredicateKeyboardListener.create(
                        "arctan_func",
                        "ArcTan",
                        actions -> actions.handleRequest(FunctionFactory.arcTanFunction())
                ).withKeyPress(
                        KeyPress.withAltCtrl(48)
                )
        );
        register(
                GoPredicateKeyboardListener.create(
                        "square",
                        "^2",
                        actions -> actions.isLinked()
                ).withKeyPress(
                        KeyPress.withShift(9)
                )
        );
        // Sqrt takes plain 47, the same code that sin uses with alt and arcsin with alt plus ctrl,
        // so only the modifier tells these three apart.
        register(
                GoPredicateKeyboardListener.create(
                        "sqrt",
                        "√ Sqrt",
                        actions -> actions.handleRequest(FunctionFactory.sqrtFunction())
                ).withKeyPress(
                        KeyPress.of(47)
                )
        );
        register(
                GoPredicateKeyboardListener.create(
                        "cubic",
                        "^3",
                        actions -> actions.isDeleting()
                ).withKeyPress(
                        KeyPress.withShift(10)
                )
        );

        // Cbrt uses alt with 10, the code that cubic takes with shift, and its lambda calls
        // isDeprecated2.
        register(
                GoPredicateKeyboardListener.create(
                        "cbrt",
                        "³√",
                        actions -> actions.isDeprecated2()
                ).withKeyPress(
                        KeyPress.withAlt(10)
                )
        );

        // Nth root is plain 46 and calls isMuted.
        register(
                GoPredicateKeyboardListener.create(
                        "nthroot",
                        "ᵃ√",
                        actions -> actions.isMuted()
                ).withKeyPress(
                        KeyPress.of(46)
                )
        );

        // Ln, Log and Log(a,b) share code 40: plain, shift and ctrl respectively.
        register(
                GoPredicateKeyboardListener.create(
                        "ln_func",
                        "Ln",
                        actions -> actions.isValid()
                ).withKeyPress(
                        KeyPress.of(40)
                )
        );
        register(
                GoPredicateKeyboardListener.create(
                        "log10_func",
                        "Log",
                        actions -> actions.isReadOnly()
                ).withKeyPress(
                        KeyPress.withShift(40)
                )
        );
        register(
                GoPredicateKeyboardListener.create(
                        "logbase_func",
                        "Log(a,b)",
                        actions -> actions.insertLogBase()
                ).withKeyPress(
                        KeyPress.withCtrl(40)
                )
        );

        // The variable keys are all plain presses: 29 to 34 for a to f, 41 for m, 52 and 53 for x
        // and y, 48 for t and 42 for n. Plain 31 and 48 therefore belong to c and t, while their
        // alt forms belong to cos and tan.
        register(
                GoPredicateKeyboardListener.create(
                        "a_var",
                        "a variable",
                        actions -> actions.pressVariableA()
                ).withKeyPress(
                        KeyPress.of(29)
                )
        );
        register(
                GoPredicateKeyboardListener.create(
                        "b_var",
                        "b variable",
                        actions -> actions.pressVariableB()
                ).withKeyPress(
                        KeyPress.of(30)
                )
        );
        register(
                GoPredicateKeyboardListener.create(
                        "c_var",
                        "c variable",
                        actions -> actions.pressVariableC()
                ).withKeyPress(
                        KeyPress.of(31)
                )
        );
        // d and t have no dedicated method, so their letter is passed to pressVariable.
        register(
                GoPredicateKeyboardListener.create(
                        "d_var",
                        "d variable",
                        actions -> actions.pressVariable("d")
                ).withKeyPress(
                        KeyPress.of(32)
                )
        );
        register(
                GoPredicateKeyboardListener.create(
                        "e_var",
                        "e variable",
                        actions -> actions.pressVariableE()
                ).withKeyPress(
                        KeyPress.of(33)
                )
        );
        register(
                GoPredicateKeyboardListener.create(
                        "f_var",
                        "f variable",
                        actions -> actions.pressVariableF()
                ).withKeyPress(
                        KeyPress.of(34)
                )
        );
        // m goes to pressMemoryVariable instead of a letter-based method.
        register(
                GoPredicateKeyboardListener.create(
                        "m_var",
                        "m variable",
                        actions -> actions.pressMemoryVariable()
                ).withKeyPress(
                        KeyPress.of(41)
                )
        );
        register(
                GoPredicateKeyboardListener.create(
                        "x_var",
                        "x variable",
                        actions -> actions.pressVariableX()
                ).withKeyPress(
                        KeyPress.of(52)
                )
        );
        register(
                GoPredicateKeyboardListener.create(
                        "y_var",
                        "y variable",
                        actions -> actions.pressVariableY()
                ).withKeyPress(
                        KeyPress.of(53)
                )
        );
        register(
                GoPredicateKeyboardListener.create(
                        "t_var",
                        "t variable",
                        actions -> actions.pressVariable("t")
                ).withKeyPress(
                        KeyPress.of(48)
                )
        );
        // There is no n-variable key method; this inserts ExprFactory.blankVariableS() through removeItem
        // instead.
        register(
                GoPredicateKeyboardListener.create(
                        "n_var",
                        "n variable",
                        actions -> actions.removeItem(ExprFactory.blankVariableS())
                ).withKeyPress(
                        KeyPress.of(42)
                )
        );
        // Colon is a page contract command again and, like the list brackets, accepts 74 with or
        // without shift.
        register(
                PredicateKeyboardCommand.create(
                        "colon",
                        ": (Colon)",
                        pageContract -> pageContract.insertColon()
                ).withKeyPresses(
                        KeyPress.of(74),
                        KeyPress.withShift(74)
                )
        );
    }

    private NullPointerException getNullPointerException() {
        return null;
    }
}
