/*
 * Shows one input row per argument of a FunctionCallBuilder and passes the entered values to a
 * BuildListener. inflateView finds the scroll view and container, and then rebuildFields creates a
 * VariableHolder for each ResourceBinding argument and a FunctionHolder, which is a field plus an
 * option selector, for each ListResource argument. The focused field, held in current, is routed
 * to the owner's display and keyboard, and the overridden hooks move focus between rows or step a
 * selector's option. submitValues deep-copies each row's value in argument order and hands them to
 * the listener, either from the submit button or from release on the last row.
 */
package qualatra.calc2;

import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import qualatra.cache4.ExpressionList;
import qualatra.cache4.Tuple;
import qualatra.display4.DisplayFragment2;
import qualatra.ui2.BaseView;
import qualatra.result.Result;
import qualatra.preferences.CalculatorSettings;
import qualatra.support.ListResource;
import qualatra.support.Named;
import qualatra.support.ResourceBinding;

import java.util.ArrayList;
import java.util.List;

import scientific.calculator.app.R;
import scientific.calculator.c880.view.OptionSelectorView;
import scientific.calculator.view.display.VariableDisplayView;

/**
 * Fragment that shows to the user to fulfill the function parameters.
 */
class ExpressionFragment extends BaseView {
    private final BuildListener listener;
    private final FunctionCallBuilder builder;
    /**
     * Field currently receiving input, null until rebuildFields focuses the first row. Navigation
     * looks it up with indexOf, which gives -1 for null.
     */
    private VariableDisplayView current;
    private ScrollView scrollView;
    private LinearLayout container;
    /**
     * One holder per argument, in the order builder.getArguments() returns them, and submitValues
     * and the navigation methods rely on that order.
     */
    private List<ItemHolder<?>> fieldHolders = new ArrayList<>();

    public ExpressionFragment(DisplayFragment2 ctx, BuildListener listener, FunctionCallBuilder builder) {
        super(ctx);
        this.listener = listener;
        this.builder = builder;
    }

    public static void submitFragment(ExpressionFragment fragment) {
        fragment.submitValues();
    }

    public static void focusFieldOf(ExpressionFragment expressionFragment, VariableDisplayView variableDisplayView) {
        expressionFragment.focusField(variableDisplayView);
    }

    /**
     * createHolder pairs each holder type with the matching argument type, so these casts hold,
     * and any other combination is ignored.
     */
    private void bindHolder(ItemHolder<?> holder, Named arg) {
        if (holder instanceof VariableHolder) {
            ((VariableHolder) holder).bind((ResourceBinding) arg, this);
        } else if (holder instanceof FunctionHolder) {
            ((FunctionHolder) holder).bind((ListResource) arg, this);
        }
    }

    private void submitValues() {
        List<ExpressionList> values = new ArrayList<>();
        for (ItemHolder<?> holder : fieldHolders) {
            // deepCopy keeps later edits in the fields from changing the lists already handed to
            // the listener.
            values.add(holder.getValue().deepCopy());
        }
        listener.onBuilt(builder, values);
    }

    /**
     * container must already have been set by inflateView. The builder must supply at least one
     * argument, because the first row's field is focused at the end.
     */
    private void rebuildFields() {
        fieldHolders.clear();
        container.removeAllViews();
        current = null;
        for (Named arg : builder.getArguments()) {
            ItemHolder<?> holder = createHolder(arg, container);
            container.addView(holder.getItemView());
            bindHolder(holder, arg);
            fieldHolders.add(holder);
        }
        focusField(fieldHolders.get(0).field);
    }

    private ItemHolder<?> createHolder(Named arg, ViewGroup parent) {
        ItemHolder<?> holder;
        LayoutInflater inflater = LayoutInflater.from(owner.getContext());
        if (arg instanceof ResourceBinding) {
            View view = inflater.inflate(R.layout.zmztfzuvlkmqqkgxczr_lsqqh_wiodfisulckefmyfqbzwbkotklp, parent, false);
            holder = new VariableHolder(view);
        } else if (arg instanceof ListResource) {
            View view = inflater.inflate(R.layout.wtpdorrezrsbhhka_mshycxxuatygjxbwldhglnbysaoqsxcyzloc, parent, false);
            holder = new FunctionHolder(view);
        } else {
            // Only ResourceBinding and ListResource arguments can be shown, and anything else
            // fails here.
            throw new IllegalArgumentException();
        }
        return holder;
    }

    private List<VariableDisplayView> getFieldList() {
        List<VariableDisplayView> list = new ArrayList<>();
        for (ItemHolder<?> holder : fieldHolders) {
            list.add(holder.field);
        }
        return list;
    }

