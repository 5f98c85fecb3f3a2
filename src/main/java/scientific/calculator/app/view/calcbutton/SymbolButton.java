/*
 * Draws a calculator key that either renders its text through the autofitting text view or, when
 * special-symbol drawing is on and the text equals one of six fixed codes, paints a vector shape
 * in the current text color. The shapes are a triangle in four directions, an arrow, or a slash
 * with a dot. Each constructor calls initAttributes, which reads styled attributes for the font,
 * an optional stroked background, an icon, the pressed offset and the symbol flag, and then
 * creates the MultiButtonView helper. The MultiButton methods forward to that helper, and the draw
 * methods share and overwrite the paint and bounds fields.
 */
package scientific.calculator.app.view.calcbutton;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;

import qualatra.util6.HtmlUtils;
import qualatra.attrs.AttrIdTable;
import androidx.core.graphics.ColorUtils;
import qualatra.util2.ViewUtils;
import qualatra.util2.Logger2;
import qualatra.buttons.MultiButton;
import qualatra.buttons.MultiButtonView;
import qualatra.buttons.ButtonDescriptor;
import qualatra.buttons.ButtonMode;
import qualatra.keyboard3.PageContract;
import qualatra.calculator2.ButtonLabel;
import qualatra.preferences.CalculatorSettings;
import qualatra.fonts2.FontLoader;

import java.util.List;

import me.grantland.widget.AutofitTextView;

/***
 * Button that can draw special non-numeric symbols (triangles, an arrow, a slash)
 * itself instead of its text.
 */
