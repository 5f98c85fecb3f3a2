/*
 * Adapts one Android view to the MultiButton interface. It keeps a list of ButtonDescriptor
 * commands, tracks which one a press will run, and paints a ButtonLabel onto the view. selectMode
 * and the command setters choose selectedCommand, preferring the requested mode and otherwise a
 * NORMAL command; handlePress then performs that command's action, or the first command's when the
 * application is licensed. setLabel writes the main, shift and alpha values inside the view when
 * it is a ViewGroup, and otherwise into a row of its parent. applyValue turns each value (string,
 * HTML, resource id, drawable, bitmap or expression) into what the target view type shows.
 */
package qualatra.buttons;

import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;
import java.util.Iterator;

import scientific.calculator.app.CalculatorApplication;
import scientific.calculator.app.view.calcbutton.FormulaCalcView;
import scientific.calculator.app.view.calcbutton.TintedImageButton;
import scientific.calculator.c880.view.FormulaView;
import scientific.calculator.app.view.calcbutton.SymbolButton;
import scientific.calculator.view.display.DisplayView;
import qualatra.util6.HtmlUtils;
import qualatra.compat.DrawableLoader;
import qualatra.calculator.presenter.PackageVariants;
import qualatra.token2.Token;
import qualatra.token2.StringToken;
import qualatra.cache4.ExpressionList;
import qualatra.calculator2.ButtonLabel;
import qualatra.keyboard3.PageContract;
import qualatra.util4.ViewAction;

public class MultiButtonView implements MultiButton {
    private static final String TAG = "MultiButtonViewImpl";
    private final View view;
    /**
     * setCommands replaces this with the caller's own list, so later add and clear calls change
     * that list as well.
     */
    private List<ButtonDescriptor> commands = new ArrayList<>();
    /**
     * The command handlePress runs when unlicensed; null until a NORMAL command is added or a mode
     * is selected, and reset to null by clearCommands.
     */
    private ButtonDescriptor selectedCommand;

    /**
     * Captured once at construction so describeKey can restore it after a text label has replaced
     * the content description.
     */
    private final CharSequence ownDescription;

    public MultiButtonView(View view) {
        this.view = view;
        this.ownDescription = view.getContentDescription();
    }

    private static String describeElement(StackTraceElement stackTraceElement) {
        return stackTraceElement.toString();
    }

