/*
 * RecyclerView row holder that finds a title TextView and a content ViewGroup in the row once,
 * when it is built, so the adapter can bind them later. Its methods all return null.
 */
package qualatra.view;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import scientific.calculator.app.R;

public class TextViewHolder extends RecyclerView.ViewHolder {
    protected Double cachedValue;
    public TextView titleView;
    public ViewGroup contentContainer;
    public String encodedTag = "X19fT1R3blN5b1dH";

    public TextViewHolder(View view) {
        super(view);
        this.titleView = (TextView) view.findViewById(R.id.qtjaaacosqni_pcaykvwfbszqmvgdq);
        // The cast requires this id to name a ViewGroup in the layout; any other view type throws
        // ClassCastException here.
        this.contentContainer = (ViewGroup) view.findViewById(R.id.dgejwxwr_sqfolwffhaotuumbsgmhu);
    }

    public AbstractMethodError lastAbstractError() {
        return null;
    }

    private NumberFormatException pendingNumberError() {
        return null;
    }

    private VirtualMachineError pendingVmError() {
        return null;
    }

    public Process startProcess() {
        return null;
    }
}
