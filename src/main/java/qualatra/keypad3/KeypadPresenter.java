/*
 * Wires the keys of one keypad page to calculator actions. onViewClick passes a fixed list of view
 * ids to onViewSelected, whose switch picks the binder for each id. Each binder finds the
 * MultiButton for its id, gives it one ButtonDescriptor per mode (NORMAL, and for many keys also
 * SHIFT) and then calls bindLabel or bindLabelAndSet. Each descriptor's lambda forwards to a
 * handler that takes the PageContract and the pressed View and returns a Boolean. Static handlers
 * call PageContract directly, while instance handlers first narrow it to CalculatorView through
 * wrapAction. Beyond the view tree, the binders read the label provider built in the constructor
 * and the host's settings.
 */
package qualatra.keypad3;

import qualatra.functions4.FunctionFactory;
import android.view.View;

import qualatra.calculator2.CalculatorActions;
import qualatra.keypad2.KeyboardLabelProvider;
import qualatra.buttons.ButtonDescriptor;
import qualatra.buttons.ButtonMode;
import qualatra.buttons.MultiButton;
import qualatra.calc.presenter.CalculatorView;
import qualatra.keyboard3.BaseKeyboardFragment;
import qualatra.keyboard3.PageContract;
import qualatra.preferences.CalculatorSettings2;

import java.util.ArrayList;

import scientific.calculator.app.R;
import scientific.calculator.app.view.calcbutton.SymbolButton;

/**
 * Overrides only wrapAction, onViewClick and onViewSelected; every other member is a key handler
 * or a binder that those overrides reach, directly or through a descriptor lambda.
 */
public class KeypadPresenter extends CalculatorActions {
    /**
     * The same fragment instance is handed to CalculatorActions and to KeyboardLabelProvider, so
     * actions and label lookups are tied to one fragment.
     */
    public KeypadPresenter(BaseKeyboardFragment keyboardFragment) {
        super(keyboardFragment);
        // labelProvider is assigned right after super and before any binder can run, because
        // bindFdalqButton reads it.
        this.labelProvider = new KeyboardLabelProvider(keyboardFragment);
    }

    /**
     * NORMAL command of the tfogz key. It calls isFocused, drops that result and always returns
     * FALSE. ecirsvKey makes the same call but returns its result instead.
     */
    public static Boolean clearAll(PageContract calculatorView, View view) {
        calculatorView.isFocused();
        return Boolean.FALSE;
    }

    /**
     * Builds the descriptor list before the view lookup, so the list is created even when this
     * page has no such key. A null lookup skips both setCommands and bindLabel. Most two-mode
     * binders below follow this build-then-find shape.
     */
    private void bindFmpiwButtons(View view) {
        ArrayList arrayList = new ArrayList();
        arrayList.add(new ButtonDescriptor(ButtonMode.NORMAL, (view2, view4) -> fmpiwKey(view2, view4)));
        arrayList.add(new ButtonDescriptor(ButtonMode.SHIFT, (view2, view4) -> fmpiwShiftKey(view2, view4)));
        // A cast lets null through, so a missing id reaches the null check below. A view with this
        // id that is not a MultiButton throws ClassCastException here instead.
        MultiButton button = (MultiButton) view.findViewById(R.id.fmpiwmpwdwfhhfznfklmqqagjedhui);
        if (button != null) {
            button.setCommands(arrayList);
            bindLabel(button);
        }
    }

    /**
     * SHIFT command of the tfogz key; returns isToggled unchanged, the same value ecirsvShiftKey
     * returns.
     */
    public static Boolean toggleOne(PageContract calculatorView, View view) {
        return calculatorView.isToggled();
    }

    /**
     * NORMAL command of the svcbafv key: inserts the digit nine and reports FALSE, whatever the
     * insert did.
     */
    public static Boolean clearEntry(PageContract calculatorView, View view) {
        calculatorView.insertDigitNine();
        return Boolean.FALSE;
    }

    /**
     * SHIFT command of the svcbafv key; unlike clearEntry, the Boolean from insertLimit is passed
     * back as the key's result.
     */
    public static Boolean isSecondaryOn(PageContract calculatorView, View view) {
        return calculatorView.insertLimit();
    }

    /**
     * Two modes for the tgtmany key: NORMAL runs tgtmanyKey and SHIFT runs tgtmanyShiftKey, both
     * of which return FALSE.
     */
    private void bindTgtmanyButtons(View view) {
        ArrayList arrayList = new ArrayList();
        arrayList.add(new ButtonDescriptor(ButtonMode.NORMAL, (view2, view4) -> tgtmanyKey(view2, view4)));
        arrayList.add(new ButtonDescriptor(ButtonMode.SHIFT, (view2, view4) -> tgtmanyShiftKey(view2, view4)));
        MultiButton button = (MultiButton) view.findViewById(R.id.tgtmanyoinfswgdhgysyizgzpmoymc);
        if (button != null) {
            button.setCommands(arrayList);
            bindLabel(button);
        }
    }

    /**
     * NORMAL command of the onvdr key: inserts the digit one and returns FALSE.
     */
    public static Boolean onvdrKey(PageContract calculatorView, View view) {
        calculatorView.insertDigitOne();
        return Boolean.FALSE;
    }

    /**
     * Hands the pressed view to showStatOnlyMessage and returns whatever Boolean that call gives.
     */
    public static Boolean onvdrShiftKey(PageContract calculatorView, View view) {
        return calculatorView.showStatOnlyMessage(view);
    }

    /**
     * Finds the view first and builds the list only inside the null check, so nothing is allocated
     * for an absent key. Only a NORMAL descriptor is set, so this key gets no SHIFT command from
     * this binder.
     */
    private void bindKfbggButton(View view) {
        MultiButton button = (MultiButton) view.findViewById(R.id.kfbggropvggtldifj_jpifieybvixe);
        if (button != null) {
            ArrayList<ButtonDescriptor> arrayList = new ArrayList<>();
            arrayList.add(new ButtonDescriptor(ButtonMode.NORMAL, (view2, view4) -> kfbggKey(view2, view4)));
            button.setCommands(arrayList);
            bindLabel(button);
        }
    }

    /**
     * Calls isHidden for its effect only; the result is dropped and FALSE is returned.
     */
    public static Boolean simqoKey(PageContract calculatorView, View view) {
        calculatorView.isHidden();
        return Boolean.FALSE;
    }

    /**
     * Calls canGoBack but returns FALSE. pqwsrShiftKey makes the same call and returns its result
     * instead.
     */
    public static Boolean simqoShiftKey(PageContract calculatorView, View view) {
        calculatorView.canGoBack();
        return Boolean.FALSE;
    }

    /**
     * Returns the result of isTracking directly as the key's result.
     */
    public static Boolean hxisxKey(PageContract calculatorView, View view) {
        return calculatorView.isTracking();
    }

    /**
     * Calls isMuted, drops its result and returns FALSE.
     */
    public static Boolean hxisxShiftKey(PageContract calculatorView, View view) {
        calculatorView.isMuted();
        return Boolean.FALSE;
    }

    /**
     * Returns TRUE after hideOptions. Only this handler and fdalq, yrjmr, kabxj, owktb, ydbpi and
     * ntqrc return a fixed TRUE; the others return FALSE or pass back a call's result.
     */
    public static Boolean fpagtKey(PageContract calculatorView, View view) {
        calculatorView.hideOptions();
        return Boolean.TRUE;
    }

    /**
     * Goes through getAdapter to reach openUserVariables, so the contract's adapter must be
     * non-null when the key is pressed. Returns TRUE.
     */
    public static Boolean yrjmrKey(PageContract calculatorView, View view) {
        calculatorView.getAdapter().openUserVariables();
        return Boolean.TRUE;
    }

