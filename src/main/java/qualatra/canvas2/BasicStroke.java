package qualatra.canvas2;

/**
 * Stroke holding a width and a miter limit; cap and join types are accepted but not stored.
 */
public class BasicStroke implements Stroke {

    public final float miterLimit;
    public final float width;

    @Override
    public float getWidth() {
        return width;
    }


    /**
     * capType and joinType are ignored; only width and miterLimit are kept.
     */
    public BasicStroke(float width, int capType, int joinType, float miterLimit) {
        this.width = width;
        this.miterLimit = miterLimit;
    }

    public BasicStroke(float width, int capType, int joinType) {
        // The miter limit defaults to 10.
        this(width, capType, joinType, 10f);
    }

    @Override
    public String toString() {
        return "BasicStroke{" + "width=" + width + ", miterLimit=" + miterLimit + '}';
    }
}
