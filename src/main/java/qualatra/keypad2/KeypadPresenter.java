/*
 * Wires the calculator's keypad buttons to their actions, one key or key group at a time.
 * onViewSelected receives a view and a resource id and routes it to a bind method. Most bind
 * methods find a MultiButton by id, in the given view or in host.requireView(), and skip it when
 * it is missing. They attach one ButtonDescriptor per ButtonMode (NORMAL, SHIFT, ALPHA, STORE),
 * each holding a lambda that takes p and the pressed view v and returns a boolean, then call
 * bindLabel. The inherited host and labelProvider fields are shared by all bindings, and
 * labelProvider is set in the constructor before any dispatch can read it.
 */
package qualatra.keypad2;

import android.view.View;

import qualatra.buttons.ButtonDescriptor;
import qualatra.buttons.MultiButton;
import qualatra.calculator.presenter.CalculatorPresenter;
import qualatra.calculator.presenter.PackageVariants;
import qualatra.calculator.presenter.ScreenBase;
import qualatra.calculator2.CalculatorActions;
import qualatra.keyboard3.BaseKeyboardFragment;
import qualatra.util2.AppFeatures;
import qualatra.functions4.FunctionFactory;
import qualatra.menus.VariableMenu;
import qualatra.menu2.EngineerSymbolMenu;
import qualatra.menus.TrigMenu;
import qualatra.integral.UserFunctionMenu;
import qualatra.token2.TokenFactory;
import qualatra.catalog.FunctionHelper;
import qualatra.expr.ConstantFactory;
import scientific.calculator.c880.calculationhistory.CalculationHistoryActivity;

import java.util.ArrayList;
import java.util.List;

import scientific.calculator.app.R;
import scientific.calculator.c880.main.MainActivity;
import scientific.calculator.c880.programming.ProgrammingActivity;
import scientific.calculator.app.view.calcbutton.SymbolButton;

import static qualatra.buttons.ButtonMode.ALPHA;
import static qualatra.buttons.ButtonMode.NORMAL;
import static qualatra.buttons.ButtonMode.SHIFT;
import static qualatra.buttons.ButtonMode.STORE;

/**
 * Keeps no state of its own beyond the inherited fields. The lambdas read the adapter and activity
 * through p when the key is pressed, not when it is bound, so a binding made early still sees the
 * screen that is current at press time.
 */
public class KeypadPresenter extends CalculatorActions {

    /**
     * The fragment goes to the superclass first, and only then is the label provider built from
     * the same fragment.
     */
    public KeypadPresenter(BaseKeyboardFragment f) {
        super(f);
        // bindHistoryKeys reads labelProvider.buttonLabelAt, so this must be assigned before
        // onViewSelected can route that id. Doing it in the constructor ensures this.
        labelProvider = new KeyboardLabelProvider(f);
    }

    /**
     * Four descriptors are registered. NORMAL and SHIFT return false, while ALPHA and STORE both
     * call pressVariable with "d" and hand back its boolean as the result of the press.
     */
    private void bindSinKey(View vp) {
        List<ButtonDescriptor> cmds = new ArrayList<>();
        cmds.add(new ButtonDescriptor(NORMAL, (p, v) -> {
            // The boolean from isMinimized is dropped, and the press reports false whatever it
            // returned.
            p.isMinimized();
            return false;
        }));
        cmds.add(new ButtonDescriptor(SHIFT, (p, v) -> {
            // SHIFT sends the arc-sine function object from FunctionFactory to handleRequest.
            p.handleRequest(FunctionFactory.arcSinFunction());
            return false;
        }));
        cmds.add(new ButtonDescriptor(ALPHA, (p, v) -> p.pressVariable("d")));
        cmds.add(new ButtonDescriptor(STORE, (p, v) -> p.pressVariable("d")));
        // The lookup is limited to the passed view. If the page has no button with this id,
        // findViewById returns null and nothing is bound or labelled.
        MultiButton btn = (MultiButton) vp.findViewById(R.id.ivxfaobnlhkienrqycuyt_mvkptgpo);
        if (btn != null) {
            btn.setCommands(cmds);
            bindLabel(btn);
        }
    }

    /**
     * Unlike the sin and tan keys, SHIFT opens the user functions (FUNC) menu and ALPHA the help. No
     * STORE descriptor is registered.
     */
    private void bindCosKey(View vp) {
        // Only three modes are filled here. A press in STORE mode finds no descriptor from this
        // method.
        List<ButtonDescriptor> cmds = new ArrayList<>();
        cmds.add(new ButtonDescriptor(NORMAL, (p, v) -> {
            p.isGrouped();
            return false;
        }));
        cmds.add(new ButtonDescriptor(SHIFT, (p, v) -> {
            // A new UserFunctionMenu is built from the adapter on every SHIFT press and bound to
            // the pressed view v. bindItemView's result is not returned.
            p.bindItemView(new UserFunctionMenu(p.getAdapter()), v);
            return false;
        }));
        cmds.add(new ButtonDescriptor(ALPHA, (p, v) -> {
            // ALPHA reaches the adapter directly and asks it to open help, then reports false.
            p.getAdapter().openHelp();
            return false;
        }));
        MultiButton btn = (MultiButton) vp.findViewById(R.id.xuqsrwxpavfwvirmgekpevolbx_tbf);
        if (btn != null) {
            btn.setCommands(cmds);
            bindLabel(btn);
        }
    }

    /**
     * The tan key gets NORMAL, SHIFT and ALPHA descriptors that each return false, and no STORE
     * descriptor.
     */
    private void bindTanKey(View vp) {
        List<ButtonDescriptor> cmds = new ArrayList<>();
        cmds.add(new ButtonDescriptor(NORMAL, (p, v) -> {
            // NORMAL inserts the subtraction operator into the expression through p.
            p.insertSubtract();
            return false;
        }));
        cmds.add(new ButtonDescriptor(SHIFT, (p, v) -> {
            p.isCompact();
            return false;
        }));
        cmds.add(new ButtonDescriptor(ALPHA, (p, v) -> {
            // ALPHA inserts the floor function. bindRootKey's ALPHA does the same with ceil.
            p.insertFloorFunction();
            return false;
        }));
        MultiButton btn = (MultiButton) vp.findViewById(R.id.xweldssecrmobzrngaeqj_zfprapmi);
        if (btn != null) {
            btn.setCommands(cmds);
            bindLabel(btn);
        }
    }

    /**
     * SHIFT hands the arc-tangent function to handleRequest. ALPHA and STORE both press variable F
     * and report false, unlike the sin key, whose ALPHA returns pressVariable's result.
     */
    private void bindLogKey(View vp) {
        List<ButtonDescriptor> cmds = new ArrayList<>();
        cmds.add(new ButtonDescriptor(NORMAL, (p, v) -> {
            p.isSubscribed();
            return false;
        }));
        cmds.add(new ButtonDescriptor(SHIFT, (p, v) -> {
            p.handleRequest(FunctionFactory.arcTanFunction());
            return false;
        }));
        cmds.add(new ButtonDescriptor(ALPHA, (p, v) -> {
            p.pressVariableF();
            return false;
        }));
        cmds.add(new ButtonDescriptor(STORE, (p, v) -> {
            p.pressVariableF();
            return false;
        }));
        MultiButton btn = (MultiButton) vp.findViewById(R.id.zqpdvopfzlvwtyqhrkhyvsxivuyk_v);
        if (btn != null) {
            btn.setCommands(cmds);
            bindLabel(btn);
        }
    }

