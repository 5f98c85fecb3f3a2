/*
 * Callback that receives the ConversionUnit behind a tapped search-result row.
 */
package qualatra.search2;

import qualatra.units5.ConversionUnit;

public interface ItemClickListener {
    void onItemClick(ConversionUnit item);
}
