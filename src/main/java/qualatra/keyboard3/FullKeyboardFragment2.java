/*
 * Hosts the calculator keyboard, swaps in a child page for each calculator mode, and routes key
 * presses to a matching variant slot handler, to a few local actions, or on to the current child
 * page. setMode is the central path: it logs user-driven changes and may show a fullscreen ad. It
 * then clears the pages and pushes one for the new mode, rebuilds the key layout when entering or
 * leaving BASE_N, and finally records the mode in mode2 and notifies the ModeListener. Key
 * feedback (a SoundPool sample plus vibration) is set up in onViewCreated and released in
 * onDestroy, while preference changes, listened for from onStart, reconfigure sound, paging and
 * some key labels. The screen callbacks, the child page and a pending input listener are joined in
 * setCallback, attachChild and setInputListener, whichever of them arrives first.
 */
package qualatra.keyboard3;

import scientific.calculator.c880.conversion.UnitConverterActivity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Bundle;
import android.os.Vibrator;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.OvershootInterpolator;
import android.view.animation.ScaleAnimation;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import qualatra.intents.IntentUtils;
import qualatra.compute.ComputeFragment;
import qualatra.compute.PickerScreen;
import qualatra.modes.BuiltinMode;
import qualatra.vector2.VectorFragment;
import qualatra.ads.AdsSupportActivity;
import qualatra.asset.AssetDecoder;
import qualatra.basen.BaseNKeypadFragment;
import qualatra.buttons.MultiButton;
import qualatra.calc.presenter.CalculatorKeyHandler;
import qualatra.calculator.presenter.PackageVariants;
import qualatra.calculator.presenter.ScreenBase;
import qualatra.cache4.ExpressionList;
import qualatra.client.StatFragment;
import qualatra.formulalist.FormulaListAdapter;
import qualatra.editor.CalcEditorScreen;
import qualatra.editor2.CursorControls;
import qualatra.functions2.MatrixEditor;
import qualatra.instructions.InstructionVideos;
import qualatra.keyboard2.KeyboardLayoutManager;
import qualatra.calculator2.ViewListener;
import qualatra.mode.ModeCommands;
import qualatra.security.TableModePresenter;
import qualatra.solver.EquationMode;
import qualatra.solver.InequalityMode;
import qualatra.solver.Mode;
import qualatra.solver.ModeRegistry;
import qualatra.solver.PolynomialMode;
import qualatra.solver.SystemMode;
import qualatra.solver2.ExtremumHandler;
import qualatra.solver2.ListSolutionHandler;
import qualatra.solver2.LinearSolveHandler;
import qualatra.solver2.ResultDisplayHandler;
import qualatra.solver2.Solve2Handler;
import qualatra.solver2.Solve3Handler;
import qualatra.store4.FormulaFragment;
import qualatra.unitconv2.ConverterFragment;
import qualatra.util2.CalcAnalytics;
import qualatra.util2.Logger2;
import qualatra.util2.ViewUtils;
import qualatra.actions.AppActions;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Optional;

import scientific.calculator.app.R;
import scientific.calculator.c880.document.DocumentActivity;
import scientific.calculator.c880.formulas.FormulaListActivity;
import scientific.calculator.app.view.calcbutton.SymbolButton;
import scientific.calculator.view.viewgroup.PagingEnabledViewPager;

public class FullKeyboardFragment2 extends BaseKeyboardFragment implements View.OnClickListener, View.OnLongClickListener, View.OnTouchListener, CursorControls, SharedPreferences.OnSharedPreferenceChangeListener {
    /**
     * Argument key read in onViewCreated; when its value is false, onClick ignores every click and
     * no mode is applied on creation.
     */
    static final String EXTRA_ACTIVE = "EXTRA_ACTIVE";
    private static final String TAG = "FullKeyboardFragment";
    /**
     * Saved-state key under which the id of mode2 is stored, so the same mode is reapplied after
     * recreation.
     */
    private static final String KEY_MODE = "KEY_MODE";
    /**
     * Screen callbacks that receive mode changes, clipboard pastes and cursor commands; most
     * actions here do nothing when it is null.
     */
    private ScreenBase.ScreenCallbacks keyboardListener;
    private AudioManager audioManager;
    private SoundPool soundPool;
    /**
     * Sample id from SoundPool.load; stays -1 until a load returns an id, which
     * onSharedPreferenceChanged checks before stopping it.
     */
    private int soundId = -1;
    /**
     * Set true by the load-complete callback for any sample; nothing shown here resets it, and
     * playKeySound plays nothing while it is false.
     */
    private boolean soundLoaded = false;
    private Vibrator vibrator;
    /**
     * Current page fragment, set by attachChild; clicks, preference changes and saved state fall
     * through to it.
     */
    private PageContract childFragment;
    /**
     * Input listener held back when setInputListener runs before any child page exists;
     * attachChild hands it over and clears it.
     */
    private ExpressionList pendingInputListener;
    private boolean active = true;
    /**
     * Mode that was last applied; null until the first setMode completes, and compared with equals
     * so reselecting it does nothing.
     */
    private Mode mode2;
    private ModeListener modeListener;
    /**
     * The "more" dialog; each showMoreDialog call replaces it with a new one after dismissing any
     * that is still showing.
     */
    private Dialog dialog;

