/*
 * Shows the saved favorites. onCreateView inflates the layout and keeps its root. onViewCreated
 * creates a FavoritesStore, builds the adapter over the list returned by getFavorites, and wires
 * the clear button. onStop saves the store. Clearing asks for confirmation in a dialog first.
 * Picking an entry returns its three codes to the host activity and finishes it. The helpers read
 * root, store and adapter, so they rely on onCreateView and onViewCreated having run.
 */
package qualatra.favorites;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DividerItemDecoration;

import qualatra.popup.AutoCloseDialogHandler;

import java.io.OutputStreamWriter;
import java.nio.FloatBuffer;
import java.util.ArrayList;

import scientific.calculator.app.R;

public class FavoritesFragment extends Fragment implements OnFavoriteSelectedListener {
    public ClassCircularityError classError;
    protected IllegalStateException stateException;
    private String label = "X19fbkV0Y3g=";

    protected String hint = "X19fUVRCdkVlR3hJZkd0";

    protected String caption = "X19fRXZRY2VxWGlRTV9ySg==";

    private OutputStreamWriter writer;

    /**
     * Created in onViewCreated, and saved each time the fragment stops.
     */
    private FavoritesStore store;

    private FavoritesAdapter adapter;

    private View root;

    private static void onCancelClicked(DialogInterface dialogInterface, int i) {
        dialogInterface.cancel();
    }

    /**
     * Clears the list from getFavorites, redraws every adapter row, and then switches between the
     * empty and non-empty views.
     */
    private void onClearConfirmed(DialogInterface dialogInterface, int i) {
        this.store.getFavorites().clear();
        this.adapter.notifyDataSetChanged();
        updateVisibility();
    }

    private void onClearClicked(View view) {
        requestClear();
    }

    public Error getError() {
        return null;
    }

    public FloatBuffer getFloatBuffer() {
        return null;
    }

    private void setupList(RecyclerView recyclerView) {
        // The adapter is handed this list object itself, and its delete button removes items from
        // it.
        ArrayList<FavoriteEntry> favorites = this.store.getFavorites();
        this.adapter = new FavoritesAdapter(getActivity(), favorites);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(this.adapter);
        // The 1 selects vertical dividers, which match the vertical LinearLayoutManager.
        recyclerView.addItemDecoration(new DividerItemDecoration(getContext(), 1));
        // Registers this fragment, so a tapped select button reaches onFavoriteSelected.
        this.adapter.setListener(this);
    }

    /**
     * With no favorites, the clear button becomes invisible (4) and the second view is shown (0).
     * Otherwise the button is shown (0) and the second view is gone (8). Invisible keeps the
     * button's space in the layout; gone does not.
     */
    private void updateVisibility() {
        int size = this.store.getFavorites().size();
        int visibility = 0;
        if (size == 0) {
            this.root.findViewById(R.id.jzlflcojrxwliqxwsnrcwmduaqcipw).setVisibility(4);
        } else {
            this.root.findViewById(R.id.jzlflcojrxwliqxwsnrcwmduaqcipw).setVisibility(0);
            visibility = 8;
        }
        this.root.findViewById(R.id.spxkghhnzuqkbmbscisuiutpd_kodw).setVisibility(visibility);
    }

    private void showClearDialog() {
        androidx.fragment.app.FragmentActivity activity = getActivity();
        // Shows no dialog when the fragment has no activity.
        if (activity == null) {
            return;
        }
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(activity);
        builder.setMessage(R.string.favorites_confirm_clear_message).setTitle(R.string.favorites_confirm_clear_title);
        builder.setNegativeButton(R.string.favorites_confirm_clear_cancel, (dialogInterface, i) -> {
            onCancelClicked(dialogInterface, i);
        });
        builder.setPositiveButton(R.string.favorites_confirm_clear_ok, (dialogInterface, i) -> {
            this.onClearConfirmed(dialogInterface, i);
        });
        // AutoCloseDialogHandler is given the configured builder and shows the dialog.
        new AutoCloseDialogHandler(activity).showDialog(builder);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // Runs after onCreateView has set root, because updateVisibility needs both root and
        // store.
        this.store = FavoritesStore.create(getContext());
        setupList((RecyclerView) view.findViewById(R.id.udinjshqptjhdhphmcpydoocyozvef));
        view.findViewById(R.id.jzlflcojrxwliqxwsnrcwmduaqcipw).setOnClickListener(view2 -> {
            this.onClearClicked(view2);
        });
        updateVisibility();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Saving on every stop lets deletions and clears persist without a separate save action.
        this.store.save();
    }

    @Override
    public void onFavoriteSelected(FavoriteEntry favoriteEntry) {
        String categoryCode = favoriteEntry.getCategoryCode();
        String sourceUnitCode = favoriteEntry.getSourceUnitCode();
        String targetUnitCode = favoriteEntry.getTargetUnitCode();
        Activity activity = getActivity();
        if (activity != null) {
            Intent intent = new Intent();
            intent.putExtra("selectedCategoryCode", categoryCode);
            intent.putExtra("selectedSourceUnitCode", sourceUnitCode);
            intent.putExtra("EXTRA_TARGET_UNIT_CODE", targetUnitCode);
            activity.setResult(-1, intent);
            activity.finish();
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(R.layout.ddjf_hiyzliyefvfxpoypyjnhgvvjqprvtcc_yotyatuwftrumxqv, viewGroup, false);
        // Kept so that updateVisibility can find views after inflation.
        this.root = inflate;
        return inflate;
    }

    /**
     * Clearing is the public entry point, and an empty list shows no dialog.
     */
    public void requestClear() {
        if (!this.store.getFavorites().isEmpty()) {
            showClearDialog();
        }
    }
}
