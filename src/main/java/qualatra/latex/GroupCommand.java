/*
 * Evaluates as the next value in the stream, read and evaluated within the same token list, so the
 * command contributes exactly what that value produces.
 */
package qualatra.latex;

import qualatra.cache4.ExpressionList;
import qualatra.expression.AbstractVector;
import qualatra.expression.TokenList;
import qualatra.expression.Tokenizer;
import qualatra.tex.TexParseException;
import qualatra.latex2.LatexEscaper;

public class GroupCommand extends AbstractVector {

   public LatexEscaper helper = new LatexEscaper();

   public GroupCommand(String name) {
      super(name);
   }

   private ExpressionList parseInner(Tokenizer tokenizer, TokenList tokenList) throws TexParseException {
      // Using evaluateIn keeps any nested command reading its own arguments from the same list.
      return tokenList.nextValue(tokenizer).evaluateIn(tokenizer, tokenList);
   }

   @Override
   public ExpressionList evaluate(Tokenizer tokenizer) throws TexParseException {
      // At top level the tokenizer serves as its own token list.
      return this.parseInner(tokenizer, tokenizer);
   }

   @Override
   public Object clone() {
      // The clone keeps this instance's name.
      return new GroupCommand(this.name);
   }

   @Override
   public ExpressionList evaluateIn(Tokenizer tokenizer, TokenList tokenList) throws TexParseException {
      return this.parseInner(tokenizer, tokenList);
   }
}
