/*
 * A history entry for unit-converter results. It adds a category code, source and target unit
 * codes, and the source value as a token list to the base entry. writeTo and the JSON constructor
 * are the two halves of a round trip: the base fields come first, then the three codes as strings
 * and the source value as a nested object. equals, hashCode and toString use only the three codes
 * plus, for equals, the base state, so sourceValue never affects them.
 */
package qualatra.converterhistory;

import qualatra.cache4.ExpressionList;
import qualatra.history3.HistoryEntry;
import qualatra.json.TokenJsonParser;
import qualatra.json.TokenJsonWriter;
import qualatra.json.JsonObject2;
import qualatra.solver.ModeRegistry;

import java.io.FilterReader;
import java.nio.ByteBuffer;

public class UnitConverterHistoryEntry extends HistoryEntry {
    protected ByteBuffer buffer;
    public String encodedFieldB = "X19fRkhZcGE=";
    private String sourceUnitCode;
    public String encodedFieldA = "X19fQ3JBZ0dsR2tuSXhBVw==";
    public String encodedFieldC = "X19fZVVEeUJSS3NudGY=";
    private String categoryCode;
    private String targetUnitCode;
    /**
     * The token list the user converted. It is stored in JSON as a nested object and is excluded
     * from equals, hashCode and toString.
     */
    private ExpressionList sourceValue;

    /**
     * The three codes and sourceValue stay null until their setters are called, so set them before
     * writeTo.
     */
    public UnitConverterHistoryEntry(ExpressionList expressionList, ExpressionList expressionList2) {
        super(expressionList, expressionList2, ModeRegistry.UNIT_CONVERTER);
    }

    /**
     * The base class writes its fields first. The keys written here must match those required and
     * read by the JSON constructor.
     */
    @Override
    public void writeTo(JsonObject2 jsonObject2) {
        super.writeTo(jsonObject2);
        jsonObject2.put("categoryCode", this.categoryCode);
        jsonObject2.put("sourceUnitCode", this.sourceUnitCode);
        jsonObject2.put("targetUnitCode", this.targetUnitCode);
        JsonObject2 jsonObject22 = new JsonObject2();
        // The tokens go into their own object, which is then stored under "sourceValue". This
        // mirrors the readValue and parseTokenList pair used when reading.
        TokenJsonWriter.writeTokens(this.sourceValue, jsonObject22);
        jsonObject2.put("sourceValue", jsonObject22);
    }

    private NullPointerException pendingNullError() {
        return null;
    }

    public FilterReader openFilter() {
        return null;
    }

    public FilterReader createFilterReader() {
        return null;
    }

    public UnitConverterHistoryEntry(JsonObject2 jsonObject2) {
        super(jsonObject2);
        // Presence of all four keys is checked before any field is read.
        jsonObject2.requireKeys("categoryCode", "sourceUnitCode", "targetUnitCode", "sourceValue");
        this.categoryCode = jsonObject2.readString("categoryCode");
        this.sourceUnitCode = jsonObject2.readString("sourceUnitCode");
        this.targetUnitCode = jsonObject2.readString("targetUnitCode");
        this.sourceValue = TokenJsonParser.parseTokenList(jsonObject2.readValue("sourceValue"));
    }

    public String getCategoryCode() {
        return this.categoryCode;
    }

    public String getSourceUnitCode() {
        return this.sourceUnitCode;
    }

    public ExpressionList getSourceValue() {
        return this.sourceValue;
    }

    public String getTargetUnitCode() {
        return this.targetUnitCode;
    }

    public void setCategoryCode(String str) {
        this.categoryCode = str;
    }

    public void setSourceUnitCode(String str) {
        this.sourceUnitCode = str;
    }

    public void setSourceValue(ExpressionList expressionList) {
        this.sourceValue = expressionList;
    }

    public void setTargetUnitCode(String str) {
        this.targetUnitCode = str;
    }

    /**
     * The string lists only the three codes and leaves out sourceValue and the base fields.
     */
    public String toString() {
        return "UnitConverterHistoryEntry{categoryCode='" + this.categoryCode + '\'' + ", sourceUnitCode='" + this.sourceUnitCode + '\'' + ", targetUnitCode='" + this.targetUnitCode + '\'' + '}';
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Besides matching the exact runtime class, the base-class comparison must pass, so
        // entries differing in inherited state are unequal.
        if (obj == null || getClass() != obj.getClass() || !super.equals(obj)) {
            return false;
        }
        UnitConverterHistoryEntry unitConverterHistoryEntry = (UnitConverterHistoryEntry) obj;
        // Each code is compared null-safely: two nulls count as equal, and a null against a
        // non-null value does not.
        if (getCategoryCode() != null ? !getCategoryCode().equals(unitConverterHistoryEntry.getCategoryCode()) : unitConverterHistoryEntry.getCategoryCode() != null) {
            return false;
        }
        if (getSourceUnitCode() != null ? !getSourceUnitCode().equals(unitConverterHistoryEntry.getSourceUnitCode()) : unitConverterHistoryEntry.getSourceUnitCode() != null) {
            return false;
        }
        return getTargetUnitCode() != null ? getTargetUnitCode().equals(unitConverterHistoryEntry.getTargetUnitCode()) : unitConverterHistoryEntry.getTargetUnitCode() == null;
    }

    /**
     * Combines the three codes with a multiplier of 31, and a null code contributes 0. For
     * example, category "a" (hash 97) with the other codes null gives (97*31+0)*31+0 = 93217,
     * while all null gives 0. The base hash is not included. This still keeps equal objects equal
     * here, because equals also requires the three codes to match.
     */
    public int hashCode() {
        int i;
        int i2;
        if (getCategoryCode() != null) {
            i = getCategoryCode().hashCode();
        } else {
            i = 0;
        }
        int i3 = i * 31;
        if (getSourceUnitCode() != null) {
            i2 = getSourceUnitCode().hashCode();
        } else {
            i2 = 0;
        }
        int i4 = (i3 + i2) * 31;
        if (getTargetUnitCode() != null) {
            return i4 + getTargetUnitCode().hashCode();
        }
        return i4 + 0;
    }
}
