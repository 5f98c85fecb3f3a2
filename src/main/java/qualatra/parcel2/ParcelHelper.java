package qualatra.parcel2;

/**
 * Final class with no fields or methods; it carries no state.
 */
public final class ParcelHelper {
}
