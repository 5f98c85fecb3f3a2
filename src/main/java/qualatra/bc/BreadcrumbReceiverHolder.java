/*
 * A single-method interface through which a receiver is handed over, usable as a lambda.
 */
package qualatra.bc;

/**
 * Takes the receiver its breadcrumbs go to.
 */
public interface BreadcrumbReceiverHolder {
    void register(BreadcrumbReceiver receiver);
}
