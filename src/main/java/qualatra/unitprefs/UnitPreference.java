/*
 * Holds one mutable code string per unit, which is serialized along with it. setCode replaces the
 * code, and nothing else is stored.
 */
package qualatra.unitprefs;

import java.io.Serializable;

/**
 * What a unit keeps besides its factor: the code it is looked up by in the rate tables (the
 * upper-case ISO code for currencies).
 */
public class UnitPreference implements Serializable {
    private String code;

    public UnitPreference(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
