/*
 * AndroidX drawer toggle with an added colour setter; the two description arguments are string
 * resource ids, passed unchanged to ActionBarDrawerToggle.
 */
package qualatra.drawer;

import android.app.Activity;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

/**
 * The toolbar's drawer button, with a settable colour.
 */
public class DrawerToggle extends ActionBarDrawerToggle {
    public DrawerToggle(Activity activity, DrawerLayout drawerLayout, Toolbar toolbar, int openDescription, int closeDescription) {
        super(activity, drawerLayout, toolbar, openDescription, closeDescription);
    }

    /**
     * Recolours the arrow drawable that the base class exposes through getDrawerArrowDrawable.
     */
    public void setIndicatorColor(int color) {
        getDrawerArrowDrawable().setColor(color);
    }
}
