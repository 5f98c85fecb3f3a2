/*
 * Four integer attribute IDs whose values run consecutively from attrIdFirst to attrIdFourth.
 */
package qualatra.resourceids;

public final class AttrIds {
    public static final int attrIdFirst = 2130772000;
    public static final int attrIdFourth = 2130772003;
    public static final int attrIdSecond = 2130772001;
    public static final int attrIdThird = 2130772002;
}