    /**
     * Static accessor so the dialog's anonymous listener can reach the dialog field.
     */
    public static Dialog dialogOf(FullKeyboardFragment2 f) {
        return f.dialog;
    }

    /**
     * Static wrapper that lets the anonymous formula-list listener call the private setMode.
     */
    public static void selectModeFrom(FullKeyboardFragment2 f, Mode mode, boolean b) {
        f.setMode(mode, b);
    }

    /**
     * Analytics are logged before the equality check, so a user reselecting the current mode is
     * still logged even though nothing else changes.
     */
    private void setMode(Mode mode, boolean fromUser) {
        if(getContext()!=null){
            if(fromUser)
            {
                final FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(getContext());
                Bundle bundle = new Bundle();
                analytics.logEvent(ModeCommands.changeModeKey(mode), bundle);
            }
        }
        if (mode2 != null && mode2.equals(mode)) {
            return;
        }
        // Cleared when a fullscreen ad is shown; it then suppresses the one-time hint messages for
        // the STAT, MATRIX and VECTOR pages.
        boolean focusFragment = true;
        if (fromUser) {
            // show ads when switching the modes
            FragmentActivity a2 = getActivity();
            if (a2 instanceof AdsSupportActivity) {
                if (((AdsSupportActivity) a2).showFullscreenAd()) {
                    focusFragment = false;
                }
            }
        }
        // Every page branch calls saveAndClearPages before pushPage, so the old pages are saved
        // and removed before the mode's page is added, then tells the callbacks which mode was
        // applied.
        if (BuiltinMode.COMPUTE.equals(mode)) {
            saveAndClearPages();
            ComputeFragment fragment = new ComputeFragment();
            pushPage(fragment);
            if(this.keyboardListener!=null){
                keyboardListener.onModeApplied(mode);
            }
        } else if (BuiltinMode.COMPLEX.equals(mode)) {
            saveAndClearPages();
            pushPage(new PickerScreen());
            if(this.keyboardListener!=null){
                keyboardListener.onModeApplied(mode);
            }
        } else if (BuiltinMode.STAT.equals(mode)) {
            saveAndClearPages();
            StatFragment fragment = new StatFragment();
            pushPage(fragment);
            if(this.keyboardListener!=null){
                this.keyboardListener.onModeApplied(mode);
                PageContract pageContract = getChildFragment();
                // The STAT hint needs the callbacks, no ad, an attached child and a view; the
                // anchor view is looked up in this fragment's layout.
                if (focusFragment && pageContract != null && getView() != null) {
                    pageContract.showStatOnlyMessage(getView().findViewById(R.id.o_nvdriuufekhlvrjhhpfthmqtdajr));
                }
            }
        } else if (BuiltinMode.BASE_N.equals(mode)) {
            saveAndClearPages();
            BaseNKeypadFragment baseNKeypadFragment = new BaseNKeypadFragment();
            pushPage(baseNKeypadFragment);
            if(this.keyboardListener!=null){
                this.keyboardListener.onModeApplied(BuiltinMode.BASE_N);
            }
        } else if (BuiltinMode.TABLE.equals(mode)) {
            saveAndClearPages();
            pushPage(new TableModePresenter());
            if(this.keyboardListener!=null){
                this.keyboardListener.onModeApplied(BuiltinMode.TABLE);
            }
        } else if (BuiltinMode.MATRIX.equals(mode)) {
            saveAndClearPages();
            pushPage(new MatrixEditor());
            if(this.keyboardListener!=null){
                this.keyboardListener.onModeApplied(BuiltinMode.MATRIX);
                // Like the STAT hint, but it relies on pushPage having already attached a child
                // page and on the view existing.
                if (focusFragment) {
                    this.getChildFragment().isViewHidden(getView().findViewById(R.id.fxmwjdotqefyoweh_atlc__ueyyqnf));
                }
            }
        } else if (BuiltinMode.VECTOR.equals(mode)) {
            saveAndClearPages();
            VectorFragment vectorFragment = new VectorFragment();
            pushPage(vectorFragment);
            if(this.keyboardListener!=null){
                this.keyboardListener.onModeApplied(BuiltinMode.VECTOR);
                if (focusFragment) {
                    this.getChildFragment().showVectorOnlyMessage(getView().findViewById(R.id.fmpiwmpwdwfhhfznfklmqqagjedhui));
                }
            }
        } else if (mode instanceof InequalityMode) {
            // Inequality modes are passed in as EquationMode and solved with a
            // ResultDisplayHandler; here the page is built before the old pages are cleared.
            FormulaFragment fragment = new FormulaFragment((EquationMode) mode, new ResultDisplayHandler());
            saveAndClearPages();
            pushPage(fragment);
            if(this.keyboardListener!=null){
                this.keyboardListener.onModeApplied(mode);
            }
        } else if (mode instanceof PolynomialMode) {
            // Degree 2 gets an ExtremumHandler; any other degree, for example 3, gets a
            // ListSolutionHandler.
            int degree = ((PolynomialMode) mode).getDegree();
            if (degree == 2) {
                FormulaFragment fragment = new FormulaFragment((EquationMode) mode, new ExtremumHandler());
                saveAndClearPages();
                pushPage(fragment);
                if(this.keyboardListener!=null){
                    this.keyboardListener.onModeApplied(mode);
                }
            } else {
                FormulaFragment fragment = new FormulaFragment((EquationMode) mode, new ListSolutionHandler());
                saveAndClearPages();
                pushPage(fragment);
                if(this.keyboardListener!=null){
                    this.keyboardListener.onModeApplied(mode);
                }
            }
        } else if (mode instanceof SystemMode) {
            SystemMode systemMode = (SystemMode) mode;
            // Equation counts 2, 3 and 4 select Solve2Handler, Solve3Handler and
            // LinearSolveHandler; any other count leaves the switch without changing pages, but
            // the steps after the if-chain still run.
            int size = systemMode.getEquationCount();
            switch (size) {
                case 2: {
                    FormulaFragment fragment = new FormulaFragment((EquationMode) mode, new Solve2Handler());
                    saveAndClearPages();
                    pushPage(fragment);
                    if(this.keyboardListener!=null){
                        this.keyboardListener.onModeApplied(mode);
                    }
                    break;
                }

                case 3: {
                    FormulaFragment fragment = new FormulaFragment((EquationMode) mode, new Solve3Handler());
                    saveAndClearPages();
                    pushPage(fragment);
                    if(this.keyboardListener!=null){
                        this.keyboardListener.onModeApplied(mode);
                    }
                    break;
                }

                case 4: {
                    FormulaFragment fragment = new FormulaFragment((EquationMode) mode, new LinearSolveHandler());
                    saveAndClearPages();
                    pushPage(fragment);
                    if(this.keyboardListener!=null){
                        this.keyboardListener.onModeApplied(mode);
                    }
                    break;
                }
            }
        } else if (mode.equals(ModeRegistry.UNIT_CONVERTER)) {
            // A user choice opens the converter as its own activity and returns early, so mode2
            // and the ModeListener stay unchanged; on restore, the converter is embedded as a page
            // instead.
            if (fromUser) {
                if (this.keyboardListener != null) {
                    keyboardListener.openActivity(UnitConverterActivity.class);
                    return;
                }
            } else {
                saveAndClearPages();
                pushPage(new ConverterFragment());
                if(this.keyboardListener!=null){
                    this.keyboardListener.onModeApplied(mode);
                }
            }
        } else if (mode.equals(ModeRegistry.TI84)) {
            saveAndClearPages();
            // Uses qualatra.keys.CalculatorKeyHandler, a different class from the imported
            // CalculatorKeyHandler used for CW880.
            pushPage(new qualatra.keys.CalculatorKeyHandler());
            if(this.keyboardListener!=null){
                this.keyboardListener.onModeApplied(ModeRegistry.TI84);
            }
        } else if (mode.equals(ModeRegistry.TI36)) {
            saveAndClearPages();
            pushPage(new CalcEditorScreen());
            if(this.keyboardListener!=null){
                this.keyboardListener.onModeApplied(ModeRegistry.TI36);
            }
        } else if (mode.equals(ModeRegistry.CW880)) {
            saveAndClearPages();
            pushPage(new CalculatorKeyHandler());
            if(this.keyboardListener!=null){
                this.keyboardListener.onModeApplied(ModeRegistry.CW880);
            }
        }


        // The key layout is rebuilt only when crossing the BASE_N boundary, because that mode has
        // its own keypad; all other switches keep the current keys.
        KeyboardLayoutManager layoutManager = new KeyboardLayoutManager(getContext());
        if (mode2 == BuiltinMode.BASE_N) {
            // switching from BASE_N mode to a different mode
            ViewListener keyboard = null;
            // When leaving BASE_N, the base class mode field picks the layout, unless it is itself
            // BASE_N, in which case the new mode is used. Example: BASE_N to COMPLEX with that
            // field at BASE_N builds the COMPLEX layout.
            if (this.mode == BuiltinMode.BASE_N) {
                keyboard = layoutManager.createKeyboard(this, mode);
            } else {
                keyboard = layoutManager.createKeyboard(this, this.mode);
            }

            setPresenter(keyboard);
            bindKeys(requireView());
        } else if (mode == BuiltinMode.BASE_N) {
            // switching to BASE_N mode
            ViewListener keyboard = layoutManager.createKeyboard(this, BuiltinMode.BASE_N);
            setPresenter(keyboard);
            bindKeys(requireView());
        }

        // mode2 is updated only at the end, so the checks above still see the previous mode.
        this.mode2 = mode;
        if (this.modeListener != null) {
            this.modeListener.onModeChanged(mode);
        }
    }

