/*
 * Contract for a keyboard layout. load and save move its settings from and into a JSON object. It
 * exposes its command list, and handleKey processes a key press within a CommandContext and
 * returns a boolean result.
 */
package qualatra.keymap;

import qualatra.keymap3.Command;
import qualatra.keymap3.CommandContext;
import qualatra.keymap3.KeyPress;
import qualatra.json.JsonException;
import qualatra.json.JsonObject;

import java.util.List;

public interface KeymapProfile {
    void load(JsonObject jsonObject) throws JsonException;
    void save(JsonObject jsonObject) throws JsonException;
    List<Command> getCommands();
    boolean handleKey(KeyPress key, CommandContext context);
}