    /**
     * The vp argument plays no part here, because the exit button is looked up in
     * host.requireView(). It is bound with addCommands and a single NORMAL descriptor.
     */
    private void bindExitKey(View vp) {
        // this key lives in the keyboard root, not in the given page
        MultiButton btn = (MultiButton) host.requireView().findViewById(R.id.rziqzmkcxjbv_hbywcnakggzgxbd_u);
        if (btn != null) {
            btn.addCommands(new ButtonDescriptor(NORMAL, (p, v) -> {
                // NORMAL finishes the adapter's activity and returns true.
                p.getAdapter().getActivity().finish();
                return true;
            }));
            bindLabel(btn);
        }
    }

    /**
     * NORMAL inserts plus, SHIFT the rectangular-to-polar conversion, and ALPHA the ceiling
     * function. All three return false.
     */
    private void bindRootKey(View vp) {
        List<ButtonDescriptor> cmds = new ArrayList<>();
        cmds.add(new ButtonDescriptor(NORMAL, (p, v) -> {
            p.insertPlus();
            return false;
        }));
        cmds.add(new ButtonDescriptor(SHIFT, (p, v) -> {
            p.insertRectToPolar();
            return false;
        }));
        cmds.add(new ButtonDescriptor(ALPHA, (p, v) -> {
            p.insertCeilFunction();
            return false;
        }));
        MultiButton btn = (MultiButton) vp.findViewById(R.id.mqvtaxlzptwzbnucuifqtfpkukanc_);
        if (btn != null) {
            btn.setCommands(cmds);
            bindLabel(btn);
        }
    }

    /**
     * Only a NORMAL descriptor is added. On press it binds a fresh VariableMenu over the adapter
     * to the pressed view and returns true.
     */
    private void bindVariablesKey(View vp) {
        MultiButton btn = (MultiButton) vp.findViewById(R.id.etlpvtzbmxltqwxbbcuommhdfawhnk);
        if (btn != null) {
            btn.addCommands(new ButtonDescriptor(NORMAL, (p, v) -> {
                p.bindItemView(new VariableMenu(p.getAdapter()), v);
                return true;
            }));
            bindLabel(btn);
        }
    }

    /**
     * SHIFT copies to the clipboard and ALPHA pastes from it, both through the adapter. NORMAL
     * calls canShowAlert and drops its result.
     */
    private void bindAnswerKey(View vp) {
        List<ButtonDescriptor> cmds = new ArrayList<>();
        cmds.add(new ButtonDescriptor(NORMAL, (p, v) -> {
            p.canShowAlert();
            return false;
        }));
        cmds.add(new ButtonDescriptor(SHIFT, (p, v) -> {
            p.getAdapter().copyToClipboard();
            return false;
        }));
        cmds.add(new ButtonDescriptor(ALPHA, (p, v) -> {
            p.getAdapter().pasteFromClipboard();
            return false;
        }));
        MultiButton btn = (MultiButton) vp.findViewById(R.id.ihfnrhxggfdmkadpxezdfhqdlfnrin);
        if (btn != null) {
            btn.setCommands(cmds);
            bindLabel(btn);
        }
    }

    /**
     * The variant test uses vp's context at bind time. In variant F the catalog button is neither
     * given commands nor labelled.
     */
    private void bindCatalogKey(View vp) {
        if (!PackageVariants.isVariantF(vp.getContext())) {
            // As with the exit key, the lookup goes through the host's root view rather than vp.
            MultiButton btn = (MultiButton) host.requireView().findViewById(R.id.idxzvqgeopyxapin_cxayyks_ooznw);
            if (btn != null) {
                btn.addCommands(new ButtonDescriptor(NORMAL, (p, v) -> {
                    // NORMAL builds a FunctionHelper over the adapter, binds it to the pressed
                    // view, and reports true.
                    p.bindItemView(new FunctionHelper(p.getAdapter()), v);
                    return true;
                }));
                bindLabel(btn);
            }
        }
    }

    /**
     * Both descriptors pass the called method's boolean straight through as the press result. No
     * ALPHA or STORE descriptor is added.
     */
    private void bindFractionKey(View vp) {
        List<ButtonDescriptor> cmds = new ArrayList<>();
        cmds.add(new ButtonDescriptor(NORMAL, (p, v) -> p.isFocused()));
        cmds.add(new ButtonDescriptor(SHIFT, (p, v) -> p.isToggled()));
        MultiButton btn = (MultiButton) vp.findViewById(R.id.ecirsvnxrwxetbsvobbheexjlabzfs);
        if (btn != null) {
            btn.setCommands(cmds);
            bindLabel(btn);
        }
    }

    /**
     * SHIFT requests the arc-cosine function. ALPHA and STORE both press variable E and return
     * false.
     */
    private void bindSquareKey(View vp) {
        List<ButtonDescriptor> cmds = new ArrayList<>();
        cmds.add(new ButtonDescriptor(NORMAL, (p, v) -> {
            p.isStackable();
            return false;
        }));
        cmds.add(new ButtonDescriptor(SHIFT, (p, v) -> {
            p.handleRequest(FunctionFactory.arcCosFunction());
            return false;
        }));
        cmds.add(new ButtonDescriptor(ALPHA, (p, v) -> {
            p.pressVariableE();
            return false;
        }));
        cmds.add(new ButtonDescriptor(STORE, (p, v) -> {
            p.pressVariableE();
            return false;
        }));
        MultiButton btn = (MultiButton) vp.findViewById(R.id.saiq_dqyglc_robbtqit_qdilqlogu);
        if (btn != null) {
            btn.setCommands(cmds);
            bindLabel(btn);
        }
    }

    /**
     * SHIFT passes the random-real symbol from FunctionFactory to removeItem. NORMAL inserts a
     * decimal point. All three report false.
     */
    private void bindPowerKey(View vp) {
        List<ButtonDescriptor> cmds = new ArrayList<>();
        cmds.add(new ButtonDescriptor(NORMAL, (p, v) -> {
            p.insertDecimalPoint();
            return false;
        }));
        cmds.add(new ButtonDescriptor(SHIFT, (p, v) -> {
            p.removeItem(FunctionFactory.randomRealSymbol());
            return false;
        }));
        cmds.add(new ButtonDescriptor(ALPHA, (p, v) -> {
            p.isPending();
            return false;
        }));
        MultiButton btn = (MultiButton) vp.findViewById(R.id.fotcouilhlqzyhzlrbjmrwojmiknct);
        if (btn != null) {
            btn.setCommands(cmds);
            bindLabel(btn);
        }
    }

    /**
     * NORMAL calls handleTrailingBlock and returns false. SHIFT returns removeItem's result for
     * the prime-factor token, and ALPHA and STORE return pressVariableB's result.
     */
    private void bindLnKey(View vp) {
        List<ButtonDescriptor> cmds = new ArrayList<>();
        cmds.add(new ButtonDescriptor(NORMAL, (p, v) -> { p.handleTrailingBlock(); return false; }));
        cmds.add(new ButtonDescriptor(SHIFT, (p, v) -> p.removeItem(TokenFactory.pfactorToken())));
        cmds.add(new ButtonDescriptor(ALPHA, (p, v) -> p.pressVariableB()));
        cmds.add(new ButtonDescriptor(STORE, (p, v) -> p.pressVariableB()));
        MultiButton btn = (MultiButton) vp.findViewById(R.id.akiu_dtyevfaznzlwmavpvaxnanqxv);
        if (btn != null) {
            btn.setCommands(cmds);
            bindLabel(btn);
        }
    }

