/*
 * Marker interface with no methods, usable only as a type tag.
 */
package qualatra.parcel;

public interface ParcelMarker {
}
