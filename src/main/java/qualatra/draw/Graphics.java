/*
 * Static facade over the installed GraphicsBackend; each factory method forwards to it unchanged.
 */
package qualatra.draw;

/**
 * Holds the backend the application installs at start and hands out its objects.
 */
public final class Graphics {
    /**
     * This stays null until it is installed; any factory method called before then throws
     * NullPointerException.
     */
    public static GraphicsBackend backend;

    private Graphics() {
    }

    public static Paint2 newPaint() {
        return backend.newPaint();
    }

    public static Paint2 newPaintWithFlags(int flags) {
        return backend.newPaintWithFlags(flags);
    }

    public static Paint2 copyPaint(Paint2 paint) {
        return backend.copyPaint(paint);
    }

    public static Path2 newPath() {
        return backend.newPath();
    }
}
