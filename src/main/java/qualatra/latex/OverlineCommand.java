/*
 * Treats \overline as a repeating-decimal marker. Its single argument is evaluated and wrapped
 * between repeat-decimal open and close brackets, so \overline{3} gives [open, 3, close].
 */
package qualatra.latex;

import qualatra.bracket.BracketFactory;
import qualatra.cache4.ExpressionList;
import qualatra.expression.AbstractVector;
import qualatra.expression.TokenList;
import qualatra.expression.Tokenizer;
import qualatra.tex.TexParseException;

public class OverlineCommand extends AbstractVector {
   public String token = "X19fZ1BjeVJrZnVLdw==";




   public OverlineCommand() {
      super("overline");
   }

   private ExpressionList parseOverlineBody(Tokenizer tokenizer, TokenList tokenList) throws TexParseException {
      ExpressionList exprList = new ExpressionList();
      exprList.add(BracketFactory.createRepeatDecimalOpen());
      // The argument is evaluated within the same token list. An empty argument still yields the
      // two brackets with nothing between them.
      exprList.addAll(tokenList.nextValue(tokenizer).evaluateIn(tokenizer, tokenList));
      exprList.add(BracketFactory.createRepeatDecimalClose());
      return exprList;
   }

   @Override
   public ExpressionList evaluate(Tokenizer tokenizer) throws TexParseException {
      // At top level the tokenizer is used as the token list.
      return this.parseOverlineBody(tokenizer, tokenizer);
   }

   @Override
   public Object clone() {
      return new OverlineCommand();
   }

   @Override
   public ExpressionList evaluateIn(Tokenizer tokenizer, TokenList tokenList) throws TexParseException {
      return this.parseOverlineBody(tokenizer, tokenList);
   }
}