    /**
     * Unlike most keys, the button is looked up before the list is built, so no list is created
     * when it is missing.
     */
    private void bindNineKey(View vp) {
        MultiButton btn = (MultiButton) vp.findViewById(R.id.z_nxttvufrsgqx_gaeooomeobnmufg);
        if (btn != null) {
            // 9:
            List<ButtonDescriptor> cmds = new ArrayList<>();
            // The one NORMAL descriptor returns isScrolling's result as the press result.
            cmds.add(new ButtonDescriptor(NORMAL, (p, v) -> p.isScrolling()));
            btn.setCommands(cmds);
            // bindLabelAndSet with true is used here instead of the plain bindLabel.
            bindLabelAndSet(btn, true);
        }
    }

    /**
     * NORMAL calls isAlive and SHIFT clearCache, both reporting false. ALPHA returns
     * bindItemView's result for a new EngineerSymbolMenu.
     */
    private void bindNegativeKey(View vp) {
        List<ButtonDescriptor> cmds = new ArrayList<>();
        cmds.add(new ButtonDescriptor(NORMAL, (p, v) -> {
            p.isAlive();
            return false;
        }));
        cmds.add(new ButtonDescriptor(SHIFT, (p, v) -> {
            p.clearCache();
            return false;
        }));
        cmds.add(new ButtonDescriptor(ALPHA, (p, v) -> p.bindItemView(new EngineerSymbolMenu(p.getAdapter()), v)));
        MultiButton btn = (MultiButton) vp.findViewById(R.id.jzwbabduptibowoug_rjfhtcxmageu);
        if (btn != null) {
            btn.setCommands(cmds);
            bindLabel(btn);
        }
    }

    /**
     * NORMAL may open a help dialog before applyActions, and SHIFT starts the history activity.
     */
    private void bindModeKey(View vp) {
        List<ButtonDescriptor> cmds = new ArrayList<>();
        cmds.add(new ButtonDescriptor(NORMAL, (p, v) -> {
            // The variant is read from the pressed view's context at press time. In the scientific
            // variant only applyActions runs. In any other variant host.showHelpDialog runs first,
            // then applyActions.
            if (!PackageVariants.isScientificVariant(v.getContext())) {
                host.showHelpDialog();
            }
            p.applyActions();
            return false;
        }));
        cmds.add(new ButtonDescriptor(SHIFT, (p, v) -> {
            // CalculationHistoryActivity is started through the adapter with null as the second
            // argument.
            p.getAdapter().startActivity(CalculationHistoryActivity.class, null);
            return false;
        }));
        MultiButton btn = (MultiButton) vp.findViewById(R.id.jpomkrmgpfyivjyipbghzvdgoasjnl);
        if (btn != null) {
            btn.setCommands(cmds);
            bindLabel(btn);
        }
    }

    /**
     * NORMAL inserts scientific notation and SHIFT pi. ALPHA calls isNumeric2 and drops its
     * result. All three return false.
     */
    private void bindFactorialKey(View vp) {
        List<ButtonDescriptor> cmds = new ArrayList<>();
        cmds.add(new ButtonDescriptor(NORMAL, (p, v) -> {
            p.insertScientificNotation();
            return false;
        }));
        cmds.add(new ButtonDescriptor(SHIFT, (p, v) -> {
            p.insertPi();
            return false;
        }));
        cmds.add(new ButtonDescriptor(ALPHA, (p, v) -> {
            p.isNumeric2();
            return false;
        }));
        MultiButton btn = (MultiButton) vp.findViewById(R.id.tudkfuvji_unaco_egjuwee_zboduy);
        if (btn != null) {
            btn.setCommands(cmds);
            bindLabel(btn);
        }
    }

    /**
     * The single NORMAL descriptor clears the adapter's content and returns true.
     */
    private void bindClearAllKey(View vp) {
        MultiButton btn = (MultiButton) vp.findViewById(R.id.llgpjqiwdshfszisyimqocexeieqkm);
        if (btn != null) {
            btn.addCommands(new ButtonDescriptor(NORMAL, (p, v) -> {
                p.getAdapter().clear();
                return true;
            }));
            bindLabel(btn);
        }
    }

    /**
     * The navigation menu opens only when the adapter's activity is a MainActivity. Any
     * other activity, including null, makes the press a no-op. The handler still returns true.
     */
    private void bindMenuKey(View vp) {
        // The menu button comes from vp, and a missing one is skipped before addCommands or
        // bindLabel.
        MultiButton btn = (MultiButton) vp.findViewById(R.id.rtugphwlmmuyt_rbakguxkvilfgbyv);
        if (btn != null) {
            btn.addCommands(new ButtonDescriptor(NORMAL, (p, v) -> {
                androidx.appcompat.app.AppCompatActivity activity = p.getAdapter().getActivity();
                if (activity instanceof MainActivity) {
                    ((MainActivity) activity).openDrawer();
                }
                return true;
            }));
            bindLabel(btn);
        }
    }

    /**
     * SHIFT returns showVectorOnlyMessage's result for the pressed view. NORMAL calls isSnapping
     * and reports false.
     */
    private void bindEngineeringKey(View vp) {
        List<ButtonDescriptor> cmds = new ArrayList<>();
        cmds.add(new ButtonDescriptor(NORMAL, (p, v) -> {
            p.isSnapping();
            return false;
        }));
        cmds.add(new ButtonDescriptor(SHIFT, (p, v) -> p.showVectorOnlyMessage(v)));
        MultiButton btn = (MultiButton) vp.findViewById(R.id.fmpiwmpwdwfhhfznfklmqqagjedhui);
        if (btn != null) {
            btn.setCommands(cmds);
            bindLabel(btn);
        }
    }

    /**
     * All three modes call a method on p, drop its boolean and return false, so this key never
     * reports true.
     */
    private void bindOpenParenthesisKey(View vp) {
        List<ButtonDescriptor> cmds = new ArrayList<>();
        cmds.add(new ButtonDescriptor(NORMAL, (p, v) -> {
            p.isSelectedAll();
            return false;
        }));
        cmds.add(new ButtonDescriptor(SHIFT, (p, v) -> {
            p.isClosed();
            return false;
        }));
        cmds.add(new ButtonDescriptor(ALPHA, (p, v) -> {
            p.hasItems();
            return false;
        }));
        MultiButton btn = (MultiButton) vp.findViewById(R.id.tgtmanyoinfswgdhgysyizgzpmoymc);
        if (btn != null) {
            btn.setCommands(cmds);
            bindLabel(btn);
        }
    }

    /**
     * ALPHA and STORE call the same pressVariable with "t" but differ in result. ALPHA passes
     * pressVariable's boolean on, while STORE reports false whatever it returned.
     */
    private void bindCommaKey(View vp) {
        List<ButtonDescriptor> cmds = new ArrayList<>();
        cmds.add(new ButtonDescriptor(NORMAL, (p, v) -> p.isValid()));
        cmds.add(new ButtonDescriptor(SHIFT, (p, v) -> p.isDragging()));
        cmds.add(new ButtonDescriptor(ALPHA, (p, v) -> p.pressVariable("t")));
        cmds.add(new ButtonDescriptor(STORE, (p, v) -> {
            p.pressVariable("t");
            return false;
        }));
        MultiButton btn = (MultiButton) vp.findViewById(R.id.qs_glksvmhdlfvpdnuebycfbwkefkw);
        if (btn != null) {
            btn.setCommands(cmds);
            bindLabel(btn);
        }
    }

