/*
 * Turns a fraction command into either a plain fraction of its two arguments or, for Leibniz
 * notation such as \frac{d}{dx}, a derivative operator. buildFraction serves both entry points.
 * evaluate reads the two arguments from the tokenizer and evaluateIn reads them from the enclosing
 * token list, each taking the numerator first.
 */
package qualatra.latex;

import qualatra.ast.ExprBuilder;
import qualatra.bracket.BracketFactory;
import qualatra.cache4.ExpressionList;
import qualatra.atoms.VariableAtom;
import qualatra.expression.AbstractVector;
import qualatra.expression.Token;
import qualatra.expression.TokenList;
import qualatra.expression.Tokenizer;
import qualatra.model.Expression;
import qualatra.expr.BaseExpr;
import qualatra.tex.TexParseException;

import java.util.function.Predicate;

public class FracCommand extends AbstractVector {
   public String signature = "X19fUE9XcmthbklVdWNE";
   public String marker = "X19fVWVOVWc=";
   public String label = "X19fRFhMZUVzQ1F1a2U=";



   public FracCommand() {
      this("frac");
   }

   public FracCommand(String name) {
      super(name);
   }

   // True for the "d" or "partial" variable of Leibniz derivative notation
   public static boolean isPartialOperand(Expression expression) {
      // Only a BaseExpr whose variable name is exactly d or partial qualifies.
      return expression instanceof BaseExpr && (((BaseExpr)expression).getVarName().equals("d") || ((BaseExpr)expression).getVarName().equals("partial"));
   }

   @Override
   public ExpressionList evaluate(Tokenizer tokenizer) throws TexParseException {
      // Java evaluates arguments left to right, so the first element read is the numerator.
      return this.buildFraction(tokenizer, tokenizer.readElement(), tokenizer.readElement());
   }

   @Override
   public Object clone() {
      return new FracCommand(this.getName());
   }

   public final ExpressionList buildFraction(Tokenizer tokenizer, Token numeratorToken, Token denominatorToken) throws TexParseException {
      ExpressionList numerator = numeratorToken.evaluate(tokenizer);
      ExpressionList denominator = denominatorToken.evaluate(tokenizer);
      Predicate<Expression> isDifferential = (expression) -> isPartialOperand(expression);
      // The derivative form needs a non-empty numerator starting with d or partial, and a
      // denominator of exactly two items: d or partial first, then a BaseExpr. For example,
      // \frac{d}{dx} gives numerator [d] and denominator [d, x]. Every other shape, including
      // \frac{dy}{dx} when y precedes nothing else, becomes an ordinary fraction.
      if (numerator.isEmpty() || !isDifferential.test(numerator.first()) || denominator.size() != 2 || !isDifferential.test(denominator.first()) || !(denominator.last() instanceof BaseExpr)) {
         return ExprBuilder.fraction(numerator, denominator);
      } else {
         // d/dx form: a derivative operator applied to the rest of the numerator
         BaseExpr variable = (BaseExpr)denominator.last();
         // Dropping the leading d leaves the expression being differentiated; for \frac{d}{dx}
         // nothing remains.
         numerator.popFirst();
         ExpressionList result;
         // When a body remains, as in \frac{d y^2}{dx}, it is wrapped in parentheses after the
         // operator so the derivative applies to all of it. When no body remains, the operator
         // stands alone.
         if (!numerator.isEmpty()) {
            // The derivative mode comes from the tokenizer's grammar configuration.
            result = ExpressionList.fromObject(new VariableAtom(variable, tokenizer.grammarConfig().derivativeMode()));
            result.add(BracketFactory.createParenthesesOpen());
            result.addAll(numerator);
            result.add(BracketFactory.createParenthesesClose());
         } else {
            result = ExpressionList.fromObject(new VariableAtom(variable, tokenizer.grammarConfig().derivativeMode()));
         }

         return result;
      }
   }

   @Override
   public ExpressionList evaluateIn(Tokenizer tokenizer, TokenList tokenList) throws TexParseException {
      // The two values are pulled from the list in order, numerator first.
      return this.buildFraction(tokenizer, tokenList.nextValue(tokenizer), tokenList.nextValue(tokenizer));
   }
}
