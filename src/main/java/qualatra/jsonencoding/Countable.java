/*
 * Declares a single contract: implementers report a count as an int.
 */
package qualatra.jsonencoding;

public interface Countable {
    int count();
}
