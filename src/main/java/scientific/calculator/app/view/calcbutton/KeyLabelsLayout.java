/*
 * Holds references to three text views that live inside this layout, looked up once the layout has
 * been inflated so the views can be reached through getters.
 */
package scientific.calculator.app.view.calcbutton;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import scientific.calculator.app.R;

/**
 * Widget showing the three labels of a key: shift, alpha and main.
 */
public class KeyLabelsLayout extends LinearLayout {
    public String primaryToken = "X19fT3dDbU9Sc1N1bWROVA==";
	public String secondaryToken = "X19fS2tveE1FZFFzd1d3dXg=";
	/**
	 * The three label fields stay null until onFinishInflate runs, so the getters return null
	 * before inflation ends.
	 */
	public TextView txtShift;

	public TextView txtAlpha;

	public TextView txtMain;

	public KeyLabelsLayout(Context context,
			AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public KeyLabelsLayout(Context context,
			AttributeSet attrs) {
		super(context, attrs);
	}

	public KeyLabelsLayout(Context context) {
		super(context);
	}

	public TextView getTxtAlpha() {
		return txtAlpha;
	}

	public TextView getTxtMain() {
		return txtMain;
	}
	public TextView getTxtShift() {
		return txtShift;
	}

	@Override
	public void onFinishInflate() {
		// The superclass runs first so the children are attached before they are looked up;
		// findViewById returns null for a missing id, and a child that is not a TextView makes the
		// cast throw.
		super.onFinishInflate();

		// Loads label views
		txtShift = (TextView) findViewById(R.id.mfct_qjmzbodlemkvw_xviruvskwlu);
		txtAlpha = (TextView) findViewById(R.id.eriuykyhuseya__amhxyrpgruuranx);
		txtMain = (TextView) findViewById(R.id.bawmeettvtrzldgtttyt_rjqyijkkx);
	}
}
