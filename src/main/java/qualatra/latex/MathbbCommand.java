/*
 * Maps a \mathbb argument to a number-set constant: R to the reals, C to the complexes and Z to
 * the integers. Any other symbol is decoded as an ordinary symbol. The argument is read as text
 * from the tokenizer at top level or from the enclosing token list.
 */
package qualatra.latex;

import qualatra.ast.Codec;
import qualatra.cache4.ExpressionList;
import qualatra.expression.AbstractVector;
import qualatra.expression.TokenList;
import qualatra.expression.Tokenizer;
import qualatra.expr.ConstantExpr;
import qualatra.expr.ConstantFactory;
import qualatra.tex.TexParseException;

public class MathbbCommand extends AbstractVector {
   public String keyD = "X19fSlNoSXNEYm1PS1BVdw==";
   public String keyE = "X19fR3JEWVdFT0NzV0M=";
   public String keyF = "X19fSGpDbk1Qa1lmVnRz";




   public MathbbCommand() {
      super("mathbb");
   }








   private ExpressionList parseBlackboardSymbol(Tokenizer tokenizer, TokenList tokenList) throws TexParseException {
      ConstantExpr targetExpr = null;
      // The next value is taken as raw text, so \mathbb{R} compares as "R". Matching is exact and
      // case-sensitive, so "r" does not match.
      String symbol = tokenList.nextValue(tokenizer).toText(tokenizer);
      if (symbol.equals("R")) {
         targetExpr = ConstantFactory.reals();
       } else if (symbol.equals("C")) {
          targetExpr = ConstantFactory.complexes();
      } else {
          // Any other symbol, such as N or Q, goes to the generic symbol decoder instead of
          // producing a constant.
          if (!symbol.equals("Z")) {
             return Codec.decodeSymbol(symbol);
          }
          targetExpr = ConstantFactory.integers();
      }

       return ExpressionList.fromObject(targetExpr);
   }

   @Override
   public ExpressionList evaluate(Tokenizer tokenizer) throws TexParseException {
      return this.parseBlackboardSymbol(tokenizer, tokenizer);
   }

   @Override
   public MathbbCommand clone() {
      return new MathbbCommand();
   }

   @Override
   public ExpressionList evaluateIn(Tokenizer tokenizer, TokenList tokenList) throws TexParseException {
      return this.parseBlackboardSymbol(tokenizer, tokenList);
   }
}
