/*
 * Empty class with no state; TextRun takes one in its constructor but never reads it.
 */
package qualatra.text;

public class LayoutHint {

}
