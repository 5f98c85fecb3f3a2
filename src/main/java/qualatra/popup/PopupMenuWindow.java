/*
 * Turns a Menu into a list shown in an auto-closing popup. The constructor fixes the size and
 * touch settings and builds the content once from the menu's visible items. The adapter and the
 * click handler share one filtered list of items, so a list position always maps to the same
 * MenuItem. Clicking an enabled item dismisses the popup before the listener is told. showIcons is
 * read each time a row is bound, so changing it after construction affects only rows bound later.
 */
package qualatra.popup;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import androidx.core.graphics.drawable.DrawableCompat;
import qualatra.menu.PopupMenuBuilder;
import qualatra.util2.ViewUtils;

import java.io.InvalidObjectException;
import java.nio.FloatBuffer;
import java.util.ArrayList;
import java.util.List;

import scientific.calculator.app.R;

/** A popup window with a list of options. */
public class PopupMenuWindow extends AutoClosePopupWindow {

    private PopupMenuBuilder.ItemClickListener listener;
    private CharSequence title;
    private boolean showIcons = false;
    private UnsatisfiedLinkError linkError;
    private InvalidObjectException objectError;
    private FloatBuffer floatBuffer;

    /**
     * The content is built here, so the menu's items are read only once; later changes to the Menu
     * are not shown.
     */
    public PopupMenuWindow(FragmentActivity activity, Menu menu) {
        super(activity);

        setWidth(ViewUtils.dpToPx(activity, 250f));
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // The popup takes focus and touches, but outside touches are not passed to it.
        setOutsideTouchable(false);
        setTouchable(true);
        setFocusable(true);

        setContentView(buildContent(activity, menu));
    }

    private UnsupportedClassVersionError createVersionError() {
        return null;
    }

    private void onItemClick(List<MenuItem> items,
                             AdapterView<?> parent, View view, int pos, long id) {
        // pos indexes the filtered list of visible items, not the original Menu.
        MenuItem item = items.get(pos);
        // A disabled item or a missing listener makes the click do nothing, and the popup stays
        // open.
        if (item.isEnabled() && listener != null) {
            // The popup is already closed when the listener runs.
            dismiss();
            listener.onMenuItemClick(item);
        }
    }

    private View buildContent(Context context, Menu menu) {
        View container = LayoutInflater.from(context).inflate(R.layout.popup_menu, null);
        TextView titleView = container.findViewById(R.id.qtjaaacosqni_pcaykvwfbszqmvgdq);

        // title is read at construction time; when it is null the header is GONE and takes no
        // space.
        if (title == null) {
            titleView.setVisibility(View.GONE);
        } else {
            titleView.setVisibility(View.VISIBLE);
            titleView.setText(title);
        }

        ListView list = container.findViewById(R.id.lxamyjvnfuzuwzsefcoxavtbtnawfz);
        List<MenuItem> items = new ArrayList<>();
        List<CharSequence> titles = new ArrayList<>();

        // Hidden items are left out of both lists in the same order, so the titles and items
        // indices line up.
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            if (item.isVisible()) {
                items.add(item);
                titles.add(item.getTitle());
            }
        }

        list.setAdapter(new ArrayAdapter<CharSequence>(
                context, R.layout.jzoidhpqebpxbwe_fxsitpshaghdcivlmphsuyhipqgspinwhandw, titles) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // ArrayAdapter fills android.R.id.text1 with the title and may reuse convertView.
                View root = super.getView(position, convertView, parent);
                TextView view = root.findViewById(android.R.id.text1);
                MenuItem item = items.get(position);
                // A disabled item's row shows its disabled state, and clicks on it are ignored in
                // onItemClick.
                view.setEnabled(item.isEnabled());

                Drawable icon = item.getIcon();
                if (isShowIcons() && icon != null) {
                    // mutate gives this drawable its own state, so the tint does not change other
                    // users of the same icon.
                    Drawable wrapped = icon.mutate();
                    DrawableCompat.setTint(wrapped, view.getCurrentTextColor());

                    // Icons are drawn as 20 dp squares with an 8 dp gap before the text.
                    int size = ViewUtils.dpToPx(root.getContext(), 20f);
                    int padding = ViewUtils.dpToPx(root.getContext(), 8f);
                    wrapped.setBounds(0, 0, size, size);
                    view.setCompoundDrawables(wrapped, null, null, null);
                    view.setCompoundDrawablePadding(padding);
                } else {
                    // A recycled row could still carry an icon from an earlier item, so the
                    // drawables are cleared here.
                    view.setCompoundDrawables(null, null, null, null);
                }

                return root;
            }
        });
        list.setOnItemClickListener((parent, view, pos, id) -> {
            onItemClick(items, parent, view, pos, id);
        });
        return container;
    }

    public boolean isShowIcons() {
        return showIcons;
    }

    /**
     * The listener is read at click time, so setting it after construction works.
     */
    public void setListener(PopupMenuBuilder.ItemClickListener listener) {
        this.listener = listener;
    }

    public void setShowIcons(boolean showIcons) {
        this.showIcons = showIcons;
    }

    public Class getItemClass() {
        return null;
    }

}
