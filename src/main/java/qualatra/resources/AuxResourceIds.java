/*
 * Holds a single int constant, 2132148231, which is larger than every value declared in
 * ResourceIds.
 */
package qualatra.resources;

public final class AuxResourceIds {
    public static final int resourceIdAux = 2132148231;
}
