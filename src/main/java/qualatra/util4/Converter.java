/*
 * Generic single-method contract turning an Input into a Result, usable as a lambda target.
 */
package qualatra.util4;

public interface Converter<Result,Input> {
    Result convert(Input input);
}
