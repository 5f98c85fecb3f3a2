/*
 * Small popup with two buttons that scale the font size stored in the given CalculatorSettings up
 * or down. After each change it calls ZoomListener.onChanged so the owner can redraw. The content
 * is measured unconstrained in the constructor, and the window takes exactly that size with no
 * padding added.
 */
package qualatra.dialogs3;

import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import qualatra.popup.AutoClosePopupWindow;
import qualatra.preferences.CalculatorSettings;

import scientific.calculator.app.R;

public class ZoomPopup extends AutoClosePopupWindow {
    public interface ZoomListener {
        void onChanged();
    }

    /**
     * Called after every size change. It is not null-checked, so a listener must be supplied.
     */
    public final ZoomListener listener;
    public final CalculatorSettings sizeSettings;

    public ZoomPopup(FragmentActivity activity, ZoomListener listener, CalculatorSettings sizeSettings) {
        super(activity);

        this.listener = listener;
        this.sizeSettings = sizeSettings;

        setOutsideTouchable(true);
        setTouchable(true);
        setFocusable(true);

        View contentView = buildContentView(activity);

        contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        contentView.layout(0, 0, contentView.getMeasuredWidth(), contentView.getMeasuredHeight());

        // Unlike the menu popups, no margin is added, so the window fits the buttons exactly.
        setWidth(contentView.getMeasuredWidth());
        setHeight(contentView.getMeasuredHeight());
        setContentView(contentView);
    }

    private void onZoomIn(View view) {
        // Truncates toward zero: 20 becomes 22. Each step grows the size by at least 1, so small
        // sizes still grow: 9 becomes 10.
        int fontSize = sizeSettings.getFontSize();
        sizeSettings.setFontSize(Math.max(fontSize + 1, (int)(fontSize * 1.1f)));
        notifyChange();
    }

    public final void onZoomOut(View view) {
        // Shrinks by 10% and truncates toward zero: 20 becomes 18 and 10 becomes 9.
        sizeSettings.setFontSize((int)(sizeSettings.getFontSize() * 0.9f));
        notifyChange();
    }

    public final void notifyChange() {
        // Runs after the new size has been written, so the listener reads the updated value.
        listener.onChanged();
    }

    public final View buildContentView(FragmentActivity activity) {
        View contentView = LayoutInflater.from(activity).inflate(R.layout.hfjqyixpeftxvkyadexpmecrrzbwyt_hhtmpzjcedm_xgtoqfsvbx, null);

        View zoomInButton = contentView.findViewById(R.id.mwhzdrelvslnarkfob_tnswpaaglsh);
        if(zoomInButton != null) {
            zoomInButton.setOnClickListener(v -> onZoomIn(v));
        }

        View zoomOutButton = contentView.findViewById(R.id.emsmolexs_avmiidtupcaxhyesyjrt);
        if(zoomOutButton != null) {
            zoomOutButton.setOnClickListener(v -> onZoomOut(v));
        }

        return contentView;
    }
}