    /**
     * NORMAL and SHIFT return the results of the memory-plus and memory-minus handlers. ALPHA and
     * STORE both press the memory variable and report false.
     */
    private void bindCloseParenthesisKey(View vp) {
        List<ButtonDescriptor> cmds = new ArrayList<>();
        cmds.add(new ButtonDescriptor(NORMAL, (p, v) -> p.onMemoryPlusClicked()));
        cmds.add(new ButtonDescriptor(SHIFT, (p, v) -> p.onMemoryMinusClicked()));
        cmds.add(new ButtonDescriptor(ALPHA, (p, v) -> {
            p.pressMemoryVariable();
            return false;
        }));
        cmds.add(new ButtonDescriptor(STORE, (p, v) -> {
            p.pressMemoryVariable();
            return false;
        }));
        MultiButton btn = (MultiButton) vp.findViewById(R.id.ihysgayjdyebjxltisduulvbpjftni);
        if (btn != null) {
            btn.setCommands(cmds);
            bindLabel(btn);
        }
    }

    /**
     * NORMAL forwards a back press to the adapter's activity and returns true.
     */
    private void bindBackKey(View vp) {
        MultiButton btn = (MultiButton) vp.findViewById(R.id.vjyzzpvdgahmdljlu_bctbj_bzoosf);
        if (btn != null) {
            btn.addCommands(new ButtonDescriptor(NORMAL, (p, v) -> {
                p.getAdapter().getActivity().onBackPressed();
                return true;
            }));
            bindLabel(btn);
        }
    }

    /**
     * Binds the page key and, outside variant F, a second mode button in the keyboard root.
     * Neither of them ever reports true.
     */
    private void bindCopyKeys(View vp) {
        List<ButtonDescriptor> cmds = new ArrayList<>();
        cmds.add(new ButtonDescriptor(NORMAL, (p, v) -> {
            // The mode list opens only when the adapter is a CalculatorPresenter. The instanceof test
            // also rules out a null adapter, so any other screen type makes the press a no-op.
            ScreenBase.ScreenCallbacks screen = p.getAdapter();
            if (screen instanceof CalculatorPresenter) {
                screen.attachView(v);
            }
            return false;
        }));
        cmds.add(new ButtonDescriptor(SHIFT, (p, v) -> {
            // SHIFT checks the adapter for null before pasting, so with no adapter the press does
            // nothing and reports false.
            ScreenBase.ScreenCallbacks screen = p.getAdapter();
            if (screen != null) {
                screen.pasteFromClipboard();
            }
            return false;
        }));
        MultiButton btn = (MultiButton) vp.findViewById(R.id.lazqrjtuarkbti_uohlpunrytwrant);
        if (btn != null) {
            btn.setCommands(cmds);
            bindLabel(btn);
        }
        // The root mode button gets only a NORMAL descriptor, appended through addCommands. It
        // applies the same CalculatorPresenter check as the page key and also returns false.
        if (!PackageVariants.isVariantF(vp.getContext())) {
            // This root button is looked up only when the variant is not F, using vp's context,
            // the same gate as bindCatalogKey.
            MultiButton rootBtn = (MultiButton) host.requireView().findViewById(R.id.sgjvbgjddudoapmkwmnnjibl_avdux);
            if (rootBtn != null) {
                rootBtn.addCommands(new ButtonDescriptor(NORMAL, (p, v) -> {
                    ScreenBase.ScreenCallbacks screen = p.getAdapter();
                    if (screen instanceof CalculatorPresenter) {
                        screen.attachView(v);
                    }
                    return false;
                }));
                bindLabel(rootBtn);
            }
        }
    }

    /**
     * NORMAL inserts multiply, SHIFT calls isExpanded, and ALPHA requests the gcd function. All
     * three report false.
     */
    private void bindSeparatorKey(View vp) {
        List<ButtonDescriptor> cmds = new ArrayList<>();
        cmds.add(new ButtonDescriptor(NORMAL, (p, v) -> {
            p.insertMultiply();
            return false;
        }));
        cmds.add(new ButtonDescriptor(SHIFT, (p, v) -> {
            p.isExpanded();
            return false;
        }));
        cmds.add(new ButtonDescriptor(ALPHA, (p, v) -> {
            p.handleRequest(FunctionFactory.gcdFunction());
            return false;
        }));
        MultiButton btn = (MultiButton) vp.findViewById(R.id.dapqyuvorhkydephidhmectlquak_l);
        // instanceof is false for null, so a missing button skips the text step safely before the
        // null check below.
        if (btn instanceof SymbolButton) {
            ((SymbolButton) btn).setText(host.getSettings().getFontStyle());
        }
        if (btn != null) {
            btn.setCommands(cmds);
            bindLabel(btn);
        }
    }

    private void bindEqualsKey(View vp) {
        MultiButton btn = (MultiButton) vp.findViewById(R.id.svcbafv_gullpvmtbybkmfhosgzxgw);
        if (btn != null) {
            // All three descriptors go in through one addCommands call, in the order NORMAL,
            // SHIFT, ALPHA. NORMAL inserts digit nine and reports false.
            btn.addCommands(new ButtonDescriptor(NORMAL, (p, v) -> {
                        p.insertDigitNine();
                        return false;
                    }),
                    new ButtonDescriptor(SHIFT, (p, v) -> p.insertLimit()),
                    new ButtonDescriptor(ALPHA, (p, v) -> {
                        // ALPHA passes the infinity constant to removeItem and reports false.
                        // SHIFT instead returns insertLimit's result.
                        p.removeItem(ConstantFactory.infinity());
                        return false;
                    }));
            bindLabel(btn);
        }
    }

    private void bindPasteKey(View vp) {
        MultiButton btn = (MultiButton) vp.findViewById(R.id.ltyiijtckqwvhnpiegthgtripsmrom);
        if (btn != null) {
            btn.addCommands(new ButtonDescriptor(NORMAL, (p, v) -> {
                // Pasting goes through the adapter, and the press reports true.
                p.getAdapter().pasteFromClipboard();
                return true;
            }));
            bindLabel(btn);
        }
    }

    /**
     * NORMAL calls isLinkedTo and SHIFT refreshView, both reporting false. No ALPHA or STORE
     * descriptor is set.
     */
    private void bindDeleteKey(View vp) {
        List<ButtonDescriptor> cmds = new ArrayList<>();
        cmds.add(new ButtonDescriptor(NORMAL, (p, v) -> {
            p.isLinkedTo();
            return false;
        }));
        cmds.add(new ButtonDescriptor(SHIFT, (p, v) -> {
            p.refreshView();
            return false;
        }));
        MultiButton btn = (MultiButton) vp.findViewById(R.id.mbzpxzwennssnasmjymesmgfpmwiuv);
        if (btn != null) {
            btn.setCommands(cmds);
            bindLabel(btn);
        }
    }

    /**
     * NORMAL calls hideKeyboard, the same call the plus key uses for ALPHA. SHIFT and ALPHA call
     * isDeprecated2 and isResumed and drop their results.
     */
    public void bindGcdKey(View vp) {
        List<ButtonDescriptor> cmds = new ArrayList<>();
        cmds.add(new ButtonDescriptor(NORMAL, (p, v) -> {
            p.hideKeyboard();
            return false;
        }));
        cmds.add(new ButtonDescriptor(SHIFT, (p, v) -> {
            p.isDeprecated2();
            return false;
        }));
        cmds.add(new ButtonDescriptor(ALPHA, (p, v) -> {
            p.isResumed();
            return false;
        }));
        MultiButton btn = (MultiButton) vp.findViewById(R.id.lbtxhomxfejbuxiqcnkrcrthnmlyyy);
        if (btn != null) {
            btn.setCommands(cmds);
            bindLabel(btn);
        }
    }

