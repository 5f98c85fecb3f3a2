/*
 * Wires the scientific keypad to its actions. Each bind method looks up one MultiButton inside a
 * given view by its resource id, attaches a NORMAL handler and, for most keys, a SHIFT handler,
 * and then binds the button's label. onViewClick walks a fixed list of ids and passes each one to
 * onViewSelected, whose switch picks the matching bind method, so one call binds every key the
 * view contains and skips the keys it lacks. Every handler receives the PageContract screen and
 * the pressed view. Static handlers call the screen directly, and instance handlers first cast it
 * through wrapAction.
 */
package qualatra.calculator.keypad;

import qualatra.functions4.FunctionFactory;
import android.view.View;

import qualatra.editor.EditorListener;
import qualatra.buttons.ButtonDescriptor;
import qualatra.buttons.ButtonMode;
import qualatra.buttons.MultiButton;
import qualatra.calculator2.CalculatorActions;
import qualatra.keyboard3.BaseKeyboardFragment;
import qualatra.keyboard3.PageContract;
import qualatra.dialogs3.ShareMenuPopup;
import qualatra.calculator.presenter.ScreenBase.ScreenCallbacks;
import qualatra.token2.TokenFactory;

import scientific.calculator.app.R;

/**
 * Binds the normal and shift actions of the scientific keypad buttons.
 */
public class KeypadBinder extends CalculatorActions {

  /**
   * Constructing the binder attaches nothing to any button; handlers are added only when
   * onViewClick or onViewSelected runs the bind methods against a view.
   */
  public KeypadBinder(BaseKeyboardFragment fragment) {
    super(fragment);
    // labelProvider is assigned only after super returns, so anything the superclass constructor
    // runs still sees the field's value from before this assignment.
    labelProvider = new ScientificKeyLayout(fragment);
  }

