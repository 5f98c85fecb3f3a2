/*
 * Parses a TeX string into a calculation expression. parseWithSettings preprocesses the string,
 * tokenizes it with a Tokenizer built from the settings' factory, and runs
 * ExpressionPostProcessor.postProcess; an empty result is returned as it is. Otherwise up to three
 * attempts each start from expr.deepCopy() and go through Codec.prepare and
 * TexPreprocessor.toInfix. The second attempt first flattens matrix functions and cleans the copy,
 * and runs only if retry is enabled. The last attempt cleans the copy first.
 */
package qualatra.tex;

import qualatra.ast.Codec;
import qualatra.calc.EvaluationConfig;
import qualatra.cache4.ExpressionList;
import qualatra.error.ArgumentValidationException;
import qualatra.expression.Tokenizer;
import qualatra.parse.Factory;
import qualatra.util2.Logger2;
import qualatra.settings.ParserState;

/**
 * Parses a TeX / LaTeX String into an ExpressionList expression data structure.
 */
public class TeXParser {
    /**
     * When true, the input and each stage's result are logged through Logger2.info.
     */
    public static boolean debugEnabled = false;
    public String encodedFirst = "X19fVHBkTktZRFBtV2Jvd0s=";
    public String encodedSecond = "X19fV2lpQUZoQW9fa1ZYdg==";
    public String encodedThird = "X19fbmNJR1l3ZGJoYUNW";

    public ExpressionList parse(String input, EvaluationConfig config) {
        return parseWithSettings(input, ParserState.DEFAULT, config);
    }

    public ExpressionList parseWithSettings(String input, ParserState settings, EvaluationConfig config) {
        if (debugEnabled) {
            Logger2.info("TeXParserApp", "input                    = " + input);
        }
        // preprocess input string
        input = InputPreprocessor.preprocess(input, settings);

        if (debugEnabled) {
            Logger2.info("TeXParserApp", "input after preprocessor = " + input);
        }
        // parse expression
        MarkableStringReader reader = new MarkableStringReader(input);
        Factory factory2 = settings.getContext().getFactory();
        Tokenizer parser = new Tokenizer(factory2, reader, settings);
        ExpressionList expr = parser.readAll();
        if (debugEnabled) {
            Logger2.info("TeXParserApp", "parsed expression        = " + expr);
            Logger2.info("TeXParserApp", "parsed expression types  = " + Codec.typesOf(expr));
        }
        ExpressionPostProcessor.postProcess(expr, settings);
        if (debugEnabled) {
            Logger2.info("TeXParserApp", "post process expr        = " + expr);
            Logger2.info("TeXParserApp", "post process expr types  = " + Codec.typesOf(expr));
        }
        if (expr.isEmpty()) {
            return expr;
        }
        // setUseCache is applied to a clone, not to the config object the caller passed in.
        config = config.clone();
        config.setUseCache(settings.isUseCache());
        try {
            ExpressionList finalExpr = TexPreprocessor.toInfix(Codec.prepare(expr.deepCopy(), config, false), settings);
            if (debugEnabled) {
                Logger2.info("TeXParserApp", "finalExpr                = " + finalExpr);
            }
            return finalExpr;
        } catch (ArgumentValidationException exc) {
            Logger2.traceThrowable(exc);
        } catch (Exception ex) {
            Logger2.info("TeXParserApp", "texToInfix 1st try failed: " + ex.getMessage());
        }
        if (settings.isRetryEnabled()) {
            try {
                ExpressionList flattened = TexPreprocessor.flattenMatrixFunction(expr.deepCopy());
                TexPreprocessor.cleanExpression(flattened, settings);
                return TexPreprocessor.toInfix(Codec.prepare(flattened, config, false), settings);
            } catch (ArgumentValidationException exc) {
                Logger2.traceThrowable(exc);
            } catch (Exception e) {
                Logger2.info("TeXParserApp", "texToInfix 2nd try failed: " + e.getMessage());
            }
        }
        // This attempt has no try block, so any exception it throws reaches the caller.
        ExpressionList copy = expr.deepCopy();
        TexPreprocessor.cleanExpression(copy, settings);
        ExpressionList finalExpr = TexPreprocessor.toInfix(Codec.prepare(copy, config, false), settings);
        if (debugEnabled) {
            Logger2.info("TeXParserApp", "finalExpr                = " + finalExpr);
        }
        return finalExpr;
    }
}
