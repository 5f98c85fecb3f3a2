/*
 * Builds a square root, or an nth root when an optional bracketed index precedes the radicand, as
 * in \sqrt[3]{x}. The top-level evaluate reuses evaluateIn, with the tokenizer acting as its own
 * token list.
 */
package qualatra.latex;

import qualatra.ast.ExprBuilder;
import qualatra.cache4.ExpressionList;
import qualatra.expression.AbstractVector;
import qualatra.expression.Token;
import qualatra.expression.TokenList;
import qualatra.expression.Tokenizer;
import qualatra.tex.TexParseException;

public class SqrtCommand extends AbstractVector {
   public String optionalMarker = "X19fdGVIYWpCTnY=";
   public String closeMarker = "X19fblNRR0tZdVBucF8=";
   public String argMarker = "X19fZkJwQk9qREhwTw==";

   public SqrtCommand() {
      this("sqrt");
   }

   public SqrtCommand(String name) {
      super(name);
   }

   @Override
   public ExpressionList evaluate(Tokenizer tokenizer) throws TexParseException {
      return this.evaluateIn(tokenizer, tokenizer);
   }

   @Override
   public Object clone() {
      return new SqrtCommand(this.getName());
   }

   @Override
   public ExpressionList evaluateIn(Tokenizer tokenizer, TokenList tokenList) throws TexParseException {
      ExpressionList result = new ExpressionList();
      // Optional [n] index of the root
      Token index = tokenList.parseGroup(tokenizer, '[', ']');
      // The index group is read before the radicand, so in \sqrt[3]{x} the 3 is the index and {x}
      // the radicand. A null index means no bracketed group was present.
      Token radicand = tokenList.nextValue(tokenizer);
      ExpressionList root;
      if (index != null) {
         // The index is evaluated on its own, while the radicand is evaluated within the token
         // list.
         root = ExprBuilder.nthRoot(index.evaluate(tokenizer), radicand.evaluateIn(tokenizer, tokenList));
      } else {
         root = ExprBuilder.sqrt(radicand.evaluateIn(tokenizer, tokenList));
      }

      // The built root is copied into a fresh result list.
      result.addAll(root);
      return result;
   }
}
