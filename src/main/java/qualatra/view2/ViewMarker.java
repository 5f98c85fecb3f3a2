/*
 * Marker annotation with no elements and default CLASS retention, so reflection cannot see it at
 * run time.
 */
package qualatra.view2;

public @interface ViewMarker {
}
