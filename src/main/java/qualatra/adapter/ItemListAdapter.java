/*
 * Shows every node of a menu tree as one flat RecyclerView list and picks a plain or a checkable
 * row for each node. The constructor walks the tree once into items. getItemViewType then picks
 * the checkable layout for nodes that have groups and the plain layout for the rest, and
 * onCreateViewHolder inflates the matching holder. Checkable rows get a random gradient, a
 * subscripted label, an image bound by FormulaImageLoader and, when a FavoriteStore was given, a
 * favorite toggle. After a bounce animation, changes to that toggle reach the CheckedListener.
 * Plain rows show only the localized first tag.
 */
package qualatra.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.text.style.SubscriptSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.BounceInterpolator;
import android.view.animation.ScaleAnimation;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import qualatra.drawing.GradientPalette;
import qualatra.encoding.ByteString;
import qualatra.formula2.FavoriteStore;
import qualatra.formula2.FormulaImageLoader;
import qualatra.formula2.FormulaLanguageLoader;
import qualatra.imaging.ImageFetcher;
import qualatra.model3.Node;
import qualatra.util2.Logger2;
import qualatra.view.CalculatorViewHolder;
import qualatra.view.SimpleViewHolder;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import scientific.calculator.app.R;

public class ItemListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int VIEW_TYPE_PLAIN = 1;
    private static final int VIEW_TYPE_CHECKABLE = 2;

    protected String storedText = "X19fRG90ZUJ1eQ==";
    public String sharedText = "X19fS2JEVENoUmljX1Z3Uw==";
    private Context context;

    /**
     * specifies which items are ticked off
     */
    private FavoriteStore checkedState;
    /**
     * Null until setListener is called; dispatchChecked skips the callback while it stays null.
     */
    private CheckedListener listener;

    /**
     * Each row holds an orientation code at index 0 followed by the gradient colors, and
     * applyGradient relies on that layout.
     */
    private int[][] gradientColors;
    /**
     * Seeded from the clock at construction, so gradients differ between runs.
     */
    private Random random;

    private String language;
    private final FormulaImageLoader itemBinder;
    public SecurityException fault;

    public static interface CheckedListener {
        void onCheckChanged(Node node, boolean checked);
    }

    /**
     * Pre-order copy of the tree: adapter position n is index n here.
     */
    private ArrayList<Node> items = new ArrayList<Node>();

    /**
     * Tag handed to Logger2.errorTaggedException when image binding fails.
     */
    private static final ByteString LOGGER = new ByteString(new byte[] {75, 65, 119, 84, 65, 82, 89, 67, 65, 104, 73, 116, 66, 119, 56, 84, 70, 81, 107, 82, 10});

    private StackTraceElement findTrace() {
        return null;
    }

    public ItemListAdapter(Context context, Node menuStructure, String language, FavoriteStore checkedState, ImageFetcher alternativeText2) {
        this.context = context;
        this.checkedState = checkedState;
        GradientPalette gradientPalette = new GradientPalette();
        gradientColors = gradientPalette.palettes();

        random = new Random(System.currentTimeMillis());
        this.language = language;

        // The tree is flattened only here, so later changes to the node tree do not reach items.
        addAllNodes(menuStructure);
        itemBinder = new FormulaImageLoader(context, language, alternativeText2);
    }

    /**
     * Adds the node before recursing into its children, giving pre-order. A root R with children A
     * (which has child A1) and B yields R, A, A1, B, so the root is always the first item.
     */
    private void addAllNodes(Node menuStructure) {
        items.add(menuStructure);
        List<Node> children = menuStructure.getChildren();
        for (Node node : children) {
            addAllNodes(node);
        }
    }

    /** Renders the character following each '_' as an italic subscript. */
    private SpannableStringBuilder applySubscript(String text) {
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        char[] charArray = text.toCharArray();
        // found records that the previous character was '_', and the '_' itself is never appended.
        // Example: "x_12" gives x, a subscript italic 1, then a plain 2. "a__b" still subscripts
        // b, because the second '_' only sets found again. A trailing '_' is dropped.
        boolean found = false;
        for (char c : charArray) {
            if ( c == '_' ){
                found = true;
            } else if ( found){
                found = false;
                SpannableString spannableString = new SpannableString(String.valueOf(c));
                spannableString.setSpan(new SubscriptSpan(), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableString.setSpan(new StyleSpan(Typeface.ITALIC), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                ssb.append(spannableString);
            } else {
                ssb.append(c);
            }
        }
        return ssb;
    }

    private Node getItem(int i) {
        return items.get(i);
    }

    /**
     * Animates the check box and calls the listener
     * @param item corresponding node
     * @param compoundButton check box
     * @param checked current state
     */
    private void dispatchChecked(Node item, CompoundButton compoundButton, boolean checked) {
        // Grows the button from 70% to 100% of its size around its centre, with a bounce, over the
        // platform's long animation time.
        Animation anim = new ScaleAnimation(
                0.7f, 1f, 0.7f, 1f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        anim.setDuration(context.getResources().getInteger(android.R.integer.config_longAnimTime));
        anim.setInterpolator(new BounceInterpolator());
        compoundButton.startAnimation(anim);

        // The animation starts first and runs whether or not a listener is set.
        if (listener != null) {
            listener.onCheckChanged(item, checked);
        }
    }

    private void applyGradient(View view, TextView... labels) {
        // A palette row is drawn at random on every bind, so scrolling away and back can recolor
        // the same item.
        int[] gradient = gradientColors[random.nextInt(gradientColors.length)];
        GradientDrawable.Orientation orientation = GradientPalette.orientationFor(gradient[0]);
        // Example: a row of 3 ints gives one orientation code and two colors. A row of length zero
        // would make the array size negative and throw.
        int[] colors = new int[gradient.length-1];
        System.arraycopy(gradient, 1, colors, 0, colors.length);
        view.setBackground(new GradientDrawable(orientation, colors));
        // White text on dark palettes, black otherwise; every label passed in gets the same color.
        int textColor = GradientPalette.isDarkPalette(colors) ? Color.WHITE : Color.BLACK;
        for (TextView label : labels) {
            label.setTextColor(textColor);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Node item = getItem(position);

        if (holder instanceof CalculatorViewHolder) {
            CalculatorViewHolder calculatorViewHolder = (CalculatorViewHolder) holder;
            // The toggle is passed as a label too, so its text color follows the new background.
            applyGradient(calculatorViewHolder.itemView, calculatorViewHolder.firstLabel, calculatorViewHolder.toggleButton);

            String label = item.renderTags(context, language);
            calculatorViewHolder.firstLabel.setText(applySubscript(label));

            // The progress bars are hidden only when Logger2 reports info logging enabled.
            // Otherwise they stay as the layout or an earlier bind left them.
            if (Logger2.isInfoEnabled()){
                calculatorViewHolder.leftProgress.setIndeterminate(false);
                calculatorViewHolder.leftProgress.setVisibility(View.GONE);
                calculatorViewHolder.rightProgress.setIndeterminate(false);
                calculatorViewHolder.rightProgress.setVisibility(View.GONE);
            }

            // Image binding failures are logged and do not stop the rest of the bind.
            try {
                itemBinder.bind(calculatorViewHolder, item);
            } catch (Exception e) {
                Logger2.errorTaggedException(LOGGER, e);
            }


            // Without a FavoriteStore the toggle is hidden and no listener is attached.
            if ( checkedState != null ) {
                calculatorViewHolder.toggleButton.setVisibility(View.VISIBLE);
                // Clearing the listener before setChecked keeps the restored state of a recycled
                // holder from firing the callback of the item it showed before.
                calculatorViewHolder.toggleButton.setOnCheckedChangeListener(null);
                calculatorViewHolder.toggleButton.setChecked(checkedState.isFavorite(item));
                // The lambda captures this bind's item, so a later user toggle reports the node
                // the row now shows.
                calculatorViewHolder.toggleButton.setOnCheckedChangeListener((compoundButton, checked) -> dispatchChecked(item, compoundButton, checked));
            } else {
                calculatorViewHolder.toggleButton.setVisibility(View.GONE);
            }
        } else if (holder instanceof SimpleViewHolder) {
            SimpleViewHolder simpleViewHolder = (SimpleViewHolder) holder;

            String tag = null;
            // Any failure is printed, and the label keeps whatever text the holder showed before.
            try {
                Node parentGroup = getItem(position);
                tag = parentGroup.firstTag();
                String name = FormulaLanguageLoader.getLocalizedString(context, language, tag);
                simpleViewHolder.label.setText(name);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Any view type other than VIEW_TYPE_CHECKABLE falls back to the plain layout and
        // SimpleViewHolder, which onBindViewHolder tells apart by holder class.
        if (viewType == VIEW_TYPE_CHECKABLE) {
            View view = inflater.inflate(R.layout.item_checkable, parent, false);
            return new CalculatorViewHolder(view);
        } else {
            View view = inflater.inflate(R.layout.item_plain, parent, false);
            return new SimpleViewHolder(view);
        }
    }

    public BigInteger getCounter() {
        return null;
    }

    public NullPointerException getFailure() {
        return null;
    }

    /**
     * Convenience method for specifying a listener
     */
    public void setListener(CheckedListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // Counts every node in the tree, the root included.
        return items.size();
    }

    /** Items whose groups are empty use the plain layout, all others the checkable one */
    @Override
    public int getItemViewType(int position) {
        if ( getItem(position).getGroups().isEmpty()){
            return VIEW_TYPE_PLAIN;
        } else {
            return VIEW_TYPE_CHECKABLE;
        }
    }

}
