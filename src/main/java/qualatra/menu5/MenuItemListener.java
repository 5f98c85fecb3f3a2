/*
 * Callback contract for menu rows. Click, long click and focus pass the item and its view, and
 * selection passes only the item.
 */
package qualatra.menu5;

import android.view.View;

import qualatra.menu.MenuItem2;

public interface MenuItemListener {
    void onItemClick(MenuItem2 item, View view);

    void onItemLongClick(MenuItem2 item, View view);

    void onItemFocus(MenuItem2 item, View view);

    void onItemSelected(MenuItem2 item);
}
