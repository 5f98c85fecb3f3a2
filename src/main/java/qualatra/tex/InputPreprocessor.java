/*
 * Prepares the raw string for tokenizing by chaining string passes, innermost first. The input
 * goes through TextUtils.cleanInput and unwrapBraces with ^{ and }, and each literal \$ becomes S.
 * Then the integration constant is stripped, leading function calls are marked, replacement rules
 * are applied, and decimal commas are normalized.
 */
package qualatra.tex;

import qualatra.settings.ParserState;
import qualatra.text.TextUtils;

/**
 * to preprocess the raw input expression string
 */
public class InputPreprocessor {

    public static String preprocess(String input, ParserState settings) {
        return TexPreprocessor.normalizeDecimalCommas(
                TexPreprocessor.applyReplacementRules(
                        TexPreprocessor.fixFunctionNames(
                                TexPreprocessor.stripTrailingConstant(
                                        TextUtils.unwrapBraces(TextUtils.cleanInput(input), "^{", "}")
                                                .replace("\\$", "S")
                                )
                        )
                ), settings);
    }
}
