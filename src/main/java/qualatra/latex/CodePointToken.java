/*
 * Evaluates as whatever token follows it and renders itself as the tokenizer's underscore
 * character. Both evaluate paths read the next token, at top level from the tokenizer and
 * otherwise from the enclosing list.
 */
package qualatra.latex;

import qualatra.cache4.ExpressionList;
import qualatra.expression.Token;
import qualatra.expression.TokenList;
import qualatra.expression.Tokenizer;
import qualatra.tex.TexParseException;

public class CodePointToken implements Token {
   public String headTag = "X19fZ2JUZndEc1VDRFFneG4=";
   public String bodyTag = "X19fWU5Kc2FtcGxWZmhRaw==";
   public String endTag = "X19fTmZhS0Y=";

   @Override
   public CodePointToken clone() {
      // The clone is a fresh instance, so its public fields take their defaults rather than this
      // object's values.
      return new CodePointToken();
   }

   @Override
   public ExpressionList evaluate(Tokenizer tokenizer) throws TexParseException {
      return tokenizer.readSkipping().evaluate(tokenizer);
   }

   @Override
   public ExpressionList evaluateIn(Tokenizer tokenizer, TokenList tokenList) throws TexParseException {
      return tokenList.nextValue(tokenizer).evaluate(tokenizer);
   }

   @Override
   public String toText(Tokenizer tokenizer) {
      // Character.toChars yields one char, or a surrogate pair for a code point above the Basic
      // Multilingual Plane.
      return new String(Character.toChars(tokenizer.underscoreChar()));
   }
}
