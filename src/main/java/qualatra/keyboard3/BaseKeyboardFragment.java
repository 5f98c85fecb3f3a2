/*
 * Hosts a calculator keyboard inside a fragment. onCreate reads the settings, picks a mode from
 * the fragment arguments and builds a presenter for it. onCreateView inflates the layout for the
 * detected keyboard type and gives a pager container its adapter, and onViewCreated passes the
 * root view to bindKeys so the presenter can attach commands to the keys. Keys register into a
 * shared set that theming and rebinding walk over. Pages sit on a stack whose top is the one
 * shown, and popping or clearing pages saves their state to the private "keyboard" preferences.
 */
package qualatra.keyboard3;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.ArraySet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import qualatra.calculator.keypad.KeypadBinder;
import qualatra.calculator.keypad.KeypadBinder2;
import qualatra.calculator.keypad.KeypadController;
import qualatra.calculator.presenter.ScreenBase;
import qualatra.keyboard.KeyPanelBinder;
import qualatra.modes.BuiltinMode;
import qualatra.util2.ViewUtils;
import qualatra.pager.KeyboardPagerAdapter;
import qualatra.attrs.ActivityHost;
import qualatra.keypad.KeypadButtonBinder;
import qualatra.keypad2.KeypadPresenter;
import qualatra.calculator3.CalculatorKeyBinder;
import qualatra.calculator2.ViewListener;
import qualatra.solver.Mode;
import qualatra.solver.ModeRegistry;
import qualatra.preferences.CalculatorSettings;
import qualatra.keyboard2.KeyboardLayoutManager;
import qualatra.keyboard2.KeyboardProvider;
import qualatra.buttons.ButtonMode;
import qualatra.buttons.MultiButton;
import qualatra.calculator2.ButtonLabel;
import qualatra.format4.SwipeTouchListener;
import androidx.viewpager.widget.PagerAdapter;
import qualatra.util2.Logger2;
import qualatra.calculator.presenter.PackageVariants;

import java.util.Set;
import java.util.Stack;

import scientific.calculator.app.R;
import scientific.calculator.c880.calculationhistory.CalculationHistoryActivity;
import scientific.calculator.view.display.DisplayView;
import scientific.calculator.view.viewgroup.PagingEnabledViewPager;

/**
 * Acts as the click, long-click and touch listener of every key passed to addKeyView, so one
 * instance takes input for the whole keyboard.
 */
public abstract class BaseKeyboardFragment extends Fragment implements ScreenBase.KeypadCallbacks, View.OnClickListener, View.OnLongClickListener, View.OnTouchListener {
  /**
   * Argument key whose string value onCreate looks up with ModeRegistry.findMode; without it the
   * keyboard starts in BuiltinMode.COMPUTE.
   */
  public static final String FULL_KEYBOARD_DEFAULT_MODE_EXTRA = "FullKeyboardFragment.EXTRA_DEFAULT_MODE";
  /**
   * Preference flag that showHelpDialog reads with a default of true and that the dialog's OK
   * button sets to false.
   */
  public static final String FIRST_CLICK_EQUAL_KEY = "KEY_FIRST_CLICK_EQUAL";
  private static final String TAG = "BaseKeyboardFragment";
  /**
   * Holds every key registered through addKeyView or bindKey. Because it is a set, a key
   * registered twice keeps one entry, and applyTheme and bindKeys act on each entry once.
   */
  protected final Set<MultiButton> keyViews;
  /**
   * Pages in push order. The top entry is the page attached to the screen, and popPage brings back
   * the entries below it.
   */
  protected final Stack<PageContract> pageStack;
  protected CalculatorSettings settings;
  protected DisplayView displayView;
  protected ViewListener presenter;
  protected Mode mode;
  protected ViewGroup pagerContainer;

  public BaseKeyboardFragment() {
    this.pageStack = new Stack<>();
    this.keyViews = new ArraySet<>();
  }

  /**
   * Walks the view tree depth first and scales the text of each MultiButton it finds; a
   * MultiButton that is also a ViewGroup is scaled and then searched further.
   */
  private void applyTextSizeScale(View view, float scale) {
    if (view == null) {
      return;
    }
    if (view instanceof MultiButton) {
      MultiButton b2 = (MultiButton) view;
      b2.setTextSizeScale(scale);
    }
    if (view instanceof ViewGroup) {
      ViewGroup vg = (ViewGroup) view;
      int childCount = vg.getChildCount();
      for (int i = 0; i < childCount; i++) {
        applyTextSizeScale(vg.getChildAt(i), scale);
      }
    }
  }

