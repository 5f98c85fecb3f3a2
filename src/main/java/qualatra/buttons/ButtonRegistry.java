/*
 * Commands are checked in registration order both when handling keys and when saving or loading.
 * getCommands returns the internal list itself, so changes made through it affect this registry.
 */
package qualatra.buttons;

import qualatra.json.JsonArray;
import qualatra.json.JsonException;
import qualatra.json.JsonObject;
import qualatra.keymap.KeymapProfile;
import qualatra.keymap3.Command;
import qualatra.keymap3.CommandContext;
import qualatra.keymap3.KeyPress;

import java.util.ArrayList;
import java.util.List;

/**
 * Keymap profile holding the registered key commands. Saved as one entry per command id that
 * lists its key presses as raw strings such as "CTRL+29"; loading replaces the key presses of
 * the commands that are present.
 */
public class ButtonRegistry implements KeymapProfile {
    private final List<Command> commands = new ArrayList<>();

    public void register(Command command) {
        commands.add(command);
    }

    @Override
    public List<Command> getCommands() {
        return commands;
    }

    @Override
    public boolean handleKey(KeyPress key, CommandContext context) {
        // The first command with a matching press handles the key. Later commands with the same
        // binding never see it.
        for (Command command : commands) {
            for (KeyPress press : command.getKeyPresses()) {
                if (press.matches(key)) {
                    command.handleContext(context);
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public void save(JsonObject jsonObject) throws JsonException {
        for (Command command : commands) {
            JsonArray<String> presses = new JsonArray<>();
            for (KeyPress press : command.getKeyPresses()) {
                presses.add(press.toRawString());
            }
            // A command with no presses is saved as an empty array, and loading turns that back
            // into no presses.
            jsonObject.set(command.getCommandId(), presses);
        }
    }

    @Override
    public void load(JsonObject jsonObject) throws JsonException {
        for (Command command : commands) {
            // Commands missing from the JSON keep their current presses, and JSON entries with no
            // registered command are ignored.
            if (!jsonObject.has(command.getCommandId())) {
                continue;
            }
            JsonArray<?> presses = jsonObject.getArray(command.getCommandId());
            List<KeyPress> keyPresses = new ArrayList<>();
            for (int i = 0; i < presses.length(); i++) {
                // An entry that doesn't parse throws, and commands handled earlier in this loop
                // keep their new presses.
                keyPresses.add(parse(presses.getString(i)));
            }
            command.setKeyPresses(keyPresses);
        }
    }

    /** Reads a string written by KeyPress.toRawString, e.g. "SHIFT+CTRL+29". */
    private static KeyPress parse(String raw) {
        // "SHIFT+CTRL+29" splits into SHIFT, CTRL and 29: the last part is the key code and every
        // part before it is a modifier.
        String[] parts = raw.split("\\+");
        List<KeyPress.Modifier> modifiers = new ArrayList<>();
        for (int i = 0; i < parts.length - 1; i++) {
            // valueOf needs the exact enum constant name and throws IllegalArgumentException for
            // any other text.
            modifiers.add(KeyPress.Modifier.valueOf(parts[i]));
        }
        // Integer.parseInt throws NumberFormatException when the key code is not a number.
        return new KeyPress(Integer.parseInt(parts[parts.length - 1]), modifiers);
    }
}
