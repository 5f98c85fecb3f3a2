/*
 * Lazily computes a command's value from a supplier each time it is evaluated. A null value yields
 * an empty list, and anything else yields a list built from that value. Neither path reads the
 * tokenizer or token list, so the command consumes no following input.
 */
package qualatra.latex;

import qualatra.cache4.ExpressionList;
import qualatra.expression.AbstractVector;
import qualatra.expression.TokenList;
import qualatra.expression.Tokenizer;
import qualatra.model.Expression;

import java.util.function.Supplier;

public class DeferredCommand extends AbstractVector {
   public String marker = "X19fVGROVHRKT2RySg==";
   public final Supplier<Expression> supplier;

   public DeferredCommand(String name, Supplier<Expression> supplier) {
      super(name);
      this.supplier = supplier;
   }

   @Override
   public ExpressionList evaluate(Tokenizer tokenizer) {
      // The supplier is called anew on every evaluation, so its result is not cached between
      // calls.
      Expression value = this.supplier.get();
      ExpressionList result;
      if (value == null) {
         result = new ExpressionList();
      } else {
         result = ExpressionList.fromObject(value);
      }

      return result;
   }

   @Override
   public Object clone() {
      // The clone shares the same supplier instance, so both copies produce values from one
      // source.
      return new DeferredCommand(this.getName(), this.supplier);
   }

   @Override
   public ExpressionList evaluateIn(Tokenizer tokenizer, TokenList tokenList) {
      // Identical to evaluate; the token list is ignored and no tokens are consumed.
      Expression value = this.supplier.get();
      ExpressionList result;
      if (value == null) {
         result = new ExpressionList();
      } else {
         result = ExpressionList.fromObject(value);
      }

      return result;
   }
}
