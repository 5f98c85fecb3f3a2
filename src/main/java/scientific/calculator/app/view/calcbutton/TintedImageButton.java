/*
 * An image view that acts as a calculator key: MultiButton calls go to one MultiButtonView, and
 * the image is tinted with a colour state list in the way text would be coloured. Attributes can
 * set a text size and a resize ratio; when both are present, images are scaled so their height is
 * the ratio times the height of a capital letter at that size. An optional pressed offset moves
 * the image down while the view is pressed, measured from the top padding recorded on the first
 * drawable state refresh.
 */
package scientific.calculator.app.view.calcbutton;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.VectorDrawable;
import android.text.TextPaint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import qualatra.attrs.AttrIdTable;
import qualatra.util2.Logger2;
import androidx.appcompat.content.res.AppCompatResources;
import qualatra.buttons.ButtonDescriptor;
import qualatra.buttons.ButtonMode;
import qualatra.buttons.MultiButton;
import qualatra.buttons.MultiButtonView;
import qualatra.calculator2.ButtonLabel;
import qualatra.keyboard3.PageContract;

import java.util.List;

/**
 * Image button tinted with a text color that holds button commands
 */
public class TintedImageButton extends AppCompatImageView implements MultiButton {

    /**
     * Extra top padding in pixels used while pressed; null turns the pressed shift off.
     */
    public Integer pressedPaddingOffset = null;
    /**
     * Text size in pixels used only to measure a capital letter; null when the attribute is
     * missing or not positive.
     */
    public Float textSize = null;
    /**
     * Multiplier applied to the capital letter's height; null turns image sizing off.
     */
    public Float resizeRatio = null;
    /**
     * The unpressed top padding, recorded on the first drawable state refresh and used as the base
     * from then on.
     */
    public Integer defaultPaddingTop = null;

    /**
     * Colours used to tint the image for each state; null leaves the image untinted.
     */
    public ColorStateList textColorStates;

    public MultiButtonView formulaController;

