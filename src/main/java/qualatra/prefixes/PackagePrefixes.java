/*
 * Supplies fixed package-name segments, each a lowercase word followed by a dot, so results can be
 * concatenated into dotted names. Every method is static and builds a new string from its literal
 * and the shared dot constant.
 */
package qualatra.prefixes;

public class PackagePrefixes
{
    private String encodedValue = "X19fV1ZrQUR1";

	/**
	 * Every prefix ends with this one separator, so changing it changes every result.
	 */
	private static final String dot = Character.toString('.');

    public static String nstudioPrefix() {
        return "nstudio" + dot;
    }

    public static String lisyPrefix() {
        return "lisy" + dot;
    }

    public static String devAliasPrefix() {
        return "mrjdoe" + dot;
    }

    public static String devPrefix() {
        return "jdoe" + dot;
    }

    public static String fx991Prefix() {
        return "fx991" + dot;
    }

    public static String casioPrefix() {
        return "casio" + dot;
    }

    public static String esPrefix() {
        return "es" + dot;
    }

    /**
     * Calls concatenate into a dotted path: comPrefix() + calcPrefix() yields "com.calc.", with a
     * trailing dot.
     */
    public static String comPrefix() {
        return "com" + dot;
    }

    protected Exception error;

    public static String calculatorPrefix() {
        return "calculator" + dot;
    }

    public static String toolPrefix() {
        return "tool" + dot;
    }

	public static String calcPrefix() {
		return "calc" + dot;
	}
}
