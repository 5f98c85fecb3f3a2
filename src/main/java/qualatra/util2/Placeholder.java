/*
 * An empty final class with no fields, methods or behaviour.
 */
package qualatra.util2;

public final class Placeholder {}
