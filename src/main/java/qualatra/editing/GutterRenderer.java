package qualatra.editing;

/**
 * Draws the gutter beside the code editor.
 */
public class GutterRenderer {
}
