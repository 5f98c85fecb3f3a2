/*
 * Holds offset, scale, rotation and tilt values that the setters fill from curves sampled at a
 * shared progress, and mapPoint then applies them to move a point in place. A null curve leaves
 * its field at the old value, so the setters can be called in any mix before mapPoint. Angles are
 * stored in degrees and converted to radians only inside mapPoint.
 */
package qualatra.geom;

public class Transform2D {
    public float offsetX;
    public float offsetY;
    public float rotation;
    public float scaleX;
    public float scaleY;
    public float tilt;

    // Location is given in the 0..1 range and is mapped to -1..1 before the offsets, scales and angles are applied.
    public void mapPoint(float locationX, float locationY, int width, int height, float[] position) {
        // position is both input and output and needs at least two elements; both entries are read
        // here before either is written, so the result builds on the caller's current point.
        float x = position[0];
        float y = position[1];
        float nx = (locationX - 0.5f) * 2.0f;
        float ny = (locationY - 0.5f) * 2.0f;
        float px = x + this.offsetX + (this.scaleX * nx);
        float py = y + this.offsetY + (this.scaleY * ny);
        // Tilt in radians, q, scales the whole rotated term, so a tilt of zero leaves only the
        // offset and scale shift.
        float t = (float) Math.toRadians(this.rotation);
        float q = (float) Math.toRadians(this.tilt);
        double angle = t;
        // dx, dy and the cos and sin terms below turn the vector (width*nx, height*ny) by rotation
        // plus a quarter turn. Example: rotation 0, tilt 90, nx 0.5, ny 0: x gains nothing from
        // this term and y gains width*0.5*π/2.
        double dx = -width * nx * Math.sin(angle);
        double dy = height * ny;
        position[0] = px + (float) (dx - Math.cos(angle) * dy) * q;
        position[1] = py + q * (float) (width * nx * Math.cos(angle) - dy * Math.sin(angle));
    }

    /**
     * Zeroes tilt, offsets and scales, while rotation keeps its value. After reset, mapPoint
     * returns position unchanged, since every added term is then zero.
     */
    public void reset() {
        this.tilt = 0.0f;
        this.offsetY = 0.0f;
        this.offsetX = 0.0f;
        this.scaleY = 0.0f;
        this.scaleX = 0.0f;
    }

    public void setTilt(FloatCurve curve, float progress) {
        if (curve != null) {
            this.tilt = curve.valueAt(progress);
        }
    }

    public void setTiltAndRotation(AngledCurve curve, float progress) {
        if (curve != null) {
            this.tilt = curve.valueAt(progress);
            // One progress value samples both the value and the angle, so tilt and rotation stay
            // in step.
            this.rotation = curve.angleAt(progress);
        }
    }

    public void setScale(FloatCurve xScale, FloatCurve yScale, float progress) {
        if (xScale != null) {
            this.scaleX = xScale.valueAt(progress);
        }
        if (yScale != null) {
            this.scaleY = yScale.valueAt(progress);
        }
    }

    /**
     * Only valueAt is read from these curves; their angles play no part here.
     */
    public void setScaleFrom(AngledCurve xScale, AngledCurve yScale, float progress) {
        if (xScale != null) {
            this.scaleX = xScale.valueAt(progress);
        }
        if (yScale != null) {
            this.scaleY = yScale.valueAt(progress);
        }
    }

    public void setOffset(FloatCurve xOffset, FloatCurve yOffset, float progress) {
        if (xOffset != null) {
            this.offsetX = xOffset.valueAt(progress);
        }
        if (yOffset != null) {
            this.offsetY = yOffset.valueAt(progress);
        }
    }

    public void setOffsetFrom(AngledCurve xOffset, AngledCurve yOffset, float progress) {
        if (xOffset != null) {
            this.offsetX = xOffset.valueAt(progress);
        }
        if (yOffset != null) {
            this.offsetY = yOffset.valueAt(progress);
        }
    }
}
