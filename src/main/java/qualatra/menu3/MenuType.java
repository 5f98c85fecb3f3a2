/*
 * Lists the three kinds a menu entry can have: normal, filter or test.
 */
package qualatra.menu3;

public enum MenuType {
    NORMAL, FILTER, TEST;
}
