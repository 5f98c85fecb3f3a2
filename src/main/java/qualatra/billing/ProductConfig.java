/*
 * Holds public static mutable fields that stay null until the application assigns them, and every
 * reader in the process shares them.
 */
package qualatra.billing;

/**
 * Product settings the application sets at start: flavour, name, description and the premium
 * product id.
 */
public class ProductConfig {
    public static String flavor;
    public static String appName;
    public static String appDescription;
    public static String premiumProductId;
}