    /**
     * NORMAL returns isLinked's result, SHIFT calls isDeleting and reports false, and ALPHA hides
     * the keyboard.
     */
    public void bindPlusKey(View vp) {
        List<ButtonDescriptor> cmds = new ArrayList<>();
        cmds.add(new ButtonDescriptor(NORMAL, (p, v) -> p.isLinked()));
        cmds.add(new ButtonDescriptor(SHIFT, (p, v) -> {
            p.isDeleting();
            return false;
        }));
        cmds.add(new ButtonDescriptor(ALPHA, (p, v) -> {
            p.hideKeyboard();
            return false;
        }));
        MultiButton btn = (MultiButton) vp.findViewById(R.id.ooaupjjs_eujdhpnmpsaosfsfeqvue);
        if (btn != null) {
            btn.setCommands(cmds);
            bindLabel(btn);
        }
    }

    /**
     * NORMAL calls isSelected and reports false. SHIFT returns isDisabled's result.
     */
    public void bindDivideKey(View vp) {
        List<ButtonDescriptor> cmds = new ArrayList<>();
        cmds.add(new ButtonDescriptor(NORMAL, (p, v) -> {
            p.isSelected();
            return false;
        }));
        cmds.add(new ButtonDescriptor(SHIFT, (p, v) -> p.isDisabled()));
        MultiButton btn = (MultiButton) vp.findViewById(R.id.ajwi_ymrdrxadpjrhyscb_jbgtuufp);
        if (btn != null) {
            btn.setCommands(cmds);
            bindLabel(btn);
        }
    }

    /**
     * The button only gets its label here and no descriptors. Two of the dispatched ids end here,
     * and unlike most binders there is no null check on btn.
     */
    public void bindPlainKey(MultiButton btn, int id) {
        bindLabel(btn);
    }

    /**
     * SHIFT returns isViewSelectable's result for the pressed view. NORMAL calls canScroll and
     * reports false.
     */
    public void bindMinusKey(View vp) {
        List<ButtonDescriptor> cmds = new ArrayList<>();
        cmds.add(new ButtonDescriptor(NORMAL, (p, v) -> {
            p.canScroll();
            return false;
        }));
        cmds.add(new ButtonDescriptor(SHIFT, (p, v) -> p.isViewSelectable(v)));
        MultiButton btn = (MultiButton) vp.findViewById(R.id.jzadzajbmypzvizepinjhkudugawts);
        if (btn != null) {
            btn.setCommands(cmds);
            bindLabel(btn);
        }
    }

    /**
     * The second button is looked up only when the first is found. A layout with only the second
     * id leaves both unbound.
     */
    public void bindClearKeys(View vp) {
        MultiButton btn = (MultiButton) vp.findViewById(R.id.xxfoblvszgbaxqzeqiufmmbaxemfuo);
        if (btn != null) {
            List<ButtonDescriptor> cmds = new ArrayList<>();
            cmds.add(new ButtonDescriptor(NORMAL, (p, v) -> {
                // NORMAL calls stopSearch and reports true.
                p.stopSearch();
                return true;
            }));
            btn.setCommands(cmds);
            bindLabel(btn);
            // a second key shares the same commands
            MultiButton second = (MultiButton) vp.findViewById(R.id.rvs_wlhphfcavaocxnobltputyfxun);
            if (second != null) {
                second.setCommands(cmds);
                bindLabel(second);
            }
        }
    }

    /**
     * NORMAL and ALPHA both insert the previous answer and report false. There is no SHIFT or
     * STORE descriptor.
     */
    public void bindZeroKey(MultiButton btn) {
        if (btn != null) {
            List<ButtonDescriptor> cmds = new ArrayList<>();
            cmds.add(new ButtonDescriptor(NORMAL, (p, v) -> {
                p.insertPreviousAnswer();
                return false;
            }));
            cmds.add(new ButtonDescriptor(ALPHA, (p, v) -> {
                p.insertPreviousAnswer();
                return false;
            }));
            btn.setCommands(cmds);
            bindLabel(btn);
        }
    }

    /**
     * NORMAL returns onCalcClicked's result. SHIFT and ALPHA call isPaused and isDone, drop the
     * results and report false.
     */
    public void bindEquationKey(MultiButton btn) {
        if (btn != null) {
            List<ButtonDescriptor> cmds = new ArrayList<>();
            cmds.add(new ButtonDescriptor(NORMAL, (p, v) -> p.onCalcClicked()));
            cmds.add(new ButtonDescriptor(SHIFT, (p, v) -> {
                p.isPaused();
                return false;
            }));
            cmds.add(new ButtonDescriptor(ALPHA, (p, v) -> {
                p.isDone();
                return false;
            }));
            btn.setCommands(cmds);
            bindLabel(btn);
        }
    }

    /**
     * The ")" key, as its label says: SHIFT inserts the comma and ALPHA and STORE the variable x.
     * A null button is ignored.
     */
    public void bindFloorKey(MultiButton btn) {
        if (btn != null) {
            List<ButtonDescriptor> cmds = new ArrayList<>();
            // NORMAL inserts a closing parenthesis. SHIFT calls isEmpty2 and drops its result.
            // Every mode here reports false.
            cmds.add(new ButtonDescriptor(NORMAL, (p, v) -> {
                p.insertCloseParenthesis();
                return false;
            }));
            cmds.add(new ButtonDescriptor(SHIFT, (p, v) -> {
                p.isEmpty2();
                return false;
            }));
            cmds.add(new ButtonDescriptor(ALPHA, (p, v) -> {
                p.pressVariableX();
                return false;
            }));
            cmds.add(new ButtonDescriptor(STORE, (p, v) -> {
                p.pressVariableX();
                return false;
            }));
            btn.setCommands(cmds);
            bindLabel(btn);
        }
    }

    /**
     * Four dispatched ids route here, and each call looks up all four buttons in vp. One dispatch
     * therefore binds every one of them the view contains, and a second dispatch for the same view
     * calls addCommands on them again.
     */
    public void bindMenuKeys(View vp) {
        MultiButton functionsBtn = (MultiButton) vp.findViewById(R.id.ydbpiaiaytbbiwgafdlcfomsfdaeyy);
        if (functionsBtn != null) {
            // The first button gets a NORMAL descriptor that calls moveLeft and reports true.
            functionsBtn.addCommands(new ButtonDescriptor(NORMAL, (p, v) -> {
                p.moveLeft();
                return true;
            }));
            // The first two buttons are labelled through bindLabelAndSet with true. The settings
            // and modes buttons use the plain bindLabel.
            bindLabelAndSet(functionsBtn, true);
        }
        MultiButton memoryBtn = (MultiButton) vp.findViewById(R.id.fpagtrjzsez_qdwnghwefvumtyvupw);
        if (memoryBtn != null) {
            memoryBtn.addCommands(new ButtonDescriptor(NORMAL, (p, v) -> {
                p.hideOptions();
                return true;
            }));
            bindLabelAndSet(memoryBtn, true);
        }
        MultiButton settingsBtn = (MultiButton) vp.findViewById(R.id.owktbslkgilmgjcwclalmujyzegcst);
        if (settingsBtn != null) {
            settingsBtn.addCommands(new ButtonDescriptor(NORMAL, (p, v) -> {
                // The settings NORMAL descriptor calls isSearching, drops the result and reports
                // true.
                p.isSearching();
                return true;
            }));
            bindLabel(settingsBtn);
        }
        MultiButton modesBtn = (MultiButton) vp.findViewById(R.id.k_abxjgvndtjfbzgwaxivudjvxxyhq);
        if (modesBtn != null) {
            // The modes button is the one in this group installed with setCommands. It has a
            // NORMAL history step and an ALPHA descriptor.
            List<ButtonDescriptor> cmds = new ArrayList<>();
            cmds.add(new ButtonDescriptor(NORMAL, (p, v) -> {
                p.showNextHistory();
                return true;
            }));
            cmds.add(new ButtonDescriptor(ALPHA, (p, v) -> {
                // The feature check runs at press time. When programming is unavailable, ALPHA
                // does nothing and still reports false.
                if (AppFeatures.isProgrammingAvailable()) {
                    p.getAdapter().openActivity(ProgrammingActivity.class);
                }
                return false;
            }));
            modesBtn.setCommands(cmds);
            bindLabel(modesBtn);
        }
    }

