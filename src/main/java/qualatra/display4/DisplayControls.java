/*
 * Wires the display's action buttons to the owning DisplayFragment2 and keeps their visibility in
 * step with its current screen and expression. The constructor finds up to five buttons and
 * attaches a click handler only to those it finds. The fragment calls updateVisibility after
 * screen changes, result highlighting, resets and remote config updates. Every click handler is
 * static and reaches state only through the owner passed in, such as its activity, editable
 * display and active screen controller.
 */
package qualatra.display4;

import android.app.Activity;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;

import qualatra.actions.AppActions;
import qualatra.adsconfig.AdsKeys;
import qualatra.ast.ElementUtils;
import qualatra.ui4.ScreenController;
import qualatra.cache4.ExpressionList;
import qualatra.calculator.presenter.CalculatorLauncher;
import qualatra.calculator.presenter.ResourceFlags;
import qualatra.remoteconfig.RemoteConfigHolder;
import qualatra.screen.ScreenType;
import qualatra.util2.ViewUtils;

import scientific.calculator.app.R;
import scientific.calculator.view.display.ExpressionDisplay;

public class DisplayControls {

    public String encodedTag = "X19fZUFtS1E=";

    public String label;
    private final DisplayFragment2 owner;
    private Character pendingChar;
    private View firstButton;
    private final View secondButton;
    private final View thirdButton;
    private View fourthButton;
    private View flagButton;

    public DisplayControls(View root, DisplayFragment2 owner) {
        this.owner = owner;
        // The first and fourth buttons are searched in the fragment's root first and then in the
        // whole activity, so they may live in the host's layout; the second and third are looked
        // up only in root.
        this.firstButton = root.findViewById(R.id.bgilmkkgsmjxs_uyzqehvgzajizesj);

        Activity activity = owner.getActivity();

        if (this.firstButton == null && activity!=null) {
            this.firstButton = activity.findViewById(R.id.bgilmkkgsmjxs_uyzqehvgzajizesj);
        }

        if (this.firstButton != null) {
            this.firstButton.setOnClickListener((View v) -> onFirstClick(owner, v));
        }


        this.secondButton = root.findViewById(R.id._blwjp_qnkumtdqkxcybiozv_vxrzs);

        if (this.secondButton != null) {
            this.secondButton.setOnClickListener((View v) -> onSecondClick(owner, v));
        }

        this.thirdButton = root.findViewById(R.id.fxftrahhlxfhdddecutdscqnc_thpq);

        if (this.thirdButton != null) {
            this.thirdButton.setOnClickListener(v -> onThirdClick(owner, v));
        }

        this.fourthButton = root.findViewById(R.id.heuseehxbrfk_seztktcozjkzc_rco);

        if (this.fourthButton == null && activity!=null) {
            this.fourthButton = activity.findViewById(R.id.heuseehxbrfk_seztktcozjkzc_rco);
        }

        if (this.fourthButton != null) {
            this.fourthButton.setOnClickListener(v -> onGraphClick(owner, v));
        }

        // The flag button is searched only in the activity, never in root, so it stays null while
        // the fragment has no activity.
        if(activity!=null) {
            this.flagButton = activity.findViewById(R.id.rfwlu_ciiitrewtfgqswq_ptpeagda);
        }

        if (this.flagButton != null) {
            // The starting visibility comes from ResourceFlags and the presence of the MOCR
            // activity. updateVisibility later recomputes it from the remote config value instead.
            // INVISIBLE keeps the button's space in the layout.
            this.flagButton.setVisibility(
                    ResourceFlags.isAdFeatureEnabled()
                    && CalculatorLauncher.hasMocrActivity() ? View.VISIBLE : View.INVISIBLE);
            this.flagButton.setOnClickListener(v -> onFlagClick(owner, v));
        }

    }

    public Class resolveClass() {
        return null;
    }

    private Throwable lastError() {
        return null;
    }

