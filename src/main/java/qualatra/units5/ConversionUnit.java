/*
 * Extends BaseUnit with Android string lookup: the first call to get a unit's display name or
 * symbol reads it from the app resources through a Context, and the field keeps it for later
 * calls. The ids used for the lookups come from setResourceId and setCategoryId, so those setters
 * must run before the first getName or getSymbol call, because a non-null cached value is not
 * reloaded.
 */
package qualatra.units5;

import android.content.Context;

import qualatra.units.BaseUnit;

import java.io.FileReader;
import java.nio.FloatBuffer;

public class ConversionUnit extends BaseUnit {
    public String keyA = "X19fbmdlTEpEa19tT0lC";
    public String keyB = "X19fT3hxTGJGeVQ=";
    protected String keyC = "X19fYUJyeWlhQU1RaWVv";
    private Boolean resolved;
    protected FloatBuffer factorBuffer;
    private String localizedName;
    private String historicalName;
    private int resourceId;
    private String localizedSymbol;
    private int categoryId;

    private String loadSymbol(Context context) {
        // The symbol comes from the string resource whose id is categoryId; if no such string
        // exists, Resources.NotFoundException propagates, because unlike getName this path catches
        // nothing.
        if (this.localizedSymbol == null) {
            this.localizedSymbol = context.getResources().getString(getCategoryId());
        }
        return this.localizedSymbol;
    }

    private int getCategoryId() {
        return this.categoryId;
    }

    @Override
    public ConverterConfig getConverter() {
        // Narrows the inherited converter; the cast throws ClassCastException if the parent holds
        // another config type.
        return (ConverterConfig) super.getConverter();
    }

    public String getSymbol(Context context) {
        return loadSymbol(context);
    }

    public void setResourceId(int i) {
        this.resourceId = i;
    }

    public void setCategoryId(int i) {
        this.categoryId = i;
    }

    public String getName(Context context) {
        if (this.localizedName == null) {
            try {
                this.localizedName = context.getResources().getString(getResourceId());
            } catch (Exception e) {
                this.localizedName = e.getMessage();
            }
        }
        return this.localizedName;
    }

    public int getResourceId() {
        return this.resourceId;
    }

    @Override
    public FileReader openReader() {
        return null;
    }

    @Override
    public String toString() {
        String str = "ConversionUnit{code='" + this.code + "', logicalOrder=" + this.logicalOrder + ", factor='" + this.factor + "', historicalUnit=" + this.historicalUnit + ", name='" + this.localizedName + "', symbol='" + this.localizedSymbol + "', category=" + this.category + "}";
        return str;
    }
}
