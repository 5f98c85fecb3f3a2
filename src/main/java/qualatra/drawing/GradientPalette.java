/*
 * Supplies a fixed table of gradient definitions and two helpers for using them. palettes()
 * returns rows of an angle followed by ARGB colors, orientationFor maps such an angle to an
 * Android GradientDrawable orientation, and isDarkPalette judges whether a set of colors is dark
 * by averaging a weighted brightness. The static helpers keep no state, and palettes() builds its
 * table fresh on each call, so instances share nothing; the other instance members return null.
 */
package qualatra.drawing;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;

import java.io.BufferedReader;
import java.math.BigDecimal;

public class GradientPalette {

    private BufferedReader openReader() {
        return null;
    }

    private InstantiationException error;

    /**
     * Takes only colors: each int is split into red, green and blue channels with
     * android.graphics.Color, and alpha plays no part. A null array throws NullPointerException at
     * the loop. An empty array makes the final division 0f / 0, which is NaN, and NaN <= 170 is
     * false, so an empty palette counts as not dark. Example: one pure red color 0xFFFF0000 gives
     * (255*2 + 0 + 0) / 6 = 85, which is at most 170, so the result is true.
     */
    public static boolean isDarkPalette(int[] palette) {
        float sum = 0f;
        for (int c : palette) {
            // Weighted brightness: red counts twice, green three times, blue once.
            float lum = Color.red(c) * 2f + Color.blue(c) + Color.green(c) * 3f;
            // Dividing by 6, the total of the weights 2 + 1 + 3, keeps each color's score between
            // 0 and 255, the same range as one channel, so white scores 255 and black 0.
            sum += lum / 6f;
        }
        // The average score is compared against 170, and a value exactly at 170 still counts as
        // dark: two colors scoring 255 and 85 average 170 and return true.
        return sum / palette.length <= 170f;
    }

    /**
     * Only the listed angles get a specific orientation. Every other value falls through to
     * LEFT_RIGHT, including 0, 15, 60 and 120, which all appear in the palette table.
     */
    public static GradientDrawable.Orientation orientationFor(int angle) {
        // A switch on the exact integer with no normalization: 225 and -225 reach TR_BL only
        // because each is listed, while 270 or 360 fall to the default.
        switch (angle) {
            case 180:
                return GradientDrawable.Orientation.TOP_BOTTOM;
            case 45:
                return GradientDrawable.Orientation.BL_TR;
            case 90:
                // Explicit 90 gives the same result as the default, so changing the fallback alone
                // would not change rows whose angle is 90.
                return GradientDrawable.Orientation.LEFT_RIGHT;
            case 135:
                return GradientDrawable.Orientation.TL_BR;
            // -20 and -60 share one orientation, so table rows with either angle both map to
            // BR_TL.
            case -20:
            case -60:
                return GradientDrawable.Orientation.BR_TL;
            // Both signs of 225 map to TR_BL, which covers every -225 row at the end of the table.
            case 225:
            case -225:
                return GradientDrawable.Orientation.TR_BL;

        }
        // Reached for every angle with no case above, for example the many rows whose angle is 0.
        return GradientDrawable.Orientation.LEFT_RIGHT;
    }

    public BigDecimal decimalValue() {
        return null;
    }

    public ClassFormatError formatError() {
        return null;
    }

    public VirtualMachineError vmError() {
        return null;
    }