    /**
     * Binds the page button with four modes and, outside variant F, a root button with one NORMAL
     * descriptor.
     */
    public void bindOptionsKeys(View vp) {
        MultiButton btn = (MultiButton) vp.findViewById(R.id.kompwdfvvuyfgrxnivbfmuunvmdeb_);
        if (btn != null) {
            List<ButtonDescriptor> cmds = new ArrayList<>();
            // NORMAL returns toggleDecimalOutput's result for the pressed view.
            cmds.add(new ButtonDescriptor(NORMAL, (p, v) -> p.toggleDecimalOutput(v)));
            cmds.add(new ButtonDescriptor(ALPHA, (p, v) -> {
                p.pressVariableY();
                return false;
            }));
            cmds.add(new ButtonDescriptor(STORE, (p, v) -> {
                p.pressVariableY();
                return false;
            }));
            // SHIFT is added last, after ALPHA and STORE, and returns isClosed's result.
            cmds.add(new ButtonDescriptor(SHIFT, (p, v) -> p.isClosed()));
            btn.setCommands(cmds);
            bindLabel(btn);
        }
        if (!PackageVariants.isVariantF(vp.getContext())) {
            // The root lookup uses host.requireView() and shares the variant-F gate with the
            // catalog and copy keys.
            MultiButton rootBtn = (MultiButton) host.requireView().findViewById(R.id.fczcyfhihhyotwoqiqrsnxhgatqqwb);
            if (rootBtn != null) {
                List<ButtonDescriptor> cmds = new ArrayList<>();
                // The root NORMAL descriptor returns isViewPressed's result for the pressed view.
                cmds.add(new ButtonDescriptor(NORMAL, (p, v) -> p.isViewPressed(v)));
                rootBtn.setCommands(cmds);
                bindLabel(rootBtn);
            }
        }
    }

    /**
     * NORMAL inserts divide, SHIFT the combination operator, and ALPHA the lcm function. All three
     * report false.
     */
    public void bindDecimalKey(View vp) {
        MultiButton btn = (MultiButton) vp.findViewById(R.id.cojwtwy_omyjvtlpwzwyl_neleazeg);
        if (btn != null) {
            List<ButtonDescriptor> cmds = new ArrayList<>();
            cmds.add(new ButtonDescriptor(NORMAL, (p, v) -> {
                p.insertDivide();
                return false;
            }));
            cmds.add(new ButtonDescriptor(SHIFT, (p, v) -> {
                p.insertCombination();
                return false;
            }));
            cmds.add(new ButtonDescriptor(ALPHA, (p, v) -> {
                p.insertLcmFunction();
                return false;
            }));
            btn.setCommands(cmds);
            // The commands are set before the text. The text comes from the settings'
            // getFontFamily and is applied only to a SymbolButton.
            if (btn instanceof SymbolButton) {
                String separator = host.getSettings().getFontFamily();
                ((SymbolButton) btn).setText(separator);
            }
            bindLabel(btn);
        }
    }

    /**
     * NORMAL returns onToggleFormatClicked's result for the pressed view. ALPHA requests the
     * cotangent function and SHIFT inserts the imaginary unit.
     */
    public void bindPiKey(MultiButton btn) {
        if (btn != null) {
            List<ButtonDescriptor> cmds = new ArrayList<>();
            cmds.add(new ButtonDescriptor(NORMAL, (p, v) -> p.onToggleFormatClicked(v)));
            cmds.add(new ButtonDescriptor(ALPHA, (p, v) -> {
                p.handleRequest(FunctionFactory.cotFunction());
                return false;
            }));
            cmds.add(new ButtonDescriptor(SHIFT, (p, v) -> {
                p.insertImaginaryUnit();
                return false;
            }));
            btn.setCommands(cmds);
            bindLabel(btn);
        }
    }

