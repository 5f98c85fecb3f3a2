package qualatra.result;

/**
 * A result with both an exact and a decimal form, redisplayed when the decimal output setting is
 * switched.
 */
public interface ConvertibleResult extends Result {
}
