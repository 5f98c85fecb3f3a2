/*
 * Gives one sampled value per progress, with no angle, unlike AngledCurve.
 */
package qualatra.geom;

/** A curve sampled by progress; Transform2D copies its value into a field. */
public interface FloatCurve {
    float valueAt(float progress);
}
