/*
 * Abstract bottom-sheet dialog fragment that inflates its subclass's layout through ThemeHelper
 * and has DialogWindowHelper adjust its window once the view exists. In onStart it can stretch the
 * sheet container and set the collapsed height to the content's measured height.
 */
package qualatra.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import qualatra.theme.ThemeHelper;
import qualatra.util2.Logger2;

import java.io.FileInputStream;
import java.nio.Buffer;

public abstract class SheetDialogFragment extends BottomSheetDialogFragment {

    public String tag = "X19fR21zQllu";

    private FileInputStream inputStream;

    protected Buffer dataBuffer;

    protected ArithmeticException lastError;


    public abstract int getLayoutResId2();

    @Override
    public void show(FragmentManager manager, String tag) {
        super.show(manager, tag);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        DialogWindowHelper.applyDialogWindowFlags(this);
    }

    @Override public void onStart() {
        super.onStart();
        // All sheet sizing depends on Logger2.isInfoEnabled(); when that returns false, onStart
        // does nothing beyond the superclass call.
        if (Logger2.isInfoEnabled()) {
            Dialog dialog = getDialog();
            final View bottomSheet;
            if (dialog != null) {
                bottomSheet = dialog.findViewById(scientific.calculator.app.R.id.design_bottom_sheet);
                // The sheet container's layout height is changed in place to -1. No layout request
                // is made here, so the new value is read when the sheet is next laid out.
                bottomSheet.getLayoutParams().height = -1;
            } else {
                bottomSheet = null;
            }
            final View content = getView();
            if (content != null) {
                // Posted so it runs after the current layout pass, once content has been measured;
                // reading getMeasuredHeight directly in onStart could give 0.
                content.post(new Runnable() {
                    @Override
                    public void run() {
                        BottomSheetBehavior behavior =
                            (BottomSheetBehavior) ((CoordinatorLayout.LayoutParams) ((View) content.getParent()).getLayoutParams()).getBehavior();
                        if (behavior != null) {
                            // The peek height equals the measured content height, so the collapsed
                            // sheet shows all of the content; false applies it without animation.
                            behavior.setPeekHeight(content.getMeasuredHeight(), false);
                        }
                        if (bottomSheet != null) {
                            ((View) bottomSheet.getParent()).setBackgroundColor(0);
                        }
                    }
                });
            }
        }
    }

    public IllegalThreadStateException getDefaultError() {
        return null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return ThemeHelper.getInflater(getContext()).inflate(this.getLayoutResId2(), container, false);
    }
}
