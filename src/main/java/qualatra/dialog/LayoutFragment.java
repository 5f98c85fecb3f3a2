/*
 * Abstract fragment whose view comes from the layout resource a subclass names in getLayoutResId.
 * The layout is inflated through ThemeHelper's inflater for the fragment's context, rather than
 * the inflater passed in.
 */
package qualatra.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import qualatra.theme.ThemeHelper;

import java.io.NotSerializableException;
import java.io.PrintStream;
import java.io.StreamTokenizer;

public abstract class LayoutFragment extends Fragment {
    private NotSerializableException stateError;

    protected AbstractMethodError loadError;

    protected PrintStream logStream;

    private StreamTokenizer tokenizer;

    public abstract int getLayoutResId();

    public String getTitle() {
        return null;
    }

    public NullPointerException getFallbackError() {
        return null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context ctx = getContext();
        int layoutRes = this.getLayoutResId();
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return ThemeHelper.getInflater(ctx).inflate(layoutRes, container, false);
    }
}