public class SymbolButton
        extends AutofitTextView
            implements MultiButton {

    /**
     * Created at the end of initAttributes; the command, mode and press methods below forward to
     * it, so they rely on a constructor having finished.
     */
    public MultiButtonView helper;
    /**
     * When true, onDraw checks the text for a symbol code; it is set from the styled attribute at
     * index 9 or through setEnableDrawingSpecialSymbol.
     */
    public boolean drawSpecialSymbols;

    /**
     * Text size after the attributes and the parsed text are applied; setTextSizeScale always
     * multiplies this stored value, so successive scales do not compound.
     */
    public float baseTextSize;

    /**
     * Scratch rectangle reused by every draw method to hold measured glyph bounds, moved to the
     * origin before use.
     */
    public final Rect textBounds = new Rect();
    public final Paint paint = new Paint();
    public final TextPaint textPaint = new TextPaint();

    /**
     * Extra top padding applied while pressed; it stays null unless the attribute at index 11 is
     * present, and while null refreshDrawableState leaves the padding alone.
     */
    public Integer pressedOffset = null;
    /**
     * Top padding without the pressed shift, used as the base for both the pressed and released
     * padding.
     */
    public Integer basePaddingTop = null;

    public SymbolButton(Context context) {
        super(context);
        drawSpecialSymbols = false;
        initAttributes(context, null);
    }

    /**
     * Reads every styled attribute before recycling the TypedArray, which is why the icon drawable
     * is held in a local and tinted only after recycle, once the text color is known.
     */
    private void initAttributes(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, AttrIdTable.SYMBOL_BUTTON);

        Typeface tf;
        // Without an explicit font name, the calculator's configured typeface is used, or a
        // monospace one when running in the layout editor.
        String fontName = a.getString(5);
        if (fontName == null) {
            Typeface typeface = isInEditMode()
                    ? Typeface.MONOSPACE
                    : CalculatorSettings.newInstance(context).getTypeface();

            Paint p = getPaint();
            Typeface oldTypeface = p.getTypeface();
            // A view with no typeface yet counts as normal style.
            int oldStyle = oldTypeface == null ? Typeface.NORMAL : oldTypeface.getStyle();

            tf = Typeface.create(typeface, oldStyle);
            // Style bits that were requested but that the created typeface lacks; an old style of
            // BOLD_ITALIC (3) against a typeface offering only ITALIC (2) leaves BOLD (1), which
            // is then faked with bold text.
            int needsStyle = oldStyle & (~tf.getStyle());
            if ((needsStyle & Typeface.BOLD) != 0) {
                p.setFakeBoldText(true);
            }

            if ((needsStyle & Typeface.ITALIC) != 0) {
                // A negative skew leans the glyphs to the right, imitating an italic style that
                // the typeface cannot supply.
                p.setTextSkewX(-0.25f);
            }
        } else {
            tf = FontLoader.loadTypeface(context, fontName);
        }

        setTypeface(tf);

        //
        // Create a background button
        //
        if(a.hasValue(12))
        {
            try
            {
                // The border color falls back to the default text color, or to opaque black if
                // there is no color state list.
                int color = a.getColor(
                        6,
                        getTextColors() != null
                                ? getTextColors().getDefaultColor()
                                : 0xFF000000);

                // The dimension at index 12 becomes the border stroke width; a value of zero or
                // less leaves the existing background in place.
                int severity = a.getDimensionPixelSize(12, 0);
                int radius = a.getDimensionPixelSize(7, 0);

                if (severity > 0) {
                    GradientDrawable shape = new GradientDrawable();
                    shape.setCornerRadius(radius);
                    // An alpha of 150 out of 255 keeps the border at about 59 percent opacity,
                    // whatever the alpha of the chosen color.
                    shape.setStroke(severity, ColorUtils.setAlphaComponent(color, 150));
                    setCompoundDrawablePadding(ViewUtils.dpToPx(context, 2.0f));
                    getBackground();
                    setBackground(shape);
                }
            }
            catch(Exception ex)
            {
                Logger2.errorWithException("class_ufSonfLCWlRyFdWQmwuptosOMbdwtg", ex);
            }
        }

        //
        // read special symbol preference
        //
        drawSpecialSymbols = a.getBoolean(9,false);

        //
        // get drawable preference
        //
        int iconSize = -1;
        // The mutate call keeps the later tint from reaching other users of the same drawable
        // resource.
        Drawable drawable = null;
        try
        {
            if(a.hasValue(8))
                iconSize = a.getDimensionPixelSize(8, -1);

            if(a.hasValue(10))
                drawable = a.getDrawable(10).mutate();

            // padding for pressed button
            if(a.hasValue(11))
                pressedOffset = a.getDimensionPixelSize(11,0);
        }
        catch(Exception ex)
        {
        }

        a.recycle();

        // Autofit may shrink the text down to 5sp when the label is too wide.
        setMinTextSize(TypedValue.COMPLEX_UNIT_SP, 5);

        //
        // parse text
        //
        setText(HtmlUtils.toSpanned(getText()));

        // Recorded after the text is set, so it reflects the size before any scaling by
        // setTextSizeScale.
        baseTextSize = getTextSize();

        helper = new MultiButtonView(this);

        // Captured before any press, so that refreshDrawableState can restore it.
        basePaddingTop = getPaddingTop();

        // The icon is tinted with the default text color, so it matches the label in its unpressed
        // state.
        int primaryColor =
                (getTextColors() != null)
                    ? getTextColors().getDefaultColor()
                    : 0xFF000000;

        if(drawable != null) {
            tintDrawable(drawable, primaryColor, iconSize);
        }
    }

    // draw itself by rotating it
    public final void drawRotatedLeft(Canvas canvas) {
        // Rotating by -90 degrees (counterclockwise on screen) around the view center turns the
        // left-pointing triangle from drawTriangle so that it points down. The restoreToCount call
        // undoes the rotation; drawTriangle saves and restores only its own translation.
        int drawcount = canvas.save();
        canvas.rotate(-90.0f, getWidth() / 2f, getHeight() / 2f);
        drawTriangle(canvas);
        canvas.restoreToCount(drawcount);
    }

    // draw itself on canvas
    public final void drawTriangle(Canvas canvas) {

        // Sizes the triangle from the bounds of "MM" in the current font, so the symbol scales
        // with the text size that autofit has chosen.
        textPaint.setColor(getCurrentTextColor());
        textPaint.setTypeface(getTypeface());
        textPaint.setTextSize(getTextSize());
        textPaint.getTextBounds("MM", 0, 2, textBounds);
        // Moves the measured bounds to start at the origin, because getTextBounds reports them
        // relative to the baseline, with a negative top.
        textBounds.set(0, 0, textBounds.width(), textBounds.height());

        // Offsets that center the symbol box; for a 100 by 60 view and 40 by 20 bounds, the canvas
        // is shifted by 30 and 20.
        final float centerX = (getWidth() - textBounds.width()) / 2f;
        final float centerY = (getHeight() - textBounds.height()) / 2f;

        canvas.save();
        canvas.translate(centerX, centerY);

        Path path = new Path();
        path.reset();
        // Vertices at the top right, the bottom right and the middle of the left edge give a
        // filled triangle whose tip points left.
        path.moveTo(textBounds.right, textBounds.top);
        path.lineTo(textBounds.right, textBounds.bottom);
        path.lineTo(textBounds.left, textBounds.centerY());
        path.close();

        paint.setColor(getCurrentTextColor());
        paint.setStyle(Paint.Style.FILL);
        canvas.drawPath(path, paint);

        canvas.restore();
    }

    // draw itself by mirroring it
    public final void drawMirrored(Canvas canvas) {
        int drawcount = canvas.save(); // the save count before drawing child
        // Mirroring across the vertical center line flips the left-pointing triangle so that it
        // points right.
        canvas.scale(-1.0f, 1.0f, getWidth() / 2f, getHeight() / 2f);
        drawTriangle(canvas);
        canvas.restoreToCount(drawcount);
    }

    @Override
    public void addCommands(ButtonDescriptor... commands) {
        helper.addCommands(commands);
    }

    public final void drawChevron(Canvas canvas) {

        textPaint.setColor(getCurrentTextColor());
        textPaint.setTypeface(getTypeface());
        textPaint.setTextSize(getTextSize());
        // The arrow box has the size of the text "->" in the current font.
        textPaint.getTextBounds("->", 0, 2, textBounds);
        textBounds.set(0, 0, textBounds.width(), textBounds.height());

        final float centerX = (getWidth() - textBounds.width()) / 2f;
        final float centerY = (getHeight() - textBounds.height()) / 2f;

        canvas.save();
        canvas.translate(centerX, centerY);

        // Each arrowhead arm reaches a quarter of the box width along each axis. For 40 by 20
        // bounds the head runs from (30, 0) to the tip at (40, 10) and back to (30, 20). When the
        // width is more than twice the height, the arms reach past the top and bottom of the box.
        float offset = (textBounds.width() / 4.f);

        Path path = new Path();
        path.reset();
        // The first subpath is the shaft along the vertical middle; moveTo then starts a separate
        // open subpath for the two head strokes.
        path.moveTo(textBounds.left, textBounds.centerY());
        path.lineTo(textBounds.right, textBounds.centerY());
        path.moveTo(textBounds.right - offset, textBounds.centerY() - offset);
        path.lineTo(textBounds.right, textBounds.centerY());
        path.lineTo(textBounds.right - offset, textBounds.centerY() + offset);

        paint.setColor(getCurrentTextColor());
        paint.setStyle(Paint.Style.STROKE);
        // The stroke width is a fifth of the box height, which is 4 pixels for a box 20 pixels
        // tall.
        paint.setStrokeWidth(textBounds.height()/5.f);

        canvas.drawPath(path, paint);

        canvas.restore();
    }

    public final void drawSlash(Canvas canvas)
    {
        textPaint.setColor(getCurrentTextColor());
        textPaint.setTypeface(getTypeface());
        textPaint.setTextSize(getTextSize());
        // Uses the bounds of "/" so that the drawn stroke has the height and lean of a slash
        // glyph.
        textPaint.getTextBounds("/", 0, 1, textBounds);
        textBounds.set(0, 0, textBounds.width(), textBounds.height());

        final float centerX = (getWidth() - textBounds.width()) / 2f;
        final float centerY = (getHeight() - textBounds.height()) / 2f;

        canvas.save();
        canvas.translate(centerX, centerY);

        paint.setStyle(Paint.Style.FILL);
        paint.setColor(getCurrentTextColor());
        paint.setStrokeWidth(textBounds.width()/5.f);
        // The line runs from the top right corner to the bottom left corner, with a width of a
        // fifth of the glyph width.
        canvas.drawLine(textBounds.width(), 0.f, 0.f, textBounds.height(), paint);

        // The dot has a diameter of a fifth of the glyph height and sits inside the bottom right
        // corner; for a box 20 pixels tall the radius is 2, and the center is 2 pixels in from
        // both edges.
        float radius = (textBounds.height()/5.f)/2.f;
        canvas.drawCircle(textBounds.width()-radius, textBounds.height()-radius, radius, paint);

        canvas.restore();
    }

    // draw itself by rotating it
    public final void drawRotatedRight(Canvas canvas) {
        int drawcount = canvas.save();
        // Rotating by 90 degrees clockwise about the center makes the left-pointing triangle point
        // up.
        canvas.rotate(90.0f, getWidth() / 2f, getHeight() / 2f);
        drawTriangle(canvas);
        canvas.restoreToCount(drawcount);
    }

    public final void tintDrawable(Drawable d, int color, int size) {
        if (d != null) {
            try {
                // SRC_IN keeps the drawable's own alpha shape and replaces all of its colors with
                // the given color.
                d.setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN));
                if (size > 0) {
                    // With size 0 or less, the drawable keeps its bounds, or takes its intrinsic size if they are empty.
                    d.setBounds(0, 0, size, size);
                } else if (d.getBounds().isEmpty()) {
                    d.setBounds(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
                }

                // setup drawable
                setCompoundDrawables(d, null, null, null);

            } catch (Exception ex) {
                Logger2.errorWithException("class_ufSonfLCWlRyFdWQmwuptosOMbdwtg", ex);
            }
        }
    }

    @Override
    public boolean handlePress(PageContract keyboard) {
        return helper.handlePress(keyboard);
    }

    /**
     * Ignores the label, so the button's text is left unchanged.
     */
    @Override public void setLabel(ButtonLabel label) { /* nothing */ }

    @Override
    public void clearCommands() {
        helper.clearCommands();
    }

    @Override
    public void selectMode(ButtonMode mode) {
        helper.selectMode(mode);
    }

    public SymbolButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        drawSpecialSymbols = false;
        initAttributes(context,attrs);
    }

    public SymbolButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        drawSpecialSymbols = false;
        initAttributes(context,attrs);
    }

    @Override
    public List<ButtonDescriptor> getCommands() {
        return helper.getCommands();
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Symbol codes are matched against the plain string of the text. A matched code skips
        // super.onDraw, so neither the text nor any compound drawable is drawn. Any other text, or
        // a disabled flag, gets normal text drawing.
        if(drawSpecialSymbols) {
            String text = getText().toString();
            switch(text)
            {
                case "la":
                    drawTriangle(canvas);
                    break;

                case "ua":
                    drawRotatedRight(canvas);
                    break;

                case "da":
                    drawRotatedLeft(canvas);
                    break;

                case "ra":
                    drawMirrored(canvas);
                    break;

                case "->":
                    drawChevron(canvas);
                    break;

                case"/.":
                    drawSlash(canvas);
                    break;

                default:
                    super.onDraw(canvas);
                    break;

            }
        }
        else {
            super.onDraw(canvas);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean result = super.onTouchEvent(event);
        return result;
    }

    @Override
    public void refreshDrawableState() {
        super.refreshDrawableState();

        // Covers a call that arrives before the base top padding has been recorded, taking the
        // current padding as the base.
        if(basePaddingTop == null) {
            basePaddingTop = getPaddingTop();
        }

        if(pressedOffset != null) {
            // move the content down while the button is pressed
            if (isPressed()) {
                // With a base of 8 and an offset of 4, the top padding is 12 while pressed and 8
                // after release. The base is not re-read here, so a top padding changed later
                // elsewhere is replaced by it on the next state change.
                setPadding(getPaddingLeft(), basePaddingTop + pressedOffset, getPaddingRight(), getPaddingBottom());
            } else {
                setPadding(getPaddingLeft(), basePaddingTop, getPaddingRight(), getPaddingBottom());
            }
        }
    }

    @Override
    public void setCommands(List<ButtonDescriptor> commands) {
        helper.setCommands(commands);
    }

    @Override
    public void setCompoundDrawablesWithIntrinsicBounds(Drawable left, Drawable top, Drawable right, Drawable bottom) {
        super.setCompoundDrawablesWithIntrinsicBounds(left, top, right, bottom);
    }

    /**
     * Takes effect on the next draw; this method does not invalidate the view.
     */
    public void setEnableDrawingSpecialSymbol(boolean enableSpecialSymbol) {
        this.drawSpecialSymbols = enableSpecialSymbol;
    }

    @Override
    public void setTextSizeScale(float scale) {
        // For a base size of 40 px and a scale of 1.5, both the size and the autofit maximum
        // become 60 px. Setting the maximum as well keeps autofit from capping the text below the
        // scaled size.
        float textSize = baseTextSize * scale;
        getAutofitHelper().setMaxTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
    }

    /**
     * Tints the drawable with mutedColor and passes a size of -1, so the drawable keeps its
     * current bounds, or takes its intrinsic size if the bounds are empty.
     */
    public void setTextViewDrawableColor(Drawable d, final int mutedColor) {
        int color = (getTextColors() != null)
            ? getTextColors().getDefaultColor()
            : 0xff000000;

        tintDrawable(d, mutedColor, -1);
    }

}
