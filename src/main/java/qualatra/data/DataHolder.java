package qualatra.data;

/**
 * Holds data read from a stream.
 */
public class DataHolder {
}