    /**
     * Picks the SymbolButton text by the value's type. A String or string resource containing a
     * closing or self-closing tag is parsed as HTML into spans, any other CharSequence is used as
     * is, a Drawable becomes an inline image, and anything else clears the text.
     */
    private void applyText(SymbolButton textView, Object value, ButtonLabel label) {
        CharSequence va;
        if (value instanceof String) {
            va = (String) value;
            //this allows you to put html in the button value.
            if (((String) va).contains("</") || ((String) va).contains("/>")){
                // For example "x<sup>2</sup>" contains "</" and becomes styled spans, while "1/x"
                // keeps its literal text.
                va= HtmlUtils.toSpanned((String) va);
            }
        } else if (value instanceof CharSequence) {
            va = (CharSequence) value;
        } else if (value instanceof Integer) {
            // An Integer is read as a string resource id; getString throws if no such resource
            // exists, and setLabel's catch swallows that.
            va = view.getResources().getString((Integer)value);
            if (((String) va).contains("</") || ((String) va).contains("/>")){
                va= HtmlUtils.toSpanned((String) va);
            }
        } else if (value instanceof Drawable) {
            int targetColor = textView.getCurrentTextColor();
            // The three placeholder characters are fully covered by the ImageSpan set over 0 to 3
            // below, so only the image is drawn.
            SpannableStringBuilder sb = new SpannableStringBuilder("img");
            Drawable d = (Drawable) value;
            Rect textBounds = new Rect();
            textView.getPaint().getTextBounds("A", 0, 1, textBounds);
            // The image height is the bounds height of "A" in the button's paint times the label
            // scale, truncated by the int cast: a 41-pixel "A" at scale 0.5 gives 20.5, so 20
            // pixels.
            int height = (int) (textBounds.height() * label.getScale());
            Drawable resizedBitmap = TintedImageButton.sizeDrawableToHeight(textView.getResources(), d, height);
            // SRC_IN keeps the icon's shape but paints it in the current text colour, so it
            // matches the surrounding text.
            resizedBitmap.setColorFilter(new PorterDuffColorFilter(targetColor, PorterDuff.Mode.SRC_IN));
            ImageSpan span = new ImageSpan(resizedBitmap);
            sb.setSpan(span, 0, 3, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            textView.setText(sb);
            // Returns here because the spanned text is already set and va was never assigned on
            // this path.
            return;
        } else {
            // Null clears the button text, for example for a Bitmap or a null value.
            va = null;
        }
        textView.setText(va);
    }

    /**
     * Dispatches on the target's class: a SymbolButton gets text, a TintedImageButton an image
     * scaled by the label, a FormulaView LaTeX and a FormulaCalcView an expression; other view
     * types are left as they are. The parameter view shadows the field, and only describeKey
     * compares the two.
     */
    private void applyValue(View view, Object v2, ButtonLabel label) {
        if (view instanceof SymbolButton) {
            applyText((SymbolButton) view, v2, label);
        } else if (view instanceof TintedImageButton) {
            TintedImageButton constantButton = (TintedImageButton) view;
            constantButton.setResizeImageHeightRelativeToTextSize(label.getScale());
            if (v2 instanceof Bitmap) {
                constantButton.setImageBitmap((Bitmap) v2);
            } else if (v2 instanceof Integer) {
                constantButton.setImage(DrawableLoader.getDrawable(view.getContext(), (Integer) v2));
            } else if (v2 instanceof Drawable) {
                constantButton.setImage((Drawable) v2);
            } else {
                // Any other value, null included, clears the image.
                constantButton.setImageDrawable(null);
            }
        } else if (view instanceof FormulaView) {
            FormulaView normalButton = (FormulaView) view;
            // A non-string value shows an empty formula instead of keeping the previous one.
            normalButton.setLatex(v2 instanceof String ? (String) v2 : "");
        } else if (view instanceof FormulaCalcView) {
            DisplayView displayView = (FormulaCalcView) view;
            if (v2 instanceof ExpressionList) {
                ExpressionList elist = (ExpressionList) v2;
                displayView.setExpression(elist);
                // An expression carries no plain text, so the main view's description reverts to
                // the one captured in the constructor.
                describeKey(view, null);
            } else if (v2 instanceof String) {
                // A plain string becomes a one-token expression: "sin" turns into an
                // ExpressionList holding a single StringToken "sin".
                Token[] tokens = new Token[]{new StringToken((CharSequence) v2)};
                ExpressionList list = new ExpressionList(tokens);
                displayView.setExpression(list);
                describeKey(view, (String) v2);
            } else if (v2 instanceof Integer) {
                Integer layout = (Integer) v2;
                try {
                    // The id is resolved through the field view's context, not the parameter's; if
                    // resolving fails the catch leaves the previous expression and description in
                    // place.
                    String resolved = this.view.getContext().getString(layout);
                    Token[] tokens = new Token[]{new StringToken(resolved)};
                    ExpressionList list = new ExpressionList(tokens);
                    displayView.setExpression(list);
                    describeKey(view, resolved);
                } catch (Exception unused) {
                }
            }
        }
    }

    /**
     * A key that draws a text label as a formula is described by that text, as a text key is found
     * by its text; an expression label gives the key back the description it was made with.
     */
    private void describeKey(View target, String text) {
        // Only the main view gets a description; the shift and alpha views passed in from
        // applyToParent keep theirs.
        if (target == this.view) {
            target.setContentDescription(text != null ? text : ownDescription);
        }
    }

    /**
     * Used when the view is a leaf. Its shift and alpha values go into the parent's previous
     * sibling row, in the child at the same index as this view. This only runs when the row has
     * more than two children or the variant check passes; otherwise nothing is painted, not even
     * the main value.
     */
    private void applyToParent(ButtonLabel label) {
        // The cast expects a ViewGroup parent; any other parent, or none, throws, and setLabel's
        // catch swallows it.
        ViewGroup viewGroup = (ViewGroup) view.getParent();
        if (viewGroup.getChildCount() > 2 || PackageVariants.isVariantF(view.getContext())) {
            ViewGroup parent = (ViewGroup) viewGroup.getParent();
            // The row above: if this row is child 3 of its parent, the label row is child 2. For
            // the first row the index is -1, getChildAt returns null, no label is painted above,
            // and the main value is still set.
            int indexOfChild = parent.indexOfChild(viewGroup) - 1;
            View inv = parent.getChildAt(indexOfChild);
            // The same column: a key at index 2 in its row pairs with slot 2 in the label row.
            int indexOfChild2 = viewGroup.indexOfChild(view);
            if ((inv instanceof ViewGroup)) {
                View ngChild = ((ViewGroup) inv).getChildAt(indexOfChild2);
                // A single text-like slot shows shift if present, otherwise alpha. When neither
                // exists it is hidden only if the label supports shift and alpha; otherwise it is
                // left as it was.
                if ((ngChild instanceof SymbolButton) || ((ngChild instanceof FormulaCalcView)) || ((ngChild instanceof FormulaView)) ) {
                    if (label.getShift() == null) {
                        if (label.getAlpha() == null) {
                            if (label.isSupportShiftAlpha()) {
                                ngChild.setVisibility(View.INVISIBLE);
                            }
                        } else {
                            ngChild.setVisibility(View.VISIBLE);
                            applyValue(ngChild, label.getAlpha(), label);
                            // Touches on the label are forwarded to the key, so tapping the small
                            // label presses the button.
                            attachTouchRelay(ngChild,view);
                        }
                    } else {
                        ngChild.setVisibility(View.VISIBLE);
                        applyValue(ngChild, label.getShift(), label);
                        attachTouchRelay(ngChild,view);
                    }
                } else if ((ngChild instanceof ViewGroup)) {
                    // A two-slot group: child 0 takes the shift value and child 1 the alpha value.
                    ViewGroup viewGroupInner = (ViewGroup) ngChild;
                    if (viewGroupInner.getChildCount() > 0) {
                        View shiftView = viewGroupInner.getChildAt(0);
                        if (label.getShift() == null) {
                            if (label.isSupportShiftAlpha()) {
                                shiftView.setVisibility(View.INVISIBLE);
                            }
                        } else {
                            shiftView.setVisibility(View.VISIBLE);
                            applyValue(shiftView, label.getShift(), label);
                            // The relay is set on the whole group rather than on the shift slot.
                            attachTouchRelay(ngChild,view);
                        }
                        if (viewGroupInner.getChildCount() > 1) {
                            View alphaView = viewGroupInner.getChildAt(1);
                            if (label.getAlpha() == null) {
                                if (label.isSupportShiftAlpha()) {
                                    // A missing alpha uses GONE, unlike the INVISIBLE used for
                                    // shift, so its slot takes no layout space.
                                    alphaView.setVisibility(View.GONE);
                                }
                            } else {
                                alphaView.setVisibility(View.VISIBLE);
                                applyValue(alphaView, label.getAlpha(), label);
                                attachTouchRelay(ngChild,view);
                            }
                        }
                    }
                }
            }
            // The main value is painted last, and only inside this branch.
            applyValue(view, label.getMain(), label);
        }
    }

    /**
     * Used when the view is itself a ViewGroup. With two or more children, child 0 carries shift
     * or alpha and child 1 the main value; with one child that child holds the main value; with
     * none, b is null.
     */
    private void applyToGroup(ButtonLabel label) {
        Object shift;
        ViewGroup group = (ViewGroup) view;
        View b;
        if (group.getChildCount() <= 1) {
            b = group.getChildCount() == 1 ? group.getChildAt(0) : null;
        } else {
            View child = group.getChildAt(0);
            b = group.getChildAt(1);
            if (child instanceof SymbolButton) {
                if (label.getShift() != null) {
                    applyValue(child, label.getShift(), label);
                }
                // When both are set, alpha is applied second and replaces the shift text in the
                // same slot.
                if (label.getAlpha() != null) {
                    applyValue(child, label.getAlpha(), label);
                }
                if (label.getShift() == null && label.getAlpha() == null) {
                    // With neither value set, the slot is cleared with an empty string rather than
                    // keeping old text.
                    applyValue(child, "", label);
                }
            } else if ((child instanceof ViewGroup)) {
                ViewGroup viewGroupInner = (ViewGroup) child;
                if (viewGroupInner.getChildCount() > 0) {
                    View shiftView = viewGroupInner.getChildAt(0);
                    if (label.getShift() == null) {
                        // A missing shift is shown as empty text, while a missing alpha below
                        // hides its slot with GONE.
                        shift = "";
                    } else {
                        shift = label.getShift();
                    }
                    applyValue(shiftView, shift, label);
                    if (viewGroupInner.getChildCount() > 1) {
                        View alphaView = viewGroupInner.getChildAt(1);
                        if (label.getAlpha() == null) {
                            alphaView.setVisibility(View.GONE);
                        } else {
                            alphaView.setVisibility(View.VISIBLE);
                            applyValue(alphaView, label.getAlpha(), label);
                        }
                    }
                }
            }
        }
        // If b is null, applyValue matches no view type and does nothing.
        applyValue(b, label.getMain(), label);
    }

    /**
     * Replaces any touch listener on view; the listener returns the target's dispatchTouchEvent
     * result, so the key decides whether the event counts as consumed.
     */
    private void attachTouchRelay(View view, View target) {
        if (view != null && target != null) {
            view.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    return target.dispatchTouchEvent(event);
                }
            });
        }
    }

    /**
     * Appends every descriptor. Each NORMAL one becomes selected, so the last NORMAL wins: adding
     * NORMAL a, SHIFT b, NORMAL c selects c. Other modes never change the selection.
     */
    @Override
    public void addCommands(ButtonDescriptor... buttonDescriptors) {
        for(ButtonDescriptor bd : buttonDescriptors){
            commands.add(bd);
            if(bd.getMode() == ButtonMode.NORMAL){
                selectedCommand = bd;
            }
        }
    }

    /**
     * Returns the live list, not a copy, so a caller's changes affect this button.
     */
    @Override
    public List<ButtonDescriptor> getCommands() {
        return commands;
    }

    @Override
    public int getId() {
        return view.getId();
    }

    /**
     * Unlicensed, it runs the selected command and returns false if there is none. Licensed, it
     * runs the first command whatever mode is selected, and an empty list throws
     * IndexOutOfBoundsException. The result is whatever the action's perform returns.
     */
    @Override
    public boolean handlePress(PageContract pageContract) {
        if(!CalculatorApplication.isLicensed) {
            if (selectedCommand == null)
                return false;
            ViewAction<Boolean, PageContract> action = selectedCommand.getAction();
            return action.perform(pageContract, view);
        } else {
            ButtonDescriptor buttonDescriptor = commands.get(0);
            ViewAction<Boolean, PageContract> action = buttonDescriptor.getAction();
            return action.perform(pageContract, view);
        }
    }

    /**
     * Adopts the given list by reference and selects its first NORMAL command; if none is NORMAL,
     * the previous selection is kept.
     */
    @Override
    public void setCommands(List<ButtonDescriptor> buttonDescriptors) {
        commands = buttonDescriptors;
        Iterator<ButtonDescriptor> iterator = buttonDescriptors.iterator();
        while(iterator.hasNext()){
            ButtonDescriptor buttonDescriptor = iterator.next();
            if (buttonDescriptor.getMode().equals(ButtonMode.NORMAL)) {
                selectedCommand = buttonDescriptor;
                break;
            }
        }
    }

    /**
     * Null labels are ignored. Any exception while painting, such as a bad resource id or an
     * unexpected layout, is caught and dropped, and whatever was already applied stays.
     */
    @Override
    public void setLabel(ButtonLabel label) {
        if (label == null) {
            return;
        }
        try {
            if ((view instanceof ViewGroup)) {
                applyToGroup(label);
            } else {
                applyToParent(label);
            }
        } catch (Exception unused) {
        }
    }

    /**
     * The scale is not stored; sizing uses the label's own getScale when a label is painted.
     */
    @Override
    public void setTextSizeScale(float scale) {
    }

    /**
     * Clears the current list in place, which after setCommands is the caller's list.
     */
    @Override
    public void clearCommands() {
        commands.clear();
        selectedCommand = null;
    }

    /**
     * Selects the first command with the requested mode. If none matches, it falls back to the
     * first NORMAL command, and if there is none of those either, the previous selection stays.
     * With NORMAL a and SHIFT b, selecting ALPHA picks a.
     */
    @Override
    public void selectMode(ButtonMode buttonMode) {
        Iterator<ButtonDescriptor> iterator = commands.iterator();
        while (iterator.hasNext()) {
            ButtonDescriptor bd = iterator.next();
            if (bd.getMode().equals(buttonMode)) {
                selectedCommand = bd;
                return;
            }
        }
        Iterator<ButtonDescriptor> iterator2 = commands.iterator();
        // The outer loop runs once: break only ends the inner search, and the return follows.
        while (true) {
            while (iterator2.hasNext()) {
                ButtonDescriptor bd = iterator2.next();
                if(bd.getMode().equals(ButtonMode.NORMAL)) {
                    selectedCommand = bd;
                    break;
                }
            }
            return;
        }
    }
}
