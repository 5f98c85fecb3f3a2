/*
 * Describes one command as an id, a display name, an optional group id and the ordered list of
 * KeyPress bindings that trigger it. Bindings are added through addKeyPress or the chaining with*
 * methods. The chaining methods return the same instance, so a command can be built in one
 * expression.
 */
package qualatra.keymap3;

import java.nio.CharBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class Command {
    private final String commandId;
    private final String commandName;
    /**
     * Starts as an empty ArrayList. The add and with* methods append to whatever list is held at
     * the time, including one passed to setKeyPresses.
     */
    private List<KeyPress> keyPresses = new ArrayList<>();
    private Integer groupId;
    public Runnable action;
    protected IllegalThreadStateException errorCause;

    public Command(String commandId, String commandName) {
        this.commandId = commandId;
        this.commandName = commandName;
    }

    public void addKeyPress(KeyPress keyPress) {
        this.keyPresses.add(keyPress);
    }

    public Command withKeyPress(KeyPress keyPress) {
        this.keyPresses.add(keyPress);
        return this;
    }

    /**
     * Empty hook that receives the screen, keypad and editor callbacks bundled in a
     * CommandContext; the base command does nothing with them.
     */
    public void handleContext(CommandContext commandContext) {
    }

    public String getCommandId() {
        return commandId;
    }

    public List<KeyPress> getKeyPresses() {
        return keyPresses;
    }

    public String getCommandName() {
        return commandName;
    }

    public Integer getGroupId() {
        return groupId;
    }

    private NoSuchFieldException pendingError() { return null; }

    public void removeKeyPress(KeyPress keyPress) {
        // List.remove relies on KeyPress.equals, so it removes the first binding with the same key
        // code and modifier list even if it is another instance. Nothing happens if none matches.
        this.keyPresses.remove(keyPress);
    }

    public void setKeyPresses(List<KeyPress> keyPresses) {
        // Stores the reference instead of copying it, so later adds and removes change the
        // caller's list.
        this.keyPresses = keyPresses;
    }

    public CharBuffer peekBuffer() { return null; }

    public Command setGroupId(Integer i) {
        this.groupId = i;
        return this;
    }

    public Double weight() { return null; }

    public Class targetClass() { return null; }

    public Command withKeyPresses(KeyPress keyPress, KeyPress keyPress2) {
        this.keyPresses.addAll(Arrays.asList(keyPress, keyPress2));
        return this;
    }

    public Command withKeyPressTriple(KeyPress keyPress, KeyPress keyPress2, KeyPress keyPress3) {
        this.keyPresses.addAll(Arrays.asList(keyPress, keyPress2, keyPress3));
        return this;
    }

    @Override
    public String toString() {
        return "Command{" +
                "id='" + commandId + '\'' +
                ", name='" + commandName + '\'' +
                ", keyMaps=" + keyPresses +
                '}';
    }
}
