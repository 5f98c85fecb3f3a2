/*
 * Derives change-mode command keys from mode ids and defines two empty ByteString constants.
 */
package qualatra.mode;

import qualatra.commands.CommandBase;
import qualatra.encoding.ByteString;
import qualatra.solver.Mode;

public class ModeCommands extends CommandBase {
    public static final ByteString emptyPayload = new ByteString(new byte[]{});
    public static final ByteString emptyBody = new ByteString(new byte[]{});

    /**
     * Example: id "fast-mode 2" gives "change_mode_fast_mode_2"; a null mode throws
     * NullPointerException at getId().
     */
    public static String changeModeKey(Mode mode) {
        String id = mode.getId();
        // every character other than a letter, a digit or "_" becomes "_"
        return "change_mode_" + id.replaceAll("[^A-Za-z0-9_]", "_");
    }
}
