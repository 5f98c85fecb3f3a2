/*
 * Callback that receives the new scroll offsets followed by the previous ones.
 */
package qualatra.scroll;

/** Told of every scroll change of a scroll view. */
public interface ScrollChangeListener {
    void onScrollChanged(int scrollX, int scrollY, int oldScrollX, int oldScrollY);
}
