/*
 * A horizontal-line command that yields nothing. Both evaluate paths return a fresh empty list and
 * read no tokens.
 */
package qualatra.latex;

import qualatra.cache4.ExpressionList;
import qualatra.parse2.BaseCommand;
import qualatra.expression.TokenList;
import qualatra.expression.Tokenizer;

public class HlineCommand extends BaseCommand {
   public String tag = "X19faEphQU1yeF9kcVd1";
   public String key = "X19fS0hpWVVjd2RtSGk=";

   public HlineCommand() {
      this("hline");
   }

   public HlineCommand(String name) {
      super(name);
   }

   @Override
   public ExpressionList evaluate(Tokenizer tokenizer) {
      return new ExpressionList();
   }

   @Override
   public Object clone() {
      // The clone keeps the current name, which may differ from the default.
      return new HlineCommand(this.getName());
   }

   @Override
   public ExpressionList evaluateIn(Tokenizer tokenizer, TokenList tokenList) {
      return new ExpressionList();
   }
}