  /**
   * The lookup searches only inside the given view, so a view without this key yields null and the
   * method returns before touching anything. Only a NORMAL descriptor is added, pointing at the
   * static numberNormal, so no shift action is bound for this key here.
   */
  private void bindNumberButtons(final View view) {
    MultiButton multi_7 = view.findViewById(R.id.kompwdfvvuyfgrxnivbfmuunvmdeb_);
    if (multi_7 == null) return;
    multi_7.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, KeypadBinder::numberNormal));
    bindLabel(multi_7);
  }

  /**
   * Static handlers like this one call PageContract directly and need no cast, so they work with
   * any screen. Instance handlers go through wrapAction and need the screen to be an EditorListener.
   */
  public static Boolean deleteShift(PageContract screen, View view) {
    // The result of isDragging is discarded, and the handler returns FALSE whatever the screen
    // reports; it is the SHIFT action of the delete key.
    screen.isDragging();
    return Boolean.FALSE;
  }

  public static Boolean clearShift(PageContract screen, View view) {
    // Calls hideOptions2 and returns FALSE, ignoring the pressed view; it is bound as the SHIFT
    // action of the clear key.
    screen.hideOptions2();
    return Boolean.FALSE;
  }

  /**
   * Both modes use instance handlers, so a press in either mode goes through wrapAction and
   * requires the screen to be an EditorListener.
   */
  private void bindMemoryButtons(final View view) {
    MultiButton multi_8 = view.findViewById(R.id.fxmwjdotqefyoweh_atlc__ueyyqnf);
    if (multi_8 == null) return;
    multi_8.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, this::memoryNormal));
    multi_8.addCommands(new ButtonDescriptor(ButtonMode.SHIFT, this::memoryShift));
    bindLabel(multi_8);
  }

  /**
   * Makes one call on the screen, discards the result of isHidden and returns FALSE; this is the
   * NORMAL action bound in bindCalcButtons.
   */
  public static Boolean calcNormal(PageContract screen, View view) {
    screen.isHidden();
    return Boolean.FALSE;
  }

  /**
   * Discards the result of canGoBack and returns FALSE; this is the SHIFT action of the same key
   * as calcNormal.
   */
  public static Boolean calcShift(PageContract screen, View view) {
    screen.canGoBack();
    return Boolean.FALSE;
  }

  /**
   * trigNormal inserts digit one through the cast screen, and trigShift calls isWaiting; both
   * return FALSE.
   */
  private void bindTrigButtons(final View view) {
    MultiButton multi_9 = view.findViewById(R.id.o_nvdriuufekhlvrjhhpfthmqtdajr);
    if (multi_9 == null) return;
    multi_9.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, this::trigNormal));
    multi_9.addCommands(new ButtonDescriptor(ButtonMode.SHIFT, this::trigShift));
    bindLabel(multi_9);
  }

  /**
   * Bound as the NORMAL action in bindHistoryButtons; it inserts a closing parenthesis through the
   * screen without any cast and returns FALSE.
   */
  public static Boolean showHistory(PageContract screen, View view) {
    screen.insertCloseParenthesis();
    return Boolean.FALSE;
  }

  /**
   * logNormal calls isTracking and logShift calls isMuted; both discard the result and return
   * FALSE.
   */
  private void bindLogButtons(final View view) {
    MultiButton multi_10 = view.findViewById(R.id.hxisxkccdzb_cpbzrpmcmvccszjysd);
    if (multi_10 == null) return;
    multi_10.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, this::logNormal));
    multi_10.addCommands(new ButtonDescriptor(ButtonMode.SHIFT, this::logShift));
    bindLabel(multi_10);
  }

  /**
   * Discards the result of isStackable and returns FALSE; this is the NORMAL action of the key
   * bound in bindDisplayButtons.
   */
  public static Boolean displayNormal(PageContract screen, View view) {
    screen.isStackable();
    return Boolean.FALSE;
  }

  /**
   * Obtains the arc cosine function from FunctionFactory on each press and hands it to
   * handleRequest. closeShift and commandShift follow the same pattern with arc sine and arc
   * tangent.
   */
  public static Boolean displayShift(PageContract screen, View view) {
    screen.handleRequest(FunctionFactory.arcCosFunction());
    return Boolean.FALSE;
  }

  /**
   * Discards the result of isMinimized and returns FALSE; this is the NORMAL action of the close
   * key.
   */
  public static Boolean closeNormal(PageContract screen, View view) {
    screen.isMinimized();
    return Boolean.FALSE;
  }

  /**
   * Only a NORMAL descriptor is added. Its handler, constantNormal, returns TRUE where most
   * handlers here return FALSE.
   */
  private void bindConstantButtons(final View view) {
    MultiButton multi_11 = view.findViewById(R.id.f_dalqktebofdsmltmnofxfdfrrakz);
    if (multi_11 == null) return;
    multi_11.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, this::constantNormal));
    bindLabel(multi_11);
  }

  /**
   * Passes the arc sine function from FunctionFactory to handleRequest; this is the SHIFT action
   * of the close key.
   */
  public static Boolean closeShift(PageContract screen, View view) {
    screen.handleRequest(FunctionFactory.arcSinFunction());
    return Boolean.FALSE;
  }

  /**
   * Unlike most static handlers, this one forwards the pressed view, passing it to
   * toggleDecimalOutput, and then returns FALSE.
   */
  public static Boolean numberNormal(PageContract screen, View view) {
    screen.toggleDecimalOutput(view);
    return Boolean.FALSE;
  }

  /**
   * angleNormal calls isLinked and angleShift calls hideKeyboard on the cast screen; both return
   * FALSE.
   */
  private void bindAngleButtons(final View view) {
    MultiButton multi_12 = view.findViewById(R.id.ooaupjjs_eujdhpnmpsaosfsfeqvue);
    if (multi_12 == null) return;
    multi_12.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, this::angleNormal));
    multi_12.addCommands(new ButtonDescriptor(ButtonMode.SHIFT, this::angleShift));
    bindLabel(multi_12);
  }

  /**
   * powerShift calls showCatalogMenu like several other shift handlers, but it discards that
   * call's result and returns FALSE.
   */
  private void bindPowerButtons(final View view) {
    MultiButton multi_13 = view.findViewById(R.id.ajwi_ymrdrxadpjrhyscb_jbgtuufp);
    if (multi_13 == null) return;
    multi_13.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, this::powerNormal));
    multi_13.addCommands(new ButtonDescriptor(ButtonMode.SHIFT, this::powerShift));
    bindLabel(multi_13);
  }

  /**
   * rootNormal discards the result of canScroll, and rootShift inserts a derivative; both return
   * FALSE.
   */
  private void bindRootButtons(final View view) {
    MultiButton multi_14 = view.findViewById(R.id.jzadzajbmypzvizepinjhkudugawts);
    if (multi_14 == null) return;
    multi_14.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, this::rootNormal));
    multi_14.addCommands(new ButtonDescriptor(ButtonMode.SHIFT, this::rootShift));
    bindLabel(multi_14);
  }

  /**
   * Obtains a token from TokenFactory.factorToken on each press and passes it to removeItem
   * without any cast; this is the SHIFT action of the eval key.
   */
  public static Boolean removeFactor(PageContract screen, View view) {
    screen.removeItem(TokenFactory.factorToken());
    return Boolean.FALSE;
  }

  /**
   * Discards the result of isSubscribed and returns FALSE; this is the NORMAL action of the
   * command key.
   */
  public static Boolean commandNormal(PageContract screen, View view) {
    screen.isSubscribed();
    return Boolean.FALSE;
  }

  /**
   * Inserts a divide through the screen without any cast; this is the NORMAL action of the switch
   * key, whose SHIFT action is an instance handler.
   */
  public static Boolean switchNormal(PageContract screen, View view) {
    screen.insertDivide();
    return Boolean.FALSE;
  }

  /**
   * Passes the arc tangent function from FunctionFactory to handleRequest and returns FALSE; this
   * is the SHIFT action of the command key.
   */
  public static Boolean commandShift(PageContract screen, View view) {
    screen.handleRequest(FunctionFactory.arcTanFunction());
    return Boolean.FALSE;
  }

  /**
   * The screen's adapter supplies both the activity that hosts the popup and the document manager
   * that records the flag. The handler returns TRUE, unlike most handlers in this class.
   */
  public static Boolean showFeatureDialog(PageContract screen, View anchorView) {
    ScreenCallbacks callbacks = screen.getAdapter();
    androidx.appcompat.app.AppCompatActivity ctx = callbacks.getActivity();
    // The popup is anchored to the pressed key. Because it is shown before the flag is written, an
    // exception while showing it leaves the flag unwritten.
    new ShareMenuPopup(ctx).showAsDropDown(anchorView);
    boolean result = true;
    // result is always true, so every press writes the same value under this key through
    // putBoolean2.
    callbacks.getDocumentManager().putBoolean2("KEY_FEATURE_DIALOG_SHOWED", result);
    return Boolean.TRUE;
  }

  /**
   * Returns the Boolean from showCatalogMenu as is. addShift, formatShift and
   * editorActionOpenListMenu do the same, while powerShift makes the same call but returns FALSE.
   */
  public final Boolean memoryShift(PageContract screen, View view) {
    return wrapAction(screen).showCatalogMenu(view);
  }

  /**
   * Mixes a static NORMAL handler with an instance SHIFT handler, so only the shifted press needs
   * the screen to be an EditorListener.
   */
  public final void bindHistoryButtons(final View view) {
    MultiButton multi_17 = view.findViewById(R.id.jxrgqtmudufwfqfmuykndqpuiyvzti);
    if (multi_17 == null) return;
    multi_17.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, KeypadBinder::showHistory));
    multi_17.addCommands(new ButtonDescriptor(ButtonMode.SHIFT, this::editorActionInsertSeparator));
    bindLabel(multi_17);
  }
  /**
   * Calls isSelectedAll through the cast and discards the result; this is the NORMAL action of the
   * scroll key.
   */
  public final Boolean scrollNormal(PageContract screen, View view) {
    wrapAction(screen).isSelectedAll();
    return Boolean.FALSE;
  }
  /**
   * Both actions are static, so neither press on this key casts the screen.
   */
  public final void bindDisplayButtons(final View view) {
    MultiButton multi_20 = view.findViewById(R.id.saiq_dqyglc_robbtqit_qdilqlogu);
    if (multi_20 == null) return;
    multi_20.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, KeypadBinder::displayNormal));
    multi_20.addCommands(new ButtonDescriptor(ButtonMode.SHIFT, KeypadBinder::displayShift));
    bindLabel(multi_20);
  }
  /**
   * Discards the result of isClosed and returns FALSE; viewShift makes the same call in the same
   * way.
   */
  public final Boolean scrollShift(PageContract screen, View view) {
    wrapAction(screen).isClosed();
    return Boolean.FALSE;
  }
  /**
   * toggleMode returns the result of showStatsMenu. The SHIFT handler,
   * editorActionOpenConversionMenu, calls showOneVarStats and returns FALSE.
   */
  public final void bindModeButtons(final View view) {
    MultiButton multi_21 = view.findViewById(R.id.u_jxgpdiuilonwkmuuhndzeizxorah);
    if (multi_21 == null) return;
    multi_21.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, this::toggleMode));
    multi_21.addCommands(new ButtonDescriptor(ButtonMode.SHIFT, this::editorActionOpenConversionMenu));
    bindLabel(multi_21);
  }
  /**
   * Discards the result of isValid; this is the NORMAL action of the delete key, whose SHIFT
   * action is the static deleteShift.
   */
  public final Boolean deleteNormal(PageContract screen, View view) {
    wrapAction(screen).isValid();
    return Boolean.FALSE;
  }

  /**
   * functionNormal inserts a decimal point and functionShift calls isEmpty2; both return FALSE.
   */
  public final void bindFunctionButtons(final View view) {
    MultiButton multi_22 = view.findViewById(R.id.fotcouilhlqzyhzlrbjmrwojmiknct);
    if (multi_22 == null) return;
    multi_22.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, this::functionNormal));
    multi_22.addCommands(new ButtonDescriptor(ButtonMode.SHIFT, this::functionShift));
    bindLabel(multi_22);
  }
  /**
   * Discards the result of isReadOnly; this is the NORMAL action of the clear key, whose SHIFT
   * action is the static clearShift.
   */
  public final Boolean clearNormal(PageContract screen, View view) {
    wrapAction(screen).isReadOnly();
    return Boolean.FALSE;
  }

  /**
   * Uses bindLabelAndSet with true instead of bindLabel. The four keys in bindDigitButtons do the
   * same, and every other key in this class uses bindLabel.
   */
  public final void bindEnterButtons(final View view) {
    MultiButton multi_23 = view.findViewById(R.id.z_nxttvufrsgqx_gaeooomeobnmufg);
    if (multi_23 == null) return;
    multi_23.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, this::enterNormal));
    bindLabelAndSet(multi_23, true);
  }

  /**
   * Looks up four keys in one call and, unlike the other bind methods, never returns early: each
   * lookup has its own null check, so a view holding only some of these keys still gets those
   * bound. The ids of the last three keys have no case in onViewSelected, so they are bound only
   * here, when the first key's id is dispatched.
   */
  public final void bindDigitButtons(final View view) {
    MultiButton multi_24 = view.findViewById(R.id.owktbslkgilmgjcwclalmujyzegcst);
    if (multi_24 != null) {
      multi_24.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, this::firstDigitRowNormal));
      bindLabelAndSet(multi_24, true);
    }

    // Like the first key, the second key gets only a NORMAL descriptor.
    MultiButton multi_25 = view.findViewById(R.id.k_abxjgvndtjfbzgwaxivudjvxxyhq);
    if (multi_25 != null) {
      multi_25.addCommands(new ButtonDescriptor(ButtonMode.NORMAL,this::secondDigitRowNormal));
      bindLabelAndSet(multi_25, true);
    }

    // From the third key on, a SHIFT descriptor is added too; both of its handlers return their
    // screen call's result or a fixed TRUE.
    MultiButton multi_26 = view.findViewById(R.id.ydbpiaiaytbbiwgafdlcfomsfdaeyy);
    if (multi_26 != null) {
      multi_26.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, this::thirdDigitRowNormal));
      multi_26.addCommands(new ButtonDescriptor(ButtonMode.SHIFT, this::thirdDigitRowShift));
      bindLabelAndSet(multi_26, true);
    }

    MultiButton multi_27 = view.findViewById(R.id.fpagtrjzsez_qdwnghwefvumtyvupw);
    if (multi_27 != null) {
      multi_27.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, this::fourthDigitRowNormal));
      multi_27.addCommands(new ButtonDescriptor(ButtonMode.SHIFT, this::fourthDigitRowShift));
      bindLabelAndSet(multi_27, true);
    }
  }
  /**
   * Passes the pressed view to onModeClick and returns FALSE; this is the NORMAL action of the
   * search key.
   */
  public final Boolean searchNormal(PageContract screen, View view) {
    wrapAction(screen).onModeClick(view);
    return Boolean.FALSE;
  }
  /**
   * Pairs the static switchNormal with the instance editorActionInsertSumFormula, so only the
   * shifted press casts the screen.
   */
  public final void bindSwitchButtons(final View view) {
    MultiButton multi_28 = view.findViewById(R.id.cojwtwy_omyjvtlpwzwyl_neleazeg);
    if (multi_28 == null) return;
    multi_28.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, KeypadBinder::switchNormal));
    multi_28.addCommands(new ButtonDescriptor(ButtonMode.SHIFT, this::editorActionInsertSumFormula));
    bindLabel(multi_28);
  }
  /**
   * Calls onScreenRefresh through the cast and returns FALSE; this is the SHIFT action of the
   * search key.
   */
  public final Boolean searchShift(PageContract screen, View view) {
    wrapAction(screen).onScreenRefresh();
    return Boolean.FALSE;
  }
  /**
   * convertNormal discards the result of isAlive, while convertShift returns the result of
   * showVectorMenu anchored on the pressed view.
   */
  public final void bindConvertButtons(final View view) {
    MultiButton multi_29 = view.findViewById(R.id.jzwbabduptibowoug_rjfhtcxmageu);
    if (multi_29 == null) return;
    multi_29.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, this::convertNormal));
    multi_29.addCommands(new ButtonDescriptor(ButtonMode.SHIFT, this::convertShift));
    bindLabel(multi_29);
  }

  /**
   * Inserts a multiply sign; this is the only action bound to the reset key.
   */
  public final Boolean resetNormal(PageContract screen, View view) {
    wrapAction(screen).insertMultiply();
    return Boolean.FALSE;
  }
  /**
   * Both handlers return their screen call's result: applyActions for NORMAL, and runOperation on
   * the pressed view for SHIFT.
   */
  public final void bindDisplayModeButtons(final View view) {
    MultiButton multi_30 = view.findViewById(R.id.jpomkrmgpfyivjyipbghzvdgoasjnl);
    if (multi_30 == null) return;
    multi_30.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, this::displayModeNormal));
    multi_30.addCommands(new ButtonDescriptor(ButtonMode.SHIFT, this::editorActionInsertBetaVariable));
    bindLabel(multi_30);
  }
  /**
   * Inserts a negative sign through the cast screen; this is the NORMAL action of the navigate
   * key.
   */
  public final Boolean navigateNormal(PageContract screen, View view) {
    wrapAction(screen).insertNegative();
    return Boolean.FALSE;
  }
  /**
   * The NORMAL handler inserts scientific notation, and the SHIFT handler calls isClosed, the same
   * call scrollShift makes.
   */
  public final void bindViewButtons(final View view) {
    MultiButton multi_31 = view.findViewById(R.id.tudkfuvji_unaco_egjuwee_zboduy);
    if (multi_31 == null) return;
    multi_31.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, this::editorActionInsertLastResult));
    multi_31.addCommands(new ButtonDescriptor(ButtonMode.SHIFT, this::viewShift));
    bindLabel(multi_31);
  }
  /**
   * Inserts the previous answer and returns FALSE; this is the SHIFT action of the navigate key.
   */
  public final Boolean navigateShift(PageContract screen, View view) {
    wrapAction(screen).insertPreviousAnswer();
    return Boolean.FALSE;
  }
  /**
   * Only the static showFeatureDialog is bound, so this key needs no EditorListener cast, only an
   * adapter that yields an activity and a document manager.
   */
  public final void bindShowDialogButtons(final View view) {
    MultiButton multi_32 = view.findViewById(R.id.rtugphwlmmuyt_rbakguxkvilfgbyv);
    if (multi_32 == null) return;
    multi_32.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, KeypadBinder::showFeatureDialog));
    bindLabel(multi_32);
  }

  /**
   * Inserts digit nine and returns FALSE; this is the NORMAL action of the menu key.
   */
  public final Boolean menuNormal(PageContract screen, View view) {
    wrapAction(screen).insertDigitNine();
    return Boolean.FALSE;
  }
  /**
   * formatNormal discards the result of isSnapping, and formatShift returns the result of
   * showCatalogMenu.
   */
  public final void bindFormatButtons(final View view) {
    MultiButton multi_33 = view.findViewById(R.id.fmpiwmpwdwfhhfznfklmqqagjedhui);
    if (multi_33 == null) return;
    multi_33.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, this::formatNormal));
    multi_33.addCommands(new ButtonDescriptor(ButtonMode.SHIFT, this::formatShift));
    bindLabel(multi_33);
  }
  /**
   * Returns the result of onTableKey; evalNormal makes the same call and returns its result too.
   */
  public final Boolean menuShift(PageContract screen, View view) {
    return wrapAction(screen).onTableKey();
  }
  /**
   * Inserts digit one and returns FALSE; this is the NORMAL action of the trig key.
   */
  public final Boolean trigNormal(PageContract screen, View view) {
    wrapAction(screen).insertDigitOne();
    return Boolean.FALSE;
  }
  /**
   * Both handlers query the cast screen and discard the answer: isSelectedAll for NORMAL, isClosed
   * for SHIFT.
   */
  public final void bindScrollButtons(final View view) {
    MultiButton multi_34 = view.findViewById(R.id.tgtmanyoinfswgdhgysyizgzpmoymc);
    if (multi_34 == null) return;
    multi_34.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, this::scrollNormal));
    multi_34.addCommands(new ButtonDescriptor(ButtonMode.SHIFT, this::scrollShift));
    bindLabel(multi_34);
  }
  /**
   * Discards the result of isWaiting; this is the SHIFT action of the trig key.
   */
  public final Boolean trigShift(PageContract screen, View view) {
    wrapAction(screen).isWaiting();
    return Boolean.FALSE;
  }
  /**
   * Pairs an instance NORMAL handler with a static SHIFT handler, the reverse of the history key,
   * so only the unshifted press casts the screen.
   */
  public final void bindDeleteButtons(final View view) {
    MultiButton multi_35 = view.findViewById(R.id.qs_glksvmhdlfvpdnuebycfbwkefkw);
    if (multi_35 == null) return;
    multi_35.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, this::deleteNormal));
    multi_35.addCommands(new ButtonDescriptor(ButtonMode.SHIFT, KeypadBinder::deleteShift));
    bindLabel(multi_35);
  }
  /**
   * Same arrangement as the delete key: instance clearNormal for NORMAL, static clearShift for
   * SHIFT.
   */
  public final void bindClearButtons(final View view) {
    MultiButton multi_36 = view.findViewById(R.id.oqv_sczccexmt_vvpznmun_opmcgps);
    if (multi_36 == null) return;
    multi_36.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, this::clearNormal));
    multi_36.addCommands(new ButtonDescriptor(ButtonMode.SHIFT, KeypadBinder::clearShift));
    bindLabel(multi_36);
  }
  /**
   * searchNormal hands the pressed view to onModeClick, and searchShift calls onScreenRefresh.
   */
  public final void bindSearchButtons(final View view) {
    MultiButton multi_38 = view.findViewById(R.id.shweclrezqqzblviddgrstrzwuoyvz);
    if (multi_38 == null) return;
    multi_38.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, this::searchNormal));
    multi_38.addCommands(new ButtonDescriptor(ButtonMode.SHIFT, this::searchShift));
    bindLabel(multi_38);
  }

  /**
   * The cast throws ClassCastException when the screen is not an EditorListener. Every instance
   * handler in this class relies on it, because each one calls wrapAction before it does anything
   * else.
   */
  @Override
  public EditorListener wrapAction(PageContract screen) {
    // A cast returns the same object, so calls through the EditorListener act on the very screen
    // the handler received.
    return (EditorListener) screen;
  }

  /**
   * Only a NORMAL descriptor is added, so the reset key has no shift action from this class.
   */
  public final void bindResetButtons(final View view) {
    MultiButton multi_39 = view.findViewById(R.id.dapqyuvorhkydephidhmectlquak_l);
    if (multi_39 == null) return;
    multi_39.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, this::resetNormal));
    bindLabel(multi_39);
  }
  /**
   * Inserts a plus sign and returns FALSE; this is the NORMAL action of the copy key.
   */
  public final Boolean copyNormal(PageContract screen, View view) {
    wrapAction(screen).insertPlus();
    return Boolean.FALSE;
  }
  /**
   * navigateNormal inserts a negative sign and navigateShift inserts the previous answer.
   */
  public final void bindNavigateButtons(final View view) {
    MultiButton multi_40 = view.findViewById(R.id.qztboxiocu_jektf_yrmgrewxlhizk);
    if (multi_40 == null) return;
    multi_40.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, this::navigateNormal));
    multi_40.addCommands(new ButtonDescriptor(ButtonMode.SHIFT, this::navigateShift));
    bindLabel(multi_40);
  }
  /**
   * menuNormal inserts digit nine, and menuShift returns the result of onTableKey.
   */
  public final void bindMenuButtons(final View view) {
    MultiButton multi_41 = view.findViewById(R.id.svcbafv_gullpvmtbybkmfhosgzxgw);
    if (multi_41 == null) return;
    multi_41.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, this::menuNormal));
    multi_41.addCommands(new ButtonDescriptor(ButtonMode.SHIFT, this::menuShift));
    bindLabel(multi_41);
  }
  /**
   * Inserts a subtract sign and returns FALSE; this is the NORMAL action of the remove key.
   */
  public final Boolean removeNormal(PageContract screen, View view) {
    wrapAction(screen).insertSubtract();
    return Boolean.FALSE;
  }
  /**
   * Discards the result of isMuted; this is the SHIFT action of the log key.
   */
  public final Boolean logShift(PageContract screen, View view) {
    wrapAction(screen).isMuted();
    return Boolean.FALSE;
  }
  /**
   * Inserts the imaginary unit and returns FALSE; this is the SHIFT action of the copy key.
   */
  public final Boolean copyShift(PageContract screen, View view) {
    wrapAction(screen).insertImaginaryUnit();
    return Boolean.FALSE;
  }
  /**
   * Passes the pressed view to showProbabilityMenu and returns FALSE regardless of the result;
   * this is the NORMAL action of the toggle key.
   */
  public final Boolean editorActionOpenSpecialMenu(PageContract screen, View view) {
    wrapAction(screen).showProbabilityMenu(view);
    return Boolean.FALSE;
  }
  /**
   * Returns TRUE whatever isFocused reports; this is the only action bound to the undo key.
   */
  public final Boolean undoNormal(PageContract screen, View view) {
    wrapAction(screen).isFocused();
    return Boolean.TRUE;
  }
  /**
   * sortNormal inserts pi, and sortShift returns the result of showTrigonometryPage for the
   * pressed view.
   */
  public final void bindSortButtons(final View view) {
    MultiButton multi_43 = view.findViewById(R.id.vyaozijdrplmrexlg_mmuqbdkzvndm);
    if (multi_43 == null) return;
    multi_43.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, this::sortNormal));
    multi_43.addCommands(new ButtonDescriptor(ButtonMode.SHIFT, this::sortShift));
    bindLabel(multi_43);
  }

  /**
   * Passes the pressed view to onAngleClick and returns FALSE; this is the SHIFT action of the
   * toggle key.
   */
  public final Boolean toggleShift(PageContract screen, View view) {
    wrapAction(screen).onAngleClick(view);
    return Boolean.FALSE;
  }

  /**
   * Discards the result of isLinkedTo; this is the NORMAL action of the alpha key.
   */
  public final Boolean alphaNormal(PageContract screen, View view) {
    wrapAction(screen).isLinkedTo();
    return Boolean.FALSE;
  }
  /**
   * Discards the result of hasPermission and returns FALSE; this is the SHIFT action of the
   * history key.
   */
  public final Boolean editorActionInsertSeparator(PageContract screen, View view) {
    wrapAction(screen).hasPermission();
    return Boolean.FALSE;
  }
  /**
   * Returns the result of showMatrixMenu for the pressed view; this is the SHIFT action of the
   * alpha key.
   */
  public final Boolean editorActionOpenUnitMenu(PageContract screen, View view) {
    return wrapAction(screen).showMatrixMenu(view);
  }
  /**
   * Scrolls to the top and returns TRUE, one of the few handlers with a fixed TRUE result.
   */
  public final Boolean constantNormal(PageContract screen, View view) {
    wrapAction(screen).scrollToTop();
    return Boolean.TRUE;
  }
  /**
   * The NORMAL handler opens the probability menu at the pressed view, and the SHIFT handler
   * forwards the view to onAngleClick.
   */
  public final void bindToggleButtons(final View view) {
    MultiButton multi_45 = view.findViewById(R.id.vtzfgmexxfwqylr_toz_imlxnqzfkn);
    if (multi_45 == null) return;
    multi_45.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, this::editorActionOpenSpecialMenu));
    multi_45.addCommands(new ButtonDescriptor(ButtonMode.SHIFT, this::toggleShift));
    bindLabel(multi_45);
  }
  /**
   * The call and the return share one line; the result of showOneVarStats is dropped and FALSE is
   * returned.
   */
  public final Boolean editorActionOpenConversionMenu(PageContract screen, View view) {
    wrapAction(screen).showOneVarStats(view); return Boolean.FALSE;
  }
  /**
   * Returns the result of showStatsMenu for the pressed view; this is the NORMAL action of the
   * mode key.
   */
  public final Boolean toggleMode(PageContract screen, View view) {
    return wrapAction(screen).showStatsMenu(view);
  }

  /**
   * Returns the result of showCatalogMenu; this is the SHIFT action of the add key.
   */
  public final Boolean addShift(PageContract screen, View view) {
    return wrapAction(screen).showCatalogMenu(view);
  }
  /**
   * Both close actions are static, so neither press casts the screen.
   */
  public final void bindCloseButtons(final View view) {
    MultiButton multi_47 = view.findViewById(R.id.ivxfaobnlhkienrqycuyt_mvkptgpo);
    if (multi_47 == null) return;
    multi_47.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, KeypadBinder::closeNormal));
    multi_47.addCommands(new ButtonDescriptor(ButtonMode.SHIFT, KeypadBinder::closeShift));
    bindLabel(multi_47);
  }
  /**
   * addNormal discards the result of isGrouped, and addShift returns the result of
   * showCatalogMenu.
   */
  public final void bindAddButtons(final View view) {
    MultiButton multi_48 = view.findViewById(R.id.xuqsrwxpavfwvirmgekpevolbx_tbf);
    if (multi_48 == null) return;
    multi_48.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, this::addNormal));
    multi_48.addCommands(new ButtonDescriptor(ButtonMode.SHIFT, this::addShift));
    bindLabel(multi_48);
  }
  /**
   * Discards the result of isGrouped and returns FALSE.
   */
  public final Boolean addNormal(PageContract screen, View view) {
    wrapAction(screen).isGrouped();
    return Boolean.FALSE;
  }
  /**
   * saveNormal clears the selection, and the SHIFT handler returns the result of showRecallMenu.
   */
  public final void bindSaveButtons(final View view) {
    MultiButton multi_49 = view.findViewById(R.id.eyqlfjmyadfu_ifyqsmvttlqdbjrn_);
    if (multi_49 == null) return;
    multi_49.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, this::saveNormal));
    multi_49.addCommands(new ButtonDescriptor(ButtonMode.SHIFT, this::editorActionOpenDistributionMenu));
    bindLabel(multi_49);
  }
  /**
   * removeNormal inserts a subtract sign, and removeShift opens the complex menu at the pressed
   * view.
   */
  public final void bindRemoveButtons(final View view) {
    MultiButton multi_50 = view.findViewById(R.id.xweldssecrmobzrngaeqj_zfprapmi);
    if (multi_50 == null) return;
    multi_50.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, this::removeNormal));
    multi_50.addCommands(new ButtonDescriptor(ButtonMode.SHIFT, this::removeShift));
    bindLabel(multi_50);
  }
  /**
   * An instance NORMAL handler, evalNormal, is paired with the static removeFactor for SHIFT.
   */
  public final void bindEvalButtons(final View view) {
    MultiButton multi_51 = view.findViewById(R.id.ewclqdsjmacqhnthmmwvmjyidvwbwy);
    if (multi_51 == null) return;
    multi_51.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, this::evalNormal));
    multi_51.addCommands(new ButtonDescriptor(ButtonMode.SHIFT, KeypadBinder::removeFactor));
    bindLabel(multi_51);
  }

  /**
   * Both handlers are static and make one screen call each, so this key needs no EditorListener
   * cast.
   */
  public final void bindCommandButtons(final View view) {
    MultiButton multi_53 = view.findViewById(R.id.zqpdvopfzlvwtyqhrkhyvsxivuyk_v);
    if (multi_53 == null) return;
    multi_53.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, KeypadBinder::commandNormal));
    multi_53.addCommands(new ButtonDescriptor(ButtonMode.SHIFT, KeypadBinder::commandShift));
    bindLabel(multi_53);
  }
  /**
   * Calls showNextHistory and returns TRUE; this is the NORMAL action of the second key in
   * bindDigitButtons.
   */
  public final Boolean secondDigitRowNormal(PageContract screen, View view) {
    wrapAction(screen).showNextHistory();
    return Boolean.TRUE;
  }
  /**
   * Calls moveLeft and returns TRUE; this is the NORMAL action of the third key in
   * bindDigitButtons.
   */
  public final Boolean thirdDigitRowNormal(PageContract screen, View view) {
    wrapAction(screen).moveLeft();
    return Boolean.TRUE;
  }
  /**
   * Passes the pressed view to showComplexMenu and returns FALSE regardless of the result.
   */
  public final Boolean removeShift(PageContract screen, View view) {
    wrapAction(screen).showComplexMenu(view);
    return Boolean.FALSE;
  }
  /**
   * Returns the result of isRestoring; this is the SHIFT action of the third key in
   * bindDigitButtons.
   */
  public final Boolean thirdDigitRowShift(PageContract screen, View view) {
    return wrapAction(screen).isRestoring();
  }
  /**
   * Returns the result of onTableKey, the same call menuShift makes.
   */
  public final Boolean evalNormal(PageContract screen, View view) {
    return wrapAction(screen).onTableKey();
  }
  /**
   * editorActionCycleEightKey forwards the pressed view to onVariableKey, and
   * editorActionInsertCommonTerm returns the result of clearMemory.
   */
  public final void bindPasteButtons(final View view) {
    MultiButton multi_55 = view.findViewById(R.id.xeucxxrvnfcyapvgg_s_phkxlhsnhx);
    if (multi_55 == null) return;
    multi_55.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, this::editorActionCycleEightKey));
    multi_55.addCommands(new ButtonDescriptor(ButtonMode.SHIFT, this::editorActionInsertCommonTerm));
    bindLabel(multi_55);
  }
  /**
   * Calls hideOptions and returns TRUE; this is the NORMAL action of the fourth key in
   * bindDigitButtons.
   */
  public final Boolean fourthDigitRowNormal(PageContract screen, View view) {
    wrapAction(screen).hideOptions();
    return Boolean.TRUE;
  }

  /**
   * findNormal discards the result of canShowAlert, and the SHIFT handler returns the result of
   * isToggled.
   */
  public final void bindFindButtons(final View view) {
    MultiButton multi_57 = view.findViewById(R.id.ihfnrhxggfdmkadpxezdfhqdlfnrin);
    if (multi_57 == null) return;
    multi_57.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, this::findNormal));
    multi_57.addCommands(new ButtonDescriptor(ButtonMode.SHIFT, this::editorActionOpenSolverMenu));
    bindLabel(multi_57);
  }

  /**
   * Returns the result of moveCursorToEnd; this is the SHIFT action of the fourth key in
   * bindDigitButtons.
   */
  public final Boolean fourthDigitRowShift(PageContract screen, View view) {
    return wrapAction(screen).moveCursorToEnd();
  }

  /**
   * Calls hideKeyboard and returns FALSE; this is the SHIFT action of the angle key.
   */
  public final Boolean angleShift(PageContract screen, View view) {
    wrapAction(screen).hideKeyboard();
    return Boolean.FALSE;
  }
  /**
   * Discards the result of isSelected; this is the NORMAL action of the power key.
   */
  public final Boolean powerNormal(PageContract screen, View view) {
    wrapAction(screen).isSelected();
    return Boolean.FALSE;
  }
  /**
   * Discards the result of isAlive; this is the NORMAL action of the convert key.
   */
  public final Boolean convertNormal(PageContract screen, View view) {
    wrapAction(screen).isAlive();
    return Boolean.FALSE;
  }
  /**
   * Unlike memoryShift and the others that call showCatalogMenu, this handler drops the result and
   * always returns FALSE.
   */
  public final Boolean powerShift(PageContract screen, View view) {
    wrapAction(screen).showCatalogMenu(view);
    return Boolean.FALSE;
  }

  /**
   * Returns the result of showVectorMenu for the pressed view.
   */
  public final Boolean convertShift(PageContract screen, View view) {
    return wrapAction(screen).showVectorMenu(view);
  }
  /**
   * Discards the result of canScroll; this is the NORMAL action of the root key.
   */
  public final Boolean rootNormal(PageContract screen, View view) {
    wrapAction(screen).canScroll();
    return Boolean.FALSE;
  }
  /**
   * Returns the result of applyActions; this is the NORMAL action of the display-mode key.
   */
  public final Boolean displayModeNormal(PageContract screen, View view) {
    return wrapAction(screen).applyActions();
  }

  /**
   * Inserts a derivative and returns FALSE; this is the SHIFT action of the root key.
   */
  public final Boolean rootShift(PageContract screen, View view) {
    wrapAction(screen).insertDerivative();
    return Boolean.FALSE;
  }

  /**
   * Returns the result of runOperation for the pressed view; this is the SHIFT action of the
   * display-mode key.
   */
  public final Boolean editorActionInsertBetaVariable(PageContract screen, View view) {
    return wrapAction(screen).runOperation(view);
  }
  /**
   * Forwards the pressed view to onVariableKey and returns FALSE; this is the NORMAL action of the
   * paste key.
   */
  public final Boolean editorActionCycleEightKey(PageContract screen, View view) {
    wrapAction(screen).onVariableKey(view);
    return Boolean.FALSE;
  }

  /**
   * Inserts scientific notation and returns FALSE; this is the NORMAL action of the view key.
   */
  public final Boolean editorActionInsertLastResult(PageContract screen, View view) {
    wrapAction(screen).insertScientificNotation();
    return Boolean.FALSE;
  }
  /**
   * Returns the result of clearMemory; this is the SHIFT action of the paste key.
   */
  public final Boolean editorActionInsertCommonTerm(PageContract screen, View view) {
    return wrapAction(screen).clearMemory();
  }
  /**
   * Makes the same isClosed call as scrollShift and returns FALSE.
   */
  public final Boolean viewShift(PageContract screen, View view) {
    wrapAction(screen).isClosed();
    return Boolean.FALSE;
  }

  /**
   * Discards the result of canShowAlert; this is the NORMAL action of the find key.
   */
  public final Boolean findNormal(PageContract screen, View view) {
    wrapAction(screen).canShowAlert();
    return Boolean.FALSE;
  }
  /**
   * Returns the result of isToggled; this is the SHIFT action of the find key.
   */
  public final Boolean editorActionOpenSolverMenu(PageContract screen, View view) {
    return wrapAction(screen).isToggled();
  }
  /**
   * Discards the result of isSnapping; this is the NORMAL action of the format key.
   */
  public final Boolean formatNormal(PageContract screen, View view) {
    wrapAction(screen).isSnapping();
    return Boolean.FALSE;
  }
  /**
   * Returns the result of showCatalogMenu; this is the SHIFT action of the format key.
   */
  public final Boolean formatShift(PageContract screen, View view) {
    return wrapAction(screen).showCatalogMenu(view);
  }
  /**
   * Discards the result of isEnabled; this is the NORMAL action of the memory key.
   */
  public final Boolean memoryNormal(PageContract screen, View view) {
    wrapAction(screen).isEnabled();
    return Boolean.FALSE;
  }
  /**
   * openSettings inserts a negative-one power, and the SHIFT handler returns the result of
   * showCatalogMenu.
   */
  public final void bindSettingsButtons(final View view) {
    MultiButton multi_67 = view.findViewById(R.id.bgbnpgmmkgzgkvwlrbwkbfhdivjkow);
    if (multi_67 == null) return;
    multi_67.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, this::openSettings));
    multi_67.addCommands(new ButtonDescriptor(ButtonMode.SHIFT, this::editorActionOpenListMenu));
    bindLabel(multi_67);
  }

  /**
   * copyNormal inserts a plus sign, and copyShift inserts the imaginary unit.
   */
  public final void bindCopyButtons(final View view) {
    MultiButton multi_72 = view.findViewById(R.id.mqvtaxlzptwzbnucuifqtfpkukanc_);
    if (multi_72 == null) return;
    multi_72.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, this::copyNormal));
    multi_72.addCommands(new ButtonDescriptor(ButtonMode.SHIFT, this::copyShift));
    bindLabel(multi_72);
  }

  /**
   * Only undoNormal is bound, so the undo key has no shift action and every press returns TRUE.
   */
  public final void bindUndoButtons(final View view) {
    MultiButton multi_75 = view.findViewById(R.id.ecirsvnxrwxetbsvobbheexjlabzfs);
    if (multi_75 == null) return;
    multi_75.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, this::undoNormal));
    bindLabel(multi_75);
  }

  /**
   * Returns the result of showCatalogMenu; this is the SHIFT action of the settings key.
   */
  public final Boolean editorActionOpenListMenu(PageContract screen, View view) {
    return wrapAction(screen).showCatalogMenu(view);
  }

  /**
   * Returns the result of showRecallMenu for the pressed view; this is the SHIFT action of the
   * save key.
   */
  public final Boolean editorActionOpenDistributionMenu(PageContract screen, View view) {
    return wrapAction(screen).showRecallMenu(view);
  }

  /**
   * Clears the selection and returns FALSE; this is the NORMAL action of the save key.
   */
  public final Boolean saveNormal(PageContract screen, View view) {
    wrapAction(screen).clearSelection();
    return Boolean.FALSE;
  }

  /**
   * Discards the result of isSearching; this is the NORMAL action of the first key in
   * bindDigitButtons.
   */
  public final Boolean firstDigitRowNormal(PageContract screen, View view) {
    wrapAction(screen).isSearching();
    return Boolean.FALSE;
  }
  /**
   * Returns the result of isScrolling; this is the only action bound to the enter key.
   */
  public final Boolean enterNormal(PageContract screen, View view) {
    return wrapAction(screen).isScrolling();
  }
  /**
   * Calls editOperation and returns FALSE; this is the SHIFT action of the switch key.
   */
  public final Boolean editorActionInsertSumFormula(PageContract screen, View view) {
    wrapAction(screen).editOperation();
    return Boolean.FALSE;
  }
  /**
   * Returns the result of showTrigonometryPage for the pressed view; this is the SHIFT action of
   * the sort key.
   */
  public final Boolean sortShift(PageContract screen, View view) {
    return wrapAction(screen).showTrigonometryPage(view);
  }
  /**
   * Inserts pi and returns FALSE; this is the NORMAL action of the sort key.
   */
  public final Boolean sortNormal(PageContract screen, View view) {
    wrapAction(screen).insertPi();
    return Boolean.FALSE;
  }
  /**
   * Discards the result of isTracking; this is the NORMAL action of the log key.
   */
  public final Boolean logNormal(PageContract screen, View view) {
    wrapAction(screen).isTracking();
    return Boolean.FALSE;
  }
  /**
   * Inserts a decimal point and returns FALSE; this is the NORMAL action of the function key.
   */
  public final Boolean functionNormal(PageContract screen, View view) {
    wrapAction(screen).insertDecimalPoint();
    return Boolean.FALSE;
  }
  /**
   * Discards the result of isLinked; this is the NORMAL action of the angle key.
   */
  public final Boolean angleNormal(PageContract screen, View view) {
    wrapAction(screen).isLinked();
    return Boolean.FALSE;
  }
  /**
   * Discards the result of isEmpty2; this is the SHIFT action of the function key.
   */
  public final Boolean functionShift(PageContract screen, View view) {
    wrapAction(screen).isEmpty2();
    return Boolean.FALSE;
  }


  /**
   * Runs onViewSelected once per id with the same view, so one call binds every key the view
   * contains, and an id whose key is absent reaches a bind method that finds null and returns. The
   * first two ids route to bindClearCommand and bindCommandList. Three ids, those of the last
   * three keys in bindDigitButtons, have no case and fall to the default; those keys are bound
   * instead when the first digit key's id is dispatched.
   */
  @Override
  public void onViewClick(View view) {
    onViewSelected(view, R.id.idxzvqgeopyxapin_cxayyks_ooznw);
    onViewSelected(view, R.id.fczcyfhihhyotwoqiqrsnxhgatqqwb);
    onViewSelected(view, R.id.f_dalqktebofdsmltmnofxfdfrrakz);
    onViewSelected(view, R.id.shweclrezqqzblviddgrstrzwuoyvz);
    onViewSelected(view, R.id.z_nxttvufrsgqx_gaeooomeobnmufg);
    onViewSelected(view, R.id.owktbslkgilmgjcwclalmujyzegcst);
    onViewSelected(view, R.id.k_abxjgvndtjfbzgwaxivudjvxxyhq);
    onViewSelected(view, R.id.ydbpiaiaytbbiwgafdlcfomsfdaeyy);
    onViewSelected(view, R.id.fpagtrjzsez_qdwnghwefvumtyvupw);
    onViewSelected(view, R.id.oqv_sczccexmt_vvpznmun_opmcgps);
    onViewSelected(view, R.id.vtzfgmexxfwqylr_toz_imlxnqzfkn);
    onViewSelected(view, R.id.u_jxgpdiuilonwkmuuhndzeizxorah);
    onViewSelected(view, R.id.qs_glksvmhdlfvpdnuebycfbwkefkw);
    onViewSelected(view, R.id.tgtmanyoinfswgdhgysyizgzpmoymc);
    onViewSelected(view, R.id.tudkfuvji_unaco_egjuwee_zboduy);
    onViewSelected(view, R.id.ewclqdsjmacqhnthmmwvmjyidvwbwy);
    onViewSelected(view, R.id.ecirsvnxrwxetbsvobbheexjlabzfs);
    onViewSelected(view, R.id.vyaozijdrplmrexlg_mmuqbdkzvndm);
    onViewSelected(view, R.id.ivxfaobnlhkienrqycuyt_mvkptgpo);
    onViewSelected(view, R.id.saiq_dqyglc_robbtqit_qdilqlogu);
    onViewSelected(view, R.id.zqpdvopfzlvwtyqhrkhyvsxivuyk_v);
    onViewSelected(view, R.id.cojwtwy_omyjvtlpwzwyl_neleazeg);
    onViewSelected(view, R.id.hxisxkccdzb_cpbzrpmcmvccszjysd);
    onViewSelected(view, R.id.bgbnpgmmkgzgkvwlrbwkbfhdivjkow);
    onViewSelected(view, R.id.simqoxbxymkgbtbsnvdsmsqngiivtd);
    onViewSelected(view, R.id.jxrgqtmudufwfqfmuykndqpuiyvzti);
    onViewSelected(view, R.id.dapqyuvorhkydephidhmectlquak_l);
    onViewSelected(view, R.id.ooaupjjs_eujdhpnmpsaosfsfeqvue);
    onViewSelected(view, R.id.mbzpxzwennssnasmjymesmgfpmwiuv);
    onViewSelected(view, R.id.jzwbabduptibowoug_rjfhtcxmageu);
    onViewSelected(view, R.id.svcbafv_gullpvmtbybkmfhosgzxgw);
    onViewSelected(view, R.id.xweldssecrmobzrngaeqj_zfprapmi);
    onViewSelected(view, R.id.xeucxxrvnfcyapvgg_s_phkxlhsnhx);
    onViewSelected(view, R.id.fxmwjdotqefyoweh_atlc__ueyyqnf);
    onViewSelected(view, R.id.fmpiwmpwdwfhhfznfklmqqagjedhui);
    onViewSelected(view, R.id.xuqsrwxpavfwvirmgekpevolbx_tbf);
    onViewSelected(view, R.id.mqvtaxlzptwzbnucuifqtfpkukanc_);
    onViewSelected(view, R.id.eyqlfjmyadfu_ifyqsmvttlqdbjrn_);
    onViewSelected(view, R.id.o_nvdriuufekhlvrjhhpfthmqtdajr);
    onViewSelected(view, R.id.jzadzajbmypzvizepinjhkudugawts);
    onViewSelected(view, R.id.ajwi_ymrdrxadpjrhyscb_jbgtuufp);
    onViewSelected(view, R.id.kompwdfvvuyfgrxnivbfmuunvmdeb_);
    onViewSelected(view, R.id.rtugphwlmmuyt_rbakguxkvilfgbyv);
    onViewSelected(view, R.id.ihfnrhxggfdmkadpxezdfhqdlfnrin);
    onViewSelected(view, R.id.fotcouilhlqzyhzlrbjmrwojmiknct);
    onViewSelected(view, R.id.qztboxiocu_jektf_yrmgrewxlhizk);
    onViewSelected(view, R.id.jpomkrmgpfyivjyipbghzvdgoasjnl);
  }

  /**
   * alphaNormal discards the result of isLinkedTo, and the SHIFT handler returns the result of
   * showMatrixMenu.
   */
  public final void bindAlphaButtons(final View view) {
    MultiButton multi_37 = view.findViewById(R.id.mbzpxzwennssnasmjymesmgfpmwiuv);
    if (multi_37 == null) return;
    multi_37.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, this::alphaNormal));
    multi_37.addCommands(new ButtonDescriptor(ButtonMode.SHIFT, this::editorActionOpenUnitMenu));
    bindLabel(multi_37);
  }

  /**
   * Dispatches on the id alone and passes the view through unchanged. Each case calls exactly one
   * bind method, which then looks up its own id, or four ids in the digit case, inside that view.
   */
  @Override
  public void onViewSelected(View view, int layoutId) {
    switch (layoutId) {
      case R.id.ajwi_ymrdrxadpjrhyscb_jbgtuufp:
        bindPowerButtons(view);
        break;
      case R.id.bgbnpgmmkgzgkvwlrbwkbfhdivjkow:
        bindSettingsButtons(view);
        break;
      case R.id.cojwtwy_omyjvtlpwzwyl_neleazeg:
        bindSwitchButtons(view);
        break;
      case R.id.dapqyuvorhkydephidhmectlquak_l:
        bindResetButtons(view);
        break;
      case R.id.ecirsvnxrwxetbsvobbheexjlabzfs:
        bindUndoButtons(view);
        break;
      case R.id.ewclqdsjmacqhnthmmwvmjyidvwbwy:
        bindEvalButtons(view);
        break;
      case R.id.eyqlfjmyadfu_ifyqsmvttlqdbjrn_:
        bindSaveButtons(view);
        break;
      case R.id.f_dalqktebofdsmltmnofxfdfrrakz:
        bindConstantButtons(view);
        break;
      case R.id.fczcyfhihhyotwoqiqrsnxhgatqqwb:
        bindCommandList(view);
        break;
      case R.id.fmpiwmpwdwfhhfznfklmqqagjedhui:
        bindFormatButtons(view);
        break;
      case R.id.fotcouilhlqzyhzlrbjmrwojmiknct:
        bindFunctionButtons(view);
        break;
      case R.id.fxmwjdotqefyoweh_atlc__ueyyqnf:
        bindMemoryButtons(view);
        break;
      case R.id.hxisxkccdzb_cpbzrpmcmvccszjysd:
        bindLogButtons(view);
        break;
      case R.id.idxzvqgeopyxapin_cxayyks_ooznw:
        bindClearCommand(view);
        break;
      case R.id.ihfnrhxggfdmkadpxezdfhqdlfnrin:
        bindFindButtons(view);
        break;
      case R.id.ivxfaobnlhkienrqycuyt_mvkptgpo:
        bindCloseButtons(view);
        break;
      case R.id.jpomkrmgpfyivjyipbghzvdgoasjnl:
        bindDisplayModeButtons(view);
        break;
      case R.id.jxrgqtmudufwfqfmuykndqpuiyvzti:
        bindHistoryButtons(view);
        break;
      case R.id.jzadzajbmypzvizepinjhkudugawts:
        bindRootButtons(view);
        break;
      case R.id.jzwbabduptibowoug_rjfhtcxmageu:
        bindConvertButtons(view);
        break;
      case R.id.kompwdfvvuyfgrxnivbfmuunvmdeb_:
        bindNumberButtons(view);
        break;
      case R.id.mbzpxzwennssnasmjymesmgfpmwiuv:
        bindAlphaButtons(view);
        break;
      case R.id.mqvtaxlzptwzbnucuifqtfpkukanc_:
        bindCopyButtons(view);
        break;
      case R.id.o_nvdriuufekhlvrjhhpfthmqtdajr:
        bindTrigButtons(view);
        break;
      case R.id.ooaupjjs_eujdhpnmpsaosfsfeqvue:
        bindAngleButtons(view);
        break;
      case R.id.oqv_sczccexmt_vvpznmun_opmcgps:
        bindClearButtons(view);
        break;
      case R.id.owktbslkgilmgjcwclalmujyzegcst:
        bindDigitButtons(view);
        break;
      case R.id.qs_glksvmhdlfvpdnuebycfbwkefkw:
        bindDeleteButtons(view);
        break;
      case R.id.qztboxiocu_jektf_yrmgrewxlhizk:
        bindNavigateButtons(view);
        break;
      case R.id.rtugphwlmmuyt_rbakguxkvilfgbyv:
        bindShowDialogButtons(view);
        break;
      case R.id.saiq_dqyglc_robbtqit_qdilqlogu:
        bindDisplayButtons(view);
        break;
      case R.id.shweclrezqqzblviddgrstrzwuoyvz:
        bindSearchButtons(view);
        break;
      case R.id.simqoxbxymkgbtbsnvdsmsqngiivtd:
        bindCalcButtons(view);
        break;
      case R.id.svcbafv_gullpvmtbybkmfhosgzxgw:
        bindMenuButtons(view);
        break;
      case R.id.tgtmanyoinfswgdhgysyizgzpmoymc:
        bindScrollButtons(view);
        break;
      case R.id.tudkfuvji_unaco_egjuwee_zboduy:
        bindViewButtons(view);
        break;
      case R.id.u_jxgpdiuilonwkmuuhndzeizxorah:
        bindModeButtons(view);
        break;
      case R.id.vtzfgmexxfwqylr_toz_imlxnqzfkn:
        bindToggleButtons(view);
        break;
      case R.id.vyaozijdrplmrexlg_mmuqbdkzvndm:
        bindSortButtons(view);
        break;
      case R.id.xeucxxrvnfcyapvgg_s_phkxlhsnhx:
        bindPasteButtons(view);
        break;
      case R.id.xuqsrwxpavfwvirmgekpevolbx_tbf:
        bindAddButtons(view);
        break;
      case R.id.xweldssecrmobzrngaeqj_zfprapmi:
        bindRemoveButtons(view);
        break;
      case R.id.z_nxttvufrsgqx_gaeooomeobnmufg:
        bindEnterButtons(view);
        break;
      case R.id.zqpdvopfzlvwtyqhrkhyvsxivuyk_v:
        bindCommandButtons(view);
        break;
      // An id with no case is ignored without notice, so an id added to onViewClick without a
      // matching case here binds nothing.
      default:
        break;
    }
  }

  /**
   * Both actions on this key are static and call the screen directly, so they need no EditorListener
   * cast.
   */
  public final void bindCalcButtons(final View view) {
    MultiButton multi_63 = view.findViewById(R.id.simqoxbxymkgbtbsnvdsmsqngiivtd);
    if (multi_63 == null) return;
    multi_63.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, KeypadBinder::calcNormal));
    multi_63.addCommands(new ButtonDescriptor(ButtonMode.SHIFT, KeypadBinder::calcShift));
    // Uses bindLabel like most keys; only the enter and digit keys use bindLabelAndSet.
    bindLabel(multi_63);
  }

  /**
   * Inserts a negative-one power and returns FALSE; this is the NORMAL action of the settings key.
   */
  public final Boolean openSettings(PageContract screen, View view) {
    wrapAction(screen).insertNegativeOnePower();
    return Boolean.FALSE;
  }
}
