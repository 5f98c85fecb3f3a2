/*
 * Dialog fragment listing a fixed set of variables: 17 named scalars including Ans and PreAns,
 * then four matrices and four vectors, each shown as its name with "=" before its current value.
 * Tapping a row sends the token returned by TokenJsonParser.roundTrip through VariableListener
 * back to this fragment, which forwards it to PageContract.removeItem and dismisses. A long press
 * clears one variable. The floating button asks for confirmation and then clears all of them. The
 * button hides while the list scrolls with a positive dy and shows again when scrolling stops.
 */
package qualatra.dialogs2;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import qualatra.dialog.MatchWidthDialogFragment;
import qualatra.vector.ConstantFactory;
import qualatra.cache4.ExpressionList;
import qualatra.cache4.ExpressionMatrix;
import qualatra.json.TokenJsonParser;
import qualatra.keyboard3.PageContract;
import qualatra.matrix.MatrixFactory;
import qualatra.matrix.MatrixToken;
import qualatra.token2.StringToken;
import qualatra.token2.Token;
import qualatra.popup.AutoCloseDialogHandler;
import qualatra.expr.BaseExpr;
import qualatra.expr.ExprFactory;
import qualatra.expr.ValueHolder;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;
import java.util.List;

import scientific.calculator.app.R;
import scientific.calculator.view.display.ThemedDisplay;

public class VariablesFragment extends MatchWidthDialogFragment implements View.OnClickListener, VariableListener {
    public PageContract listener;
    public VariableAdapter adapter;

    /**
     * A new list is built on every onViewCreated; the order here is the row order on screen.
     */
    private List<Token> createVariableList() {
        List<Token> vars = new ArrayList<>();
        final String[] vNames = {"a", "b", "c", "d", "e", "f", "m", "r", "s", "t", "u", "v", "x", "y", "z", "Ans", "PreAns"};
        for (String vName : vNames) {
            vars.add(ExprFactory.variable(vName));
        }
        vars.add(MatrixFactory.newMatrixA());
        vars.add(MatrixFactory.newMatrixB());
        vars.add(MatrixFactory.newMatrixC());
        vars.add(MatrixFactory.newMatrixD());

        vars.add(ConstantFactory.vectorA());
        vars.add(ConstantFactory.vectorB());
        vars.add(ConstantFactory.vectorC());
        vars.add(ConstantFactory.vectorD());
        return vars;
    }

    /**
     * Cancel just closes the confirmation dialog and leaves every value unchanged.
     */
    public static void onCancelClicked(DialogInterface dialog, int which) {
        dialog.cancel();
    }