    private static void pulseView(final View view) {
        // Shrinks the view to half size about its own center (type 1 with pivot 0.5 on both axes);
        // three repeats in reverse mode give four runs that shrink and then grow back.
        final ScaleAnimation scaleAnimation = new ScaleAnimation(1.0F, 0.5F, 1.0F, 0.5F, 1, 0.5F, 1, 0.5F);
        int integer = view.getContext().getResources().getInteger(android.R.integer.config_mediumAnimTime);
        scaleAnimation.setDuration(integer);
        scaleAnimation.setInterpolator(new OvershootInterpolator());
        scaleAnimation.setRepeatCount(3);
        scaleAnimation.setRepeatMode(2);
        view.startAnimation(scaleAnimation);
    }

    private void initSound() {
        if (getContext() == null) {
            return;
        }
        final AudioAttributes audioAttributes = new AudioAttributes.Builder().setUsage(14).setContentType(4).build();
        // Up to ten streams, so quick successive key taps can overlap instead of cutting each
        // other off.
        soundPool = new SoundPool.Builder().setAudioAttributes(audioAttributes).setMaxStreams(10).build();
        // The load status is ignored; any completed load marks the sound as ready.
        soundPool.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {
            @Override
            public void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
                onSoundLoaded(soundPool, sampleId, status);
            }
        });
        // A bad sound path is only logged, and the audio manager is still fetched afterwards for
        // playKeySound.
        try {
            String soundPath = settings.getSoundPath();
            final String decodedAssetPath = AssetDecoder.getDecodedAssetPath(getContext(), soundPath);
            this.soundId = soundPool.load(decodedAssetPath, 1);
        } catch (final Exception e) {
            Logger2.errorWithException(TAG, e);
        }
        this.audioManager = (AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE);
    }

    private void initVibrator() {
        if (getContext() == null) {
            return;
        }
        this.vibrator = (Vibrator) getContext().getSystemService(Context.VIBRATOR_SERVICE);
    }

    private void onSoundLoaded(final SoundPool soundPool, final int sampleId, final int status) {
        this.soundLoaded = true;
    }

    private boolean matchesKey(final View view, final PackageVariants.Slot slot) {
        // A slot with an icon applies only when that icon is the current mode by identity;
        // otherwise the slot matches whenever its label id equals the view id.
        if (slot.getIcon() != null) {
            // Is this page-specific key? (Figure out if it needs to be shown
            // in current mode.)
            if (mode2 != slot.getIcon()) {
                // not the current page, skip this button.
                return false;
            }
        }
        return slot.getLabelId().intValue() == view.getId();
    }

    private void dismissDialog(final View view) {
        this.dialog.dismiss();
    }

    /**
     * Builds the fragment with its arguments; onViewCreated reads the active flag from them.
     */
    public static FullKeyboardFragment2 newInstance(boolean active, String defaultMode) {
        final Bundle args = new Bundle();
        args.putBoolean(EXTRA_ACTIVE, active);
        args.putString("FullKeyboardFragment.EXTRA_DEFAULT_MODE", defaultMode);
        final FullKeyboardFragment2 f = new FullKeyboardFragment2();
        f.setArguments(args);
        return f;
    }

    private void playKeySound() {
        // Plays only if the setting is on and a sample has loaded. The volume is the music stream
        // level divided by its maximum, times 0.4: level 10 of 15 gives 0.667 × 0.4 ≈ 0.27 on both
        // channels.
        if (!settings.isEnabledI()) {
            return;
        }
        float volume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        float maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        float normalized = volume / maxVolume;
        float volFactor = 0.4f;
        normalized = normalized * volFactor;
        if (soundLoaded && soundPool != null){
            soundPool.play(soundId, normalized, normalized, 1, 0, 1f);
        }
    }

    private void releaseSound() {
        // The pool is stopped and released together; it is not reused after onDestroy.
        if (soundPool != null) {
            soundPool.stop(soundId);
            soundPool.release();
        }
    }

    private void vibrate() {
        // The duration comes from settings.getLevel(); failures are swallowed so haptics can never
        // break key handling.
        if (settings != null && vibrator != null && settings.isEnabledQ()) {
            try {
                vibrator.vibrate(settings.getLevel());
            } catch (Exception e) {
            }
        }
    }

    @Override
    public void onDestroy() {
        // Releases sound and unregisters the preference listener that onStart registered.
        releaseSound();
        PreferenceManager.getDefaultSharedPreferences(getContext()).unregisterOnSharedPreferenceChangeListener(this);
        super.onDestroy();
    }

    @Override
    public void setCallback(ScreenBase.ScreenCallbacks keyboardListener) {
        // If a child already exists it gets the new callbacks now; otherwise attachChild passes
        // them when the child arrives.
        this.keyboardListener = keyboardListener;
        if (this.childFragment != null) {
            childFragment.attachAdapter(keyboardListener);
        }
    }

    @Override
    public void clearAll() {
        // Delegates to the callbacks' getThreadError object and vibrates only when there is
        // someone to delegate to.
        if(this.keyboardListener!=null){
            keyboardListener.getThreadError().clearAll();
            vibrate();
        }
    }

    public Mode getMode() {
        return mode2;
    }

    @Override
    public void showMoreDialog(View v) {
        // Any dialog still showing is closed first so only one "more" dialog exists at a time.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        if(getContext() == null) {
            return;
        }
        final AlertDialog.Builder alertBuilder = new AlertDialog.Builder(getContext());
        alertBuilder.setView(R.layout.idl_dgkkzbfkktdfsrqseurshwzvjalr_uccmwrxwctgyjsenvtrd);
        dialog = alertBuilder.create();
        // The views are looked up only after showing, since an AlertDialog inflates its content
        // view at that point.
        ViewUtils.showDialog(getActivity(), dialog);
        View cancelButton = dialog.findViewById(R.id.fthsqzxmtshcpdrsc_jjacxmkzlbdu);
        cancelButton.setOnClickListener((View v2) -> dismissDialog(v2));

        RecyclerView lv = (RecyclerView) dialog.findViewById(R.id.udinjshqptjhdhphmcpydoocyozvef);
        lv.setHasFixedSize(false);
        // The same flag also turns off smooth pager scrolling in onClick and the feature tip in
        // onStart.
        if(Logger2.isInfoEnabled()){
            lv.setOverScrollMode(View.OVER_SCROLL_NEVER);
            lv.setItemAnimator(null);
        }
        lv.setLayoutManager(new LinearLayoutManager(getContext()));
        lv.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
        final FormulaListAdapter adapter = new FormulaListAdapter(getContext());
        lv.setAdapter(adapter);
        adapter.setOnFormulaClickListener(new FormulaListAdapter.OnFormulaClickListener() {

            @Override
            public void onModeSelected(Mode mode) {
                // Dismisses first, then applies the mode as a user choice, which logs analytics
                // and may show an ad.
                dialogOf(FullKeyboardFragment2.this).dismiss();
                selectModeFrom(FullKeyboardFragment2.this, mode, true);
            }

            @Override
            public void onOpenFormulas(Mode mode) {
                // log event
                if(getContext()!=null){
                    // Logs the event, then opens the formula list for the mode's signature with
                    // request code 0.
                    FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(getContext());
                    analytics.logEvent("open_math_formulas", new Bundle());
                }
                // open formula list
                Intent intent = new Intent(getActivity(), FormulaListActivity.class);
                IntentUtils.prepare(intent);
                intent.putExtra("scientific.calculator.c880.formulas.ytivitcAsalumroF_nfSAvEfvCSywtoNfbLbyjgKBpcDVnC.EXTRA_DOCUMENT_ID", mode.getSignature());
                FullKeyboardFragment2.this.startActivityForResult(intent, 0);
            }

            @Override
            public void onOpenHelp(Mode mode) {
                // Does nothing without a context or when the mode has no help URL; otherwise the
                // document screen gets the URL and the mode title.
                if(getContext() == null){
                    return;
                }
                if(mode.getHelpUrl() == null){
                    return;
                }
                Intent intent = new Intent(getActivity(), DocumentActivity.class);
                intent.putExtra("device_name", true);
                intent.putExtra("scientific.calculator.c880.document.ytivitcAtnemucoD_fBIFOtHMcwsiEiRYBddLkhC_dATEhu.EXTRA_DOCUMENT",
                        new InstructionVideos(mode.getHelpUrl(), String.valueOf(mode.getTitle(getContext())),
                                null));
                FullKeyboardFragment2.this.startActivityForResult(intent, 0);
            }

            // Not part of OnFormulaClickListener; the adapter never calls it.
            public void onAction(String signature) {
                // Guards against a detached fragment, which has no activity to act on.
                final FragmentActivity activity = getActivity();
                if (activity != null) {
                    AppActions.perform(activity, signature);
                }
            }
        });
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        // The vibrator and sound pool are set up before updateFromSettings2 so that the sound-path
        // step finds a pool to load into.
        super.onViewCreated(view, savedInstanceState);
        initVibrator();
        initSound();
        updateFromSettings2();

        Bundle extras = getArguments();
        // The arguments are expected to exist, as newInstance sets them; an inactive keyboard
        // applies no mode here.
        active = extras.getBoolean(EXTRA_ACTIVE);
        if (active) {
            // A mode id from saved state takes precedence over the base class mode, and it is
            // applied as a restore, not a user choice.
            if (savedInstanceState != null && savedInstanceState.containsKey(KEY_MODE)) {
                String modeId = savedInstanceState.getString(KEY_MODE);
                Mode mode = ModeRegistry.findMode(modeId);
                setMode(mode, false);
                if (this.childFragment != null) {
                    this.childFragment.saveState(savedInstanceState);
                }
            } else {
                setMode(this.mode, false);
            }
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Stores only the mode id; the child page is handed the same bundle so its own state goes
        // alongside.
        super.onSaveInstanceState(outState);
        if (mode2 != null) {
            String modeId = mode2.getId();
            outState.putString(KEY_MODE, modeId);
        }
        if (this.childFragment != null) {
            this.childFragment.restoreState(outState);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registered here and unregistered in onDestroy, so preference changes reach
        // onSharedPreferenceChanged while the fragment lives.
        PreferenceManager.getDefaultSharedPreferences(requireContext()).registerOnSharedPreferenceChangeListener(this);
        // if show feature tips
        if (getView() != null && !Logger2.isInfoEnabled()) {
            if (getContext() == null) {
                return;
            }
            final View fullX1 = getView().findViewById(R.id.rtugphwlmmuyt_rbakguxkvilfgbyv);
            if (fullX1 != null) {
                // The tip applies only to the graphing or free scientific package variants and
                // only until KEY_FEATURE_DIALOG_SHOWED is set; the pulse starts 2000 ms after
                // onStart.
                if (!PackageVariants.isGraphingVariant(getContext()) && !PackageVariants.isFreeScientificVariant(getContext())) {
                    return;
                }
                if (!settings.getBoolean("KEY_FEATURE_DIALOG_SHOWED", false)) {
                    int duration = 2000;
                    fullX1.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            pulseView(fullX1);
                        }
                    }, duration);

                }
            }
        }
    }

    public void setModeListener(ModeListener listener) {
        this.modeListener = listener;
    }

    @Override
    public void performKeyById(final int id) {
        // Only the first key view with the id is clicked, and only if it is an actual View.
        for (MultiButton multiButton : keyViews) {
            if (multiButton instanceof View && multiButton.getId() == id) {
                onClick((View) multiButton);
                break;
            }
        }
    }

    @Override
    public void setInputListener(ExpressionList inputListener) {
        // Without a child page the listener is parked in pendingInputListener; attachChild applies
        // it later.
        if (getChildFragment() != null) {
            pendingInputListener = null;
            getChildFragment().setListener(inputListener);
        } else {
            pendingInputListener = inputListener;
        }
    }

    @Override
    public PageContract getChildFragment() {
        return childFragment;
    }

    @Override
    public void onKeyFeedback() {
        vibrate();
        playKeySound();
    }

    @Override
    public void updateFromSettings2() {
        // Replays four preference keys through onSharedPreferenceChanged with null preferences, as
        // if each had just changed; a key it does not match goes to the child with that null.
        Log.d(TAG, "updateFromSettings() called");
        onSharedPreferenceChanged(null, getString(R.string.key_sound_path));
        onSharedPreferenceChanged(null, getString(R.string.key_page_scroll));
        onSharedPreferenceChanged(null, getString(R.string.key_keyboard_scroll));
        onSharedPreferenceChanged(null, getString(R.string.pref_key_decimal_separator));
    }

    @Override
    public void moveLeft() {
    }

    @Override
    public void moveRight() {
    }

    @Override
    public void moveUp() {
        // Cursor moves go to the callbacks' getThreadError object and vibrate only when delegated.
        if(this.keyboardListener!=null){
            keyboardListener.getThreadError().moveUp();
            vibrate();
        }
    }

    @Override
    public void moveDown() {
        if(this.keyboardListener!=null){
            keyboardListener.getThreadError().moveDown();
            vibrate();
        }
    }

    @Override
    public void onClick(final View view) {
        // Order of routing: inactive keyboards ignore the click; a matching variant slot consumes
        // it even when its handler is null; then the two pager keys, paste, and finally the child
        // page.
        if (!active) {
            return;
        }

        CalcAnalytics.logViewClick(view);

        Optional<PackageVariants.Slot> slot = PackageVariants.slots.stream().filter((s) -> {
            return matchesKey(view, s);
        }).findFirst();
        if (slot.isPresent()) {
            try {
                if (slot.get().getHandler() != null) {
                    slot.get().getHandler().execute(view, view);
                }
            } catch (final Exception e) {
                Logger2.errorWithException(TAG, e);
            }
            return;
        }
        final int id = view.getId();
        if (id == R.id.enkpcwyyesiyxhmyactbtf_poyvrah) {
            // Pages 0 and 1 of the pager; smooth scrolling is off when Logger2.isInfoEnabled() is
            // true.
            if (this.pagerContainer != null && pagerContainer instanceof ViewPager) {
                ((ViewPager)pagerContainer).setCurrentItem(0, !Logger2.isInfoEnabled());
            }
        } else if (id == R.id.uiwupcyfjpfyausckpxgtweskibawo) {
            if (this.pagerContainer != null && pagerContainer instanceof ViewPager) {
                ((ViewPager)pagerContainer).setCurrentItem(1, !Logger2.isInfoEnabled());
            }
        } else if (id == R.id.ltyiijtckqwvhnpiegthgtripsmrom) {
            if(this.keyboardListener!=null){
                this.keyboardListener.pasteFromClipboard();
            }
        } else {
            // Exceptions from the child's click handling are swallowed so one failing key does not
            // break the keyboard.
            try {
                // pass to child keyboard fragment
                if (getChildFragment() != null) {
                    getChildFragment().onClick(view);
                }
            } catch (final Exception e) {
                /* Failed to handle the click event. */
            }
        }
    }

    @Override
    public boolean onLongClick(final View view) {
        // Vibrates, clicks the key with that fixed id through performKeyById, then clicks the
        // pressed view; returning true consumes the long press so no normal click follows.
        vibrate();
        performKeyById(R.id.f_dalqktebofdsmltmnofxfdfrrakz);
        onClick(view);
        return true;
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        // Ignored before attachment or without a context, since getString needs the fragment's
        // resources.
        if (!isAdded()) {
            return;
        }
        if (getContext() == null) {
            return;
        }
        if (getString(R.string.key_sound_path).equals(key)) {
            try {
                String soundPath = settings.getSoundPath();
                // The current sample is stopped before the new path is loaded into the same pool;
                // the new id replaces soundId.
                if (soundId != -1 && soundPool != null) {
                    soundPool.stop(soundId);
                }
                if (soundPool != null) {
                    String filename = AssetDecoder.getDecodedAssetPath(getContext(), soundPath);
                    soundId = soundPool.load(filename, 1);
                }
            } catch (Exception e) {
                Logger2.errorWithException(TAG, e);
            }
        } else if (getString(R.string.key_page_scroll).equals(key)
                || getString(R.string.key_keyboard_scroll).equals(key)) {
            // The display gesture detector is on only when page scrolling is off and keyboard
            // scrolling is on: page on gives false, page off with keyboard on gives true, both off
            // gives false.
            boolean enableScrollPage = settings.isEnabledU();
            boolean enableScrollKeyboard = settings.isEnabledA();
            boolean enableScroll = !enableScrollPage && enableScrollKeyboard;
            if (pagerContainer != null && pagerContainer instanceof PagingEnabledViewPager) {
                ((PagingEnabledViewPager) pagerContainer).setPagingEnable(enableScrollPage);
            }
            if (displayView != null) {
                displayView.setEnableGestureDetector(enableScroll);
                displayView.setOnScrollListener(this);
            }
        } else if (getString(R.string.key_pref_decimal_separator).equals(key)) {
            // Grouping in use selects '.' as the key label, otherwise ','; the char is kept as an
            // int and cast back for the label text.
            final int decimalPlacesSign = settings.isGroupingUsed() ? '.' : ',';
            for (MultiButton key2 : keyViews) {
                if (key2 instanceof TextView) {
                    TextView view = (TextView) key2;
                    if (key2.getId() == R.id.fotcouilhlqzyhzlrbjmrwojmiknct) {
                        view.setText(String.valueOf((char) decimalPlacesSign));
                    }
                }
            }
        } else if (getString(R.string.pref_key_division_sign).equals(key)) {
            for (MultiButton button : keyViews) {
                // Only the first matching division key is relabelled, with the text from
                // settings.getFontFamily().
                if (button instanceof SymbolButton && button.getId() == R.id.cojwtwy_omyjvtlpwzwyl_neleazeg) {
                    SymbolButton symbolButton = (SymbolButton) button;
                    symbolButton.setText(settings.getFontFamily());
                    break;
                }
            }
        } else if (getString(R.string.pref_key_multiplication_operator_symbol).equals(key)) {
            for (MultiButton button : keyViews) {
                // Only the first matching multiplication key is relabelled, with the text from
                // settings.getFontStyle().
                if (button instanceof SymbolButton && button.getId() == R.id.dapqyuvorhkydephidhmectlquak_l) {
                    SymbolButton symbolButton = (SymbolButton) button;
                    symbolButton.setText(settings.getFontStyle());
                    break;
                }
            }
        } else {
            // Every other key is forwarded so the current page can react to its own preferences.
            PageContract pageContract = getChildFragment();
            if (pageContract != null) {
                pageContract.onPreferenceChanged(sharedPreferences, key);
            }
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Feedback fires on finger down; returning false lets the view still run its click and
        // long-click handling.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            playKeySound();
            vibrate();
        }
        return false;
    }

    @Override
    public void undo() {
        if(this.keyboardListener != null){
            keyboardListener.getThreadError().undo();
            vibrate();
        }
    }

    /**
     * Called at the end of setMode, after mode2 has been updated.
     */
    public interface ModeListener {
        void onModeChanged(Mode mode);
    }

    /**
     * Attach the fragment to current fragment.
     *
     * @param fragment the fragment
     */
    @Override
    public void attachChild(PageContract fragment) {
        // The child is stored even when null; theme, adapter and any pending input listener are
        // applied only when the callbacks are already set.
        this.childFragment = fragment;
        if(fragment != null && keyboardListener!=null){
            applyTheme(fragment.getConnection());
            fragment.attachAdapter(this.keyboardListener);
            if (pendingInputListener != null) {
                fragment.setListener(pendingInputListener);
                pendingInputListener = null;
            }
        }
    }

}
