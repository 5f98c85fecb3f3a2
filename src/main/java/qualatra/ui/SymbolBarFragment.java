/*
 * Builds a row of drag buttons that insert symbols and digits into the focused code editor.
 * setupSymbolBar prepares eight groups of five symbols, then waits for the anchor view's first
 * layout to learn its width and adds as many buttons as fit. Each drag reports its direction to an
 * optional preview button, and a completed drag inserts the chosen text. A second, permanent
 * layout listener shows the bar only while the visible frame is more than 300 pixels shorter than
 * the root view.
 */
package qualatra.ui;

import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import qualatra.util2.ViewUtils;
import qualatra.preferences.CalculatorSettings;
import qualatra.drag.DragDirection;
import qualatra.drag.DragListener;
import qualatra.drag.SymbolGroups;

import com.soltavik.ide.editor.view.CodeEditor;

import java.nio.LongBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import scientific.calculator.app.R;
import scientific.calculator.app.view.dragbutton.DirectionButton;

public abstract class SymbolBarFragment extends Fragment {
    public String stringA = "X19fRm1rdU5yS1Y=";
    public String stringB = "X19fZ1d3dmFucFltT2RZ";
    public String stringC = "X19fQ2hlVHZ2";
    private Byte byteValue;
    private LongBuffer longBuffer;
    protected Runnable pendingAction;

    public void setupSymbolBar(final LinearLayout linearLayout, final View view, final DirectionButton directionButton) {
        if (linearLayout == null) {
            return;
        }
        // When the setting is off, the bar is hidden and neither listener is added, so it stays
        // hidden.
        if (!CalculatorSettings.newInstance(getContext()).isEnabled()) {
            linearLayout.setVisibility(View.GONE);
            return;
        }
        final List groups = new ArrayList<>();
        groups.add(SymbolGroups.directionMap("+", "-", "*", "/", "^"));
        groups.add(SymbolGroups.directionMap(",", "(", ")", "[", "]"));
        groups.add(SymbolGroups.directionMap(":=", "{", "}", "++", "--"));
        groups.add(SymbolGroups.directionMap(";", "/=", "+=", "-=", "*="));
        groups.add(SymbolGroups.directionMap("->", "&&", "||", "!", "/;"));
        groups.add(SymbolGroups.directionMap(".", ">", "<", "==", "!="));
        groups.add(SymbolGroups.directionMap("0", "1", "2", "3", "4"));
        groups.add(SymbolGroups.directionMap("5", "6", "7", "8", "9"));
        view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removed on the first call so the buttons are built once; the width is known only
                // after layout.
                view.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                int width = view.getWidth();
                int buttonWidth = ViewUtils.dpToPx(view.getContext(), 75.0f);
                linearLayout.removeAllViews();
                // Button count is the number of 75dp slots that fit, capped at the eight groups;
                // e.g. if the slot comes to 225px on a 1080px view, 1080 / 225 = 4 and only the
                // first four groups appear.
                for (int i = 0; i < Math.min(width / buttonWidth, groups.size()); i++) {
                    final HashMap map = (HashMap) groups.get(i);
                    DirectionButton button = (DirectionButton) LayoutInflater.from(SymbolBarFragment.this.getContext()).inflate(R.layout.mlhdbeqtynopjrppfwpwiyosawxveagmtzdyv_lfwbitzewahllkh, null);
                    button.setDirectionTextMap(map);
                    button.setOnDragListener(new DragListener() {
                        @Override
                        public boolean onDrag(DirectionButton source, DragDirection dragDirection, String text, boolean completed, boolean started) {
                            // On release, text goes only to a focused CodeEditor; the preview is
                            // hidden either way.
                            if (completed) {
                                View currentFocus = SymbolBarFragment.this.getActivity().getWindow().getCurrentFocus();
                                if (currentFocus instanceof CodeEditor) {
                                    ((CodeEditor) currentFocus).insertText(text);
                                }
                                DirectionButton preview = directionButton;
                                if (preview != null) {
                                    preview.setVisibility(View.GONE);
                                }
                            } else {
                                DirectionButton preview = directionButton;
                                if (preview != null) {
                                    // The preview copies the source's symbols only at drag start;
                                    // later moves just update the highlighted direction.
                                    if (started) {
                                        preview.setDirectionTextMap(source.getDirectionTextMap());
                                        directionButton.setVisibility(View.VISIBLE);
                                    }
                                    directionButton.setSelectedDirection(dragDirection);
                                }
                            }
                            return false;
                        }
                    });
                    // Zero width with weight 1 splits the row evenly; a height of -1 is
                    // MATCH_PARENT.
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, -1);
                    layoutParams.weight = 1.0f;
                    linearLayout.addView(button, layoutParams);
                }
                // The sum counts slots, not added buttons; e.g. 10 slots and 8 buttons fill 8/10
                // of the row.
                linearLayout.setWeightSum((float) (width / buttonWidth));
            }
        });
        view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect rect = new Rect();
                view.getWindowVisibleDisplayFrame(rect);
                // E.g. a root height of 2000 and a visible height of 1200 differ by 800, which is
                // over 300, so the bar shows.
                if (view.getRootView().getHeight() - (rect.bottom - rect.top) > 300) {
                    linearLayout.setVisibility(View.VISIBLE);
                } else {
                    linearLayout.setVisibility(View.GONE);
                }
            }
        });
    }
}
