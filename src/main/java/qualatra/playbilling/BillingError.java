/*
 * The two failures BillingManager reports to its error callbacks.
 */
package qualatra.playbilling;

/**
 * Why a billing request failed.
 */
public enum BillingError {
    BILLING_UNAVAILABLE,
    CANNOT_FETCH_PRODUCT_DETAILS
}
