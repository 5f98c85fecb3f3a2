/*
 * Holds one saved conversion favorite as three codes: a category, a source unit and a target unit.
 * Equality and hashing use exactly those three codes. The stream and error members and the getters
 * that return null play no part in either, so two entries with the same codes are equal whatever
 * those members hold.
 */
package qualatra.favorites;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.Serializable;

public class FavoriteEntry implements Serializable, Cloneable {
    private String categoryCode;

    private String sourceUnitCode;

    private String targetUnitCode;

    public FileInputStream inputStream;

    private Throwable error;

    public NoSuchMethodError getNoSuchMethodError() {
        return null;
    }

    public ByteArrayOutputStream getOutputStream() {
        return null;
    }

    public Boolean getFlag() {
        return null;
    }

    public String getCategoryCode() {
        return this.categoryCode;
    }

    public void setCategoryCode(String str) {
        this.categoryCode = str;
    }

    public String getSourceUnitCode() {
        return this.sourceUnitCode;
    }

    public void setSourceUnitCode(String str) {
        this.sourceUnitCode = str;
    }

    public String getTargetUnitCode() {
        return this.targetUnitCode;
    }

    public void setTargetUnitCode(String str) {
        this.targetUnitCode = str;
    }

    @Override
    public int hashCode() {
        // Combines the three codes with the usual multiplier of 31, and a null code counts as 0.
        // For example, codes null, null and "m" give (0 * 31 + 0) * 31 + "m".hashCode(), which is
        // 109; `i` stays 0 and is only that last fallback.
        int hashCode;
        String str = getCategoryCode();
        int i = 0;
        if (str != null) {
            hashCode = str.hashCode();
        } else {
            hashCode = 0;
        }
        String str2 = getSourceUnitCode();
        int hashCode2 = (hashCode * 31) + (str2 != null ? str2.hashCode() : 0);
        String str3 = getTargetUnitCode();
        return (hashCode2 * 31) + (str3 != null ? str3.hashCode() : i);
    }

    @Override
    public boolean equals(Object obj) {
        // Compares the category, then the source, then the target, and stops at the first
        // mismatch. Two nulls in the same slot count as equal, so two entries whose codes are all
        // null are equal. A subclass instance passes the instanceof test.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FavoriteEntry)) {
            return false;
        }
        FavoriteEntry favoriteEntry = (FavoriteEntry) obj;
        String str = getCategoryCode();
        if (str != null ? str.equals(favoriteEntry.getCategoryCode()) : favoriteEntry.getCategoryCode() == null) {
            String str2 = getSourceUnitCode();
            if (str2 != null ? str2.equals(favoriteEntry.getSourceUnitCode()) : favoriteEntry.getSourceUnitCode() == null) {
                String str3 = getTargetUnitCode();
                if (str3 != null) {
                    return str3.equals(favoriteEntry.getTargetUnitCode());
                }
                if (favoriteEntry.getTargetUnitCode() != null) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return false;
    }
}
