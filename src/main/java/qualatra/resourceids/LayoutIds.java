/*
 * Three integer layout ID constants, declared in ascending numeric order.
 */
package qualatra.resourceids;

public final class LayoutIds {
    public static final int layoutIdFirst = 2131427385;
    public static final int layoutIdSecond = 2131427461;
    public static final int layoutIdThird = 2131427474;
}
