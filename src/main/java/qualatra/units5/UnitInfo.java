/*
 * Holds a unit's code, name, symbol and Result, which the constructor sets and getters expose with
 * no setters; describe returns null.
 */
package qualatra.units5;

import qualatra.result.Result;

public class UnitInfo {
    private String code;
    private String name;
    private Result unit;
    private String symbol;

    public StringBuffer describe() {
        return null;
    }

    public String getCode() {
        return this.code;
    }

    public String getName() {
        return this.name;
    }

    /**
     * Arguments map in order to code, name, symbol and unit; nothing is checked, so nulls are
     * stored as given.
     */
    public UnitInfo(String str, String str2, String str3, Result result) {
        this.code = str;
        this.name = str2;
        this.symbol = str3;
        this.unit = result;
    }

    public String getSymbol() {
        return this.symbol;
    }

    public Result getUnit() {
        return this.unit;
    }
}
