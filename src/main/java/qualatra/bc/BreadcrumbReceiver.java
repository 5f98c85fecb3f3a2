/*
 * A single-method interface, so a lambda can serve as a receiver.
 */
package qualatra.bc;

/**
 * Records breadcrumbs: short messages kept to explain a later crash report.
 */
public interface BreadcrumbReceiver {
    void record(String message);
}
