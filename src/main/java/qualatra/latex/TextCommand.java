/*
 * Converts the argument of \text into expression content, or drops it. The text is unescaped, then
 * discarded if the grammar ignores text, if it looks like a list label while labels are not kept,
 * or if its trimmed form is in the configured ignore set. Otherwise it is normalized, optionally
 * reduced to letters and digits, and decoded as decimal input.
 */
package qualatra.latex;

import qualatra.ast.Codec;
import qualatra.cache4.ExpressionList;
import qualatra.expression.AbstractVector;
import qualatra.expression.Token;
import qualatra.expression.TokenList;
import qualatra.expression.Tokenizer;
import qualatra.numbers.NumberBase;
import qualatra.tex.TexParseException;
import qualatra.latex2.LatexEscaper;
import qualatra.util.Padding;

import java.util.regex.Pattern;

public class TextCommand extends AbstractVector {


   // List labels such as "(a)", "1)", "1.2." or "A."
   public static Pattern labelPattern = Pattern.compile("(^\\(?[A-Za-z0-9]\\)$)|(^[0-9]+\\)$)|(^[0-9]\\.[0-9]\\.$)|(^[ABCDEFGHabcdefgh]\\.$)");

   public LatexEscaper textNormalizer = new LatexEscaper();
   public TextCommand() {
      super("text");
   }

   private ExpressionList buildText(Tokenizer tokenizer, Token token) {
      ExpressionList result;
      // The argument token has already been consumed by the caller, so ignored text is still
      // removed from the stream.
      if (tokenizer.grammarConfig().ignoreText()) {
         result = new ExpressionList();
      } else {
         String rawText = token.toText(tokenizer);
         String text = this.textNormalizer.unescape(rawText);
         // With keepLabels off, labels such as "(a)" or "1.2." yield an empty list.
         if (!tokenizer.grammarConfig().keepLabels() && this.matchesLabel(text)) {
            result = ExpressionList.empty();
         } else if (tokenizer.grammarConfig().ignoredTexts().contains(text.trim())) {
            result = ExpressionList.empty();
         } else {
            String normalized = Padding.normalize(text);
            if (tokenizer.grammarConfig().alphanumericTextOnly()) {
               // Every character outside A–Z, a–z and 0–9 is removed, including spaces and
               // punctuation.
               normalized = normalized.replaceAll("[^A-Za-z0-9]", "");
            }

            result = Codec.decode(normalized, NumberBase.DECIMAL, false);
         }
      }

      return result;
   }

   @Override
   public ExpressionList evaluate(Tokenizer tokenizer) throws TexParseException {
      // At top level the argument is the next token read with readSkipping.
      return this.buildText(tokenizer, tokenizer.readSkipping());
   }

   public final boolean matchesLabel(String text) {
      // String.matches requires the whole trimmed text to match, and it compiles the pattern
      // string again on every call.
      return text.trim().matches(labelPattern.pattern());
   }

   @Override
   public Object clone() {
      return new TextCommand();
   }

   @Override
   public ExpressionList evaluateIn(Tokenizer tokenizer, TokenList tokenList) throws TexParseException {
      return this.buildText(tokenizer, tokenList.nextValue(tokenizer));
   }
}
