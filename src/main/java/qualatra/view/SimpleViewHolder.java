/*
 * RecyclerView row holder that looks up one TextView by id when it is built and keeps it in label
 * for the adapter to fill. Its other fields are left unset and its methods return null.
 */
package qualatra.view;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.io.FilterOutputStream;
import java.io.ObjectStreamField;
import java.io.StreamTokenizer;
import java.nio.MappedByteBuffer;

import scientific.calculator.app.R;

public class SimpleViewHolder extends RecyclerView.ViewHolder {
    public TextView label;
    private StreamTokenizer tokenizerRef;
    private UnsatisfiedLinkError linkError;
    public String encodedCaption = "X19fdEpFWF9KWGhFdlVTcg==";
    private String encodedTitle = "X19fYXFUR0ZfSw==";
    public MappedByteBuffer mappedView;
    protected String encodedSubtitle = "X19fQ0tmWFVTU2FTWEE=";
    protected ObjectStreamField streamField;

    public SimpleViewHolder(View view) {
        super(view);
        // A null result means the row layout lacks this id, and label then stays null.
        this.label = (TextView) view.findViewById(R.id.qtjaaacosqni_pcaykvwfbszqmvgdq);
    }

    private Comparable comparableValue() {
        return null;
    }

    private FilterOutputStream pendingOutputStream() {
        return null;
    }

    /**
     * Returns null rather than the label's text; callers who need the text must read label
     * directly.
     */
    public String readText() {
        return null;
    }
}
