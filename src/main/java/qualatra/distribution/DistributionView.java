/*
 * Shows one tabbed page per function call builder and forwards lifecycle and editor queries to the
 * page currently shown. setFunctions stores the builders, and rebuildTabs, run from onShow or from
 * setFunctions while active, inflates a tab and a DistributionPage for each and adds them in the
 * same order. It then restores the last selected index from settings. selectPage keeps the flipper
 * child, the pages list and selectedPage in step and saves the index. accept hands a finished call
 * to a one-shot listener or, without one, switches to the home screen and inserts the call into
 * its display. bindViews must run before rebuildTabs, which uses the title, flipper and tab views
 * found there.
 */
package qualatra.distribution;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.ViewFlipper;

import qualatra.ast.ExprBuilder;
import qualatra.cache4.ExpressionList;
import qualatra.calc2.FunctionCallBuilder;
import qualatra.calcui.CalculatorFragment;
import qualatra.calculator.CalculatorMode;
import qualatra.screens.CalcFragment;
import qualatra.preferences.CalculatorSettings;
import qualatra.result.Result;
import qualatra.screens.ScreenController;
import qualatra.support.Named;
import qualatra.support.TypedBinding;
import qualatra.token2.BlockTokens;
import qualatra.token2.Token;

import java.util.ArrayList;
import java.util.List;

import scientific.calculator.app.R;
import scientific.calculator.c880.view.SegmentedTabs;

public class DistributionView extends CalcFragment implements ResultListener {
	/**
	 * After a rebuild, index i in this list, in pages, among the tab views and among the flipper
	 * children all refer to the same function.
	 */
	public List<FunctionCallBuilder> functions;
	public List<ScreenController> pages = new ArrayList<>();
	public ScreenController selectedPage;
	public TextView titleView;
	public ViewFlipper flipper;
	public SegmentedTabs tabControl;
	/**
	 * One-shot receiver: accept passes it a single result and then clears it, so later results go
	 * to the home editor.
	 */
	public ResultListener listener;

	public DistributionView(CalculatorFragment fragment) {
		super(fragment);
	}

	public static void selectFromTab(DistributionView wizard, int position) {
		wizard.selectPage(position);
	}

