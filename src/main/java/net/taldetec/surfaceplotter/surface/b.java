/*
 * Supplies the plot renderer with colors: fixed colors for the axes, box, grid, label and text,
 * and per-vertex colors for curves and polygons. Curve and polygon colors come from two sets of
 * five ColorModel palettes. Data index 1 draws from the first set (method h) and index 2 from the
 * second (method i). The palette within a set depends on the scheme o and the plot type p, which j
 * and k replace. Both fields are read on every color request, so a change shows on the next call.
 */
package net.taldetec.surfaceplotter.surface;

import qualatra.paint.Color;
import qualatra.plotcolor.ColorModel;
import qualatra.plotcolor.ColorProvider;

public class b implements ColorProvider {

    /**
     * Used by palettes a_5, d and e. Being static and read only when those fields are built, a
     * later change here alters only instances created afterwards.
     */
    public static float
            t = 0.941896f,
            u = 0.7517241f,
            v = 0.5686275f;
    /**
     * Used by palettes f, i and j in the same way that t, u and v feed the first set.
     */
    public static float
            w = 0.1f,
            x = 0.9497207f,
            y = 0.7019608f;

    /**
     * Returned both as the axis color and as the box color.
     */
    public Color k = Color.AXIS;
    public Color l = Color.of(.0f, .0f, 0.5f);
    public Color m = Color.LABEL;
    public Color n = Color.of(0f, 0f, 0.95f);

    /**
     * With these defaults (SPECTRUM, CONTOUR), method h picks c_3 and method i picks h.
     */
    public c.a_2 o = c.a_2.SPECTRUM;
    public c.b p = c.b.CONTOUR;

    public String q = "X19fZXNSaFJ1Rg==",
            r = "X19fTUdEUGlpQw==",
            s = "X19fTWVTR3lBd21mT04=";

    public b() {
    }

    /**
     * a_5 through e form the palette set for data index 1. Each is paired by position with f
     * through j, the set for index 2.
     */
    public ColorModel a_5 =
            new ColorModel((byte) 0, t, u, v, 0.40f, 1.00f);

    public ColorModel b_3 =
            new ColorModel((byte) 0, 0f, 0f, 0f, 0f, 1f);

    public ColorModel c_3 =
            new ColorModel((byte) 1, 0f, 1f, 1f, 0f, 0.6666f);

    public ColorModel d =
            new ColorModel((byte) 2, t, u, v, 0f, 1f);

    public ColorModel e =
            new ColorModel((byte) 3, t, 0.1f, 1f, 0f, 0f);


    public ColorModel f =
            new ColorModel((byte) 0, w, x, y, 0.40f, 1.00f);

    public ColorModel g =
            new ColorModel((byte) 0, 0f, 0f, 0f, 0f, 1f);

    public ColorModel h =
            new ColorModel((byte) 1, 0f, 1f, 0.8f, 0f, 0.6666f);

    public ColorModel i =
            new ColorModel((byte) 2, w, 0, y, 0f, 1f);

    public ColorModel j =
            new ColorModel((byte) 3, w, 0.1f, 1f, 0f, 0f);


    @Override
    public Color getAxisColor() {
        return k;
    }

    @Override
    public Color getLabelColor() {
        return m;
    }

    @Override
    public Color getPolygonColor(int material, float vert) {
        // In SURFACE mode, every polygon gets the same color whatever its material or vertex
        // value. Any other mode colors polygons exactly like curves.
        if (p == c.b.SURFACE) {
            return Color.SURFACE;
        } else {
            return getCurveColor(material, vert);
        }
    }

    @Override
    public Color getTextColor() {
        return n;
    }

    @Override
    public Color getCurveColor(int data, float vert) {

        // Only 1 and 2 select a palette. Any other index, including 0 or a negative one, gets
        // Color.FALLBACK.
        if (data == 1) {
            return h(vert);
        } else if (data == 2) {
            return i(vert);
        } else {
            return Color.FALLBACK;
        }

    }

    @Override
    public Color getBoxColor() {
        return k;
    }

    @Override
    public Color getGridColor() {
        return l;
    }


    public Color h(float vert) {

        ColorModel selectedPalette;

        // The scheme picks the palette unless the plot is CONTOUR or DENSITY while the scheme is
        // OPAQUE. For example, p=DENSITY with o=OPAQUE uses a_5, while p=SURFACE with o=OPAQUE
        // uses e.
        if ((p != c.b.CONTOUR && p != c.b.DENSITY) || o != c.a_2.OPAQUE) {
            switch (o) {
                case DUALSHADE:
                    selectedPalette = a_5;
                    break;
                case GRAYSCALE:
                    selectedPalette = b_3;
                    break;
                case SPECTRUM:
                    selectedPalette = c_3;
                    break;
                case FOG:
                    selectedPalette = d;
                    break;
                case OPAQUE:
                    selectedPalette = e;
                    break;
                default:
                    return Color.FALLBACK;
            }
        } else {
            // the opaque scheme uses dual shade when in contour or density
            selectedPalette = a_5;
        }

        return selectedPalette.colorAt(vert);
    }

    public Color i(float vert) {

        ColorModel selectedPalette;
        // Same selection rule as method h, applied to the second palette set. Note that f, g, h, i
        // and j here are the fields, not the methods of the same names.
        if ((p != c.b.CONTOUR && p != c.b.DENSITY) || o != c.a_2.OPAQUE) {
            switch (o) {
                case DUALSHADE:
                    selectedPalette = f;
                    break;
                case GRAYSCALE:
                    selectedPalette = g;
                    break;
                case SPECTRUM:
                    selectedPalette = h;
                    break;
                case FOG:
                    selectedPalette = i;
                    break;
                case OPAQUE:
                    selectedPalette = j;
                    break;
                default:
                    return Color.FALLBACK;
            }
        } else {
            // the opaque scheme uses dual shade when in contour or density
            selectedPalette = f;
        }

        return selectedPalette.colorAt(vert);
    }


    /**
     * This replaces the scheme for both palette sets at once.
     */
    public void j(c.a_2 o) {
        this.o = o;
    }

    public void k(c.b p) {
        this.p = p;
    }
}