    /**
     * Routes the owner's display and keyboard to the field, then scrolls only when the field is
     * not fully visible.
     */
    private void focusField(VariableDisplayView field) {
        current = field;
        owner.setDisplay(field);
        owner.setKeyboard(field);
        // scroll to field
        if (scrollView != null) {
            // The empty Rect is shifted into the scroll view's coordinates, so out.top becomes the
            // field's top in the same space as getScrollY().
            Rect out = new Rect();
            scrollView.offsetDescendantRectToMyCoords(field, out);
            int hiddenVisibleHeight = field.getHeight();
            // needScrollUp means the field lies wholly above the visible area, and needScrollDown
            // means it starts below it. needScrollDown2 means the viewport is taller than the
            // field but cuts off its bottom edge. For example, scrollY 0, view height 500, field
            // height 80 and top 450 give 0 + 500 - 80 = 420 < 450, so the view scrolls to 450.
            boolean needScrollUp = scrollView.getScrollY() > out.top + hiddenVisibleHeight;
            boolean needScrollDown = scrollView.getScrollY() + scrollView.getHeight() < out.top;
            boolean needScrollDown2 = scrollView.getHeight() > hiddenVisibleHeight && scrollView.getScrollY() + scrollView.getHeight() - hiddenVisibleHeight < out.top;
            if (needScrollUp || needScrollDown || needScrollDown2) {
                // Aligns the field's top with the top of the view, never scrolling to a negative
                // position.
                scrollView.smoothScrollTo(0, Math.max(0, out.top));
            }
        }
    }

    @Override
    public boolean isLoading() {
        // Returns true unconditionally.
        return true;
    }

    @Override
    public boolean hasSelection() {
        // When isActive2() holds and the cursor is at the start of the field, or no field has
        // focus, this moves focus one row back and returns true. With three rows and focus on the
        // last, the index is 2 - 1 = 1. On the first row, 0 - 1 clamps to 0, and with no focus,
        // indexOf gives -1, which also lands on the first row.
        if (isActive2()) {
            if (current == null || current.getCursorIndex() <= 0) {
                int index = Math.max(0, Math.min(getFieldList().indexOf(current) - 1, getFieldList().size() - 1));
                focusField(getFieldList().get(index));
                return true;
            }
            return false;
        } else {
            return super.hasSelection();
        }
    }

    @Override
    public boolean canUndo() {
        // Mirror of hasSelection. At the end of the field's expression, or with no focus, it moves
        // focus one row forward, clamped to the last row, so on the last row focus stays put and
        // true is still returned.
        if (isActive2()) {
            if (current == null || current.getCursorIndex() >= current.getExpression().size()) {
                int index = Math.max(0, Math.min(getFieldList().indexOf(current) + 1, getFieldList().size() - 1));
                focusField(getFieldList().get(index));
                return true;
            }
            return false;
        } else {
            return super.canUndo();
        }
    }

    @Override
    public boolean isActive() {
        // On a FunctionHolder row whose selector is past its first option, this steps the
        // selection back by one and returns true. Otherwise, or if the focused field is not one of
        // the rows, it defers to the base class.
        if (current != null) {
            int position = getFieldList().indexOf(current);
            if (position < 0) return super.isActive();
            ItemHolder<?> holder = fieldHolders.get(position);
            if (holder instanceof FunctionHolder) {
                FunctionHolder fh = (FunctionHolder) holder;
                if (FunctionHolder.getSpinner(fh).getSelectedIndex() > 0) {
                    FunctionHolder.getSpinner(fh).selectIndex(FunctionHolder.getSpinner(fh).getSelectedIndex() - 1);
                    return true;
                }
            }
        }
        return super.isActive();
    }

    @Override
    public boolean isDirty() {
        // Counterpart of isActive that steps the selector forward while the next index is below
        // its child count. For example, index 1 of 3 children moves to 2, while index 2 falls
        // through to the base class.
        if (current != null) {
            int position = getFieldList().indexOf(current);
            if (position < 0) return super.isDirty();
            ItemHolder<?> holder = fieldHolders.get(position);
            if (holder instanceof FunctionHolder) {
                FunctionHolder fh = (FunctionHolder) holder;
                if (FunctionHolder.getSpinner(fh).getSelectedIndex() + 1 < FunctionHolder.getSpinner(fh).getChildCount()) {
                    FunctionHolder.getSpinner(fh).selectIndex(FunctionHolder.getSpinner(fh).getSelectedIndex() + 1);
                    return true;
                }
            }
        }
        return super.isDirty();
    }

    @Override
    public boolean consumeItem(Result item) {
        // Writes the result's components into the focused field, and the item is reported as
        // consumed even when no field has focus.
        if (current != null) {
            current.setValue(item.getComponents());
        }
        return true;
    }

    @Override
    public void pause() {
        super.pause();
        for (VariableDisplayView f : getFieldList()) {
            f.onPause();
        }
    }

