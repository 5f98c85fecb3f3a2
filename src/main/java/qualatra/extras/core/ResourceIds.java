package qualatra.extras.core;

/**
 * Resource ids used by this package.
 */
public final class ResourceIds {

    /** A resource ID used by this package. */
    public static final int containerId = 2131363105;

}
