/*
 * Holds two enums of surface plot options: colour schemes and plot kinds. Graph3DView branches on
 * b's DENSITY and CONTOUR to draw flat plots.
 */
package net.taldetec.surfaceplotter.surface;

/**
 * Options of the surface plot: colour schemes (a_2) and plot kinds (b).
 */
public final class c {
    private c() {
    }

    public enum a_2 {
        DUALSHADE,
        GRAYSCALE,
        SPECTRUM,
        FOG,
        OPAQUE
    }

    public enum b {
        SURFACE,
        WIREFRAME,
        DENSITY,
        CONTOUR
    }
}
