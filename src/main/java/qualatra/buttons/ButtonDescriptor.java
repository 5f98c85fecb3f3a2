/*
 * Pairs a button mode with the action to run for it, as an immutable binding read through getters
 * and printed by toString; getBuffer and createOverflowError return null.
 */
package qualatra.buttons;

import java.nio.BufferOverflowException;
import java.nio.CharBuffer;
import qualatra.util4.ViewAction;
import qualatra.keyboard3.PageContract;

public class ButtonDescriptor {
    /**
     * Set once by the constructor and never replaced; neither it nor mode is checked for null
     * here.
     */
    private final ViewAction<Boolean, PageContract> action;
    private final ButtonMode mode;
    public String encodedTagOne = "X19fU2tISm5E";
    protected String encodedTagTwo = "X19fRnJzY0h3YXhPUVM=";
    public String encodedTagThree = "X19fT3djU0VhaFNCbQ==";

    public ButtonDescriptor(ButtonMode mode, ViewAction<Boolean, PageContract> action) {
        this.mode = mode;
        this.action = action;
    }

    private BufferOverflowException createOverflowError() {
        return null;
    }

    public CharBuffer getBuffer() {
        return null;
    }

    public ViewAction<Boolean, PageContract> getAction() {
        return action;
    }

    public ButtonMode getMode() {
        return mode;
    }

    @Override
    public String toString() {
        // Output looks like ButtonDescriptor{mMode=NORMAL, mAction=...}, with the action printed
        // through its own toString.
        StringBuilder sb = new StringBuilder();
        sb.append("ButtonDescriptor{");
        sb.append("mMode=").append(mode);
        sb.append(", mAction=").append(action);
        sb.append('}');
        return sb.toString();
    }
}