	/**
	 * build the controls for the functions that the user can select from
	 */
	private void rebuildTabs() {
		Context c = host.getContext();
		// Without a context nothing is inflated, and the existing tabs and pages are left as they
		// were; the same holds for a null or empty function list.
		if (c == null) return;
		final List<FunctionCallBuilder> functions = this.functions;
		if (functions == null || functions.isEmpty()) return;
		// All three containers are cleared together so their indices stay aligned with functions.
		pages.clear();
		flipper.removeAllViews();
		tabControl.removeAllViews();
		// The title comes from the first builder's context only.
		titleView.setText(this.functions.get(0).getContext().getSymbol());

		// One settings instance serves both the pages' setTable calls and the read of the saved
		// index.
		CalculatorSettings settings = CalculatorSettings.newInstance(c);
		final LayoutInflater inflater = LayoutInflater.from(c);
		for (final FunctionCallBuilder pf : functions) {
			// tabControl is passed only for layout parameters (attach is false); the explicit
			// addView keeps the tab's position equal to its page index.
			TextView tab = (TextView) inflater.inflate(R.layout.pjgezycg_tzifxcmkifvcqhsiduzlhwcx__voqtvxmgaezmuhjyzt, tabControl, false);
			tab.setText(pf.getName());
			tabControl.addView(tab);
			DistributionPage page = new DistributionPage(host, this, pf);
			ViewGroup view = (ViewGroup) inflater.inflate(R.layout.blertcxlkkyaptfxhkotpaoniarofciddjjqipvhbbcxohzqjfgix, null, false);
			page.bindViews(inflater, view);
			page.setTable(settings);
			pages.add(page);
			flipper.addView(view);
		}
		int defaultPage = settings.getInt("stat_wizard_last_selected_index", 0);
		// Clamps a stale saved index: with 3 functions a saved 5 becomes 2, and a negative value
		// becomes 0.
		defaultPage = Math.max(0, Math.min(defaultPage, functions.size() - 1));
		selectPage(defaultPage);
		tabControl.check(defaultPage);
		// The listener is attached after the initial check, so that check does not reach this new
		// listener; selectPage has already been called directly.
		tabControl.setOnCheckedChangeListener(new SegmentedTabs.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(SegmentedTabs tabs, int old, int newIndex) {
				DistributionView.selectFromTab(DistributionView.this, newIndex);
			}
		});
		// A single function hides the tab strip, since there is nothing to switch between.
		if (pages.size() <= 1) {
			tabControl.setVisibility(View.GONE);
		} else {
			tabControl.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * the user selects a function
	 *
	 * @param index take index of the function
	 */
	public final void selectPage(int index) {
		// index must lie in 0..pages.size()-1; it is saved and shown in the flipper before
		// pages.get is reached.
		host.getCalcSettings().putInt2("stat_wizard_last_selected_index", index);
		flipper.setDisplayedChild(index);

		// The previous page is hidden before the new one is shown; re-selecting the same index
		// gives that page onHide and then onShow.
		if (selectedPage != null) {
			selectedPage.onHide();
		}

		ScreenController page = pages.get(index);
		page.onShow();
		selectedPage = page;
	}

	/**
	 * Sets the functions offered as tabs and rebuilds them when active.
	 *
	 * @param functions the functions to offer
	 */
	public void setFunctions(List<FunctionCallBuilder> functions) {
		this.functions = functions;
		// While inactive only the list is stored; onShow rebuilds from it later.
		if (isActive()) {
			rebuildTabs();
		}
	}

	/**
	 * Passes the values to the pending listener, or inserts the function call into the home editor.
	 *
	 * @param fn     function to calculate
	 * @param values the function arguments
	 */
	@Override
	public void accept(FunctionCallBuilder fn, List<ExpressionList> values) {
		final ResultListener l = listener;
		// The listener is consumed: it receives this result and is cleared, so the next result
		// goes to the editor unless a new listener is set.
		if (listener != null) {
			l.accept(fn, values);
			listener = null;
		} else {
			host.navigateTo(CalculatorMode.HOME);
			List<Named> arguments = fn.getArguments();
			List<ExpressionList> presentingValues = new ArrayList<>();
			// values are matched to fn's arguments by index. For example, [a, empty, b] becomes
			// [a, b] if the middle binding is a TypedBinding, otherwise [a, placeholder, b].
			for (int i = 0; i < values.size(); ++i) {
				ExpressionList v = values.get(i);
				if (arguments.get(i) instanceof TypedBinding && v.isEmpty()) continue;
				// A placeholder block token named after the argument keeps the slot visible in the
				// inserted call.
				if (v.isEmpty()) {
					v = new ExpressionList(new Token[]{BlockTokens.blockToken(arguments.get(i).getName())});
				}
				presentingValues.add(v);
			}
			// The call is built from the builder's context and inserted after navigation to HOME,
			// so it lands in the main display.
			ExpressionList e = ExprBuilder.buildCall(fn.getContext(), presentingValues);
			host.getMainDisplay().insert(e);
		}
	}

	/**
	 * This and the following query and editor overrides answer for the selected page once one
	 * exists, and use the base screen's behaviour before any page has been selected.
	 */
	@Override
	public boolean isBusy() {
		if (selectedPage != null) {
			return selectedPage.isBusy();
		}
		return super.isBusy();
	}

	@Override
	public boolean canGoBack() {
		if (selectedPage != null) {
			return selectedPage.canGoBack();
		}
		return super.canGoBack();
	}

	@Override
	public boolean isLocked() {
		if (selectedPage != null) {
			return selectedPage.isLocked();
		}
		return super.isLocked();
	}

	@Override
	public boolean isReady() {
		if (selectedPage != null) {
			return selectedPage.isReady();
		}
		return super.isReady();
	}

	@Override
	public boolean insertIntoEditor(ExpressionList sequence) {
		if (selectedPage != null) {
			return selectedPage.insertIntoEditor(sequence);
		}
		return super.insertIntoEditor(sequence);
	}

	@Override
	public boolean onInsertEntry(Result id) {
		if (selectedPage != null) {
			return selectedPage.onInsertEntry(id);
		}
		return super.onInsertEntry(id);
	}

	@Override
	public void bindViews(LayoutInflater inflater, ViewGroup root) {
		titleView = (TextView) root.findViewById(R.id.ozupxvyzyerigxofjbqwwevppnzuif);
		flipper = (ViewFlipper) root.findViewById(R.id.tl_owvxpzcephatvguuzxybousrexq);
		tabControl = (SegmentedTabs) root.findViewById(R.id.ybgbdwzgjch_ibajvpavvpdmufueft);
		// The fields are assigned before super.bindViews, so base-class code reached from there
		// already sees them.
		super.bindViews(inflater, root);
	}

	@Override
	public void setTable(CalculatorSettings settings) {
		super.setTable(settings);
		// Only pages that already exist are updated here; pages built later get settings in
		// rebuildTabs.
		for (ScreenController page : pages)
			page.setTable(settings);
	}

	@Override
	public void onPause() {
		super.onPause();
		// Only the visible page is paused; hidden pages receive no call here.
		if (selectedPage != null) {
			selectedPage.onPause();
		}
	}

	@Override
	public void onShow() {
		super.onShow();
		// Each show builds new pages from functions, and the previously selected page, now
		// dropped, gets onHide when selectPage restores the saved index.
		rebuildTabs();
	}
}
