/*
 * Holds event name constants only; the private constructor prevents instances.
 */
package qualatra.analytics;

/**
 * Names of the analytics events of user commands.
 */
public final class CommandBase {
    public static final String SHARE_3D_GRAPH = "share_3d_graph";

    private CommandBase() {
    }
}