    public static VariablesFragment newInstance() {
        Bundle bundle = new Bundle();
        final VariablesFragment fragment = new VariablesFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * With no PageContract set, a tap neither forwards the token nor dismisses the dialog.
     */
    @Override
    public void onVariableChanged(Token newValue) {
        if (listener != null) {
            listener.removeItem(newValue);
            dismiss();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        TextView header = view.findViewById(R.id.qtjaaacosqni_pcaykvwfbszqmvgdq);
        header.setText(R.string.variable_value);

        // The fragment passes itself as the adapter's VariableListener, so row taps come back to
        // onVariableChanged.
        adapter = new VariableAdapter(this, createVariableList());
        RecyclerView list = (RecyclerView) view.findViewById(R.id.udinjshqptjhdhphmcpydoocyozvef);
        list.setHasFixedSize(false);
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        list.setAdapter(adapter);
        DividerItemDecoration divider = new DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL);
        list.addItemDecoration(divider);
        view.findViewById(R.id.bijovjvgcztnzoxyqngcinkasibssk).setOnClickListener(this);
        final FloatingActionButton fab = view.findViewById(R.id.ecirsvnxrwxetbsvobbheexjlabzfs);
        // Hides the button on a positive vertical scroll and shows it once the list is idle, so it
        // stays out of the way during scrolling.
        list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    fab.show();
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (dy > 0 && fab.isShown()) {
                    fab.hide();
                }
            }
        });
        fab.setOnClickListener(v -> onFabClicked(v));
    }

    public final void onFabClicked(View view) {
        showDeleteConfirmDialog();
    }

    /**
     * The adapter is created in onViewCreated, and the button that opens this dialog exists only
     * after that, so adapter is already set when this runs.
     */
    public final void onDeleteConfirmed(DialogInterface dialog, int which) {
        adapter.resetAll();
    }

    public final void showDeleteConfirmDialog() {
        // Without getContext() no dialog is built. The activity from getActivity() is checked separately before
        // showing.
        if (getContext() == null) {
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle(R.string.delete_all);
        builder.setPositiveButton(R.string.ok, (dialog, which) -> onDeleteConfirmed(dialog, which));
        builder.setNegativeButton(R.string.button_cancel, (dialog, which) -> onCancelClicked(dialog, which));
        final FragmentActivity activity = getActivity();
        if (activity != null) {
            new AutoCloseDialogHandler(activity).showDialog(builder);
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.meuhuoozeyrjqjfpvfer_or_vanqmk_emiaealujutjwugnnkprlq;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Only the close view is registered with this fragment as its click listener, and that id
        // dismisses.
        if (id == R.id.bijovjvgcztnzoxyqngcinkasibssk) {
            dismiss();
        }
    }

    public void setListener(PageContract listener) {
        this.listener = listener;
    }

    public static class VariableAdapter extends RecyclerView.Adapter<VariableAdapter.VariableViewHolder> {

        public final VariableListener listener;
        public final List<Token> items;

        public VariableAdapter(VariableListener listener, List<Token> items) {
            this.listener = listener;
            this.items = items;
        }

        /**
         * Clears every token in place, then rebinds all rows so each shows its emptied value.
         */
        public void resetAll() {
            for (Token item : items) {
                updateValue(item);
            }
            notifyDataSetChanged();
        }

        /**
         * A matrix becomes a one-token list built by wrapping its value. A BaseExpr becomes a list
         * made from its value. Any other token throws. Both kinds are then cast to ValueHolder and
         * get "name=" in front, so variable x shows as "x=" followed by its value.
         */
        public final ExpressionList toExpressionList(Token item) {
            ExpressionList exprList;
            if (item instanceof MatrixToken) {
                Token matrixToken = MatrixFactory.wrapMatrix(((MatrixToken) item).getValue());
                exprList = new ExpressionList(new Token[]{matrixToken});
            } else if (item instanceof BaseExpr) {
                ExpressionList value = ((BaseExpr) item).getValue();
                exprList = new ExpressionList(value);
            } else {
                throw new UnsupportedOperationException();
            }
            Token variable = new StringToken(((ValueHolder) item).getVarName() + "=");
            exprList.prepend(variable);

            return exprList;
        }

        public final void onItemClicked(Token item, View view) {
            if (listener != null) {
                // Nothing happens without a listener; the fragment always passes itself here.
                listener.onVariableChanged(TokenJsonParser.roundTrip(item));
            }
        }

        public final boolean onItemLongClicked(Token item, VariableViewHolder holder, View view) {
            // Long press clears the variable's value
            updateValue(item);
            // Only this holder is redrawn, directly, without notifying the adapter.
            holder.variableView.showExpression(toExpressionList(item));
            return true;
        }

        @Override
        public void onBindViewHolder(@NonNull VariableViewHolder holder, final int position) {
            // Click handlers are re-attached on every bind so they capture the item now at this
            // position.
            final Token item = items.get(position);
            final ExpressionList exprList = toExpressionList(item);
            holder.variableView.showExpression(exprList);
            holder.variableView.setOnClickListener(v -> onItemClicked(item, v));
            holder.variableView.setOnLongClickListener(v -> onItemLongClicked(item, holder, v));
        }

        @NonNull
        @Override
        public VariableViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            final int layoutResId = R.layout.jeekborminibgxyjcmpmbpxjtnjhlhevyn__dwfzgnwqvbuicbsji;
            LayoutInflater inflate = LayoutInflater.from(parent.getContext());
            // Inflating against the parent without attaching gives the row layout parameters from
            // the RecyclerView.
            return new VariableViewHolder(inflate.inflate(layoutResId, parent, false));
        }

        /**
         * A matrix keeps its row and column counts but gets a new ExpressionMatrix with every cell
         * reset. Any other token is cast to BaseExpr and set to an empty list, so a token of
         * another kind throws ClassCastException.
         */
        public final void updateValue(Token item) {
            if (item instanceof MatrixToken) {
                ExpressionMatrix expressionMatrix = new ExpressionMatrix(((MatrixToken) item).getRowCount(), ((MatrixToken) item).getColumnCount());
                expressionMatrix.resetAll();
                ((MatrixToken) item).setValue(expressionMatrix);
            } else {
                ((BaseExpr) item).setValue(ExpressionList.empty());
            }
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        /**
         * Holds the one display view per row that shows the "name=" expression and takes clicks
         * and long presses.
         */
        public static class VariableViewHolder extends RecyclerView.ViewHolder {

            public final ThemedDisplay variableView;

            public VariableViewHolder(View view) {
                super(view);
                variableView = view.findViewById(R.id.upjuzhynfddnpzsaartcbmlcxpwxqa);
            }
        }
    }
}
