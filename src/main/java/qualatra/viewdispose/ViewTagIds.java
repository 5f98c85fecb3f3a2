package qualatra.viewdispose;

/**
 * Integer ids used as view-tag keys by ViewDisposeKt, one for the flag and one for the disposable
 * holder.
 */
public final class ViewTagIds {
    public static final int flagTagId = 2131362376;
    public static final int holderTagId = 2131362764;
}
