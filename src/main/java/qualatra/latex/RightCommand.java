/*
 * Turns a \right delimiter into one closing bracket, mirroring LeftCommand. ) or ] give a
 * parenthesis close, | gives an abs close, and a closing-brace symbol gives a list close. . or the
 * end of input give nothing. LeftCommand's body parsers evaluate this command to learn where their
 * body ends and which bracket closes it.
 */
package qualatra.latex;

import qualatra.symbol.CloseBraceSymbol;
import qualatra.bracket.Bracket;
import qualatra.bracket.BracketFactory;
import qualatra.cache4.ExpressionList;
import qualatra.expr2.ExprException;
import qualatra.expression.AbstractVector;
import qualatra.expression.CharToken;
import qualatra.expression.NamedReference;
import qualatra.expression.Token;
import qualatra.expression.TokenList;
import qualatra.expression.Tokenizer;
import qualatra.tex.TexParseException;

public class RightCommand extends AbstractVector {
   public String rightToken = "X19fWUpMY0VG";
   public String rightMarker = "X19fYWhBeHVrUEJlU2J3";






   public RightCommand() {
      this("right");
   }



    public RightCommand(String name) {
        super(name);
    }

   private ExpressionList parseRightDelimiter(Tokenizer tokenizer, TokenList tokens) throws TexParseException {
      ExpressionList exprList = new ExpressionList();
      // Nothing after \right yields an empty list rather than an error.
      if (tokens.peekToken() == null) {
         return exprList;
      } else {
         Token token = tokens.nextEvaluated(tokenizer);
         Bracket delimBracket;
         if (token instanceof CharToken) {
            char tokenText = ((CharToken) token).getSymbol();
            switch (tokenText) {
                case ')':
                case ']':
                    // ) and ] close with the same parenthesis, just as LeftCommand maps ( and [ to
                    // one opening parenthesis.
                    delimBracket = BracketFactory.createParenthesesClose();
                    break;
               case '.':
                  // An empty result is what makes parseLeftGroup omit its opening bracket.
                  return exprList;
               case '|':
                  // This is the bracket type LeftCommand.parseAbsBody waits for to end an abs
                  // body.
                  delimBracket = BracketFactory.createAbsClose();
                  break;
               default:
                  throw new ExprException("Invalid symbol after \\right command: " + tokenText);
            }
         } else {
             if (token instanceof NamedReference) {
                 // A named token must resolve, through the tokenizer's factory, to a close-brace
                 // symbol.
                 AbstractVector resolved = tokenizer.factory().lookup(((NamedReference) token).getName());
                 if (!(resolved instanceof CloseBraceSymbol)) {
                           throw new ExprException("Invalid symbol after \\right command: " + resolved);
                         }
             } else if (!(token instanceof CloseBraceSymbol)) {
                           throw new ExprException("Invalid symbol after \\right command: " + token);
                         }
             // A brace given directly and a brace given by name both close with the same list
             // bracket.
             delimBracket = BracketFactory.createListClose();
         }

         // Every accepted delimiter except . yields exactly one bracket.
         exprList.add(delimBracket);
         return exprList;
      }
   }

   @Override
   public ExpressionList evaluate(Tokenizer tokenizer) throws TexParseException {
      return this.parseRightDelimiter(tokenizer, tokenizer);
   }

   @Override
   public Object clone() {
      return new RightCommand(this.getName());
   }


   @Override
   public ExpressionList evaluateIn(Tokenizer tokenizer, TokenList tokenList) throws TexParseException {
      return this.parseRightDelimiter(tokenizer, tokenList);
   }
}
