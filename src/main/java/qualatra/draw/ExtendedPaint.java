package qualatra.draw;

/**
 * Paint for laying out text.
 */
public interface ExtendedPaint extends Paint2 {
}
