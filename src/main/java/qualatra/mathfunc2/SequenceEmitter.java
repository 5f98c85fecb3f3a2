/*
 * Turns the sequence definitions seqU, seqV and seqW into function definitions inside the
 * MathEvaluator. emitSequences reads the shared nMin value once, then for each sequence picks the
 * start-value variable, the function symbol and a name suffix. It hands these to
 * emitSequenceDefinition, which checks the definition and rewrites self-references into calls to a
 * cache-reading function. That method then writes three definitions, clearing each symbol before
 * defining it.
 */
package qualatra.mathfunc2;

import org.matheclipse.core.interfaces.IExpr;
import org.matheclipse.core.interfaces.IInteger;
import qualatra.ast.Codec;
import qualatra.ast.ElementUtils;
import qualatra.calc.EvaluationConfig;
import qualatra.errors.CalcError;
import qualatra.parsing.ErrorCode;
import qualatra.parsing.EvalException;
import qualatra.evaluator.MathEvaluator;
import qualatra.error.ValidationException;
import qualatra.expr.BaseExpr;
import qualatra.expr.VariableExpr;
import qualatra.functions4.FunctionFactory;
import qualatra.cache4.ExpressionList;
import qualatra.seqcache.SeqCacheNames;
import qualatra.token2.Token;
import qualatra.stats2.StatVariables;

import java.io.InterruptedIOException;
import java.nio.LongBuffer;
import java.util.List;

import static qualatra.errors.CalcError.ErrorType.DATA_TYPE;
import static qualatra.errors.CalcError.ErrorType.SYNTAX;

public class SequenceEmitter {
	protected LongBuffer indexBuffer;

	/**
	 * Accepts only a VariableExpr. The evaluated definition must be non-empty, and a recursive
	 * definition also needs start values.
	 */
	private static void emitSequenceDefinition(MathEvaluator evaluator,
											   BaseExpr expr, BaseExpr startVar, String functionName, EvaluationConfig config,
											   String varSuffix, int nMin) {
		if (! (expr instanceof VariableExpr)) {
			throw new ValidationException(expr.getVarName() + " should be an named variable");
		}
		String varName = expr.getVarName();
		// replaceAll below edits this list, so it works on the deepCopy result and not on what
		// evaluate returned.
		ExpressionList list = expr.evaluate(config.getNumberContext()).deepCopy();
		if (list.isEmpty()) {
			throw new CalcError(SYNTAX, "Sequence " + expr.getSymbol() + "(n) is not defined",2);
		}
		// recursive when the definition refers to the sequence itself; those references then read the cache
		boolean hasRecursion = ElementUtils
				.anyMatch(list, t -> matchVariable(varName, functionName, t) != null);
		// Each token whose variable name equals the sequence's own (for example, seqU inside the
		// seqU definition) becomes FunctionFactory.namedFunction(functionName). That is a call to
		// the cache-reading rule defined below.
		list.replaceAll(t -> { Token f = matchVariable(varName, functionName, t); return f != null ? f : t; });
		// A self-referencing sequence needs initial terms, so an empty start variable raises a
		// SYNTAX error that names the nMin property.
		if (hasRecursion && startVar.evaluate(config.getNumberContext()).isEmpty()) {
			Token nMinProperty = StatVariables.tiSeqNMinProperty();
			throw new CalcError(SYNTAX, expr.getSymbol() + "(" + nMinProperty.getSymbol()
					+ ") is not defined",2);
		}
		// Suffix "U" gives tiCacheSeqU and tiSeqFU, so each sequence has its own cache and body
		// function.
		String cache = "tiCacheSeq" + varSuffix;
		String funcSeq = "tiSeqF" + varSuffix;
		String funcCurrent = expr.getVarName();
		String startValues = "{}";
		if (!startVar.evaluate(config.getNumberContext()).isEmpty()) {
			startValues = Codec.toText(startVar.evaluate(config.getNumberContext()), config);
		}
		String paramName = ((VariableExpr) expr).getParamName();
		evaluator.parseAndEval(cache+"={}");
		
		// Each symbol is cleared before := so that only the new definition remains. functionName
		// becomes TiSeqGetCache[cache, n, nMin], the rule that the rewritten self-references call.
		evaluator.parseAndEval("Clear[" + functionName + "]");
		evaluator.parseAndEval(functionName+"["+paramName+"_] := TiSeqGetCache["
				+ cache + ", " + paramName + ", "+ nMin +"]");
		
		evaluator.parseAndEval("Clear[" + funcSeq + "]");
		evaluator.parseAndEval(funcSeq+"["+paramName+"_]:="+ Codec.toText(list, config));
		
		evaluator.parseAndEval("Clear["+ funcCurrent +"]");
		StringBuilder sb = new StringBuilder();
		// With suffix U, parameter n and nMin 1, a recursive definition yields
		// seqU[n_]:=TiSeqFunc[tiSeqFU,n,<start>,tiCacheSeqU,1]. A non-recursive one yields
		// seqU[n_]:=TiNonRecurSeqFunc[tiSeqFU,n,<start>,1].
		if (hasRecursion) {
			sb.append(funcCurrent).append("[").append(paramName).append("_]:=")
					.append("TiSeqFunc").append("[").append(funcSeq).append(",")
					.append(paramName).append(",").append(startValues).append(",")
					.append(cache);
		} else {
			sb.append(funcCurrent).append("[").append(paramName).append("_]:=")
					.append("TiNonRecurSeqFunc").append("[").append(funcSeq).append(",")
					.append(paramName).append(",").append(startValues);
		}
		evaluator.parseAndEval(sb.append(",").append(nMin).append("]").toString());
	}

