/*
 * Lets any view carry a list of disposables, kept as a view tag under holderTagKey.
 * getOrCreateHolder creates and attaches the list the first time a view is asked. disposeViewTree
 * runs dispose on the view and every descendant, and disposeChildren does so only on the direct
 * children. setFlag stores a separate boolean tag on the view.
 */
package qualatra.viewdispose;

import android.view.View;
import android.view.ViewGroup;

import kotlin.jvm.internal.Intrinsics;
import androidx.core.view.ViewGroupKt;
import androidx.core.view.ViewKt;

import java.util.Iterator;

public final class ViewDisposeKt {
    /**
     * Tag keys come from ViewTagIds so that every caller reads and writes the same tag slots.
     */
    public static final int flagTagKey = ViewTagIds.flagTagId;
    public static final int holderTagKey = ViewTagIds.holderTagId;

    public static final void disposeViewTree(View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        // getAllViews yields the view itself and then its descendants, so the root's own list is
        // disposed too.
        Iterator<View> iterator = ViewKt.getAllViews(view).iterator();
        while (iterator.hasNext()) {
            // Views that had no list get an empty one attached, and disposing it does nothing.
            getOrCreateHolder(iterator.next()).dispose();
        }
    }

    public static final void disposeChildren(ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(viewGroup, "<this>");
        // Only direct children are visited, and the group's own list is left alone.
        Iterator<View> iterator = ViewGroupKt.getChildren(viewGroup).iterator();
        while (iterator.hasNext()) {
            getOrCreateHolder(iterator.next()).dispose();
        }
    }

    public static final DisposableList getOrCreateHolder(View view) {
        // The cast assumes only a DisposableList is ever stored under this key.
        DisposableList disposableList = (DisposableList) view.getTag(holderTagKey);
        if (disposableList == null) {
            disposableList = new DisposableList();
            view.setTag(holderTagKey, disposableList);
        }
        return disposableList;
    }

    public static final void setFlag(View view, boolean z) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        // Stored boxed under its own key, separate from the holder tag.
        view.setTag(flagTagKey, Boolean.valueOf(z));
    }
}
