/*
 * Three-valued truth used by expression nodes for sign and definiteness answers.
 */
package qualatra.expression4;

public enum TriState {
    True,
    False,
    Undefined;

    public boolean isUndefined() {
        return this == Undefined;
    }

    public boolean isFalse() {
        return this == False;
    }

    public boolean isTrue() {
        return this == True;
    }
    /**
     * An Undefined left side gives Undefined; True passes b through; False gives False unless b is
     * Undefined.
     */
    public TriState and(TriState b) {
        if (this.isUndefined())
            return Undefined;
        if (this.isTrue())
            return b;
        if (this.isFalse())
            return b.isUndefined() ? Undefined : False;

        return Undefined;
    }
}
