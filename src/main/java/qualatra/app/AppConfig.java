/*
 * Two compile-time string constants, which the compiler inlines where they are read, so changing
 * them needs those users rebuilt.
 */
package qualatra.app;

/**
 * Build settings of the licence. The product is sold in-app, so the licence follows the purchase
 * state (see LicenseChecker); the product sold is the premium upgrade.
 */
public class AppConfig {
    public static final String LICENSE_TYPE = "iap";
    public static final String PRODUCT_SKU = "calc880_premium";
}
