/*
 * Both methods take the same progress, so value and angle describe one point of the curve.
 */
package qualatra.geom;

/** A curve sampled by progress that also gives an angle in degrees at that point (Transform2D). */
public interface AngledCurve {
    float valueAt(float progress);

    float angleAt(float progress);
}
