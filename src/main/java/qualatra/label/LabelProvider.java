/*
 * Declares a single callback that turns a column index into label text.
 */
package qualatra.label;

public interface LabelProvider {
    String labelFor(int columnIndex);
}
