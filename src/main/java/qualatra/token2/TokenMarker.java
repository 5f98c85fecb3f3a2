package qualatra.token2;

/**
 * Marks the conversion command tokens (such as " ►Frac" or " ►Dec").
 */
public interface TokenMarker {
}
