/*
 * Keyboard command that, when it handles a context, passes that context's host screen callbacks to
 * a consumer fixed at construction. The other methods return null, and the fields are not set
 * here.
 */
package qualatra.keyboard4;

import qualatra.calculator.presenter.ScreenBase;
import qualatra.keymap3.Command;
import qualatra.keymap3.CommandContext;

import java.nio.IntBuffer;
import java.util.function.Consumer;

public class ConsumerKeyboardListener extends Command {
    public Long count;
    public LinkageError linkageError;
    private UnsupportedOperationException unsupportedError;
    /**
     * Set once in the constructor and run on every handleContext call.
     */
    private final Consumer<ScreenBase.ScreenCallbacks> consumer;

    public ConsumerKeyboardListener(String groupId, String label, Consumer<ScreenBase.ScreenCallbacks> consumer) {
        super(groupId, label);
        this.consumer = consumer;
    }

    private ArrayStoreException getStoreError() {
        return null;
    }

    @Override
    public void handleContext(CommandContext commandContext) {
        // Whatever getHost returns is passed on unchecked, so the consumer must cope with the
        // value it gets.
        this.consumer.accept(commandContext.getHost());
    }

    public StrictMath getMath() {
        return null;
    }

    public ClassLoader getLoader() {
        return null;
    }

    public IntBuffer getIntBuffer() {
        return null;
    }
}