    public TintedImageButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(context, attrs);
    }

    public TintedImageButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context, attrs);
    }

    public TintedImageButton(Context context) {
        super(context);
        readAttributes(context, null);
    }

    /**
     * Scales the drawable to fit the given height
     */
    public static Drawable sizeDrawableToHeight(Resources resources, Drawable drawable, int fitToHeight) {

        // When a dimension is missing or smaller than the target height
        if(drawable.getIntrinsicHeight() == 0 ||
                drawable.getIntrinsicWidth() == 0 ||
                drawable.getBounds().height()<fitToHeight ||
                drawable.getBounds().width()<fitToHeight ){

            // A vector drawable is rasterized into a square bitmap of side fitToHeight, and a new
            // BitmapDrawable with those bounds is returned.
            if (drawable instanceof VectorDrawable) {


                Bitmap bitmap = Bitmap.createBitmap(fitToHeight, fitToHeight, Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                drawable.setBounds(new Rect(  0, 0, fitToHeight, fitToHeight));
                drawable.draw(canvas);
                drawable = new BitmapDrawable(resources, bitmap);
                drawable.setBounds(0, 0, fitToHeight, fitToHeight);

            } else {


                // Mutate before changing the bounds
                drawable = drawable.mutate();
                // A drawable shorter than the target is first drawn into a square bitmap of the
                // target size, so the width and bounds below are computed from that bitmap.
                if (drawable.getIntrinsicHeight() < fitToHeight) {
                    Bitmap bitmap = Bitmap.createBitmap(fitToHeight, fitToHeight, Bitmap.Config.ARGB_8888);
                    Canvas canvas = new Canvas(bitmap);
                    drawable.setBounds(new Rect(0, 0, fitToHeight, fitToHeight));
                    drawable.draw(canvas);
                    drawable = new BitmapDrawable(resources, bitmap);
                    drawable.setBounds(0, 0, fitToHeight, fitToHeight);

                }


                // Compute size
                int nw;
                // With a zero intrinsic dimension no ratio can be formed, so the width falls back
                // to the target height and the result is square.
                boolean almostEqual = drawable.getIntrinsicHeight() == 0 || drawable.getIntrinsicWidth() == 0;
                if (almostEqual) {
                    nw = fitToHeight;
                } else {

                    // Width follows the aspect ratio: intrinsic 48 by 24 and a target of 36 give a
                    // ratio of 2 and bounds of 72 by 36.
                    float aspectRatio = drawable.getIntrinsicWidth() * 1.0f / drawable.getIntrinsicHeight();
                    nw = (int) (fitToHeight * aspectRatio);
                }
                drawable.setBounds(new Rect(0, 0, nw, fitToHeight));
            }
        }

        return drawable;

    }
    public void setImage(int id){
        Drawable drawable = AppCompatResources.getDrawable(getContext(), id);

        // A missing resource clears the image, while the Drawable overload below leaves a null
        // unchanged.
        if(drawable==null){
            setImageDrawable(null);
        }else {
            // Passing through the Drawable overload lets a resource image be resized in the same
            // way.
            setImage(drawable);
        }
    }

    public void setImage(Drawable drawable){

        // A null drawable leaves the current image untouched.
        if (drawable != null) {

            // Always set the image
            // Also do size up/down if resize ratio is set
            if(textSize!=null) {

                // Sizing needs both textSize and resizeRatio; when either is missing the drawable
                // is set as it is.
                if (resizeRatio != null) {
                    TextPaint textPaint = new TextPaint();
                    textPaint.setTextSize(textSize);

                    // We measure bounding box from a capital letter
                    Rect bounds = new Rect();
                    textPaint.getTextBounds("A", 0, 1, bounds);

                    // A capital letter 28 px high with a ratio of 1.5 gives fitToHeight 42; the
                    // cast truncates, so 28 with a ratio of 1.55 gives 43.
                    int fitToHeight = (int) (bounds.height() * resizeRatio);
                    drawable = sizeDrawableToHeight(getResources(), drawable, fitToHeight);
                }
            }
            setImageDrawable(drawable);
        }
    }

    private void readAttributes(Context context, AttributeSet attrs) {

        // The controller is built before attributes are read, so it also exists when attrs is null
        // or reading fails.
        formulaController = new MultiButtonView(this);

        if(attrs!=null) {
            try {
                TypedArray a = context.obtainStyledAttributes(attrs, AttrIdTable.IMAGE_BUTTON_ATTRS);
                textColorStates = a.getColorStateList(1);

                // Refreshing at once applies the tint from the colours just read.
                refreshDrawableState();

                if (a.hasValue(2)) {
                    resizeRatio = a.getFloat(2, 1f);

                }
                if (a.hasValue(0)) {
                    // A missing or zero size comes back as zero or -1, and the check below turns
                    // both into null.
                    textSize = a.getDimensionPixelSize(0, -1) * 1.0f;
                    // Keep only a valid size

                    if (textSize <= 0) {
                        textSize = null;
                    }
                }

                // A drawable the superclass constructor has already set is passed through setImage
                // again, so it is sized once both values are known.
                if(resizeRatio!=null && textSize!=null && getDrawable()!=null){
                    setImage(getDrawable());
                }

                a.recycle();
            }catch (Exception e){
                // Errors are logged and swallowed, so construction continues and any value set
                // before the failure stays.
                Logger2.errorWithException("class_TQXdLipLTGiQRFuFlRIWYffLhgyvkL", e);
            }

            // Must be in separate try because we do not want to fail everything on pressedPadding error
            try {

                TypedArray a2 = context.obtainStyledAttributes(attrs, AttrIdTable.BUTTON_ATTRS);

                if (a2.hasValue(11)) {
                    // The offset is stored in pixels and read on every drawable state refresh.
                    pressedPaddingOffset = a2.getDimensionPixelSize(11, 0);
                }

                a2.recycle();
            }catch (Exception e){
                Logger2.errorWithException("class_TQXdLipLTGiQRFuFlRIWYffLhgyvkL", e);
            }
        }
    }

    @Override
    public void setTextSizeScale(float scale) {
        // no action for image button
    }

    /**
     * The new ratio affects only images set after this call; the current image keeps its size.
     */
    public void setResizeImageHeightRelativeToTextSize(Float resize){
        this.resizeRatio = resize;
    }
    /**
     * Returns null when no valid size attribute was given, unlike TextView's float size.
     */
    public Float getTextSize(){
        return textSize;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);



    }

    public void setTextColor(int color) {
        // A single colour is used for every state, and the refresh applies it at once.
        textColorStates = ColorStateList.valueOf(color);
        refreshDrawableState();
    }


    /**
     * Tints the image with the text color of the current state and applies the pressed padding
     */
    @Override
    public void refreshDrawableState() {
        super.refreshDrawableState();
        if (textColorStates != null) {
            // Takes the colour for the current state and falls back to the list's default colour
            // when no state matches.
            int color = textColorStates.getColorForState(getDrawableState(), textColorStates.getDefaultColor());
            clearColorFilter();
            // SRC_IN keeps the image's alpha and replaces its colours with the chosen one.
            setColorFilter(color, PorterDuff.Mode.SRC_IN);

        }

        // Recorded only once, so later changes to the top padding made outside this method are not
        // used as the base.
        if(defaultPaddingTop==null){
            defaultPaddingTop = getPaddingTop();
        }


        // With a base of 8 and an offset of 4, the top padding is 12 while pressed and back to 8
        // once released; left, right and bottom stay as they are.
        if(pressedPaddingOffset !=null){

            // Set different padding based on whether pressed or not
            int paddingTop;
            int paddingLeft;
            if(isPressed()){
                paddingTop = defaultPaddingTop+ pressedPaddingOffset;
                paddingLeft = getPaddingLeft();
            }else{
                paddingTop =defaultPaddingTop;
                paddingLeft = getPaddingLeft();
            }

            setPadding(paddingLeft,paddingTop,getPaddingRight(),getPaddingBottom());
        }


    }

    @Override
    public void addCommands(ButtonDescriptor... commands) {
        formulaController.addCommands(commands);

    }

    @Override
    public boolean handlePress(PageContract pageContract) {
        return formulaController.handlePress(pageContract);
    }

    @Override
    public void setLabel(ButtonLabel buttonLabel) {
            // The label goes only to the controller; no new layout is requested.
            formulaController.setLabel(buttonLabel);
    }

    @Override
    public List<ButtonDescriptor> getCommands() {
        return formulaController.getCommands();
    }

    @Override
    public void setCommands(List<ButtonDescriptor> arrayList) {
        formulaController.setCommands(arrayList);
    }

    @Override
    public void clearCommands() {
        formulaController.clearCommands();
    }

    @Override
    public void selectMode(ButtonMode mode) {
        formulaController.selectMode(mode);
    }
}
