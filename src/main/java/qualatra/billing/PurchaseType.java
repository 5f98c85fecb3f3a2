/*
 * Maps a license-type label from configuration to one of three modes, matched case-insensitively.
 */
package qualatra.billing;

public enum PurchaseType {
    FREE("free"),
    PAID("paid"),
    IAP("iap");

    private final String label;

    PurchaseType(String label) {
        this.label = label;
    }

    /**
     * No match, including a null label, falls back to IAP.
     */
    public static PurchaseType fromLabel(String label) {
        for (PurchaseType type : values()) {
            if (type.label.equalsIgnoreCase(label)) {
                return type;
            }
        }
        return IAP;
    }
}