  /**
   * Opens the private (mode 0) "keyboard" file that popPage and saveAndClearPages write page state
   * to. getContext is dereferenced, so the fragment must be attached.
   */
  private SharedPreferences getPreferences() {
    Context c = getContext();
    return c.getSharedPreferences("keyboard", 0);
  }

  /**
   * Runs when the help dialog's OK button is pressed and writes false for the key that
   * showHelpDialog checks before showing.
   */
  private void onHelpDialogOk(DialogInterface dialog, int which) {
    this.settings.putBoolean2(FIRST_CLICK_EQUAL_KEY, false);
    dialog.cancel();
  }

  /**
   * Starts CalculationHistoryActivity with the "device_name" extra set to true, through the host
   * activity so the result arrives with request code 1002. When the fragment is detached
   * getActivity is null and nothing starts; an attached activity must implement ActivityHost for
   * the cast.
   */
  public void startDeviceNameActivity() {
    Intent deviceIntent = new Intent(getActivity(), (Class<?>) CalculationHistoryActivity.class);
    deviceIntent.putExtra("device_name", true);
    ActivityHost hostActivity = (ActivityHost) getActivity();
    if (hostActivity != null) {
      hostActivity.startActivityForResult(deviceIntent, 1002);
    }
  }

  /**
   * The view whose children are the keyboard's pages.
   */
  public ViewGroup getPagerContainer() {
    return pagerContainer;
  }

  public CalculatorSettings getSettings() {
    return this.settings;
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    bindKeys(view);
  }

  /**
   * Clears the state of the page being covered before the new page goes on top, then attaches the
   * new page and gives it the settings as its callback. On an empty stack only the push, attach
   * and callback steps run.
   */
  @Override
  public void pushPage(PageContract pageContract) {
    if (!this.pageStack.isEmpty() && this.pageStack.peek() != null) {
      this.pageStack.peek().clearState();
    }
    this.pageStack.push(pageContract);
    attachChild(pageContract);
    pageContract.setCallback(this.settings);
  }

  @Override
  public void onResume() {
    super.onResume();
    float sc = this.settings.getKeyboardFontScale();
    // A scale of exactly 1 needs no change, and zero, a negative value or NaN all fail the sc > 0
    // test, so the tree is left alone. For 1.2, every MultiButton under the view receives 1.2 on
    // each resume.
    if (!(sc > 0.0f) || sc == 1.0f) {
      return;
    }
    View v = getView();
    // getView is null when no view has been created or it has been destroyed.
    if (v == null) {
      return;
    }
    applyTextSizeScale(v, sc);
  }

  /**
   * Registers a key and makes this fragment its click, long-click and touch listener. A null key
   * is ignored, and the cast requires every MultiButton passed in to be a View.
   */
  @Override
  public void addKeyView(MultiButton key) {
    if (key == null) {
      return;
    }
    this.keyViews.add(key);
    View view = (View) key;
    view.setOnClickListener(this);
    view.setOnLongClickListener(this);
    view.setOnTouchListener(this);
  }

  @Override
  public void setPresenter(ViewListener view) {
    this.presenter = view;
  }

  /**
   * Needs at least two pages: pop throws EmptyStackException on an empty stack, and peek throws
   * when the popped page was the last. The removed page saves its state before the page below is
   * unbound, reattached and returned.
   */
  @Override
  public PageContract popPage() {
    PageContract toRemove = this.pageStack.pop();
    SharedPreferences.Editor prefs = getPreferences().edit();
    toRemove.saveToPreferences(prefs);
    prefs.apply();
    PageContract page = this.pageStack.peek();
    page.unbindAll();
    attachChild(page);
    return page;
  }

  @Override
  public void applyTheme(ButtonMode selectedMode) {
    for (MultiButton button : this.keyViews) {
      button.selectMode(selectedMode);
    }
  }

  /**
   * Registers a key like addKeyView but sets no click or long-click listener. With longPress true,
   * the key's touch listener becomes a SwipeTouchListener reporting to this fragment, and it
   * replaces any touch listener set before.
   */
  @Override
  public void bindKey(MultiButton keyButton, boolean longPress) {
    if (keyButton == null) {
      return;
    }
    this.keyViews.add(keyButton);
    if (longPress) {
      ((View) keyButton).setOnTouchListener(new SwipeTouchListener(400, 200, this, this));
    }
  }

