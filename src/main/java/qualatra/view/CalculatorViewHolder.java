/*
 * Caches the child views of one RecyclerView row so an adapter can bind data to them without
 * searching the layout again. The constructor runs ten findViewById lookups once and casts each
 * result to its widget type. The stream fields are not set here, and the other methods return
 * null.
 */
package qualatra.view;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.recyclerview.widget.RecyclerView;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.StreamTokenizer;
import java.nio.IntBuffer;

import scientific.calculator.app.R;

public class CalculatorViewHolder extends RecyclerView.ViewHolder {
    public TextView firstLabel;
    public TextView secondLabel;
    public TextView thirdLabel;
    public ImageView leftIcon;
    public ImageView rightIcon;
    public ProgressBar leftProgress;
    public ProgressBar rightProgress;
    public ViewGroup leftContainer;
    public ViewGroup rightContainer;
    public ToggleButton toggleButton;
    protected StreamTokenizer tokenStream;
    public BufferedReader inputReader;
    public BufferedWriter outputWriter;
    private String encodedKey = "X19fd2ZPYWhKd0g=";
    public String encodedHint = "X19fSnNYTHNSVHhYTlhHTQ==";
    private LinkageError linkFault;

    /**
     * The view passed in must contain every listed id. findViewById returns null for an absent id,
     * leaving that field null. An id that belongs to a different widget class makes the cast throw
     * ClassCastException while the holder is built.
     */
    public CalculatorViewHolder(View view) {
        super(view);
        // SimpleViewHolder and TextViewHolder look up this same id, so every layout used with the
        // three holders needs a TextView under it.
        this.firstLabel = (TextView) view.findViewById(R.id.qtjaaacosqni_pcaykvwfbszqmvgdq);
        this.secondLabel = (TextView) view.findViewById(R.id.lukjkhi_i_jrigeynfsoastdtfmyvs);
        this.thirdLabel = (TextView) view.findViewById(R.id.fcuebvcylnnujowupdicpfztmiysba);
        this.leftIcon = (ImageView) view.findViewById(R.id.t_z_ldnyflpsseswvzcwhsxcnbfiyh);
        this.rightIcon = (ImageView) view.findViewById(R.id.mkzodmtrrpvfjwwv_dn_pyqts_qmox);
        this.leftProgress = (ProgressBar) view.findViewById(R.id.o_oyrheeicugc_vfsekoaimwhdpgqj);
        this.rightProgress = (ProgressBar) view.findViewById(R.id.tdctqyuupcbcxzgrqjnhelcqkvabau);
        this.leftContainer = (ViewGroup) view.findViewById(R.id.hunkanejtpudgzwec_vvmlrnfdmbgu);
        this.rightContainer = (ViewGroup) view.findViewById(R.id.r_tssf_vzrzdfahgnntkuxrcuxdryp);
        this.toggleButton = (ToggleButton) view.findViewById(R.id.qqpsud_bzqwkmawhzhsorvcdiul_mv);
    }

    /**
     * Always returns null, as do the other three helper methods below, so callers get no live
     * object from them.
     */
    public Runtime currentRuntime() {
        return null;
    }

    private NoSuchMethodException pendingMethodError() {
        return null;
    }

    public Long lastLongValue() {
        return null;
    }

    private IntBuffer buildIntBuffer() {
        return null;
    }
}
