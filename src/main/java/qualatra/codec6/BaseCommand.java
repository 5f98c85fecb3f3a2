/*
 * Base for keyboard command helpers: it keeps the keyboard fragment given at construction and
 * registers button views with it. bindView runs ButtonDimmer's guarded-mode dimming before
 * attachView adds the view to that host.
 */
package qualatra.codec6;

import qualatra.buttons.MultiButton;
import qualatra.keyboard3.BaseKeyboardFragment;

import java.io.StringReader;

public class BaseCommand {

    public System system;
    private System auxSystem;
    public StringReader reader;
    final BaseKeyboardFragment host;

    protected java.nio.Buffer buffer;

    public BaseCommand(BaseKeyboardFragment host) {
        this.host = host;
    }

    public Double getDefaultValue() {
        return null;
    }

    public ArithmeticException getDefaultError() {
        return null;
    }

    public void attachView(MultiButton v) {
        host.addKeyView(v);
    }

    // Dims the guarded modes of the view, then attaches it
    public void bindView(MultiButton v) {
        ButtonDimmer.dimUnmappedView(v);
        attachView(v);
    }

}