  /**
   * Takes the back press only when the container is a ViewPager away from its first page, and
   * scrolls it back to page 0, animated unless Logger2.isInfoEnabled() is true. With no container,
   * a container of another kind, or page 0 already shown, it returns false so the caller handles
   * back.
   */
  @Override
  public boolean handleBackPressed() {
    if (this.pagerContainer != null) {
      if ((this.pagerContainer instanceof ViewPager) && ((ViewPager) this.pagerContainer).getCurrentItem() != 0) {
        ((ViewPager) this.pagerContainer).setCurrentItem(0, !Logger2.isInfoEnabled());
        return true;
      }
      return false;
    }
    return false;
  }

  /**
   * Runs before onCreateView and onViewCreated, so settings and the presenter already exist when
   * pushPage, onResume and bindKeys use them.
   */
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    this.settings = CalculatorSettings.newInstance(getContext());
    this.mode = BuiltinMode.COMPUTE;
    if (getArguments() != null && getArguments().getString(FULL_KEYBOARD_DEFAULT_MODE_EXTRA) != null) {
      String defaultModeName = getArguments().getString(FULL_KEYBOARD_DEFAULT_MODE_EXTRA);
      Mode defaultMode = ModeRegistry.findMode(defaultModeName);
      if (defaultModeName != null) {
        this.mode = defaultMode;
      }
    }
    // Builds the presenter for the chosen mode with this fragment as its keypad callbacks.
    KeyboardLayoutManager mgr = new KeyboardLayoutManager(getActivity());
    ViewListener keyboard = mgr.createKeyboard(this, this.mode);
    setPresenter(keyboard);
  }

  /**
   * Pops every page, top first, into a single editor and applies it once. If two pages write the
   * same key, the lower page is saved later and its value wins. The stack is left empty, so a
   * popPage afterwards throws.
   */
  public void saveAndClearPages() {
    SharedPreferences prefs = getPreferences();
    SharedPreferences.Editor editor = prefs.edit();
    while (!this.pageStack.isEmpty()) {
      PageContract page = this.pageStack.pop();
      page.saveToPreferences(editor);
    }
    editor.apply();
  }

  /**
   * Binds commands to the keys under rootView. Every registered key has its commands cleared first
   * so that keys carry only what this pass binds. The presenter must already be set, as onCreate
   * does.
   */
  public void bindKeys(View rootView) {
    for (MultiButton b : this.keyViews) {
      b.clearCommands();
    }
    long bindStart = System.currentTimeMillis();
    // These binder and controller types bind the whole tree in one onViewClick call. Any other
    // presenter gets one onViewSelected call per id below.
    if ((this.presenter instanceof KeyPanelBinder) || (this.presenter instanceof KeypadBinder2) || (this.presenter instanceof KeypadBinder) || (this.presenter instanceof KeypadController) || (this.presenter instanceof qualatra.keypad3.KeypadPresenter)) {
      this.presenter.onViewClick(rootView);
    } else {
      this.presenter.onViewSelected(rootView, R.id.f_dalqktebofdsmltmnofxfdfrrakz);
      this.presenter.onViewSelected(rootView, R.id.xxfoblvszgbaxqzeqiufmmbaxemfuo);
      this.presenter.onViewSelected(rootView, R.id.ydbpiaiaytbbiwgafdlcfomsfdaeyy);
      this.presenter.onViewSelected(rootView, R.id.lazqrjtuarkbti_uohlpunrytwrant);
      this.presenter.onViewSelected(rootView, R.id.enkpcwyyesiyxhmyactbtf_poyvrah);
      this.presenter.onViewSelected(rootView, R.id.uiwupcyfjpfyausckpxgtweskibawo);
      this.presenter.onViewSelected(rootView, R.id.xfigucehbfxqzzalclsppckvcolylq);
      this.presenter.onViewSelected(rootView, R.id.vqzrbpnpxrhxffa_skq_xyhsqeye_q);
      this.presenter.onViewSelected(rootView, R.id.bgbnpgmmkgzgkvwlrbwkbfhdivjkow);
      this.presenter.onViewSelected(rootView, R.id.opooyknhjti_easjhgqwumqatlxpdy);
      this.presenter.onViewSelected(rootView, R.id.tgtmanyoinfswgdhgysyizgzpmoymc);
      this.presenter.onViewSelected(rootView, R.id.lbtxhomxfejbuxiqcnkrcrthnmlyyy);
      this.presenter.onViewSelected(rootView, R.id.ooaupjjs_eujdhpnmpsaosfsfeqvue);
      this.presenter.onViewSelected(rootView, R.id.hxisxkccdzb_cpbzrpmcmvccszjysd);
      this.presenter.onViewSelected(rootView, R.id.ccdgxjnwgznudnwdxsv_zyutsutrwy);
      this.presenter.onViewSelected(rootView, R.id.qs_glksvmhdlfvpdnuebycfbwkefkw);
      this.presenter.onViewSelected(rootView, R.id.qztboxiocu_jektf_yrmgrewxlhizk);
      this.presenter.onViewSelected(rootView, R.id.akiu_dtyevfaznzlwmavpvaxnanqxv);
      this.presenter.onViewSelected(rootView, R.id._vgbnucrbrgtaxnudrrmbeewccnjhp);
      this.presenter.onViewSelected(rootView, R.id.ivxfaobnlhkienrqycuyt_mvkptgpo);
      this.presenter.onViewSelected(rootView, R.id.saiq_dqyglc_robbtqit_qdilqlogu);
      this.presenter.onViewSelected(rootView, R.id.zqpdvopfzlvwtyqhrkhyvsxivuyk_v);
      this.presenter.onViewSelected(rootView, R.id.scayu_kogimkofqxcmkfgwuaeoumiq);
      this.presenter.onViewSelected(rootView, R.id.cvqpkmsuhrfzpqdkpd_po_yteovwhw);
      this.presenter.onViewSelected(rootView, R.id.simqoxbxymkgbtbsnvdsmsqngiivtd);
      this.presenter.onViewSelected(rootView, R.id.jxrgqtmudufwfqfmuykndqpuiyvzti);
      this.presenter.onViewSelected(rootView, R.id.kompwdfvvuyfgrxnivbfmuunvmdeb_);
      this.presenter.onViewSelected(rootView, R.id.ihysgayjdyebjxltisduulvbpjftni);
      this.presenter.onViewSelected(rootView, R.id.mbzpxzwennssnasmjymesmgfpmwiuv);
      this.presenter.onViewSelected(rootView, R.id.jzwbabduptibowoug_rjfhtcxmageu);
      this.presenter.onViewSelected(rootView, R.id.svcbafv_gullpvmtbybkmfhosgzxgw);
      this.presenter.onViewSelected(rootView, R.id.z_nxttvufrsgqx_gaeooomeobnmufg);
      this.presenter.onViewSelected(rootView, R.id.ecirsvnxrwxetbsvobbheexjlabzfs);
      this.presenter.onViewSelected(rootView, R.id.fxmwjdotqefyoweh_atlc__ueyyqnf);
      this.presenter.onViewSelected(rootView, R.id.fmpiwmpwdwfhhfznfklmqqagjedhui);
      this.presenter.onViewSelected(rootView, R.id.xuqsrwxpavfwvirmgekpevolbx_tbf);
      this.presenter.onViewSelected(rootView, R.id.dapqyuvorhkydephidhmectlquak_l);
      this.presenter.onViewSelected(rootView, R.id.cojwtwy_omyjvtlpwzwyl_neleazeg);
      this.presenter.onViewSelected(rootView, R.id.o_nvdriuufekhlvrjhhpfthmqtdajr);
      this.presenter.onViewSelected(rootView, R.id.jzadzajbmypzvizepinjhkudugawts);
      this.presenter.onViewSelected(rootView, R.id.ajwi_ymrdrxadpjrhyscb_jbgtuufp);
      this.presenter.onViewSelected(rootView, R.id.mqvtaxlzptwzbnucuifqtfpkukanc_);
      this.presenter.onViewSelected(rootView, R.id.xweldssecrmobzrngaeqj_zfprapmi);
      this.presenter.onViewSelected(rootView, R.id.ihfnrhxggfdmkadpxezdfhqdlfnrin);
      this.presenter.onViewSelected(rootView, R.id.fotcouilhlqzyhzlrbjmrwojmiknct);
      this.presenter.onViewSelected(rootView, R.id.tudkfuvji_unaco_egjuwee_zboduy);
      this.presenter.onViewSelected(rootView, R.id.wbdasbpf_cwysvsqxbsbx_tiukvapx);
      this.presenter.onViewSelected(rootView, R.id.jpomkrmgpfyivjyipbghzvdgoasjnl);
      this.presenter.onViewSelected(rootView, R.id.idxzvqgeopyxapin_cxayyks_ooznw);
      // A KeypadPresenter that isn't a KeypadButtonBinder also gets a CalculatorKeyBinder pass
      // over the same root, after the id calls.
      if ((this.presenter instanceof qualatra.keypad3.KeypadPresenter) || (this.presenter instanceof KeypadPresenter)) {
        if (!(this.presenter instanceof KeypadButtonBinder)) {
          new CalculatorKeyBinder(this).onViewClick(rootView);
        }
      }
      // The seven extra ids are bound only when PackageVariants.isVariantF reports true, which
      // needs a context, so a detached fragment skips them.
      Context c = getContext();
      if (c != null && PackageVariants.isVariantF(c)) {
        this.presenter.onViewSelected(rootView, R.id.llgpjqiwdshfszisyimqocexeieqkm);
        this.presenter.onViewSelected(rootView, R.id.omuobohpzlpoqeybdhctwchlipiljz);
        this.presenter.onViewSelected(rootView, R.id.rziqzmkcxjbv_hbywcnakggzgxbd_u);
        this.presenter.onViewSelected(rootView, R.id.vjyzzpvdgahmdljlu_bctbj_bzoosf);
        this.presenter.onViewSelected(rootView, R.id.ltyiijtckqwvhnpiegthgtripsmrom);
        this.presenter.onViewSelected(rootView, R.id.rtugphwlmmuyt_rbakguxkvilfgbyv);
        this.presenter.onViewSelected(rootView, R.id.etlpvtzbmxltqwxbbcuommhdfawhnk);
      }
    }
    // Runs after every binding path, so a key is blanked only if no binder gave it a command.
    clearUnboundFaces(rootView);
  }

  /**
   * A key under the view that the binder left without a command shows no face, as
   * KeypadButtonBinder.clearKeyListeners leaves one; the binder of another mode relabels the keys
   * it binds. The label slots have no id and are skipped.
   */
  protected void clearUnboundFaces(View view) {
    if (view instanceof MultiButton && view.getId() != View.NO_ID && ((MultiButton) view).getCommands().isEmpty()) {
      ((MultiButton) view).setLabel(new ButtonLabel("", "", ""));
    }
    if (view instanceof ViewGroup) {
      ViewGroup vg = (ViewGroup) view;
      for (int i = 0; i < vg.getChildCount(); i++) {
        clearUnboundFaces(vg.getChildAt(i));
      }
    }
  }

  /**
   * The layout comes from the keyboard type that KeyboardLayoutManager detects. The pager
   * container and display are looked up by id and stay null if that layout lacks them.
   */
  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    KeyboardProvider provider = new KeyboardLayoutManager(getActivity());
    View view = inflater.inflate(provider.getLayoutForType(provider.detectKeyboardType()), container, false);
    this.pagerContainer = (ViewGroup) view.findViewById(R.id.thkixyenllvodubrbpkaqhmelbqyjv);
    this.displayView = (DisplayView) view.findViewById(R.id.oktalavj_pdloaypvzj_hfbbojsrgo);
    ViewGroup viewGroup = this.pagerContainer;
    if (viewGroup != null && (viewGroup instanceof PagingEnabledViewPager)) {
      ((PagingEnabledViewPager) viewGroup).setAdapter(new KeyboardPagerAdapter(this));
      PagerAdapter fragmentPagerAdapter = ((PagingEnabledViewPager) this.pagerContainer).getAdapter();
      if (fragmentPagerAdapter != null) {
        ((PagingEnabledViewPager) this.pagerContainer).setOffscreenPageLimit(fragmentPagerAdapter.getCount());
      }
    }
    return view;
  }

  /**
   * Shows the help only when the fragment is attached, FIRST_CLICK_EQUAL_KEY is still true (true
   * if never set) and Logger2.isInfoEnabled() is false. Closing the dialog any way other than OK
   * leaves the flag set, so the next call shows it again.
   */
  public void showHelpDialog() {
    if (getActivity() == null) {
      return;
    }
    if (this.settings.getBoolean(FIRST_CLICK_EQUAL_KEY, true) && !Logger2.isInfoEnabled()) {
      AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
      builder.setMessage(R.string.message_help_change_other_format);
      builder.setPositiveButton(R.string.ok, this::onHelpDialogOk);
      ViewUtils.showDialog(getActivity(), builder.create());
    }
  }
}
