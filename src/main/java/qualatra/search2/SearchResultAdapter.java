/*
 * Feeds a RecyclerView with ConversionUnit search results, inflating one row layout per holder and
 * binding each unit's name, symbol, converter symbol text and icon. setQuery compiles a
 * case-insensitive literal pattern once, and onBindViewHolder reuses it to underline every
 * occurrence of a non-empty query in the name and symbol. Row taps go to the optional
 * ItemClickListener. setItems swaps the backing list and triggers a full rebind.
 */
package qualatra.search2;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import qualatra.encoding.ByteString;
import qualatra.compat.DrawableLoader;
import qualatra.units5.ConversionUnit;
import qualatra.units5.ConverterConfig;
import androidx.core.graphics.drawable.DrawableCompat;
import qualatra.util2.ViewUtils;
import qualatra.util2.Logger2;

import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import scientific.calculator.app.R;

public class SearchResultAdapter extends RecyclerView.Adapter<SearchResultAdapter.ResultViewHolder> {
	/**
	 * Byte array wrapped in a ByteString and used only as the tag when icon loading fails and the
	 * exception is logged.
	 */
	private static final ByteString logTag = new ByteString(new byte[]{79, 121, 65, 121, 67, 81, 73, 99, 65, 65,
			107, 43, 66, 104, 48, 87, 68, 82, 103, 81, 76, 119, 99, 65, 72, 66, 99, 76, 69, 81, 61, 61, 10});

	private final Context context;

	/**
	 * Read by position in onBindViewHolder and sized in getItemCount; the constructor and setItems
	 * store the caller's list by reference, not a copy.
	 */
	private List<ConversionUnit> items;

	private ItemClickListener clickListener;

	private String query;

	/**
	 * Kept in step with query by setQuery. A null query is compiled as an empty literal, so this
	 * field is never null once the constructor has run.
	 */
	private Pattern highlightPattern;

	public SearchResultAdapter(Context context, ArrayList<ConversionUnit> items, String query) {
		this.context  = context;
		this.items = items;
		// Calls setQuery instead of assigning the field so that highlightPattern exists before the
		// first bind.
		setQuery(query);
	}

	/**
	 * Marks the given Spannable in place and returns that same object. For example, query "me" on
	 * "Meter" underlines characters 0 to 2 despite the capital M.
	 */
	private Spannable highlight(Spannable input, Pattern pattern) {
		Matcher matcher = pattern.matcher(input);
		// Each find resumes after the previous match, so overlapping occurrences are not all
		// marked: "aa" in "aaa" underlines only 0 to 2.
		while (matcher.find()) {
			UnderlineSpan underlineSpan = new UnderlineSpan();
			// underline every match
			input.setSpan(underlineSpan, matcher.start(), matcher.end(),
					Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		}
		return input;
	}

	@Override
	public ResultViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		LayoutInflater inflater = LayoutInflater.from(context);
		// attachToRoot is false so RecyclerView adds the row itself, while the parent still
		// supplies the layout params.
		View view = inflater.inflate(R.layout.bazzwrdcbkhtbhfowzlongzmboywux_nruyall_tjfwf_couznolw,
				parent, false);
		return new ResultViewHolder(view);
	}

	@Override
	public void onBindViewHolder(ResultViewHolder holder, int position) {

		ConversionUnit item = items.get(position);
		ConverterConfig converterConfig = item.getConverter();
		// Highlighting runs only for a non-empty query; otherwise the plain strings are set and
		// the pattern is never applied.
		if (query != null && !query.isEmpty()) {
			holder.titleView.setText(highlight(new SpannableString(item.getName(context)),
					highlightPattern));
			holder.descriptionView.setText(
					highlight(new SpannableString(item.getSymbol(context)),
							highlightPattern));
		} else {
			holder.titleView.setText(item.getName(context));
			holder.descriptionView.setText(item.getSymbol(context));
		}

		holder.subtitleView.setText(
				converterConfig.getSymbolText());
		// Any exception while loading or tinting the icon is logged and swallowed, so the rest of
		// the row still binds; the image view then keeps whatever drawable it already had.
		try {
			Drawable icon = DrawableLoader.getDrawable(context,
					converterConfig.getPrecision());
			// A null icon likewise leaves the image view unchanged.
			if (icon != null) {
                if (!(icon instanceof BitmapDrawable)) {
					// bitmaps are not tinted
                    DrawableCompat.setTint(icon, ViewUtils.getColorFromAttr(context, R.attr.colorOnSurface));
				}
				holder.iconView.setImageDrawable(icon);
			}
		} catch (Exception e) {
			Logger2.errorTaggedException(logTag, e);
		}

		// A fresh listener is set on every bind and the lambda captures the bound item, not the
		// position, so a recycled row reports the unit it currently shows.
		holder.rootView.setOnClickListener(v ->
				dispatchItemClick(item, v));
	}

    /**
     * clickListener is read at click time, so a listener set after binding still receives clicks,
     * and taps are dropped while it is null.
     */
    private void dispatchItemClick(ConversionUnit item, View v) {
        // View v arg is ignored
        if (clickListener != null) {
            clickListener.onItemClick(item);
        }
    }

	@Override
	public int getItemCount() {
		return items.size();
	}

	/**
	 * Replaces the list by reference and calls notifyDataSetChanged so every visible row rebinds;
	 * later edits to the passed list appear only after another notify.
	 */
	public void setItems(ArrayList<ConversionUnit> items) {
		this.items = items;
		notifyDataSetChanged();
	}


	public void setClickListener(ItemClickListener itemClickListener) {
		this.clickListener = itemClickListener;
	}

	/**
	 * Pattern.quote makes characters such as "." or "(" match literally, and UNICODE_CASE with
	 * CASE_INSENSITIVE lets non-ASCII letters match across case. The adapter is not notified, so
	 * rows already bound keep their old underlines until they rebind.
	 */
	public void setQuery(String query) {
		this.query = query;
		this.highlightPattern = Pattern.compile(Pattern.quote(query != null ? query : ""),
				Pattern.UNICODE_CASE | Pattern.CASE_INSENSITIVE);
	}


	/**
	 * Looks up the five row views once per inflated layout, so binding avoids repeated
	 * findViewById calls.
	 */
	public static class ResultViewHolder extends RecyclerView.ViewHolder {
		TextView titleView;
		TextView subtitleView;
		ImageView iconView;
		TextView descriptionView;
		View rootView;

        private String encodedLabel = "X19fdXBVaFBPVGFqX2th";

        private InputStreamReader readerSlot;

        public IllegalAccessError getAccessError() { return null; }

        public ResultViewHolder(View view) {
			super(view);
			titleView = view.findViewById(R.id.kutsduatolyjqaijbtvpogggh_fmjq);
			subtitleView = view.findViewById(R.id.iscnqkosucuwttrgldhyggqifvfjlb);
			iconView = view.findViewById(R.id.jdu_oxkzbzrisqlwzptkcxk_cnrohg);
			descriptionView = view.findViewById(R.id._ycyjklpsxwdizwlxmbwqpoucnrlkg);
			rootView = view.findViewById(R.id.pcnfpwpylzvhxynkizsflkdjvxzchr);
		}

        // ---- Fields ----

        protected Boolean booleanSlot;

        protected Cloneable cloneableSlot;
    }

    // ---- Helpers ----

    public Float getFloat() { return null; }
    /**
     * Returns null and touches no adapter state, as do getFloat and createFieldError.
     */
    public SecurityException createSecurityError() { return null; }
    public NoSuchFieldException createFieldError() { return null; }
}