    /**
     * Routes each known id to its binder, and an id with no case falls to default and binds
     * nothing. The case labels need R.id values that are compile-time constants.
     */
    @Override
    public void onViewSelected(View view, int id) {
        switch (id) {
            // Some cases look the button up here and pass it in, and the casts throw
            // ClassCastException if the found view is not a MultiButton. A missing view arrives as
            // null, which those binders check.
            case R.id._vgbnucrbrgtaxnudrrmbeewccnjhp:
                bindCalculusKey((MultiButton) view.findViewById(id));
                break;
            case R.id.ajwi_ymrdrxadpjrhyscb_jbgtuufp:
                // Other cases pass the whole view, and the binder does its own lookup, sometimes
                // in the host root instead.
                bindDivideKey(view);
                break;
            case R.id.akiu_dtyevfaznzlwmavpvaxnanqxv:
                bindLnKey(view);
                break;
            case R.id.bgbnpgmmkgzgkvwlrbwkbfhdivjkow:
                bindCursorHorizontalKey((MultiButton) view.findViewById(id));
                break;
            case R.id.ccdgxjnwgznudnwdxsv_zyutsutrwy:
                bindMultiplyKey((MultiButton) view.findViewById(id));
                break;
            case R.id.cojwtwy_omyjvtlpwzwyl_neleazeg:
                bindDecimalKey(view);
                break;
            case R.id.cvqpkmsuhrfzpqdkpd_po_yteovwhw:
                bindPiKey((MultiButton) view.findViewById(id));
                break;
            case R.id.dapqyuvorhkydephidhmectlquak_l:
                bindSeparatorKey(view);
                break;
            case R.id.ecirsvnxrwxetbsvobbheexjlabzfs:
                bindFractionKey(view);
                break;
            // Both ids share bindPlainKey, which only labels the button.
            case R.id.enkpcwyyesiyxhmyactbtf_poyvrah:
            case R.id.uiwupcyfjpfyausckpxgtweskibawo:
                bindPlainKey((MultiButton) view.findViewById(id), id);
                break;
            case R.id.etlpvtzbmxltqwxbbcuommhdfawhnk:
                bindVariablesKey(view);
                break;
            case R.id.f_dalqktebofdsmltmnofxfdfrrakz:
                bindHistoryKeys(view);
                break;
            case R.id.fmpiwmpwdwfhhfznfklmqqagjedhui:
                bindEngineeringKey(view);
                break;
            case R.id.fotcouilhlqzyhzlrbjmrwojmiknct:
                bindPowerKey(view);
                break;
            // Any of these four ids triggers the whole menu group binding.
            case R.id.fpagtrjzsez_qdwnghwefvumtyvupw:
            case R.id.k_abxjgvndtjfbzgwaxivudjvxxyhq:
            case R.id.owktbslkgilmgjcwclalmujyzegcst:
            case R.id.ydbpiaiaytbbiwgafdlcfomsfdaeyy:
                bindMenuKeys(view);
                break;
            case R.id.fxmwjdotqefyoweh_atlc__ueyyqnf:
                bindTimesTenKey(view);
                break;
            case R.id.hxisxkccdzb_cpbzrpmcmvccszjysd:
                bindCursorVerticalKey(view);
                break;
            case R.id.idxzvqgeopyxapin_cxayyks_ooznw:
                bindCatalogKey(view);
                break;
            case R.id.ihfnrhxggfdmkadpxezdfhqdlfnrin:
                bindAnswerKey(view);
                break;
            case R.id.ihysgayjdyebjxltisduulvbpjftni:
                bindCloseParenthesisKey(view);
                break;
            case R.id.ivxfaobnlhkienrqycuyt_mvkptgpo:
                bindSinKey(view);
                break;
            case R.id.jpomkrmgpfyivjyipbghzvdgoasjnl:
                bindModeKey(view);
                break;
            case R.id.jxrgqtmudufwfqfmuykndqpuiyvzti:
                bindFloorKey((MultiButton) view.findViewById(id));
                break;
            case R.id.jzadzajbmypzvizepinjhkudugawts:
                bindMinusKey(view);
                break;
            case R.id.jzwbabduptibowoug_rjfhtcxmageu:
                bindNegativeKey(view);
                break;
            case R.id.kompwdfvvuyfgrxnivbfmuunvmdeb_:
                bindOptionsKeys(view);
                break;
            case R.id.lazqrjtuarkbti_uohlpunrytwrant:
                bindCopyKeys(view);
                break;
            case R.id.lbtxhomxfejbuxiqcnkrcrthnmlyyy:
                bindGcdKey(view);
                break;
            case R.id.llgpjqiwdshfszisyimqocexeieqkm:
                bindClearAllKey(view);
                break;
            case R.id.ltyiijtckqwvhnpiegthgtripsmrom:
                bindPasteKey(view);
                break;
            case R.id.mbzpxzwennssnasmjymesmgfpmwiuv:
                bindDeleteKey(view);
                break;
            case R.id.mqvtaxlzptwzbnucuifqtfpkukanc_:
                bindRootKey(view);
                break;
            case R.id.o_nvdriuufekhlvrjhhpfthmqtdajr:
                bindScientificKey(view);
                break;
            case R.id.ooaupjjs_eujdhpnmpsaosfsfeqvue:
                bindPlusKey(view);
                break;
            case R.id.opooyknhjti_easjhgqwumqatlxpdy:
                bindHyperbolicKey((MultiButton) view.findViewById(id));
                break;
            case R.id.qs_glksvmhdlfvpdnuebycfbwkefkw:
                bindCommaKey(view);
                break;
            case R.id.qztboxiocu_jektf_yrmgrewxlhizk:
                bindBracketKey((MultiButton) view.findViewById(id));
                break;
            case R.id.rtugphwlmmuyt_rbakguxkvilfgbyv:
                bindMenuKey(view);
                break;
            case R.id.rziqzmkcxjbv_hbywcnakggzgxbd_u:
                bindExitKey(view);
                break;
            case R.id.saiq_dqyglc_robbtqit_qdilqlogu:
                bindSquareKey(view);
                break;
            case R.id.scayu_kogimkofqxcmkfgwuaeoumiq:
                bindRandomKey((MultiButton) view.findViewById(id));
                break;
            case R.id.simqoxbxymkgbtbsnvdsmsqngiivtd:
                bindSumKey((MultiButton) view.findViewById(id));
                break;
            case R.id.svcbafv_gullpvmtbybkmfhosgzxgw:
                bindEqualsKey(view);
                break;
            case R.id.tgtmanyoinfswgdhgysyizgzpmoymc:
                bindOpenParenthesisKey(view);
                break;
            case R.id.tudkfuvji_unaco_egjuwee_zboduy:
                bindFactorialKey(view);
                break;
            case R.id.vjyzzpvdgahmdljlu_bctbj_bzoosf:
                bindBackKey(view);
                break;
            case R.id.vqzrbpnpxrhxffa_skq_xyhsqeye_q:
                bindConstantsKey((MultiButton) view.findViewById(id));
                break;
            case R.id.wbdasbpf_cwysvsqxbsbx_tiukvapx:
                bindZeroKey((MultiButton) view.findViewById(id));
                break;
            case R.id.xfigucehbfxqzzalclsppckvcolylq:
                bindEquationKey((MultiButton) view.findViewById(id));
                break;
            case R.id.xuqsrwxpavfwvirmgekpevolbx_tbf:
                bindCosKey(view);
                break;
            case R.id.xweldssecrmobzrngaeqj_zfprapmi:
                bindTanKey(view);
                break;
            case R.id.xxfoblvszgbaxqzeqiufmmbaxemfuo:
                bindClearKeys(view);
                break;
            case R.id.z_nxttvufrsgqx_gaeooomeobnmufg:
                bindNineKey(view);
                break;
            case R.id.zqpdvopfzlvwtyqhrkhyvsxivuyk_v:
                bindLogKey(view);
                break;
            // Ids not listed here leave the view untouched.
            default:
                break;
        }
    }

    /**
     * SHIFT returns isViewHidden's result for the pressed view. ALPHA calls handleTrailingBlock,
     * the same call the ln key makes for NORMAL.
     */
    public void bindTimesTenKey(View vp) {
        List<ButtonDescriptor> cmds = new ArrayList<>();
        cmds.add(new ButtonDescriptor(NORMAL, (p, v) -> {
            p.isEnabled();
            return false;
        }));
        cmds.add(new ButtonDescriptor(SHIFT, (p, v) -> p.isViewHidden(v)));
        cmds.add(new ButtonDescriptor(ALPHA, (p, v) -> { p.handleTrailingBlock(); return false; }));
        MultiButton btn = (MultiButton) vp.findViewById(R.id.fxmwjdotqefyoweh_atlc__ueyyqnf);
        if (btn != null) {
            btn.setCommands(cmds);
            bindLabel(btn);
        }
    }

    /**
     * NORMAL returns bindItemView's result for a new TrigMenu over the adapter. ALPHA and STORE
     * both return pressVariableC's result.
     */
    public void bindCalculusKey(MultiButton btn) {
        if (btn != null) {
            List<ButtonDescriptor> cmds = new ArrayList<>();
            cmds.add(new ButtonDescriptor(NORMAL, (p, v) -> p.bindItemView(new TrigMenu(p.getAdapter()), v)));
            cmds.add(new ButtonDescriptor(SHIFT, (p, v) -> {
                p.insertAbsolute();
                return false;
            }));
            cmds.add(new ButtonDescriptor(ALPHA, (p, v) -> p.pressVariableC()));
            cmds.add(new ButtonDescriptor(STORE, (p, v) -> p.pressVariableC()));
            btn.setCommands(cmds);
            bindLabel(btn);
        }
    }

