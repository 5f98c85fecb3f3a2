/*
 * Extends AppCompat's PopupMenu so a menu can be anchored to a view, and declares a callback type
 * that receives the item the user picked.
 */
package qualatra.menu;

import android.content.Context;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.PopupMenu;

/**
 * Popup menu anchored to a view; used to build and inflate a Menu that a PopupMenuWindow shows.
 */
public class PopupMenuBuilder extends PopupMenu {

    /** Called with the item picked from the menu. */
    public interface ItemClickListener {
        /**
         * Returns a boolean, as PopupMenu's own item listener does, so a caller can report whether
         * the click was handled.
         */
        boolean onMenuItemClick(MenuItem item);
    }

    public PopupMenuBuilder(Context context, View anchor) {
        super(context, anchor);
    }
}