    /**
     * Uses one varargs addCommands call in place of a prepared list. NORMAL is listed first and
     * SHIFT second, the same order the list-based binders use.
     */
    private void bindSvcbafvButtons(View view) {
        MultiButton button = (MultiButton) view.findViewById(R.id.svcbafv_gullpvmtbybkmfhosgzxgw);
        if (button != null) {
            button.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, (view2, view4) -> clearEntry(view2, view4)), new ButtonDescriptor(ButtonMode.SHIFT, (view2, view4) -> isSecondaryOn(view2, view4)));
            bindLabel(button);
        }
    }

    /**
     * NORMAL command of the mbzpx key; calls isLinkedTo and returns FALSE.
     */
    public static Boolean mbzpxKey(PageContract calculatorView, View view) {
        calculatorView.isLinkedTo();
        return Boolean.FALSE;
    }

    /**
     * NORMAL command of the mqvtax key: inserts a plus and returns FALSE. Its SHIFT partner is the
     * instance method mqvtaxShiftKey.
     */
    public static Boolean mqvtaxKey(PageContract calculatorView, View view) {
        calculatorView.insertPlus();
        return Boolean.FALSE;
    }

    /**
     * SHIFT command of the mbzpx key: refreshView, then FALSE.
     */
    public static Boolean mbzpxShiftKey(PageContract calculatorView, View view) {
        calculatorView.refreshView();
        return Boolean.FALSE;
    }

    /**
     * Scrolls the view to the top and returns TRUE. It is the only command the fdalq key receives.
     */
    public static Boolean fdalqKey(PageContract calculatorView, View view) {
        calculatorView.scrollToTop();
        return Boolean.TRUE;
    }

    /**
     * NORMAL command of the wbdas key. wbdasShiftKey makes the same insertPreviousAnswer call, so
     * both modes of that key act alike.
     */
    public static Boolean wbdasKey(PageContract calculatorView, View view) {
        calculatorView.insertPreviousAnswer();
        return Boolean.FALSE;
    }

    /**
     * Calls isMinimized, drops the result and returns FALSE.
     */
    public static Boolean ivxfKey(PageContract calculatorView, View view) {
        calculatorView.isMinimized();
        return Boolean.FALSE;
    }

    /**
     * SHIFT command of the wbdas key; its body matches wbdasKey line for line.
     */
    public static Boolean wbdasShiftKey(PageContract calculatorView, View view) {
        calculatorView.insertPreviousAnswer();
        return Boolean.FALSE;
    }

    /**
     * Passes the arc-sine function from FunctionFactory to handleRequest and returns FALSE.
     * saiqShiftKey and zqpdvShiftKey do the same with arc-cosine and arc-tangent.
     */
    public static Boolean ivxfShiftKey(PageContract calculatorView, View view) {
        calculatorView.handleRequest(FunctionFactory.arcSinFunction());
        return Boolean.FALSE;
    }

    /**
     * Calls isGrouped, drops the result and returns FALSE.
     */
    public static Boolean xuqsrKey(PageContract calculatorView, View view) {
        calculatorView.isGrouped();
        return Boolean.FALSE;
    }

    /**
     * Hands the pressed view to showFunctionMenu and returns that call's Boolean.
     */
    public static Boolean xuqsrShiftKey(PageContract calculatorView, View view) {
        return calculatorView.showFunctionMenu(view);
    }

    /**
     * Binds mbzpxKey as NORMAL and mbzpxShiftKey as SHIFT on the mbzpx key, if the page has one.
     */
    private void bindMbzpxButtons(View view) {
        ArrayList arrayList = new ArrayList();
        arrayList.add(new ButtonDescriptor(ButtonMode.NORMAL, (view2, view4) -> mbzpxKey(view2, view4)));
        arrayList.add(new ButtonDescriptor(ButtonMode.SHIFT, (view2, view4) -> mbzpxShiftKey(view2, view4)));
        MultiButton button = (MultiButton) view.findViewById(R.id.mbzpxzwennssnasmjymesmgfpmwiuv);
        if (button != null) {
            button.setCommands(arrayList);
            bindLabel(button);
        }
    }

    /**
     * Returns isFocused directly, where clearAll makes the same call but returns FALSE.
     */
    public static Boolean ecirsvKey(PageContract calculatorView, View view) {
        return calculatorView.isFocused();
    }

    /**
     * Hides the keyboard and returns FALSE.
     */
    public static Boolean lbtxhKey(PageContract calculatorView, View view) {
        calculatorView.hideKeyboard();
        return Boolean.FALSE;
    }

    /**
     * One NORMAL descriptor bound to fdalqKey. The view is found before the list is built, so
     * nothing is allocated when the key is absent.
     */
    private void bindFdalqButton(View view) {
        MultiButton button = (MultiButton) view.findViewById(R.id.f_dalqktebofdsmltmnofxfdfrrakz);
        if (button != null) {
            ArrayList arrayList = new ArrayList();
            arrayList.add(new ButtonDescriptor(ButtonMode.NORMAL, (view2, view4) -> fdalqKey(view2, view4)));
            button.setCommands(arrayList);
            // The label is looked up in labelProvider by this key's own id and set before bindLabel runs.
            // No other binder here sets a label explicitly.
            button.setLabel(this.labelProvider.buttonLabelAt(R.id.f_dalqktebofdsmltmnofxfdfrrakz));
            // bindLabel still runs last, after the explicit setLabel, in the same position it has
            // in every other binder.
            bindLabel(button);
        }
    }

    /**
     * Returns isToggled directly; toggleOne returns the same call for the tfogz key.
     */
    public static Boolean ecirsvShiftKey(PageContract calculatorView, View view) {
        return calculatorView.isToggled();
    }

    /**
     * Calls isDeprecated2, drops the result and returns FALSE.
     */
    public static Boolean lbtxhShiftKey(PageContract calculatorView, View view) {
        calculatorView.isDeprecated2();
        return Boolean.FALSE;
    }

    /**
     * Binds ivxfKey as NORMAL and ivxfShiftKey, the arc-sine request, as SHIFT.
     */
    private void bindIvxfButtons(View view) {
        ArrayList arrayList = new ArrayList();
        arrayList.add(new ButtonDescriptor(ButtonMode.NORMAL, (view2, view4) -> ivxfKey(view2, view4)));
        arrayList.add(new ButtonDescriptor(ButtonMode.SHIFT, (view2, view4) -> ivxfShiftKey(view2, view4)));
        MultiButton button = (MultiButton) view.findViewById(R.id.ivxfaobnlhkienrqycuyt_mvkptgpo);
        if (button != null) {
            button.setCommands(arrayList);
            bindLabel(button);
        }
    }

    /**
     * Calls isEmpty2 for its effect only and returns FALSE.
     */
    public static Boolean jxrgqKey(PageContract calculatorView, View view) {
        calculatorView.isEmpty2();
        return Boolean.FALSE;
    }

    /**
     * Passes back the result of isLinked.
     */
    public static Boolean oaupjKey(PageContract calculatorView, View view) {
        return calculatorView.isLinked();
    }

    /**
     * Binds xuqsrKey as NORMAL and xuqsrShiftKey, which opens the function menu with the pressed
     * view, as SHIFT.
     */
    private void bindXuqsrButtons(View view) {
        ArrayList arrayList = new ArrayList();
        arrayList.add(new ButtonDescriptor(ButtonMode.NORMAL, (view2, view4) -> xuqsrKey(view2, view4)));
        arrayList.add(new ButtonDescriptor(ButtonMode.SHIFT, (view2, view4) -> xuqsrShiftKey(view2, view4)));
        MultiButton button = (MultiButton) view.findViewById(R.id.xuqsrwxpavfwvirmgekpevolbx_tbf);
        if (button != null) {
            button.setCommands(arrayList);
            bindLabel(button);
        }
    }

    /**
     * Calls isChecked, drops its result and returns FALSE.
     */
    public static Boolean jxrgqShiftKey(PageContract calculatorView, View view) {
        calculatorView.isChecked();
        return Boolean.FALSE;
    }

    /**
     * Calls isDeleting, drops its result and returns FALSE.
     */
    public static Boolean oaupjShiftKey(PageContract calculatorView, View view) {
        calculatorView.isDeleting();
        return Boolean.FALSE;
    }

    /**
     * Calls isStackable, drops its result and returns FALSE.
     */
    public static Boolean saiqKey(PageContract calculatorView, View view) {
        calculatorView.isStackable();
        return Boolean.FALSE;
    }

    /**
     * Inserts a subtraction and returns FALSE; the insert call's own result, if any, is not used.
     */
    public static Boolean xweldKey(PageContract calculatorView, View view) {
        calculatorView.insertSubtract();
        return Boolean.FALSE;
    }

    /**
     * Requests the arc-cosine function from FunctionFactory through handleRequest; returns FALSE.
     */
    public static Boolean saiqShiftKey(PageContract calculatorView, View view) {
        calculatorView.handleRequest(FunctionFactory.arcCosFunction());
        return Boolean.FALSE;
    }

    /**
     * Calls isCompact and returns FALSE.
     */
    public static Boolean xweldShiftKey(PageContract calculatorView, View view) {
        calculatorView.isCompact();
        return Boolean.FALSE;
    }

    /**
     * Inserts a decimal point and returns FALSE.
     */
    public static Boolean fotcouKey(PageContract calculatorView, View view) {
        calculatorView.insertDecimalPoint();
        return Boolean.FALSE;
    }

    /**
     * Calls isSubscribed and returns FALSE.
     */
    public static Boolean zqpdvKey(PageContract calculatorView, View view) {
        calculatorView.isSubscribed();
        return Boolean.FALSE;
    }

    /**
     * Binds zqpdvKey as NORMAL and zqpdvShiftKey, the arc-tangent request, as SHIFT.
     */
    private void bindZqpdvButtons(View view) {
        ArrayList arrayList = new ArrayList();
        arrayList.add(new ButtonDescriptor(ButtonMode.NORMAL, (view2, view4) -> zqpdvKey(view2, view4)));
        arrayList.add(new ButtonDescriptor(ButtonMode.SHIFT, (view2, view4) -> zqpdvShiftKey(view2, view4)));
        MultiButton button = (MultiButton) view.findViewById(R.id.zqpdvopfzlvwtyqhrkhyvsxivuyk_v);
        if (button != null) {
            button.setCommands(arrayList);
            bindLabel(button);
        }
    }

    /**
     * Passes FunctionFactory's random-real symbol to removeItem and returns that call's Boolean as
     * the key's result.
     */
    public static Boolean fotcouShiftKey(PageContract calculatorView, View view) {
        return calculatorView.removeItem(FunctionFactory.randomRealSymbol());
    }

    /**
     * Requests the arc-tangent function through handleRequest; returns FALSE.
     */
    public static Boolean zqpdvShiftKey(PageContract calculatorView, View view) {
        calculatorView.handleRequest(FunctionFactory.arcTanFunction());
        return Boolean.FALSE;
    }

    /**
     * Returns isScrolling directly. It is the only command the zNxttv key receives.
     */
    public static Boolean zNxttvKey(PageContract calculatorView, View view) {
        return calculatorView.isScrolling();
    }

    /**
     * Calls isSelected and returns FALSE.
     */
    public static Boolean ajwiKey(PageContract calculatorView, View view) {
        calculatorView.isSelected();
        return Boolean.FALSE;
    }

    /**
     * Returns insertDivide's Boolean directly, unlike insertSubtract and insertPlus, whose
     * handlers return FALSE.
     */
    public static Boolean cojwtwyKey(PageContract calculatorView, View view) {
        return calculatorView.insertDivide();
    }

    /**
     * Passes back isDisabled as the SHIFT result of the ajwi key.
     */
    public static Boolean ajwiShiftKey(PageContract calculatorView, View view) {
        return calculatorView.isDisabled();
    }

    /**
     * Returns the Boolean from insertCombination.
     */
    public static Boolean cojwtwyShiftKey(PageContract calculatorView, View view) {
        return calculatorView.insertCombination();
    }

    /**
     * Shows the next history entry and returns TRUE.
     */
    public static Boolean kabxjKey(PageContract calculatorView, View view) {
        calculatorView.showNextHistory();
        return Boolean.TRUE;
    }

    /**
     * Calls canScroll and returns FALSE.
     */
    public static Boolean jzadzKey(PageContract calculatorView, View view) {
        calculatorView.canScroll();
        return Boolean.FALSE;
    }

    /**
     * Calls isAlive and returns FALSE.
     */
    public static Boolean jzwbabKey(PageContract calculatorView, View view) {
        calculatorView.isAlive();
        return Boolean.FALSE;
    }

    /**
     * Hands the pressed view to isViewSelectable and returns its result.
     */
    public static Boolean jzadzShiftKey(PageContract calculatorView, View view) {
        return calculatorView.isViewSelectable(view);
    }

    /**
     * Clears the cache and returns FALSE.
     */
    public static Boolean jzwbabShiftKey(PageContract calculatorView, View view) {
        calculatorView.clearCache();
        return Boolean.FALSE;
    }

    /**
     * Calls isSearching, drops its result and always returns TRUE.
     */
    public static Boolean owktbKey(PageContract calculatorView, View view) {
        calculatorView.isSearching();
        return Boolean.TRUE;
    }

    /**
     * Binds ihfnrhKey as NORMAL and ihfnrhShiftKey, a clipboard copy, as SHIFT.
     */
    private void bindIhfnrhButtons(View view) {
        ArrayList arrayList = new ArrayList();
        arrayList.add(new ButtonDescriptor(ButtonMode.NORMAL, (view2, view4) -> ihfnrhKey(view2, view4)));
        arrayList.add(new ButtonDescriptor(ButtonMode.SHIFT, (view2, view4) -> ihfnrhShiftKey(view2, view4)));
        MultiButton button = (MultiButton) view.findViewById(R.id.ihfnrhxggfdmkadpxezdfhqdlfnrin);
        if (button != null) {
            button.setCommands(arrayList);
            bindLabel(button);
        }
    }

    /**
     * Copies through the adapter and returns FALSE. ihfnrhShiftKey has the same body, so two keys
     * reach the same copy.
     */
    public static Boolean pqwsrKey(PageContract calculatorView, View view) {
        calculatorView.getAdapter().copyToClipboard(); return Boolean.FALSE;
    }

    /**
     * Returns canGoBack's result; simqoShiftKey calls the same method but always returns FALSE.
     */
    public static Boolean pqwsrShiftKey(PageContract calculatorView, View view) {
        return calculatorView.canGoBack();
    }

    /**
     * Calls isSnapping and returns FALSE.
     */
    public static Boolean fmpiwKey(PageContract calculatorView, View view) {
        calculatorView.isSnapping();
        return Boolean.FALSE;
    }

    /**
     * Hands the pressed view to showVectorOnlyMessage and returns its result.
     */
    public static Boolean fmpiwShiftKey(PageContract calculatorView, View view) {
        return calculatorView.showVectorOnlyMessage(view);
    }

    /**
     * Calls canShowAlert, drops its result and returns FALSE.
     */
    public static Boolean ihfnrhKey(PageContract calculatorView, View view) {
        calculatorView.canShowAlert();
        return Boolean.FALSE;
    }

    /**
     * Same body as pqwsrKey: adapter copy, then FALSE.
     */
    public static Boolean ihfnrhShiftKey(PageContract calculatorView, View view) {
        calculatorView.getAdapter().copyToClipboard(); return Boolean.FALSE;
    }

    /**
     * Calls isEnabled and returns FALSE.
     */
    public static Boolean fxmwjKey(PageContract calculatorView, View view) {
        calculatorView.isEnabled();
        return Boolean.FALSE;
    }

    /**
     * The SHIFT lambda calls the instance method mqvtaxShiftKey, so it captures this presenter,
     * while the NORMAL lambda only calls a static method.
     */
    private void bindMqvtaxButtons(View view) {
        ArrayList arrayList = new ArrayList();
        arrayList.add(new ButtonDescriptor(ButtonMode.NORMAL, (view2, view4) -> mqvtaxKey(view2, view4)));
        arrayList.add(new ButtonDescriptor(ButtonMode.SHIFT, (view2, view4) -> mqvtaxShiftKey(view2, view4)));
        MultiButton button = (MultiButton) view.findViewById(R.id.mqvtaxlzptwzbnucuifqtfpkukanc_);
        if (button != null) {
            button.setCommands(arrayList);
            bindLabel(button);
        }
    }

    /**
     * Hands the pressed view to isViewHidden and returns its result.
     */
    public static Boolean fxmwjShiftKey(PageContract calculatorView, View view) {
        return calculatorView.isViewHidden(view);
    }

    /**
     * Calls isSelectedAll and returns FALSE.
     */
    public static Boolean tgtmanyKey(PageContract calculatorView, View view) {
        calculatorView.isSelectedAll();
        return Boolean.FALSE;
    }

    /**
     * Calls isClosed and returns FALSE.
     */
    public static Boolean tgtmanyShiftKey(PageContract calculatorView, View view) {
        calculatorView.isClosed();
        return Boolean.FALSE;
    }

    /**
     * Binds ecirsvKey and ecirsvShiftKey, which pass back isFocused and isToggled respectively.
     */
    private void bindEcirsvButtons(View view) {
        ArrayList arrayList = new ArrayList();
        arrayList.add(new ButtonDescriptor(ButtonMode.NORMAL, (view2, view4) -> ecirsvKey(view2, view4)));
        arrayList.add(new ButtonDescriptor(ButtonMode.SHIFT, (view2, view4) -> ecirsvShiftKey(view2, view4)));
        MultiButton button = (MultiButton) view.findViewById(R.id.ecirsvnxrwxetbsvobbheexjlabzfs);
        if (button != null) {
            button.setCommands(arrayList);
            bindLabel(button);
        }
    }

    /**
     * Returns isLocalized directly.
     */
    public static Boolean pfcmjKey(PageContract calculatorView, View view) {
        return calculatorView.isLocalized();
    }

    /**
     * Binds saiqKey as NORMAL and saiqShiftKey, the arc-cosine request, as SHIFT.
     */
    private void bindSaiqButtons(View view) {
        ArrayList arrayList = new ArrayList();
        arrayList.add(new ButtonDescriptor(ButtonMode.NORMAL, (view2, view4) -> saiqKey(view2, view4)));
        arrayList.add(new ButtonDescriptor(ButtonMode.SHIFT, (view2, view4) -> saiqShiftKey(view2, view4)));
        MultiButton button = (MultiButton) view.findViewById(R.id.saiq_dqyglc_robbtqit_qdilqlogu);
        if (button != null) {
            button.setCommands(arrayList);
            bindLabel(button);
        }
    }

    /**
     * Binds fotcouKey (decimal point) as NORMAL and fotcouShiftKey (random-real removeItem) as
     * SHIFT.
     */
    private void bindFotcouButtons(View view) {
        ArrayList arrayList = new ArrayList();
        arrayList.add(new ButtonDescriptor(ButtonMode.NORMAL, (view2, view4) -> fotcouKey(view2, view4)));
        arrayList.add(new ButtonDescriptor(ButtonMode.SHIFT, (view2, view4) -> fotcouShiftKey(view2, view4)));
        MultiButton button = (MultiButton) view.findViewById(R.id.fotcouilhlqzyhzlrbjmrwojmiknct);
        if (button != null) {
            button.setCommands(arrayList);
            bindLabel(button);
        }
    }

    /**
     * Moves left and returns TRUE.
     */
    public static Boolean ydbpiKey(PageContract calculatorView, View view) {
        calculatorView.moveLeft();
        return Boolean.TRUE;
    }

    /**
     * Calls bindLabelAndSet(button, true) in place of bindLabel. Only this key, ydbpi and fpagt
     * are bound that way.
     */
    private void bindZNxttvButton(View view) {
        MultiButton button = (MultiButton) view.findViewById(R.id.z_nxttvufrsgqx_gaeooomeobnmufg);
        if (button != null) {
            ArrayList arrayList = new ArrayList();
            arrayList.add(new ButtonDescriptor(ButtonMode.NORMAL, (view2, view4) -> zNxttvKey(view2, view4)));
            button.setCommands(arrayList);
            bindLabelAndSet(button, true);
        }
    }

    /**
     * Inserts a log with base and returns FALSE.
     */
    public static Boolean opooyKey(PageContract calculatorView, View view) {
        calculatorView.insertLogBase();
        return Boolean.FALSE;
    }

    /**
     * Finds the key first and builds the two-mode list only when it exists.
     */
    private void bindCojwtwyField(View view) {
        MultiButton button = (MultiButton) view.findViewById(R.id.cojwtwy_omyjvtlpwzwyl_neleazeg);
        if (button != null) {
            ArrayList arrayList = new ArrayList();
            arrayList.add(new ButtonDescriptor(ButtonMode.NORMAL, (view2, view4) -> cojwtwyKey(view2, view4)));
            arrayList.add(new ButtonDescriptor(ButtonMode.SHIFT, (view2, view4) -> cojwtwyShiftKey(view2, view4)));
            button.setCommands(arrayList);
            // Only a SymbolButton gets text: the host settings' font family string is set after
            // the commands and before bindLabel. Any other MultiButton keeps its existing text.
            if (button instanceof SymbolButton) {
                String text = host.getSettings().getFontFamily();
                ((SymbolButton) button).setText(text);
            }
            bindLabel(button);
        }
    }

    /**
     * Calls hasContent and returns FALSE.
     */
    public static Boolean opooyShiftKey(PageContract calculatorView, View view) {
        calculatorView.hasContent();
        return Boolean.FALSE;
    }

    /**
     * Returns the Boolean from insertMultiply.
     */
    public static Boolean dapqyKey(PageContract calculatorView, View view) {
        return calculatorView.insertMultiply();
    }

    /**
     * Binds jzwbabKey as NORMAL and jzwbabShiftKey, which clears the cache, as SHIFT.
     */
    private void bindJzwbabButtons(View view) {
        ArrayList arrayList = new ArrayList();
        arrayList.add(new ButtonDescriptor(ButtonMode.NORMAL, (view2, view4) -> jzwbabKey(view2, view4)));
        arrayList.add(new ButtonDescriptor(ButtonMode.SHIFT, (view2, view4) -> jzwbabShiftKey(view2, view4)));
        MultiButton button = (MultiButton) view.findViewById(R.id.jzwbabduptibowoug_rjfhtcxmageu);
        if (button != null) {
            button.setCommands(arrayList);
            bindLabel(button);
        }
    }

    /**
     * Returns isExpanded as the SHIFT result of the dapqy key.
     */
    public static Boolean dapqyShiftKey(PageContract calculatorView, View view) {
        return calculatorView.isExpanded();
    }

    /**
     * One NORMAL descriptor that calls the instance method ceawzKey, so the lambda captures this
     * presenter.
     */
    public final void bindCeawzButton(View view) {
        MultiButton button = (MultiButton) view.findViewById(R.id.ceawzkguycdzqls_bs_ytlm_flpxgn);
        if (button != null) {
            ArrayList arrayList = new ArrayList();
            arrayList.add(new ButtonDescriptor(ButtonMode.NORMAL, (view2, view4) -> ceawzKey(view2, view4)));
            button.setCommands(arrayList);
            bindLabel(button);
        }
    }

    /**
     * Binds fxmwjKey as NORMAL and fxmwjShiftKey, which asks isViewHidden with the pressed view,
     * as SHIFT.
     */
    public void bindFxmwjButtons(View view) {
        ArrayList arrayList = new ArrayList();
        arrayList.add(new ButtonDescriptor(ButtonMode.NORMAL, (view2, view4) -> fxmwjKey(view2, view4)));
        arrayList.add(new ButtonDescriptor(ButtonMode.SHIFT, (view2, view4) -> fxmwjShiftKey(view2, view4)));
        MultiButton button = (MultiButton) view.findViewById(R.id.fxmwjdotqefyoweh_atlc__ueyyqnf);
        if (button != null) {
            button.setCommands(arrayList);
            bindLabel(button);
        }
    }

    /**
     * Instance handler: wrapAction casts the contract to CalculatorView before handleLongPress
     * gets the pressed view. The Boolean from handleLongPress is the key's result.
     */
    public final Boolean wfstttKey(PageContract calculatorView, View view) {
        return wrapAction(calculatorView).handleLongPress(view);
    }

    /**
     * One NORMAL descriptor that calls jkvgsKey; the list is built only after the view is found.
     */
    public final void bindJkvgsButton(View view) {
        MultiButton button = (MultiButton) view.findViewById(R.id.jkvgsqalnfmiiagapsqxfviauojzel);
        if (button != null) {
            ArrayList arrayList = new ArrayList();
            arrayList.add(new ButtonDescriptor(ButtonMode.NORMAL, (view2, view4) -> jkvgsKey(view2, view4)));
            button.setCommands(arrayList);
            bindLabel(button);
        }
    }

    /**
     * Builds its one-entry list before the lookup, unlike the other single-mode binders, which
     * find the view first; the result is the same either way.
     */
    public void bindPfcmjButtons(View view) {
        ArrayList arrayList = new ArrayList();
        arrayList.add(new ButtonDescriptor(ButtonMode.NORMAL, (view2, view4) -> pfcmjKey(view2, view4)));
        MultiButton button = (MultiButton) view.findViewById(R.id.pfcmjxlinratu_xypoufgmfynvcgwf);
        if (button != null) {
            button.setCommands(arrayList);
            bindLabel(button);
        }
    }

    /**
     * Same shape as bindCeawzButton, here bound to dedczKey, which always reports FALSE.
     */
    public final void bindDedczButton(View view) {
        MultiButton button = (MultiButton) view.findViewById(R.id.dedczneihjitluomdrejbluexptooa);
        if (button != null) {
            ArrayList<ButtonDescriptor> arrayList = new ArrayList<>();
            arrayList.add(new ButtonDescriptor(ButtonMode.NORMAL, (view2, view4) -> dedczKey(view2, view4)));
            button.setCommands(arrayList);
            bindLabel(button);
        }
    }

    /**
     * Adds one NORMAL command through addCommands and uses bindLabelAndSet(button, true) rather
     * than bindLabel.
     */
    public final void bindYdbpiButton(View view) {
        MultiButton button = (MultiButton) view.findViewById(R.id.ydbpiaiaytbbiwgafdlcfomsfdaeyy);
        if (button != null) {
            button.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, (view2, view4) -> ydbpiKey(view2, view4)));
            bindLabelAndSet(button, true);
        }
    }

    /**
     * Receives the button already resolved by onViewSelected, so a missing id or a null lookup is
     * caught by the check here.
     */
    public void bindOpooyButtons(MultiButton button) {
        if (button != null) {
            ArrayList arrayList = new ArrayList();
            arrayList.add(new ButtonDescriptor(ButtonMode.NORMAL, (view2, view4) -> opooyKey(view2, view4)));
            arrayList.add(new ButtonDescriptor(ButtonMode.SHIFT, (view2, view4) -> opooyShiftKey(view2, view4)));
            button.setCommands(arrayList);
            bindLabel(button);
        }
    }

    /**
     * The descriptor list is built before the key is looked up, as in the other build-then-find
     * binders.
     */
    public final void bindDapqyButtons(View view) {
        ArrayList arrayList = new ArrayList();
        arrayList.add(new ButtonDescriptor(ButtonMode.NORMAL, (view2, view4) -> dapqyKey(view2, view4)));
        arrayList.add(new ButtonDescriptor(ButtonMode.SHIFT, (view2, view4) -> dapqyShiftKey(view2, view4)));
        MultiButton button = (MultiButton) view.findViewById(R.id.dapqyuvorhkydephidhmectlquak_l);
        // instanceof is false for null, so a missing key skips this step even though it comes
        // before the null check. The text is the font style, where bindCojwtwyField uses the font
        // family, and here it is set before setCommands.
        if (button instanceof SymbolButton) {
            String text = host.getSettings().getFontStyle();
            ((SymbolButton) button).setText(text);
        }
        if (button != null) {
            button.setCommands(arrayList);
            bindLabel(button);
        }
    }

    /**
     * Binds the static clearAll as NORMAL and toggleOne as SHIFT on the tfogz key.
     */
    public final void bindTfogzButtons(View view) {
        ArrayList arrayList = new ArrayList();
        arrayList.add(new ButtonDescriptor(ButtonMode.NORMAL, (view2, view4) -> clearAll(view2, view4)));
        arrayList.add(new ButtonDescriptor(ButtonMode.SHIFT, (view2, view4) -> toggleOne(view2, view4)));
        MultiButton button = (MultiButton) view.findViewById(R.id.tfogzklxdjwojmioyscngydasfnzlu);
        if (button != null) {
            button.setCommands(arrayList);
            bindLabel(button);
        }
    }

    /**
     * Narrows the contract with a plain cast. Each instance handler relies on it, so a
     * PageContract that is not a CalculatorView makes those handlers throw ClassCastException
     * while the static handlers keep working.
     */
    @Override
    public CalculatorView wrapAction(PageContract calculatorView2) {
        return (CalculatorView) calculatorView2;
    }

    /**
     * Adds one NORMAL command that calls wfstttKey, which passes the pressed view to
     * handleLongPress.
     */
    public final void bindWfstttButton(View view) {
        MultiButton button = (MultiButton) view.findViewById(R.id.wfstttuxlwudvmrrcmheqrtlpdsiz_);
        if (button != null) {
            button.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, (view2, view4) -> wfstttKey(view2, view4)));
            bindLabel(button);
        }
    }

    /**
     * Binds onvdrKey (digit one) as NORMAL and onvdrShiftKey (stat-only message) as SHIFT.
     */
    public void bindOnvdrButtons(View view) {
        ArrayList arrayList = new ArrayList();
        arrayList.add(new ButtonDescriptor(ButtonMode.NORMAL, (view2, view4) -> onvdrKey(view2, view4)));
        arrayList.add(new ButtonDescriptor(ButtonMode.SHIFT, (view2, view4) -> onvdrShiftKey(view2, view4)));
        MultiButton button = (MultiButton) view.findViewById(R.id.o_nvdriuufekhlvrjhhpfthmqtdajr);
        if (button != null) {
            button.setCommands(arrayList);
            bindLabel(button);
        }
    }

    /**
     * Goes through wrapAction to insertRectToPolar and returns its Boolean. This handler needs a
     * CalculatorView.
     */
    public final Boolean mqvtaxShiftKey(PageContract calculatorView, View view) {
        return wrapAction(calculatorView).insertRectToPolar();
    }

    /**
     * Takes the button resolved in onViewSelected; binds simqoKey and simqoShiftKey, both of which
     * return FALSE.
     */
    public void bindSimqoButtons(MultiButton button) {
        if (button != null) {
            ArrayList arrayList = new ArrayList();
            arrayList.add(new ButtonDescriptor(ButtonMode.NORMAL, (view2, view4) -> simqoKey(view2, view4)));
            arrayList.add(new ButtonDescriptor(ButtonMode.SHIFT, (view2, view4) -> simqoShiftKey(view2, view4)));
            button.setCommands(arrayList);
            bindLabel(button);
        }
    }

    /**
     * Binds hxisxKey, which passes back isTracking, as NORMAL and hxisxShiftKey as SHIFT.
     */
    public void bindHxisxButtons(View view) {
        ArrayList arrayList = new ArrayList();
        arrayList.add(new ButtonDescriptor(ButtonMode.NORMAL, (view2, view4) -> hxisxKey(view2, view4)));
        arrayList.add(new ButtonDescriptor(ButtonMode.SHIFT, (view2, view4) -> hxisxShiftKey(view2, view4)));
        MultiButton button = (MultiButton) view.findViewById(R.id.hxisxkccdzb_cpbzrpmcmvccszjysd);
        if (button != null) {
            button.setCommands(arrayList);
            bindLabel(button);
        }
    }

    /**
     * Same as bindYdbpiButton in shape: one NORMAL command via addCommands, then
     * bindLabelAndSet(button, true).
     */
    public final void bindFpagtButton(View view) {
        MultiButton button = (MultiButton) view.findViewById(R.id.fpagtrjzsez_qdwnghwefvumtyvupw);
        if (button != null) {
            button.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, (view2, view4) -> fpagtKey(view2, view4)));
            bindLabelAndSet(button, true);
        }
    }

    /**
     * Opens the table range setup on the CalculatorView from wrapAction, then returns TRUE
     * whatever that call did.
     */
    public final Boolean ntqrcKey(PageContract calculatorView, View view) {
        wrapAction(calculatorView).openTableRangeSetup();
        return Boolean.TRUE;
    }

    /**
     * Adds one NORMAL command through addCommands and labels the key with bindLabel.
     */
    public final void bindYrjmrButton(View view) {
        MultiButton button = (MultiButton) view.findViewById(R.id.yrjmrsxkm_j_yynptjummjdefdhkao);
        if (button != null) {
            button.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, (view2, view4) -> yrjmrKey(view2, view4)));
            bindLabel(button);
        }
    }

    /**
     * Hands the pressed view to openCalculatorMode on the CalculatorView and returns its result.
     */
    public final Boolean zqmmoKey(PageContract calculatorView, View view) {
        return wrapAction(calculatorView).openCalculatorMode(view);
    }

    /**
     * Binds lbtxhKey (hide keyboard) as NORMAL and lbtxhShiftKey as SHIFT.
     */
    public void bindLbtxhButtons(View view) {
        ArrayList arrayList = new ArrayList();
        arrayList.add(new ButtonDescriptor(ButtonMode.NORMAL, (view2, view4) -> lbtxhKey(view2, view4)));
        arrayList.add(new ButtonDescriptor(ButtonMode.SHIFT, (view2, view4) -> lbtxhShiftKey(view2, view4)));
        MultiButton button = (MultiButton) view.findViewById(R.id.lbtxhomxfejbuxiqcnkrcrthnmlyyy);
        if (button != null) {
            button.setCommands(arrayList);
            bindLabel(button);
        }
    }

    /**
     * Binds oaupjKey, which passes back isLinked, as NORMAL and oaupjShiftKey as SHIFT.
     */
    public void bindOaupjButtons(View view) {
        ArrayList arrayList = new ArrayList();
        arrayList.add(new ButtonDescriptor(ButtonMode.NORMAL, (view2, view4) -> oaupjKey(view2, view4)));
        arrayList.add(new ButtonDescriptor(ButtonMode.SHIFT, (view2, view4) -> oaupjShiftKey(view2, view4)));
        MultiButton button = (MultiButton) view.findViewById(R.id.ooaupjjs_eujdhpnmpsaosfsfeqvue);
        if (button != null) {
            button.setCommands(arrayList);
            bindLabel(button);
        }
    }

    /**
     * Binds xweldKey (subtract) as NORMAL and xweldShiftKey as SHIFT.
     */
    public final void bindXweldButtons(View view) {
        ArrayList arrayList = new ArrayList();
        arrayList.add(new ButtonDescriptor(ButtonMode.NORMAL, (view2, view4) -> xweldKey(view2, view4)));
        arrayList.add(new ButtonDescriptor(ButtonMode.SHIFT, (view2, view4) -> xweldShiftKey(view2, view4)));
        MultiButton button = (MultiButton) view.findViewById(R.id.xweldssecrmobzrngaeqj_zfprapmi);
        if (button != null) {
            button.setCommands(arrayList);
            bindLabel(button);
        }
    }

    // Binds the commands of every key on this keypad page.
    @Override
    public void onViewClick(View viewField) {
        // Each call is independent: onViewSelected looks the id up in its own switch, so the order
        // of these lines only sets the order in which keys are bound. Any id added here needs a
        // matching case there, or it falls to default and the key stays unbound.
        onViewSelected(viewField, R.id.ihfnrhxggfdmkadpxezdfhqdlfnrin);
        onViewSelected(viewField, R.id.fotcouilhlqzyhzlrbjmrwojmiknct);
        onViewSelected(viewField, R.id.tfogzklxdjwojmioyscngydasfnzlu);
        onViewSelected(viewField, R.id.ceawzkguycdzqls_bs_ytlm_flpxgn);
        onViewSelected(viewField, R.id.jpomkrmgpfyivjyipbghzvdgoasjnl);
        onViewSelected(viewField, R.id.o_nvdriuufekhlvrjhhpfthmqtdajr);
        onViewSelected(viewField, R.id.jzadzajbmypzvizepinjhkudugawts);
        onViewSelected(viewField, R.id.ajwi_ymrdrxadpjrhyscb_jbgtuufp);
        onViewSelected(viewField, R.id.mqvtaxlzptwzbnucuifqtfpkukanc_);
        onViewSelected(viewField, R.id.xweldssecrmobzrngaeqj_zfprapmi);
        onViewSelected(viewField, R.id.fxmwjdotqefyoweh_atlc__ueyyqnf);
        onViewSelected(viewField, R.id.fmpiwmpwdwfhhfznfklmqqagjedhui);
        onViewSelected(viewField, R.id.xuqsrwxpavfwvirmgekpevolbx_tbf);
        onViewSelected(viewField, R.id.dapqyuvorhkydephidhmectlquak_l);
        onViewSelected(viewField, R.id.cojwtwy_omyjvtlpwzwyl_neleazeg);
        onViewSelected(viewField, R.id.mbzpxzwennssnasmjymesmgfpmwiuv);
        onViewSelected(viewField, R.id.jzwbabduptibowoug_rjfhtcxmageu);
        onViewSelected(viewField, R.id.svcbafv_gullpvmtbybkmfhosgzxgw);
        onViewSelected(viewField, R.id.z_nxttvufrsgqx_gaeooomeobnmufg);
        onViewSelected(viewField, R.id.ecirsvnxrwxetbsvobbheexjlabzfs);
        onViewSelected(viewField, R.id.wbdasbpf_cwysvsqxbsbx_tiukvapx);
        onViewSelected(viewField, R.id.ivxfaobnlhkienrqycuyt_mvkptgpo);
        onViewSelected(viewField, R.id.saiq_dqyglc_robbtqit_qdilqlogu);
        onViewSelected(viewField, R.id.zqpdvopfzlvwtyqhrkhyvsxivuyk_v);
        onViewSelected(viewField, R.id.simqoxbxymkgbtbsnvdsmsqngiivtd);
        onViewSelected(viewField, R.id.jxrgqtmudufwfqfmuykndqpuiyvzti);
        onViewSelected(viewField, R.id.pqwsrbjcg_oykcfica_dnerxbvcyka);
        onViewSelected(viewField, R.id.tgtmanyoinfswgdhgysyizgzpmoymc);
        onViewSelected(viewField, R.id.lbtxhomxfejbuxiqcnkrcrthnmlyyy);
        onViewSelected(viewField, R.id.hxisxkccdzb_cpbzrpmcmvccszjysd);
        onViewSelected(viewField, R.id.ooaupjjs_eujdhpnmpsaosfsfeqvue);
        onViewSelected(viewField, R.id.opooyknhjti_easjhgqwumqatlxpdy);
        onViewSelected(viewField, R.id.f_dalqktebofdsmltmnofxfdfrrakz);
        onViewSelected(viewField, R.id.tjylqiaxbmlgpslzkzblmkgdancbad);
        onViewSelected(viewField, R.id.jkvgsqalnfmiiagapsqxfviauojzel);
        onViewSelected(viewField, R.id.k_abxjgvndtjfbzgwaxivudjvxxyhq);
        onViewSelected(viewField, R.id.zqmmo_fdowhopfnjumexxwouxypzvg);
        onViewSelected(viewField, R.id.sklesdwwqbrylrokn_nnvbegfkhfpm);
        onViewSelected(viewField, R.id.yrjmrsxkm_j_yynptjummjdefdhkao);
        onViewSelected(viewField, R.id.ntqrcaisjfgflajn_amsgcjqmrntoo);
        onViewSelected(viewField, R.id.ydbpiaiaytbbiwgafdlcfomsfdaeyy);
        onViewSelected(viewField, R.id.wfstttuxlwudvmrrcmheqrtlpdsiz_);
        onViewSelected(viewField, R.id.fpagtrjzsez_qdwnghwefvumtyvupw);
        onViewSelected(viewField, R.id.dedczneihjitluomdrejbluexptooa);
        onViewSelected(viewField, R.id.owktbslkgilmgjcwclalmujyzegcst);
        onViewSelected(viewField, R.id.kfbggropvggtldifj_jpifieybvixe);
        onViewSelected(viewField, R.id.pfcmjxlinratu_xypoufgmfynvcgwf);
    }

    /**
     * Routes one id to its binder. Case labels must be compile-time constants, so the R.id values
     * used here have to be constant fields. An id with no case hits default and does nothing.
     */
    @Override
    public void onViewSelected(View view, int fieldId) {
        switch (fieldId) {
            case R.id.ajwi_ymrdrxadpjrhyscb_jbgtuufp:
                bindAjwiButtons(view);
                break;
            case R.id.ceawzkguycdzqls_bs_ytlm_flpxgn:
                bindCeawzButton(view);
                break;
            case R.id.cojwtwy_omyjvtlpwzwyl_neleazeg:
                bindCojwtwyField(view);
                break;
            case R.id.dapqyuvorhkydephidhmectlquak_l:
                bindDapqyButtons(view);
                break;
            case R.id.dedczneihjitluomdrejbluexptooa:
                bindDedczButton(view);
                break;
            case R.id.ecirsvnxrwxetbsvobbheexjlabzfs:
                bindEcirsvButtons(view);
                break;
            case R.id.f_dalqktebofdsmltmnofxfdfrrakz:
                bindFdalqButton(view);
                break;
            case R.id.fmpiwmpwdwfhhfznfklmqqagjedhui:
                bindFmpiwButtons(view);
                break;
            case R.id.fotcouilhlqzyhzlrbjmrwojmiknct:
                bindFotcouButtons(view);
                break;
            case R.id.fpagtrjzsez_qdwnghwefvumtyvupw:
                bindFpagtButton(view);
                break;
            case R.id.fxmwjdotqefyoweh_atlc__ueyyqnf:
                bindFxmwjButtons(view);
                break;
            case R.id.hxisxkccdzb_cpbzrpmcmvccszjysd:
                bindHxisxButtons(view);
                break;
            case R.id.ihfnrhxggfdmkadpxezdfhqdlfnrin:
                bindIhfnrhButtons(view);
                break;
            case R.id.ivxfaobnlhkienrqycuyt_mvkptgpo:
                bindIvxfButtons(view);
                break;
            case R.id.jkvgsqalnfmiiagapsqxfviauojzel:
                bindJkvgsButton(view);
                break;
            case R.id.jpomkrmgpfyivjyipbghzvdgoasjnl:
                bindJpomkrmgButtons(view);
                break;
            case R.id.jxrgqtmudufwfqfmuykndqpuiyvzti:
                // The cast is done here, not in the binder, so a view of the wrong type fails at
                // this point. A missing view arrives as null and is skipped by the binder's null
                // check.
                bindJxrgqButtons((MultiButton) view.findViewById(fieldId));
                break;
            case R.id.jzadzajbmypzvizepinjhkudugawts:
                bindJzadzButtons(view);
                break;
            case R.id.jzwbabduptibowoug_rjfhtcxmageu:
                bindJzwbabButtons(view);
                break;
            case R.id.k_abxjgvndtjfbzgwaxivudjvxxyhq:
                bindKabxjButton(view);
                break;
            case R.id.kfbggropvggtldifj_jpifieybvixe:
                bindKfbggButton(view);
                break;
            case R.id.lbtxhomxfejbuxiqcnkrcrthnmlyyy:
                bindLbtxhButtons(view);
                break;
            case R.id.mbzpxzwennssnasmjymesmgfpmwiuv:
                bindMbzpxButtons(view);
                break;
            case R.id.mqvtaxlzptwzbnucuifqtfpkukanc_:
                bindMqvtaxButtons(view);
                break;
            case R.id.ntqrcaisjfgflajn_amsgcjqmrntoo:
                bindNtqrcButton(view);
                break;
            case R.id.o_nvdriuufekhlvrjhhpfthmqtdajr:
                bindOnvdrButtons(view);
                break;
            case R.id.ooaupjjs_eujdhpnmpsaosfsfeqvue:
                bindOaupjButtons(view);
                break;
            case R.id.opooyknhjti_easjhgqwumqatlxpdy:
                // Same pattern as the jxrgq case: the view is resolved here and the binder gets a
                // MultiButton or null.
                bindOpooyButtons((MultiButton) view.findViewById(fieldId));
                break;
            case R.id.owktbslkgilmgjcwclalmujyzegcst:
                bindOwktbButton(view);
                break;
            case R.id.pfcmjxlinratu_xypoufgmfynvcgwf:
                bindPfcmjButtons(view);
                break;
            case R.id.pqwsrbjcg_oykcfica_dnerxbvcyka:
                bindPqwsrButtons(view);
                break;
            case R.id.saiq_dqyglc_robbtqit_qdilqlogu:
                bindSaiqButtons(view);
                break;
            case R.id.simqoxbxymkgbtbsnvdsmsqngiivtd:
                // Third and last case that resolves the button before calling its binder; every
                // other case passes the page view.
                bindSimqoButtons((MultiButton) view.findViewById(fieldId));
                break;
            case R.id.sklesdwwqbrylrokn_nnvbegfkhfpm:
                bindSklesButton(view);
                break;
            case R.id.svcbafv_gullpvmtbybkmfhosgzxgw:
                bindSvcbafvButtons(view);
                break;
            case R.id.tfogzklxdjwojmioyscngydasfnzlu:
                bindTfogzButtons(view);
                break;
            case R.id.tgtmanyoinfswgdhgysyizgzpmoymc:
                bindTgtmanyButtons(view);
                break;
            case R.id.tjylqiaxbmlgpslzkzblmkgdancbad:
                bindTjylqButton(view);
                break;
            case R.id.wbdasbpf_cwysvsqxbsbx_tiukvapx:
                bindWbdasButtons(view);
                break;
            case R.id.wfstttuxlwudvmrrcmheqrtlpdsiz_:
                bindWfstttButton(view);
                break;
            case R.id.xuqsrwxpavfwvirmgekpevolbx_tbf:
                bindXuqsrButtons(view);
                break;
            case R.id.xweldssecrmobzrngaeqj_zfprapmi:
                bindXweldButtons(view);
                break;
            case R.id.ydbpiaiaytbbiwgafdlcfomsfdaeyy:
                bindYdbpiButton(view);
                break;
            case R.id.yrjmrsxkm_j_yynptjummjdefdhkao:
                bindYrjmrButton(view);
                break;
            case R.id.z_nxttvufrsgqx_gaeooomeobnmufg:
                bindZNxttvButton(view);
                break;
            case R.id.zqmmo_fdowhopfnjumexxwouxypzvg:
                bindZqmmoButton(view);
                break;
            case R.id.zqpdvopfzlvwtyqhrkhyvsxivuyk_v:
                bindZqpdvButtons(view);
                break;
            default:
                break;
        }
    }

    /**
     * Binds ajwiKey as NORMAL and ajwiShiftKey, which passes back isDisabled, as SHIFT.
     */
    public void bindAjwiButtons(View view) {
        ArrayList arrayList = new ArrayList();
        arrayList.add(new ButtonDescriptor(ButtonMode.NORMAL, (view2, view4) -> ajwiKey(view2, view4)));
        arrayList.add(new ButtonDescriptor(ButtonMode.SHIFT, (view2, view4) -> ajwiShiftKey(view2, view4)));
        MultiButton button = (MultiButton) view.findViewById(R.id.ajwi_ymrdrxadpjrhyscb_jbgtuufp);
        if (button != null) {
            button.setCommands(arrayList);
            bindLabel(button);
        }
    }

    /**
     * One NORMAL descriptor that calls sklesKey, added only after the view is found.
     */
    public final void bindSklesButton(View view) {
        MultiButton button = (MultiButton) view.findViewById(R.id.sklesdwwqbrylrokn_nnvbegfkhfpm);
        if (button != null) {
            ArrayList arrayList = new ArrayList();
            arrayList.add(new ButtonDescriptor(ButtonMode.NORMAL, (view2, view4) -> sklesKey(view2, view4)));
            button.setCommands(arrayList);
            bindLabel(button);
        }
    }

    /**
     * Binds jzadzKey as NORMAL and jzadzShiftKey, which asks isViewSelectable with the pressed
     * view, as SHIFT.
     */
    public void bindJzadzButtons(View view) {
        ArrayList arrayList = new ArrayList();
        arrayList.add(new ButtonDescriptor(ButtonMode.NORMAL, (view2, view4) -> jzadzKey(view2, view4)));
        arrayList.add(new ButtonDescriptor(ButtonMode.SHIFT, (view2, view4) -> jzadzShiftKey(view2, view4)));
        MultiButton button = (MultiButton) view.findViewById(R.id.jzadzajbmypzvizepinjhkudugawts);
        if (button != null) {
            button.setCommands(arrayList);
            bindLabel(button);
        }
    }

    /**
     * Hands the pressed view to openHelp on the CalculatorView and returns its Boolean.
     */
    public final Boolean sklesKey(PageContract calculatorView, View view) {
        return wrapAction(calculatorView).openHelp(view);
    }

    /**
     * One NORMAL descriptor calling owktbKey, the isSearching key that always returns TRUE.
     */
    public final void bindOwktbButton(View view) {
        MultiButton button = (MultiButton) view.findViewById(R.id.owktbslkgilmgjcwclalmujyzegcst);
        if (button != null) {
            ArrayList arrayList = new ArrayList();
            arrayList.add(new ButtonDescriptor(ButtonMode.NORMAL, (view2, view4) -> owktbKey(view2, view4)));
            button.setCommands(arrayList);
            bindLabel(button);
        }
    }

    /**
     * Binds pqwsrKey (adapter copy) as NORMAL and pqwsrShiftKey (canGoBack result) as SHIFT.
     */
    public final void bindPqwsrButtons(View view) {
        ArrayList arrayList = new ArrayList();
        arrayList.add(new ButtonDescriptor(ButtonMode.NORMAL, (view2, view4) -> pqwsrKey(view2, view4)));
        arrayList.add(new ButtonDescriptor(ButtonMode.SHIFT, (view2, view4) -> pqwsrShiftKey(view2, view4)));
        MultiButton button = (MultiButton) view.findViewById(R.id.pqwsrbjcg_oykcfica_dnerxbvcyka);
        if (button != null) {
            button.setCommands(arrayList);
            bindLabel(button);
        }
    }

    /**
     * One NORMAL descriptor calling tjylqKey, which opens the memory dialog.
     */
    public final void bindTjylqButton(View view) {
        MultiButton button = (MultiButton) view.findViewById(R.id.tjylqiaxbmlgpslzkzblmkgdancbad);
        if (button != null) {
            ArrayList arrayList = new ArrayList();
            arrayList.add(new ButtonDescriptor(ButtonMode.NORMAL, (view2, view4) -> tjylqKey(view2, view4)));
            button.setCommands(arrayList);
            bindLabel(button);
        }
    }

    /**
     * NORMAL command of the jpomkrmg key: returns onEnter's result from the CalculatorView.
     */
    public final Boolean jpomkrmgKey(PageContract calculatorView, View view) {
        return wrapAction(calculatorView).onEnter();
    }

    // Flips the setting first, then runs the same action as the normal press.
    public final Boolean jpomkrmgShiftKey(PageContract calculatorView, View view) {
        // The settings object comes from the adapter's getDocumentManager as CalculatorSettings2;
        // both the read and the write below go through this one object.
        CalculatorSettings2 settings = calculatorView.getAdapter().getDocumentManager();
        // The value written is the negation of isDegreeMode, not of the current grouping: with
        // isDegreeMode true, setGrouping gets false; with it false, setGrouping gets true.
        settings.setGrouping(!settings.isDegreeMode());
        // onEnter runs only after the setting has been written.
        return wrapAction(calculatorView).onEnter();
    }

    /**
     * Hands the pressed view to openMemoryDialog and returns its result.
     */
    public final Boolean tjylqKey(PageContract calculatorView, View view) {
        return wrapAction(calculatorView).openMemoryDialog(view);
    }

    /**
     * Returns commitInput's Boolean; the lambda bound by bindCeawzButton captures this presenter
     * to reach it.
     */
    public final Boolean ceawzKey(PageContract calculatorView, View view) {
        return wrapAction(calculatorView).commitInput();
    }

    /**
     * Finds the key first, then binds wbdasKey and wbdasShiftKey, which both insert the previous
     * answer.
     */
    public void bindWbdasButtons(View view) {
        MultiButton button = (MultiButton) view.findViewById(R.id.wbdasbpf_cwysvsqxbsbx_tiukvapx);
        if (button != null) {
            ArrayList arrayList = new ArrayList();
            arrayList.add(new ButtonDescriptor(ButtonMode.NORMAL, (view2, view4) -> wbdasKey(view2, view4)));
            arrayList.add(new ButtonDescriptor(ButtonMode.SHIFT, (view2, view4) -> wbdasShiftKey(view2, view4)));
            button.setCommands(arrayList);
            bindLabel(button);
        }
    }

    /**
     * Adds one NORMAL command via addCommands that calls ntqrcKey.
     */
    public final void bindNtqrcButton(View view) {
        MultiButton button = (MultiButton) view.findViewById(R.id.ntqrcaisjfgflajn_amsgcjqmrntoo);
        if (button != null) {
            button.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, (view2, view4) -> ntqrcKey(view2, view4)));
            bindLabel(button);
        }
    }

    /**
     * One NORMAL descriptor calling zqmmoKey, added after the view is found.
     */
    public final void bindZqmmoButton(View view) {
        MultiButton button = (MultiButton) view.findViewById(R.id.zqmmo_fdowhopfnjumexxwouxypzvg);
        if (button != null) {
            ArrayList arrayList = new ArrayList();
            arrayList.add(new ButtonDescriptor(ButtonMode.NORMAL, (view2, view4) -> zqmmoKey(view2, view4)));
            button.setCommands(arrayList);
            bindLabel(button);
        }
    }

    /**
     * Hands the pressed view to openDialog on the CalculatorView and returns its Boolean.
     */
    public final Boolean jkvgsKey(PageContract calculatorView, View view) {
        return wrapAction(calculatorView).openDialog(view);
    }

    /**
     * Takes the button resolved in onViewSelected; binds jxrgqKey and jxrgqShiftKey, which both
     * return FALSE.
     */
    public void bindJxrgqButtons(MultiButton button) {
        if (button != null) {
            ArrayList arrayList = new ArrayList();
            arrayList.add(new ButtonDescriptor(ButtonMode.NORMAL, (view2, view4) -> jxrgqKey(view2, view4)));
            arrayList.add(new ButtonDescriptor(ButtonMode.SHIFT, (view2, view4) -> jxrgqShiftKey(view2, view4)));
            button.setCommands(arrayList);
            bindLabel(button);
        }
    }

    /**
     * Ignores both arguments and uses the presenter's host to start the device-name activity;
     * always returns FALSE, so it needs no cast through wrapAction.
     */
    public final Boolean kfbggKey(PageContract calculatorView, View view) {
        host.startDeviceNameActivity();
        return Boolean.FALSE;
    }

    /**
     * openMenu's result is not used; the key always reports FALSE.
     */
    public final Boolean dedczKey(PageContract calculatorView, View view) {
        wrapAction(calculatorView).openMenu(view);
        return Boolean.FALSE;
    }

    /**
     * One NORMAL descriptor calling kabxjKey, which shows the next history entry and returns TRUE.
     */
    public final void bindKabxjButton(View view) {
        MultiButton button = (MultiButton) view.findViewById(R.id.k_abxjgvndtjfbzgwaxivudjvxxyhq);
        if (button != null) {
            ArrayList arrayList = new ArrayList();
            arrayList.add(new ButtonDescriptor(ButtonMode.NORMAL, (view2, view4) -> kabxjKey(view2, view4)));
            button.setCommands(arrayList);
            bindLabel(button);
        }
    }

    /**
     * Both modes call instance methods, so both lambdas capture this presenter and both need the
     * contract to be a CalculatorView.
     */
    public final void bindJpomkrmgButtons(View view) {
        MultiButton button = (MultiButton) view.findViewById(R.id.jpomkrmgpfyivjyipbghzvdgoasjnl);
        if (button != null) {
            ArrayList arrayList = new ArrayList();
            arrayList.add(new ButtonDescriptor(ButtonMode.NORMAL, (view2, view4) -> jpomkrmgKey(view2, view4)));
            arrayList.add(new ButtonDescriptor(ButtonMode.SHIFT, (view2, view4) -> jpomkrmgShiftKey(view2, view4)));
            button.setCommands(arrayList);
            bindLabel(button);
        }
    }
}
