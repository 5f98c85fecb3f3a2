/*
 * Two constant event names, each built from a byte array and shared as static fields.
 */
package qualatra.commands;

import qualatra.encoding.ByteString;

/**
 * Names of the analytics events sent when a command is run, kept as stored bytes.
 */
public class CommandBase {
    public static final ByteString MOCR_EVENT = new ByteString(new byte[]{});
    public static final ByteString LAUNCH_EVENT = new ByteString(new byte[]{});
}
