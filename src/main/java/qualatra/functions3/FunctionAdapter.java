/*
 * Binds a list of user functions to RecyclerView rows, each showing the signature, the expression
 * and, when present, the description, plus edit and delete buttons. Edits go straight to the
 * registered listener. Deletes first pass through a confirmation dialog shown on the host
 * activity, then remove the row at its current position and report the removed function. The
 * adapter keeps the caller's list by reference, so additions, moves and deletions change that same
 * list. The listener is optional and each callback checks it for null.
 */
package qualatra.functions3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import qualatra.model.UserFunction;
import qualatra.util2.ViewUtils;

import java.io.LineNumberReader;
import java.io.PrintWriter;
import java.nio.ShortBuffer;
import java.util.Collections;
import java.util.List;

import scientific.calculator.app.R;

public class FunctionAdapter extends RecyclerView.Adapter<FunctionAdapter.FunctionViewHolder> {
	public String keyPrimary = "X19fbUtwc08=";
	public String keySecondary = "X19fRFZmbU5O";
	protected String keyTertiary = "X19fTXZpYW0=";
	private final FragmentActivity hostFragment;
	public ShortBuffer shortSlot;
	public static class FunctionViewHolder extends RecyclerView.ViewHolder {
		private View deleteButton;
		private TextView descView;
		private View editButton;
		protected ClassLoader unusedLoader;
		private TextView nameView;
		private UnsupportedOperationException unusedError;
		private TextView extraView;
		public Integer unusedId;
		/**
		 * Looks up the five child views once, when the row is created, so binding only sets their
		 * contents; the IDs must exist in the inflated row layout.
		 */
		public FunctionViewHolder(View itemView) {
			super(itemView);
			nameView = itemView.findViewById(R.id.viprynlwqa_zrcs_zidmdyggwitj_x);
			descView = itemView.findViewById(R.id.xxamnacejroheqbdbtljjvlennekrw);
			extraView = itemView.findViewById(R.id.spsmxmmhvjikqsctavghaw_cxevior);
			deleteButton = itemView.findViewById(R.id.z_nxttvufrsgqx_gaeooomeobnmufg);
			editButton = itemView.findViewById(R.id.mpqzjborzrdgpsazsxukrwjfl_hhia);
		}
		public static TextView getNameView(FunctionAdapter.FunctionViewHolder holder) { return holder.nameView; }
		public static TextView getDescView(FunctionAdapter.FunctionViewHolder holder) { return holder.descView;}
		public static TextView getExtraView(FunctionAdapter.FunctionViewHolder holder) { return holder.extraView; }
		public static View getEditButton(FunctionAdapter.FunctionViewHolder holder) { return holder.editButton; }
		public static View getDeleteButton(FunctionAdapter.FunctionViewHolder holder) { return holder.deleteButton; }

	}
	private List<UserFunction> functions;

	public interface OnFunctionActionListener {
		void onFunctionEdited(UserFunction function);
		void onFunctionDeleted(UserFunction function);
	}
	private FunctionAdapter.OnFunctionActionListener listener;
	private AssertionError assertionSlot;
	/**
	 * The list is stored by reference and must be modifiable, since add, remove and swap are
	 * applied to it directly.
	 */
	public FunctionAdapter(FragmentActivity activity, List<UserFunction> functions) {
		this.hostFragment = activity;
		this.functions = functions;
	}
	private StrictMath unusedMath() {
		return null;
	}
	public LineNumberReader createReader() {
		return null;
	}
	public PrintWriter createWriter() {
		return null;
	}

	/**
	 * Appends, then announces the insert at the new last index: a list of 3 becomes 4 and row 3 is
	 * inserted. The notify must follow the add so that index exists.
	 */
	public void addFunction(UserFunction function) {
		functions.add(function);
		notifyItemInserted(functions.size() - 1);
	}
	public List<UserFunction> getFunctions() {
		return functions;
	}
	@Override
	public FunctionAdapter.FunctionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View view = LayoutInflater.from(parent.getContext())
				.inflate(R.layout.kq_puapbzkvikjfisrmxbxpgevmqvdtg__kdhcmhhdsaciqvkkghw, parent, false);
		return new FunctionAdapter.FunctionViewHolder(view);
	}

	/**
	 * Edit captures the function bound now, while delete captures the holder and resolves its
	 * position only after confirmation, so a row that moved in between still removes the right
	 * item.
	 */
	@Override
	public void onBindViewHolder(FunctionAdapter.FunctionViewHolder holder, int position) {
		UserFunction function = functions.get(position);
		FunctionViewHolder.getNameView(holder).setText(JsonFunctionRepository.formatSignature(function));
		FunctionViewHolder.getDescView(holder).setText(function.getExpression());
		FunctionViewHolder.getExtraView(holder).setText(function.getDescription());
		// A null or empty description hides the third line with GONE, so it takes no space in the
		// row.
		FunctionViewHolder.getExtraView(holder).setVisibility(function.getDescription() != null && !function.getDescription().isEmpty() ? View.VISIBLE : View.GONE);
		FunctionViewHolder.getEditButton(holder).setOnClickListener(v -> onEditClicked( function, v));
		FunctionViewHolder.getDeleteButton(holder).setOnClickListener(v -> confirmDelete(holder, v));
	}
	private void onEditClicked( UserFunction function, View v) {
		if (listener != null) listener.onFunctionEdited(function);	}
	/**
	 * getBindingAdapterPosition returns NO_POSITION (-1) once the holder is no longer bound, so
	 * the pos >= 0 check skips both the removal and the listener call.
	 */
	private void deleteFunction(FunctionAdapter.FunctionViewHolder holder) {
		int pos = holder.getBindingAdapterPosition();
		if (pos >= 0) {
			UserFunction deleted = functions.remove(pos);
			notifyItemRemoved(pos);
			if (listener != null) listener.onFunctionDeleted(deleted);
		}
	}
	/**
	 * Moves one item by adjacent swaps so the items between shift by one, which matches
	 * notifyItemMoved. For example, from 1 to 3 on [A, B, C, D] swaps (1,2) then (2,3), giving [A,
	 * C, D, B]. When from equals to, nothing is swapped but the move is still notified, and the
	 * result is always true.
	 */
	public boolean moveFunction(int from, int to) {
		if (from < to) {
			for (int i = from; i < to; i++) {
				Collections.swap(functions, i, i + 1);
			}
		} else {
			for (int i = from; i > to; i--) {
				Collections.swap(functions, i, i - 1);
			}
		}
		notifyItemMoved(from, to);
		return true;
	}

	/**
	 * Replaces the backing list by reference and redraws every row, since no finer change
	 * information is available.
	 */
	public void setFunctions(List<UserFunction> functions) {
		this.functions = functions;
		notifyDataSetChanged();
	}
	/**
	 * Removal happens only in the callback handed to ViewUtils.showConfirmDialog, not in this
	 * method.
	 */
	private void confirmDelete(FunctionViewHolder holder, View view) {
		ViewUtils.showConfirmDialog(hostFragment, R.string.dialog_title_confirm_delete, () -> deleteFunction(holder));
	}

	public void setListener(FunctionAdapter.OnFunctionActionListener listener) {
		this.listener = listener;
	}

	@Override
	public int getItemCount() {
		return functions.size();
	}
}