    /**
     * NORMAL inserts an integral, SHIFT a derivative, and ALPHA a colon. All three report false.
     */
    public void bindConstantsKey(MultiButton btn) {
        if (btn != null) {
            List<ButtonDescriptor> cmds = new ArrayList<>();
            cmds.add(new ButtonDescriptor(NORMAL, (p, v) -> {
                p.insertIntegral();
                return false;
            }));
            cmds.add(new ButtonDescriptor(SHIFT, (p, v) -> {
                p.insertDerivative();
                return false;
            }));
            cmds.add(new ButtonDescriptor(ALPHA, (p, v) -> {
                p.insertColon();
                return false;
            }));
            btn.setCommands(cmds);
            bindLabel(btn);
        }
    }

    /**
     * NORMAL returns isReadOnly's result. SHIFT calls hideOptions2 and reports false.
     */
    public void bindMultiplyKey(MultiButton btn) {
        if (btn != null) {
            List<ButtonDescriptor> cmds = new ArrayList<>();
            cmds.add(new ButtonDescriptor(NORMAL, (p, v) -> p.isReadOnly()));
            cmds.add(new ButtonDescriptor(SHIFT, (p, v) -> {
                p.hideOptions2();
                return false;
            }));
            btn.setCommands(cmds);
            bindLabel(btn);
        }
    }

    /**
     * NORMAL inserts a log with a base and ALPHA a product. SHIFT calls hasContent and drops its
     * result.
     */
    public void bindHyperbolicKey(MultiButton btn) {
        if (btn != null) {
            List<ButtonDescriptor> cmds = new ArrayList<>();
            cmds.add(new ButtonDescriptor(NORMAL, (p, v) -> {
                p.insertLogBase();
                return false;
            }));
            cmds.add(new ButtonDescriptor(SHIFT, (p, v) -> {
                p.hasContent();
                return false;
            }));
            cmds.add(new ButtonDescriptor(ALPHA, (p, v) -> {
                p.insertProduct();
                return false;
            }));
            btn.setCommands(cmds);
            bindLabel(btn);
        }
    }

    /**
     * ALPHA and STORE both call pressVariableA and pass on its result.
     */
    public void bindBracketKey(MultiButton btn) {
        if (btn != null) {
            List<ButtonDescriptor> cmds = new ArrayList<>();
            // NORMAL inserts the negative sign, and SHIFT calls isRemovable and drops its result.
            // Both report false.
            cmds.add(new ButtonDescriptor(NORMAL, (p, v) -> {
                p.insertNegative();
                return false;
            }));
            cmds.add(new ButtonDescriptor(SHIFT, (p, v) -> {
                p.isRemovable();
                return false;
            }));
            cmds.add(new ButtonDescriptor(ALPHA, (p, v) -> p.pressVariableA()));
            cmds.add(new ButtonDescriptor(STORE, (p, v) -> p.pressVariableA()));
            btn.setCommands(cmds);
            bindLabel(btn);
        }
    }

    /**
     * NORMAL inserts digit one and reports false. SHIFT returns showStatOnlyMessage's result for
     * the pressed view.
     */
    public void bindScientificKey(View vp) {
        List<ButtonDescriptor> cmds = new ArrayList<>();
        cmds.add(new ButtonDescriptor(NORMAL, (p, v) -> {
            p.insertDigitOne();
            return false;
        }));
        cmds.add(new ButtonDescriptor(SHIFT, (p, v) -> p.showStatOnlyMessage(v)));
        MultiButton btn = (MultiButton) vp.findViewById(R.id.o_nvdriuufekhlvrjhhpfthmqtdajr);
        if (btn != null) {
            btn.setCommands(cmds);
            bindLabel(btn);
        }
    }

    /**
     * ALPHA is added before SHIFT here. It requests the arc-cotangent function, while SHIFT calls
     * canGoBack and drops its result.
     */
    public void bindSumKey(MultiButton btn) {
        if (btn != null) {
            List<ButtonDescriptor> cmds = new ArrayList<>();
            cmds.add(new ButtonDescriptor(NORMAL, (p, v) -> {
                p.isHidden();
                return false;
            }));
            cmds.add(new ButtonDescriptor(ALPHA, (p, v) -> {
                p.handleRequest(FunctionFactory.arcCotFunction());
                return false;
            }));
            cmds.add(new ButtonDescriptor(SHIFT, (p, v) -> {
                p.canGoBack();
                return false;
            }));
            btn.setCommands(cmds);
            bindLabel(btn);
        }
    }

    /**
     * NORMAL returns isTracking's result. SHIFT calls isMuted and reports false.
     */
    public void bindCursorVerticalKey(View vp) {
        List<ButtonDescriptor> cmds = new ArrayList<>();
        cmds.add(new ButtonDescriptor(NORMAL, (p, v) -> p.isTracking()));
        cmds.add(new ButtonDescriptor(SHIFT, (p, v) -> {
            p.isMuted();
            return false;
        }));
        MultiButton btn = (MultiButton) vp.findViewById(R.id.hxisxkccdzb_cpbzrpmcmvccszjysd);
        if (btn != null) {
            btn.setCommands(cmds);
            bindLabel(btn);
        }
    }

    /**
     * NORMAL returns toggleRecall's result and ALPHA isSortable's. SHIFT clears the selection and
     * reports true.
     */
    public void bindRandomKey(MultiButton btn) {
        if (btn != null) {
            List<ButtonDescriptor> cmds = new ArrayList<>();
            cmds.add(new ButtonDescriptor(NORMAL, (p, v) -> p.toggleRecall()));
            cmds.add(new ButtonDescriptor(SHIFT, (p, v) -> {
                p.clearSelection();
                return true;
            }));
            cmds.add(new ButtonDescriptor(ALPHA, (p, v) -> p.isSortable()));
            btn.setCommands(cmds);
            bindLabel(btn);
        }
    }

    /**
     * NORMAL inserts the power of minus one. SHIFT calls isResizable and drops its result.
     */
    public void bindCursorHorizontalKey(MultiButton btn) {
        if (btn != null) {
            List<ButtonDescriptor> cmds = new ArrayList<>();
            cmds.add(new ButtonDescriptor(NORMAL, (p, v) -> {
                p.insertNegativeOnePower();
                return false;
            }));
            cmds.add(new ButtonDescriptor(SHIFT, (p, v) -> {
                p.isResizable();
                return false;
            }));
            btn.setCommands(cmds);
            bindLabel(btn);
        }
    }

    /**
     * Both SHIFT keys get the label for the first id, set through labelProvider before bindLabel
     * runs. The second key is looked up only when the first one exists, and it shares the first
     * key's command list.
     */
    public void bindHistoryKeys(View vp) {
        MultiButton btn = (MultiButton) vp.findViewById(R.id.f_dalqktebofdsmltmnofxfdfrrakz);
        if (btn != null) {
            List<ButtonDescriptor> cmds = new ArrayList<>();
            cmds.add(new ButtonDescriptor(NORMAL, (p, v) -> {
                // NORMAL scrolls to the top and reports true.
                p.scrollToTop();
                return true;
            }));
            btn.setCommands(cmds);
            // The explicit label from labelProvider is set before bindLabel runs, which is why
            // labelProvider must already be built by the constructor.
            btn.setLabel(labelProvider.buttonLabelAt(R.id.f_dalqktebofdsmltmnofxfdfrrakz));
            bindLabel(btn);
            // the second key reuses the commands and label of the first one
            MultiButton second = (MultiButton) vp.findViewById(R.id.ydwckf_tyieatpjqctawkiwtadvdji);
            if (second != null) {
                second.setCommands(cmds);
                second.setLabel(labelProvider.buttonLabelAt(R.id.f_dalqktebofdsmltmnofxfdfrrakz));
                bindLabel(second);
            }
        }
    }
}