    @Override
    public void inflateView(LayoutInflater inflater, ViewGroup container) {
        super.inflateView(inflater, container);
        // scrollView and container must be found before rebuildFields, which adds rows to
        // container and scrolls through scrollView when it focuses one.
        scrollView = container.findViewById(R.id.fhwmcwuafdzqirntitmydbk_ziybqu);
        // The parameter named container shadows the field, hence this.container.
        this.container = container.findViewById(R.id.uqjniodd_kofhokxmegiyifjnvjlpv);
        rebuildFields();

        // The submit button goes through submitFragment, the same path release takes on the last
        // row.
        container.findViewById(R.id.mttkrxsbdmssl_ydlccranwrxjufun).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                submitFragment(ExpressionFragment.this);
            }
        });
    }

    @Override
    public void applyStyle(CalculatorSettings preferences) {
        super.applyStyle(preferences);
        // The font size from the settings is applied to every row's field.
        for (VariableDisplayView f : getFieldList()) {
            f.setTextSize(preferences.getFontSize());
        }
    }

    @Override
    public void release() {
        // Acts only when isActive2() holds. On the last row it submits, and otherwise it focuses
        // the next row. With no focus, indexOf gives -1, which moves focus to the first row, or
        // submits an empty list if there are no rows.
        if (isActive2()) {
            int index = getFieldList().indexOf(current);
            if (index == fieldHolders.size() - 1) {
                submitValues();
            } else {
                index = Math.max(0, Math.min(index + 1, getFieldList().size() - 1));
                focusField(getFieldList().get(index));
            }
        }
    }

    @Override
    public void close() {
        super.close();
        // Restores focus after the base close by keeping the current field or falling back to the
        // first row. It does nothing when there are no rows.
        VariableDisplayView next = current;
        if (next == null && fieldHolders.size() > 0) {
            next = fieldHolders.get(0).field;
        }
        if (next != null) {
            focusField(next);
        }
    }

    public static class FunctionHolder extends ItemHolder<ListResource> {
        private ListResource item;
        private OptionSelectorView spinner;

        public FunctionHolder(View itemView) {
            super(itemView);
            spinner = itemView.findViewById(R.id.uerwjho_avshbvlclstv_yjjz_olvr);
        }

        /**
         * Static accessor the enclosing fragment uses to step this row's selector.
         */
        public static OptionSelectorView getSpinner(FunctionHolder fh) {
            return fh.spinner;
        }

        @Override
        public ExpressionList getValue() {
            // With a bound ListResource, this returns the selected entry's value with the index
            // clamped into range. For example, selection 5 of 3 entries reads entry 2, and -1
            // reads entry 0. Entries must be non-empty. Before bind, it falls back to the field's
            // variable value.
            ExpressionList value;
            if (item != null) {
                List<qualatra.cache4.Tuple<String, ExpressionList>> entries = item.getEntries();
                int index = spinner.getSelectedIndex();
                index = Math.max(0, Math.min(entries.size() - 1, index));
                value = entries.get(index).second;
            } else {
                value = field.getVariable().getValue();
            }
            return value;
        }

        @Override
        public void bind(ListResource arg, ExpressionFragment ctx) {
            super.bind(arg, ctx);
            item = arg;
            // Clears old options so rebinding does not duplicate them. Option labels are the
            // entries' first parts, in entry order.
            spinner.removeAllViews();
            for (Tuple<String, ExpressionList> tuple : arg.getEntries()) {
                spinner.addOption(tuple.first);
            }
            // The initial selection is arg.getCount(), floored at 0.
            int index = Math.max(0, arg.getCount());
            spinner.selectIndex(index);
        }
    }

    public static class VariableHolder extends ItemHolder<ResourceBinding> {
        public VariableHolder(View itemView) {
            super(itemView);
        }

        @Override
        public ExpressionList getValue() {
            // Returns the variable's value without copying, because submitValues makes the copy.
            return field.getVariable().getValue();
        }

        @Override
        public void bind(ResourceBinding arg, ExpressionFragment ctx) {
            super.bind(arg, ctx);
            // A source, when present, becomes the field's variable. A binding, when present, is
            // deep-copied so edits leave the argument's binding unchanged, and the cursor is
            // placed after its last element.
            if (arg.getSource() != null) {
                field.setVariable(arg.getSource());
            }
            if (arg.getBinding() != null) {
                ExpressionList binding = arg.getBinding().deepCopy();
                field.setValue(binding);
                field.setCursorIndex(binding.size());
            }
            // Tapping the field focuses it through the fragment.
            field.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    focusFieldOf(ctx, field);
                }
            });
        }
    }

    /**
     * Row wrapper shared by both holder kinds, and each row layout must contain the label and
     * field ids looked up here.
     */
    public static abstract class ItemHolder<T extends Named> {
        private final View itemView;
        protected final TextView label;
        protected final VariableDisplayView field;

        public ItemHolder(View itemView) {
            this.itemView = itemView;
            this.label = itemView.findViewById(R.id._todu__zfykcp_ijzbtgybgqpesjry);
            this.field = itemView.findViewById(R.id.hcosyqdgnphzqnozmbiv_l_gwmwzay);
        }

        public abstract ExpressionList getValue();

        public void bind(T arg, ExpressionFragment ctx) {
            // The label shows the argument's name followed by a colon.
            label.setText(arg.getName() + ": ");
        }

        public View getItemView() {
            return itemView;
        }
    }
}
