/*
 * Declares an empty final class with no members or behavior.
 */
package qualatra.config4;

public final class ConfigConstants {
}