	/**
	 * An empty list returns before computeNMin, so nMin need not be defined in that case. A name
	 * other than seqU, seqV or seqW throws EvalException only after the earlier entries in the
	 * list have already been emitted.
	 */
	public static void emitSequences(MathEvaluator evaluator, List<BaseExpr> sequences, EvaluationConfig config) {
		if (sequences.isEmpty()) {
			return;
		}
		int nMin = computeNMin(evaluator, config);
		for (BaseExpr expr : sequences) {
			BaseExpr startVar;
			String functionName;
			String varSuffix;
			switch (expr.getVarName()) {
				case "seqU":
					startVar = StatVariables.seqUMin();
					functionName = SeqCacheNames.getSeqU().getSymbolString();
					varSuffix = "U";
					break;
				case "seqV":
					startVar = StatVariables.seqVMin();
					functionName = SeqCacheNames.getSeqV().getSymbolString();
					varSuffix = "V";
					break;
				case "seqW":
					startVar = StatVariables.seqWMin();
					functionName = SeqCacheNames.getSeqW().getSymbolString();
					varSuffix = "W";
					break;
				default:
					throw new EvalException(ErrorCode.INVALID_SEQUENCE_VARIABLE, expr);
			}
			emitSequenceDefinition(evaluator, expr, startVar, functionName, config, varSuffix, nMin);
		}
	}
	/**
	 * Returns a named-function token on a match and null otherwise, so one helper serves as both
	 * the anyMatch test and the replaceAll mapper.
	 */
	private static Token matchVariable(String varName, String name, Token token) {
		if (token instanceof BaseExpr && ((BaseExpr) token).getVarName().equals(varName)) {
			return FunctionFactory.namedFunction(name);
		}
		return null;
	}

	/**
	 * setStrictParsing(false) is applied to config.clone() and not to config itself. The nMin
	 * property must be defined, or a SYNTAX CalcError is thrown, and its text must evaluate to an
	 * IInteger such as 1, or a DATA_TYPE CalcError is thrown.
	 */
	private static int computeNMin(MathEvaluator evaluator, EvaluationConfig config) {
		EvaluationConfig clonedConfig = config.clone();
		clonedConfig.setStrictParsing(false);
		BaseExpr token = StatVariables.tiSeqNMinProperty();
		if (token.evaluate(config.getNumberContext()).isEmpty()) {
			throw new CalcError(SYNTAX, token.getSymbol() + " is not defined",8);
		}
		IExpr arg = evaluator.parseAndEval(Codec.toText(token.evaluate(config.getNumberContext()), clonedConfig));
		if (!(arg instanceof IInteger)) {
			throw new CalcError(DATA_TYPE, "nMin is not an integer",0);
		}
		return ((IInteger) arg).intValue();
	}
	public InterruptedIOException lastIoError() {
		return null;
	}

	public IllegalAccessException lastAccessError() {
		return null;
	}
}
