/*
 * Names of calculator commands and symbols, kept as public static strings. Two escaped variants
 * are built by putting a backslash in front of another name from this class. MixFractionCommand,
 * RepeatingPartCommand and VariableCommand each pass their entry to the AbstractVector
 * constructor.
 */
package qualatra.command;

public class CommandNames {
    public static String dotOperatorName = "dotoperator";
    public static String thousandthSepName = "thousandthSep";
    public static String opSetDelayedName = "opSetDelayed";
    public static String imaginaryIName = "imaginaryI";
    public static String outComplexName = "outcomplex";
    public static String repeatingPartName = "repeatingpart";
    public static String outPolarName = "outpolar";
    public static String quotientName = "quotient";
    public static String thousandSepName = "thousandSep";
    /**
     * Static initializers run top to bottom, so each base name must be declared above its escaped
     * variant, as it is here and for thousandthSepName. Otherwise the base name would still be
     * null at this point and the result would be a backslash followed by "null". The fields are
     * not final, so reassigning a base name later leaves its escaped value unchanged.
     */
    public static String escapedThousandSepName = "\\" + thousandSepName;
    public static String degreeName = "degree";
    public static String eulerEName = "eulerE";
    public static String variableName = "variable";
    public static String exponentialEName = "exponentialE";
    public static String moduloName = "modulo";
    public static String escapedThousandthSepName = "\\" + thousandthSepName;
    public static String decimalSepName = "decimalsep";
    public static String secondName = "second";
    public static String termSeparatorName = "termseparator";
    public static String implicitMulName = "implicitmul";
    public static String minuteName = "minute";
    public static String mixFractionName = "mixfraction";
    public static String opReplaceAllName = "opReplaceAll";

    public CommandNames() {
    }
}