    // Each row starts with the gradient angle, followed by the ARGB colors.
    public int[][] palettes() {
        // Builds a new array on every call, so a caller may change the rows it gets without
        // affecting later calls, at the cost of allocating the whole table each time. Index 0 of a
        // row is the angle for orientationFor and the rest are colors, two or three per row.
        // isDarkPalette expects only the color part, so passing it a whole row would count the
        // angle as a color. Example: {135, 0xFF667EEA, 0xFF764BA2} maps 135 to TL_BR with those
        // two colors.
        return new int[][]{
                {45, 0xFFFF9A9E, 0xFFFAD0C4, 0xFFFAD0C4},
                {0, 0xFFA18CD1, 0xFFFBC2EB},
                {0, 0xFFFAD0C4, 0xFFFFD1FF},
                {90, 0xFFFFECD2, 0xFFFCB69F},
                {0, 0xFFFF9A9E, 0xFFFECFEF, 0xFFFECFEF},
                {120, 0xFFF6D365, 0xFFFDA085},
                {0, 0xFFFBC2EB, 0xFFA6C1EE},
                {0, 0xFFFDCBF1, 0xFFFDCBF1, 0xFFE6DEE9},
                {120, 0xFFA1C4FD, 0xFFC2E9FB},
                {120, 0xFFD4FC79, 0xFF96E6A1},
                {120, 0xFF84FAB0, 0xFF8FD3F4},
                {0, 0xFFCFD9DF, 0xFFE2EBF0},
                {120, 0xFFA6C0FE, 0xFFF68084},
                {120, 0xFFFCCB90, 0xFFD57EEB},
                {120, 0xFFE0C3FC, 0xFF8EC5FC},
                {120, 0xFFF093FB, 0xFFF5576C},
                {120, 0xFFFDFBFB, 0xFFEBEDEE},
                {90, 0xFF4FACFE, 0xFF00F2FE},
                {90, 0xFF43E97B, 0xFF38F9D7},
                {90, 0xFFFA709A, 0xFFFEE140},
                {0, 0xFF30CFD0, 0xFF330867},
                {0, 0xFFA8EDEA, 0xFFFED6E3},
                {0, 0xFF5EE7DF, 0xFFB490CA},
                {0, 0xFFD299C2, 0xFFFEF9D7},
                {135, 0xFFF5F7FA, 0xFFC3CFE2},
                {135, 0xFF667EEA, 0xFF764BA2},
                {135, 0xFFFDFCFB, 0xFFE2D1C3},
                {120, 0xFF89F7FE, 0xFF66A6FF},
                {0, 0xFFFDDB92, 0xFFD1FDFF},
                {0, 0xFF9890E3, 0xFFB1F4CF},
                {0, 0xFFEBC0FD, 0xFFD9DED8},
                {0, 0xFF96FBC4, 0xFFF9F586},
                {180, 0xFF2AF598, 0xFF009EFD},
                {0, 0xFFCD9CF2, 0xFFF6F3FF},
                {0, 0xFF37ECBA, 0xFF72AFD3},
                {0, 0xFFEBBBA7, 0xFFCFC7F8},
                {0, 0xFFFFF1EB, 0xFFACE0F9},
                {0, 0xFFC471F5, 0xFFFA71CD},
                {0, 0xFF48C6EF, 0xFF6F86D6},
                {0, 0xFFFEADA6, 0xFFF5EFEF},
                {0, 0xFFE6E9F0, 0xFFEEF1F5},
                {0, 0xFFACCBEE, 0xFFE7F0FD},
                {-20, 0xFFE9DEFA, 0xFFFBFCDB},
                {0, 0xFFC1DFC4, 0xFFDEECDD},
                {0, 0xFF0BA360, 0xFF3CBA92},
                {0, 0xFF00C6FB, 0xFF005BEA},
                {90, 0xFF74EBD5, 0xFF9FACE6},
                {0, 0xFF6A85B6, 0xFFBAC8E0},
                {0, 0xFFA3BDED, 0xFF6991C7},
                {0, 0xFF9795F0, 0xFFFBC8D4},
                {0, 0xFFA7A6CB, 0xFF8989BA, 0xFF8989BA},
                {0, 0xFFF43B47, 0xFF453A94},
                {0, 0xFF0250C5, 0xFFD43F8D},
                {0, 0xFF88D3CE, 0xFF6E45E2},
                {0, 0xFFD9AFD9, 0xFF97D9E1},
                {0, 0xFF7028E4, 0xFFE5B2CA},
                {15, 0xFF13547A, 0xFF80D0C7},
                {0, 0xFFFF0844, 0xFFFFB199},
                {45, 0xFF93A5CF, 0xFFE4EFE9},
                {90, 0xFF434343, 0xFF000000},
                {45, 0xFF93A5CF, 0xFFE4EFE9},
                {90, 0xFF92FE9D, 0xFF00C9FF},
                {90, 0xFFFF758C, 0xFFFF7EB3},
                {90, 0xFF868F96, 0xFF596164},
                {0, 0xFFC79081, 0xFFDFA579},
                {45, 0xFF8BAAAA, 0xFFAE8B9C},
                {90, 0xFFF83600, 0xFFF9D423},
                {-20, 0xFFB721FF, 0xFF21D4FD},
                {-20, 0xFF6E45E2, 0xFF88D3CE},
                {-20, 0xFFD558C8, 0xFF24D292},
                {60, 0xFFABECD6, 0xFFFBED96},
                {0, 0xFF5F72BD, 0xFF9B23EA},
                {0, 0xFF09203F, 0xFF537895},
                {-20, 0xFFDDD6F3, 0xFFFAACA8, 0xFFFAACA8},
                {-20, 0xFFDCB0ED, 0xFF99C99C},
                {0, 0xFFF3E7E9, 0xFFE3EEFF, 0xFFE3EEFF},
                {0, 0xFFC71D6F, 0xFFD09693},
                {60, 0xFF96DEDA, 0xFF50C9C3},
                {0, 0xFFF77062, 0xFFFE5196},
                {0, 0xFFC4C5C7, 0xFFDCDDDF, 0xFFEBEBEB},
                {90, 0xFFA8CABA, 0xFF5D4157},
                {60, 0xFF29323C, 0xFF485563},
                {-60, 0xFF16A085, 0xFFF4D03F},
                {-60, 0xFFFF5858, 0xFFF09819},
                {-20, 0xFF2B5876, 0xFF4E4376},
                {-20, 0xFF00CDAC, 0xFF8DDAD5},
                {0, 0xFF4481EB, 0xFF04BEFE},
                {0, 0xFFDAD4EC, 0xFFDAD4EC, 0xFFF3E7E9},
                {45, 0xFF874DA2, 0xFFC43A30},
                {0, 0xFF4481EB, 0xFF04BEFE},
                {0, 0xFFE8198B, 0xFFC7EAFD},
                {-20, 0xFFF794A4, 0xFFFDD6BD},
                {60, 0xFF64B3F4, 0xFFC2E59C},
                {0, 0xFF0FD850, 0xFFF9F047},
                {90, 0xFF3AB5B0, 0xFF3D99BE, 0xFF56317A},
                {0, 0xFF209CFF, 0xFF68E0CF},
                {0, 0xFFBDC2E8, 0xFFBDC2E8, 0xFFE6DEE9},
                {0, 0xFFE6B980, 0xFFEACDA3},
                {0, 0xFF1E3C72, 0xFF1E3C72, 0xFF2A5298},
                {0, 0xFFD5DEE7, 0xFFFFAFBD, 0xFFC9FFBF},
                {0, 0xFF9BE15D, 0xFF00E3AE},
                {90, 0xFFED6EA0, 0xFFEC8C69},
                {90, 0xFFFFC3A0, 0xFFFFAFBD},
                {0, 0xFFCC208E, 0xFF6713D2},
                {0, 0xFFB3FFAB, 0xFF12FFF7},
                {90, 0xFF243949, 0xFF517FA4},
                {-20, 0xFFFC6076, 0xFFFF9A44},
                {0, 0xFFDFE9F3, 0xFFFFFFFF},
                {90, 0xFF00DBDE, 0xFFFC00FF},
                {90, 0xFFF9D423, 0xFFFF4E50},
                {0, 0xFF50CC7F, 0xFFF5D100},
                {90, 0xFF0ACFFE, 0xFF495AFF},
                {-20, 0xFF616161, 0xFF9BC5C3},
                {0, 0xFFDF89B5, 0xFFBFD9FE},
                {90, 0xFFED6EA0, 0xFFEC8C69},
                {90, 0xFFD7D2CC, 0xFF304352},
                {0, 0xFFE14FAD, 0xFFF9D423},
                {0, 0xFFB224EF, 0xFF7579FF},
                {90, 0xFFC1C161, 0xFFC1C161, 0xFFD4D4B1},
                {90, 0xFFEC77AB, 0xFF7873F5},
                {0, 0xFF007ADF, 0xFF00ECBC},
                {-225, 0xFF20E2D7, 0xFFF9FEA5},
                {-225, 0xFF2CD8D5, 0xFFC5C1FF, 0xFFFFBAC3},
                {-225, 0xFF2CD8D5, 0xFF6B8DD6, 0xFF8E37D7},
                {-225, 0xFFDFFFCD, 0xFF90F9C4, 0xFF39F3BB},
                {-225, 0xFF5D9FFF, 0xFFB8DCFF, 0xFF6BBBFF},
                {-225, 0xFFA8BFFF, 0xFF884D80},
                {-225, 0xFF5271C4, 0xFFB19FFF, 0xFFECA1FE},
                {-225, 0xFFFFE29F, 0xFFFFA99F, 0xFFFF719A},
                {-225, 0xFF22E1FF, 0xFF1D8FE1, 0xFF625EB1},
                {-225, 0xFFB6CEE8, 0xFFF578DC},
                {-225, 0xFFFFFEFF, 0xFFD7FFFE},
                {-225, 0xFFE3FDF5, 0xFFFFE6FA},
                {-225, 0xFF7DE2FC, 0xFFB9B6E5},
                {-225, 0xFFCBBACC, 0xFF2580B3},
                {-225, 0xFFB7F8DB, 0xFF50A7C2},
                {-225, 0xFF7085B6, 0xFF87A7D9, 0xFFDEF3F8},
                {-225, 0xFF77FFD2, 0xFF6297DB, 0xFF1EECFF},
                {-225, 0xFFAC32E4, 0xFF7918F2, 0xFF4801FF},
                {-225, 0xFFD4FFEC, 0xFF57F2CC, 0xFF4596FB},
                {-225, 0xFF9EFBD3, 0xFF57E9F2, 0xFF45D4FB},
                {-225, 0xFF473B7B, 0xFF3584A7, 0xFF30D2BE},
                {-225, 0xFF65379B, 0xFF886AEA, 0xFF6457C6},
                {-225, 0xFFA445B2, 0xFFD41872, 0xFFFF0066},
                {-225, 0xFF7742B2, 0xFFF180FF, 0xFFFD8BD9},
                {-225, 0xFFFF3CAC, 0xFF562B7C, 0xFF2B86C5},
                {-225, 0xFFFF057C, 0xFF8D0B93, 0xFF321575},
                {-225, 0xFFFF057C, 0xFF7C64D5, 0xFF4CC3FF},
                {-225, 0xFF69EACB, 0xFFEACCF8, 0xFF6654F1},
                {-225, 0xFF3D4E81, 0xFF5753C9, 0xFF6E7FF3},
        };
    }
}
