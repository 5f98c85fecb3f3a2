/*
 * Shows a caller-supplied view inside a dialog fragment with two buttons: one only closes the
 * dialog, and the other also finishes the host activity. newInstance hands the view in before the
 * fragment is shown. onViewCreated places it in a container, and onDestroyView detaches it so a
 * later dialog can adopt it again. With no view the fragment closes itself, and with a host that
 * is not an AdsSupportActivity it closes and ends the host as well.
 */
package qualatra.premium;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.fragment.app.FragmentActivity;

import qualatra.ads.AdsSupportActivity;
import qualatra.dialog.WrapContentDialogFragment;

import scientific.calculator.app.R;

public class PremiumFallbackFragment extends WrapContentDialogFragment {
    private View contentView;
    private Runnable cleanupAction;
    public String label = "X19fTFVBaXhpb29s";
    private String marker = "X19fR0p5T0hyanZqa2VT";
    private String caption = "X19fWUNPRE5k";
    protected UnsupportedOperationException unsupportedError;

    public static PremiumFallbackFragment newInstance(View actionView) {
        PremiumFallbackFragment fragment = new PremiumFallbackFragment();
        // Kept only in a field and not in the arguments bundle, so a fragment rebuilt by the
        // system arrives with no view and dismisses itself.
        fragment.contentView = actionView;
        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.auvvqchiwoghgf_osgqzbdqs_njfjajqdlzhzsxdtvpxvplagwyzb;
    }

    @Override
    public void onDestroyView() {
        // Detach the hosted view so it can be reused elsewhere
        if (this.contentView != null) {
            ViewParent parent = this.contentView.getParent();
            // addView rejects a child that still has a parent, so removing the view here keeps it
            // reusable in another container.
            if (parent instanceof ViewGroup) {
                ((ViewGroup) parent).removeView(this.contentView);
            }
        }
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);

        if (this.contentView == null) {
            dismiss();
            return;
        }
        FragmentActivity activity = getActivity();
        if (activity instanceof AdsSupportActivity) {
            ViewGroup viewGroup = (ViewGroup) view.findViewById(R.id.dgejwxwr_sqfolwffhaotuumbsgmhu);
            // Emptying the container first leaves the supplied view as its only child, stretched
            // to fill it.
            viewGroup.removeAllViews();
            viewGroup.addView(this.contentView, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
            ));
            view.findViewById(R.id.vyryjurheratkkxhljrylmoawq_smm)
                    .setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view1) {
                            PremiumFallbackFragment.this.dismiss();
                        }
                    });

            view.findViewById(R.id.r_lcwnbusdgjqetkh_wraloovnmghg)
                    .setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view1) {
                            PremiumFallbackFragment.this.dismiss();
                            activity.finish();
                        }
                    });
            return;
        }
        dismiss();
        activity.finish();
    }
}
