/*
 * Package-private holder with a no-argument constructor and an encoded string field set at
 * construction. Its two accessors return null without reading any field.
 */
package qualatra.display;

final class FragmentFallbackState {
    protected NoSuchFieldException fallbackError;
    public String encodedKeyD = "X19fc3Jha2lqdmJtbw==";
    private Comparable fallbackComparable;
    private Thread fallbackThread;

    public FragmentFallbackState() {}

    public Short getFallbackShort() {
        return null;
    }

    public UnsatisfiedLinkError getFallbackLinkError() {
        return null;
    }
}
