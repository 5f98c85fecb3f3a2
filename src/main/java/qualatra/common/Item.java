package qualatra.common;

/**
 * An item.
 */
public class Item {
}
