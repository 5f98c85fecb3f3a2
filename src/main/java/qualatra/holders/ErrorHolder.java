package qualatra.holders;

/**
 * Marks the currency screens, whose units are shown with country flags.
 */
public interface ErrorHolder {
}
