package qualatra.buttons;

import java.util.List;
import qualatra.keyboard3.PageContract;
import qualatra.calculator2.ButtonLabel;

public interface MultiButton {
    // returns the view id corresponding to the button
    int getId();

    // adds commands to this view
    void addCommands(ButtonDescriptor... commands);

    /**
     * Implementations may keep the given list itself rather than a copy.
     */
    void setCommands(List<ButtonDescriptor> commands);

    List<ButtonDescriptor> getCommands();

    /**
     * Returns whatever the chosen command's action returns.
     */
    boolean handlePress(PageContract pageContract);

    void setLabel(ButtonLabel label);

    void setTextSizeScale(float scale);

    void clearCommands();

    /**
     * Picks the command for this mode, else a NORMAL one.
     */
    void selectMode(ButtonMode mode);
}
