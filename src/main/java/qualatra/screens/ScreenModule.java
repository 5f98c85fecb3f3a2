package qualatra.screens;

/**
 * A screen a menu entry names by class, to be created by whoever opens it.
 */
public interface ScreenModule {
}
