/*
 * Drives calculator screens from list-editor and table callbacks by opening fragments, resetting
 * statistics lists and switching the host's visible screen. It also supplies the table inputs that
 * table building reads through getTableFunction, getTableFunctions and getManualVariables. Screen
 * changes go through getHost().setScreen, and fragments are shown through showFragment from the
 * ErrorNotifier base. The statistics lists come from the StatVariables accessors, so every call
 * works on the same shared list objects.
 */
package qualatra.screen;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import qualatra.evaluation.CalcTask.ChartData;
import qualatra.cache4.ExpressionList;
import qualatra.calculator.presenter.ScreenBase;
import qualatra.converter.ConstantsFragment;
import qualatra.converter.UnitConverterFragment;
import qualatra.expr.BaseExpr;
import qualatra.expr.ExprFactory;
import qualatra.vector.FunctionSupplier;
import qualatra.keyboard3.PageContract;
import qualatra.listeditor.ListEditorScreen;
import qualatra.matrix.MatrixToken;
import qualatra.stats2.StatVariables;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.io.FileNotFoundException;
import java.io.InputStream;
import java.io.ObjectStreamException;
import java.io.Writer;
import java.util.ArrayList;
import java.util.List;

public class ScreenController extends ErrorNotifier implements ListEditorView {
	/**
	 * Hands all three collaborators to ErrorNotifier, which supplies getHost, getScreen and
	 * showFragment used below.
	 */
	public ScreenController(final AppCompatActivity activity, final CalculatorHost screenView, final ScreenBase.KeypadCallbacks keypadCallbacks) {
		super(activity, screenView, keypadCallbacks);
	}

	/**
	 * The three private helpers below each return null and are not called by the shown methods.
	 */
	private FileNotFoundException createFileError() {
		return null;
	}

	private Double createDouble() {
		return null;
	}

	private InputStream createInputStream() {
		return null;
	}

	protected Writer writer;

	/**
	 * Logs an "open_constant" analytics event with an empty Bundle before the fragment is shown,
	 * and builds the fragment from the fixed constants asset name.
	 */
	@Override
	public void openConstantDialog(ChartData input, String app_ti36_scientific_constants) {
		ConstantsFragment constantsFragment = ConstantsFragment.newInstance(input, "ti36_scientific_constants.json");
		FirebaseAnalytics.getInstance(activity).logEvent("open_constant", new Bundle());
		showFragment(constantsFragment);
	}

	/**
	 * Seeds the converter with the child fragment's expression list only when a child fragment
	 * exists and its list is non-empty; otherwise null is passed, so the converter opens with no
	 * expression.
	 */
	@Override
	public void openFunctionGraph(ChartData input, String app_ti36_metric_conversion) {
		ExpressionList parsedExpression = null;
		final PageContract contract = getScreen().getChildFragment();
		if (contract != null) {
			ExpressionList scanner = contract.getListener();
			if (!scanner.isEmpty())
				parsedExpression = scanner;
		}
		final UnitConverterFragment converterFragment = UnitConverterFragment.newInstance(input, parsedExpression, "ti36_metric_conversion.json");
		showFragment(converterFragment);
	}

	public Writer getWriter() {
		return null;
	}

	/**
	 * Switches to HOME first, then calls resize(1, 0) on each of the three shared statistics lists
	 * in turn.
	 */
	@Override
	public void refreshItems() {
		getHost().setScreen(ScreenType.HOME);
		StatVariables.label1().getValue().resize(1, 0);
		StatVariables.label2().getValue().resize(1, 0);
		StatVariables.label3().getValue().resize(1, 0);
	}

	@Override
	public FunctionSupplier getManualVariables() {
		// Looks up the statistics variable stored under the key "varManualTable" and returns it as
		// the manual table's value source.
		return StatVariables.labelVariable("varManualTable");
	}

	@Override
	public List<BaseExpr> getTableFunctions() {
		final BaseExpr function = StatVariables.ti36FunctionVariable();
		final List<BaseExpr> functions = new ArrayList<>();
		functions.add(function);
		return functions;
	}

	@Override
	public void updateListEditor() {
		final CalculatorHost host = getHost();
		final ScreenType screen = ScreenType.LIST_EDITOR;
		final ListEditorScreen editor = (ListEditorScreen) host.getScreenView(screen);
		if (editor != null) {
			final ArrayList<MatrixToken> tokens = new ArrayList<>();
			tokens.add(StatVariables.label1());
			tokens.add(StatVariables.label2());
			tokens.add(StatVariables.label3());
			editor.setLists(tokens);
			getHost().setScreen(screen);
		}
	}

	@Override
	public BaseExpr getTableFunction() {
		return ExprFactory.blankVariableI();
	}

	@Override
	public void showItems(MatrixToken matrixToken) {
		getHost().setScreen(ScreenType.HOME);
		matrixToken.getValue().resize(1, 0);
	}

	private ObjectStreamException objectError;
	protected String encodedTokenN2 = "X19fZE5ucUhnUng=";
	private Number number;
	public String encodedTokenM2 = "X19fTGJPYWt1alBmRUg=";
}
