/*
 * Exposes three page positions, first, default and last, that each adapter here answers with a
 * fixed index.
 */
package qualatra.pager;

public interface PageLayout {

    int getFirstPage();

    int getDefaultPage();

    int getLastPage();
}
