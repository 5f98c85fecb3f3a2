package qualatra.marker;

/**
 * Abstract Marker
 */
public interface Marker {

}
