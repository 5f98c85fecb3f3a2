package qualatra.canvas2;

/**
 * Placeholder for rendering hints; the canvas implementation ignores them.
 */
public class RenderingHints {
    public static final Object KEY_A = null;
    public static final Object KEY_B = null;
    public static final Object KEY_C = null;

    /**
     * The key type taken by setHint; it has no members.
     */
    public abstract static class Key2 {

    }
}
