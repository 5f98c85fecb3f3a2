/*
 * Callback that the adapter's select button calls with the tapped favorite entry.
 */
package qualatra.favorites;

public interface OnFavoriteSelectedListener {
    void onFavoriteSelected(FavoriteEntry entry);
}
