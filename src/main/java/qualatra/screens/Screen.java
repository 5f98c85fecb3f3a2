package qualatra.screens;

/**
 * A screen a menu entry opens, giving a result of type T.
 */
public interface Screen<T> {
}
