/*
 * Builds the polynomial part of the menu. getMenuItems returns a one-element list holding the
 * group from polynomialGroup. That group turns 26 help-file paths into entries via toHelpPaths and
 * attaches them with addFunctionItems under a checkable "Polynomial" item. polynomialGroup is
 * static, so other builders can reuse the same group without an instance.
 */
package qualatra.advanced;

import qualatra.menu5.AbstractMenuBuilder;
import qualatra.menu.MenuItem2;
import qualatra.calculator.presenter.ScreenBase;

import java.util.ArrayList;
import java.util.List;

/**
 * Provides a menu of polynomial commands.
 */
public class PolynomialProvider extends AbstractMenuBuilder {
	public PolynomialProvider(ScreenBase.ScreenCallbacks screenCallbacks) {
		super(screenCallbacks);
	}
	@Override
	public List<MenuItem2> getMenuItems() {
		// A new list on each call, so a caller that changes it does not affect later menus.
		ArrayList<MenuItem2> menuItems = new ArrayList<MenuItem2>();
		menuItems.add(polynomialGroup());
		return menuItems;
	}
	
	/**
	 * Each call builds a fresh group, so no MenuItem2 is shared between callers. Entries reach
	 * addFunctionItems in the order the paths are listed.
	 */
	public static MenuItem2 polynomialGroup() {
		final List<String> strings = toHelpPaths(new String[]{
				"help/functions/BellY.xml", "help/functions/BernsteinBasis.xml", "help/functions/ChebyshevT.xml"
				, "help/functions/ChebyshevU.xml", "help/functions/Coefficient.xml", "help/functions/CoefficientList.xml"
				, "help/functions/CoefficientRules.xml", "help/functions/Cyclotomic.xml", "help/functions/Discriminant.xml"
				, "help/functions/Exponent.xml", "help/functions/HermiteH.xml", "help/functions/Interpolation.xml"
				, "help/functions/InterpolatingFunction.xml", "help/functions/InterpolatingPolynomial.xml", "help/functions/LaguerreL.xml"
				, "help/functions/LegendreP.xml", "help/functions/LegendreQ.xml", "help/functions/MonomialList.xml"
				, "help/functions/PolynomialExtendedGCD.xml", "help/functions/PolynomialGCD.xml", "help/functions/PolynomialLCM.xml"
				, "help/functions/PolynomialQuotient.xml", "help/functions/PolynomialQuotientRemainder.xml", "help/functions/PolynomialQ.xml"
				, "help/functions/PolynomialRemainder.xml", "help/functions/Resultant.xml"});
		final MenuItem2 menuItem2 = new MenuItem2("Polynomial");
		// Marked checkable before any children are attached.
		menuItem2.setCheckable(true);
		addFunctionItems(menuItem2, strings);
		return menuItem2;
	}

	public RuntimeException lastError() {
		return null;
	}
}
