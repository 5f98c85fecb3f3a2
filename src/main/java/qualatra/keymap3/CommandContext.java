/*
 * Bundles the screen, keypad and editor callbacks handed to Command.handleContext, and exposes the
 * editor as an Android View. The view is captured once in the constructor. getSettings asks the
 * keypad callbacks for their child fragment on every call.
 */
package qualatra.keymap3;

import android.view.View;

import qualatra.keyboard3.PageContract;
import qualatra.calculator.presenter.ScreenBase;

import java.io.InputStreamReader;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

public class CommandContext {
    public FloatBuffer vertexBuffer;
    protected ByteOrder byteOrder;
    private final ScreenBase.KeypadCallbacks binding;
    private final ScreenBase.EditorCallbacks presenter;
    private final View view;
    private final ScreenBase.ScreenCallbacks host;
    private InputStreamReader configReader;

    public CommandContext(ScreenBase.ScreenCallbacks screenCallbacks, ScreenBase.KeypadCallbacks keypadCallbacks, ScreenBase.EditorCallbacks editorCallbacks) {
        this.host = screenCallbacks;
        this.binding = keypadCallbacks;
        this.presenter = editorCallbacks;
        // The editor object is cast to View at construction, so an editor that is not a View fails
        // here with ClassCastException.
        this.view = (View) editorCallbacks.getEditor();
    }

    public SecurityException pendingSecurityError() {
        return null;
    }

    public ScreenBase.EditorCallbacks getPresenter() {
        return presenter;
    }

    public View getView() {
        return view;
    }

    public ScreenBase.KeypadCallbacks getBinding() {
        return binding;
    }

    public PageContract getSettings() {
        return binding.getChildFragment();
    }

    public ScreenBase.ScreenCallbacks getHost() {
        return host;
    }
}
