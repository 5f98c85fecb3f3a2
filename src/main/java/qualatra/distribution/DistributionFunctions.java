/*
 * Maps a distribution function's symbol to the call builders that describe how that function is
 * invoked. Each builder pairs a function from NamedFunctions with the ordered argument bindings
 * the user fills in. functionsFor tries the symbol string first and then the symbol, and
 * functionsByName dispatches on fixed names to one factory per distribution. Each factory builds
 * new bindings and returns an immutable one-element list, while an unknown or null name yields
 * null rather than an empty list.
 */
package qualatra.distribution;

import qualatra.calc2.FunctionCallBuilder;
import qualatra.expr.ExprFactory;
import qualatra.expr.VariableExpr;
import qualatra.functions4.NamedFunctions;
import qualatra.functions4.ParameterizedFunction;
import qualatra.functions4.StatisticsVariables;
import qualatra.support.Named;
import qualatra.support.ResourceBinding;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class DistributionFunctions {
	public static List<FunctionCallBuilder> functionsFor(ParameterizedFunction f) {
		// The symbol string is tried first; the plain symbol is consulted only when that lookup
		// returns null, so a match on the string wins.
		List<FunctionCallBuilder> functions = functionsByName(f.getSymbolString());
		if (functions == null) {
			functions = functionsByName(f.getSymbol());
		}
		return functions;
	}

	public static List<FunctionCallBuilder> functionsByName(String name) {
		// A switch on a null String throws NullPointerException, so this guard turns a missing
		// name into the same null result as an unknown one.
		if (name == null) return null;
		switch (name) {
			case "Cw880NormalCdf":
				return normalCdFunctions();
			case "Cw880NormalPdf":
				return normalPdfFunctions();
			case "CwBinomialCdf":
				return binomialCdFunctions();
			case "CwBinomialPdf":
				return binomialPdfFunctions();
			case "Cw880InvNormal":
				return invNormalFunctions();
			case "CwPoissonCdf":
				return poissonCdFunctions();
			case "CwPoissonPdf":
				return poissonPdfFunctions();
			// Callers must check for null rather than an empty list; functionsFor depends on this
			// null to trigger its fallback lookup.
			default:
				return null;
		}
	}

	public static List<FunctionCallBuilder> invNormalFunctions() {
		ParameterizedFunction fn = NamedFunctions.inverseNormalFunction();
		VariableExpr p;
		Named pm = new ResourceBinding(p = ExprFactory.namedVariable("CwDistVarArea", "Area"));
		Named mu = new ResourceBinding(StatisticsVariables.distVarMu());
		Named sigma = new ResourceBinding(StatisticsVariables.distVarSigma());
		// Order matters: DistributionView.accept pairs the i-th value with the i-th binding, so
		// here it is area, then mu, then sigma.
		List<Named> arguments = Arrays.asList(pm, mu, sigma);
		return Collections.singletonList(new FunctionCallBuilder("Inverse Normal", fn, arguments));
	}

	public static List<FunctionCallBuilder> normalCdFunctions() {
		ParameterizedFunction fn = NamedFunctions.normalCdfFunction();
		Named low = new ResourceBinding(ExprFactory.namedVariable("CwDistVarLower", "Lower"));
		Named high = new ResourceBinding(ExprFactory.namedVariable("CwDistVarUpper", "Upper"));
		Named mu = new ResourceBinding(StatisticsVariables.distVarMu());
		Named sigma = new ResourceBinding(StatisticsVariables.distVarSigma());
		// Four arguments: the lower and upper bounds come before mu and sigma.
		List<Named> arguments = Arrays.asList(low, high, mu, sigma);
		return Collections.singletonList(new FunctionCallBuilder("Normal CD", fn, arguments));
	}

	public static List<FunctionCallBuilder> normalPdfFunctions() {
		ParameterizedFunction fn = NamedFunctions.normalPdfFunction();
		// Only the x binding gets the extra true flag, unlike the scalar mu and sigma bindings;
		// every x binding below repeats this.
		Named x = new ResourceBinding(StatisticsVariables.distVarListX(), true);
		Named mu = new ResourceBinding(StatisticsVariables.distVarMu());
		Named sigma = new ResourceBinding(StatisticsVariables.distVarSigma());
		List<Named> arguments = Arrays.asList(x, mu, sigma);
		return Collections.singletonList(new FunctionCallBuilder("Normal PD", fn, arguments));
	}

	public static List<FunctionCallBuilder> binomialCdFunctions() {
		ParameterizedFunction fn = NamedFunctions.binomialCdfFunction();
		Named x = new ResourceBinding(StatisticsVariables.distVarListX(), true);
		Named n = new ResourceBinding(StatisticsVariables.distVarN());
		Named p = new ResourceBinding(StatisticsVariables.distVarP());
		// Binomial arguments run x, n, p, the same order as in the PD factory below.
		List<Named> arguments = Arrays.asList(x, n, p);
		return Collections.singletonList(new FunctionCallBuilder("Binomial CD", fn, arguments));
	}

	public static List<FunctionCallBuilder> binomialPdfFunctions() {
		ParameterizedFunction fn = NamedFunctions.binomialPdfFunction();
		Named x = new ResourceBinding(StatisticsVariables.distVarListX(), true);
		Named n = new ResourceBinding(StatisticsVariables.distVarN());
		Named p = new ResourceBinding(StatisticsVariables.distVarP());
		List<Named> arguments = Arrays.asList(x, n, p);
		return Collections.singletonList(new FunctionCallBuilder("Binomial PD", fn, arguments));
	}

	public static List<FunctionCallBuilder> poissonCdFunctions() {
		ParameterizedFunction fn = NamedFunctions.poissonCdfFunction();
		Named x = new ResourceBinding(StatisticsVariables.distVarListX(), true);
		Named lambda = new ResourceBinding(StatisticsVariables.distVarLambda());
		// Poisson calls take just two arguments, x and lambda.
		List<Named> arguments = Arrays.asList(x, lambda);
		return Collections.singletonList(new FunctionCallBuilder("Poisson CD", fn, arguments));
	}

	public static List<FunctionCallBuilder> poissonPdfFunctions() {
		ParameterizedFunction fn = NamedFunctions.poissonPdfFunction();
		Named x = new ResourceBinding(StatisticsVariables.distVarListX(), true);
		Named lambda = new ResourceBinding(StatisticsVariables.distVarLambda());
		List<Named> arguments = Arrays.asList(x, lambda);
		// Each call constructs new binding objects, so two builders from separate calls never
		// share their bindings.
		return Collections.singletonList(new FunctionCallBuilder("Poisson PD", fn, arguments));
	}
}
