package qualatra.result;

/**
 * A result that can be shown as a mixed fraction.
 */
public interface MixedFractionResult extends Result {

    /** The mixed-fraction form, or null when the value has no whole part and fraction part. */
    MixedFraction toMixedFraction();
}