    /**
     * Recomputes which buttons show from the owner's screen and editable display. A null button is
     * skipped at every step, so a layout lacking any of them is tolerated.
     */
    public void updateVisibility() {
        ScreenType current = owner.getScreen();
        ExpressionDisplay exp = owner.getKeyboard();

        if (current == ScreenType.HOME) {
            if (this.firstButton != null) {
                // The first button is hidden only when a display exists and its expression is
                // empty; with no display it stays visible.
                if (exp != null && exp.getExpression().isEmpty())
                    this.firstButton.setVisibility(View.GONE);
                else
                    this.firstButton.setVisibility(View.VISIBLE);
            }

            if (this.secondButton != null) {
                this.secondButton.setVisibility(View.VISIBLE);
            }
            if (this.thirdButton != null) {
                this.thirdButton.setVisibility(View.VISIBLE);
            }

            ExpressionDisplay view = owner.getKeyboard();
            boolean showGraph = false;
            ExpressionList exp2 = null;

            if (view != null) {
                exp2 = view.getExpression();
                // Example: an expression holding the variable x, such as 2x+1, shows the graph
                // button, while 2+3 hides it with GONE.
                if (exp2 != null && ElementUtils.containsVariable(exp2, "x")) {
                    showGraph = true;
                }
            }

            if (this.fourthButton != null) {
                this.fourthButton.setVisibility(showGraph ? View.VISIBLE : View.GONE);
            }
        } else {
            // Off the home screen all four buttons collapse with GONE, whatever the expression
            // holds.
            if (this.firstButton != null) {
                this.firstButton.setVisibility(View.GONE);
            }
            if (this.secondButton != null) {
                this.secondButton.setVisibility(View.GONE);
            }
            if (this.thirdButton != null) {
                this.thirdButton.setVisibility(View.GONE);
            }
            if (this.fourthButton != null) {
                this.fourthButton.setVisibility(View.GONE);
            }
        }

        // The flag button is handled after the screen branch, so it is set on every screen. It is
        // visible only when the remote config flag is true and the MOCR activity exists, and
        // INVISIBLE otherwise.
        boolean showFlag = RemoteConfigHolder.getInstance().getBoolean(AdsKeys.configKey20.get());

        if (this.flagButton != null) {
            boolean showMocr = showFlag;
            this.flagButton.setVisibility(
                    !showMocr || !CalculatorLauncher.hasMocrActivity()
                            ? View.INVISIBLE : View.VISIBLE
            );
        }
    }

    private static void onFirstClick(DisplayFragment2 owner, View view) {
        owner.sendExpressionToApp();
    }

    /**
     * Tools open only when the host activity is an AppCompatActivity; with a null activity or any
     * other activity type the click does nothing.
     */
    private static void onSecondClick(DisplayFragment2 owner, View view) {
        FragmentActivity activity = owner.getActivity();
        if (activity instanceof AppCompatActivity) {
            AppActions.openTools(owner.getActivity());
        }
    }

    private static void onThirdClick(DisplayFragment2 owner, View view) {
        FragmentActivity activity = owner.getActivity();
        if (activity instanceof AppCompatActivity) {
            AppActions.openMenu(owner.getActivity(), true, null);
        }
    }

    private static void onGraphClick(DisplayFragment2 owner, View view) {
        ExpressionDisplay display = owner.getKeyboard();
        if (display != null) {
            ExpressionList expr = display.getExpression();
            // Hands the current expression to the error notifier's openGraph with the fixed
            // Graph2.xml name; nothing happens while no display is set.
            owner.getErrorNotifier().openGraph(expr, "Graph2.xml");
        }
    }

    private static void onFlagClick(DisplayFragment2 owner, View view) {
        ScreenController controller = owner.getActiveView();
        FragmentActivity activity = owner.getActivity();
        // Launches only when the fragment has an activity and the active screen controller reports
        // isLoading(). The view is passed to ViewUtils.disableBriefly before launchMocr runs.
        if (activity != null && controller != null && controller.isLoading()) {
            ViewUtils.disableBriefly(view);
            CalculatorLauncher.launchMocr(activity);
        }
    }
}
