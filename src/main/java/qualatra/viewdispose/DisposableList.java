package qualatra.viewdispose;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;

/**
 * Entries stay in the list after dispose, so a second dispose calls each entry again.
 */
public final class DisposableList {
    public final ArrayList<Disposable> disposables = new ArrayList<>();

    // Disposes the entries from the last one to the first one.
    public final void dispose() {
        for (int index = CollectionsKt.getLastIndex(this.disposables); -1 < index; index--) {
            this.disposables.get(index).dispose();
        }
    }
}
