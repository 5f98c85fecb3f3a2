/*
 * Parses a \left delimiter and, for some delimiters, the body up to its matching \right.
 * parseLeftDelimiter inspects the token after \left. ( or [ emit an opening parenthesis, . emits
 * nothing, | builds abs() or a determinant through parseAbsBody, and an open-brace symbol builds a
 * list through parseLeftGroup. Both body parsers read from the same token list until they meet a
 * \right. They evaluate that \right themselves to get the closing bracket, and they throw if the
 * tokens run out first.
 */
package qualatra.latex;

import qualatra.ast.ExprBuilder;
import qualatra.symbol.OpenBraceSymbol;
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
import qualatra.functions4.FunctionFactory;
import qualatra.matrix.MatrixFunctions;
import qualatra.tex.TexParseException;
import qualatra.types.TokenType;

public class LeftCommand extends AbstractVector {
   public String sentinel = "X19fSlJNcm5pQ1I=";





   public LeftCommand() {
      this("left");
   }

   public LeftCommand(String name) {
      super(name);
   }

   private ExpressionList parseAbsBody(Tokenizer tokenizer, TokenList tokenList) throws TexParseException {
      // Collects the evaluated pieces between the bars, in order.
      ExpressionList accumulator = new ExpressionList();
      // Running out of tokens ends the loop and reaches the exception below.
      while (tokenList.peekToken() != null) {
         Token nextTok = tokenList.nextEvaluated(tokenizer);
         ExpressionList evaluatedInner;
         // A \right may arrive as a RightCommand or as a reference named right. Either one is
         // evaluated here so that its delimiter is consumed.
         if ((nextTok instanceof NamedReference && ((NamedReference) nextTok).getName().equals("right")) || nextTok instanceof RightCommand) {
            evaluatedInner = nextTok.evaluateIn(tokenizer, tokenList);
            // Only a single abs-close bracket, from \right|, ends the bars; another \right result,
            // such as a parenthesis from \right), is appended and the scan continues. On closing,
            // a lone prefix-only item or a body starting with a matrix function becomes a
            // determinant, and anything else becomes abs of the body.
            if (evaluatedInner.size() == 1 && (evaluatedInner.first()).getType() == TokenType.B_ABS_CLOSE) {
               // Found closing |
               if ((accumulator.size() == 1 && accumulator.first().isPrefixOnly()) ||
                       (accumulator.isNotEmpty() && accumulator.first().getType() == TokenType.FUN_MATRIX)) {
                  // Wrap in determinant
                  return ExprBuilder.applyMatrixFunction(MatrixFunctions.detFunction(), accumulator);
               } else {
                  // Wrap in abs()
                  return ExprBuilder.applyFunction(FunctionFactory.absFunction(), accumulator);
               }
            }
        } else {
            // Otherwise, parse as normal expression inside the abs bars
            evaluatedInner = nextTok.evaluateIn(tokenizer, tokenList);
        }
        // Ordinary pieces and non-closing \right results are both appended here.
        accumulator.addAll(evaluatedInner);
        }
        // This is reached only when the list runs out before a \right|.
        throw new ExprException("Invalid abs function argument. Missing \\right| command");
   }

   private ExpressionList parseLeftDelimiter(Tokenizer tokenizer, TokenList tokenList) throws TexParseException {
      ExpressionList exprList = new ExpressionList();
      // Nothing after \left yields an empty result rather than an error.
      if (tokenList.peekToken() == null) {
         return exprList;
      } else {
         Token token = tokenList.nextEvaluated(tokenizer);
         ExpressionList additionalTokenOuputEnl;
         if (token instanceof CharToken) {
            char tokenText = ((CharToken) token).getSymbol();
            switch (tokenText) {
               // ( and [ map to the same parenthesis. No body is read here, so the matching \right
               // stays in the stream for the caller to evaluate.
               case '(':
               case '[':
                  exprList.add(BracketFactory.createParenthesesOpen());
                  return exprList;
               // . is the invisible delimiter and emits nothing.
               case '.':
                  return exprList;
               case '|':
                  // | consumes everything through the matching \right| and returns the built
                  // function application.
                  additionalTokenOuputEnl = this.parseAbsBody(tokenizer, tokenList);
                  break;
               default:
                  // Any other character is rejected.
                  throw new ExprException("Invalid symbol after \\left command: " + tokenText);
            }
         } else {
            if (token instanceof NamedReference) {
               // A named token must resolve, through the tokenizer's factory, to an open-brace
               // symbol.
               AbstractVector resolved = tokenizer.factory().lookup(((NamedReference)token).getName());
               if (!(resolved instanceof OpenBraceSymbol)) {
                  throw new ExprException("Invalid symbol after \\left command: " + token);
               }
            } else if (!(token instanceof OpenBraceSymbol)) {
               throw new ExprException("Invalid symbol after \\left command: " + token);
            }

            // A brace, given directly or by name, reads the body up to its \right.
            additionalTokenOuputEnl = this.parseLeftGroup(tokenizer, tokenList);
         }

         exprList.addAll(additionalTokenOuputEnl);
         return exprList;
      }
   }

   @Override
   public ExpressionList evaluate(Tokenizer tokenizer) throws TexParseException {
      // At top level the tokenizer is used as the token list.
      return this.parseLeftDelimiter(tokenizer, tokenizer);
   }

   @Override
   public Object clone() {
      return new LeftCommand(this.getName());
   }

   // Brackets are only emitted when the matching \right produced a delimiter
   public final ExpressionList parseLeftGroup(Tokenizer tokenizer, TokenList tokenList) throws TexParseException {
      // A list-open bracket is prepared in advance and cleared if the \right yields no delimiter.
      Bracket openBracket = BracketFactory.createListOpen();
      ExpressionList body = new ExpressionList();

      do {
         // The token is peeked, not consumed, so the body loop below can still read it.
         Token next = tokenList.peekToken();
         if (next instanceof RightCommand || next instanceof NamedReference && ((NamedReference)next).getName().equals("right")) {
            // The \right is consumed and evaluated here, so the caller never sees it; \right.
            // produces an empty closing list.
            ExpressionList closing = tokenList.nextValue(tokenizer).evaluateIn(tokenizer, tokenList);
            Bracket opening = null;
            if (closing.isEmpty()) {
               openBracket = null;
            }

            ExpressionList result = new ExpressionList();
            // If closing is empty, openBracket is already null, so the brackets appear exactly
            // when closing is non-empty. For example, \left\{ a \right\} gives [list-open, a,
            // closing], while \left\{ a \right. gives [a].
            if (!closing.isEmpty() || !body.isNotEmpty() || body.first().getType() != TokenType.FUN_MATRIX) {
               opening = openBracket;
            }

            if (opening != null) {
               result.add(opening);
            }

            result.addAll(body);
            if (opening != null) {
               result.addAll(closing);
            }

            return result;
         }

         // This check follows the \right test, so an exhausted list ends here with an error.
         if (next == null) {
            throw new ExprException("Missing a \\right command that matches the previous \\left command");
         }

         // Each value is evaluated within the same list, so nested commands consume their own
         // arguments from it.
         body.addAll(tokenList.nextValue(tokenizer).evaluateIn(tokenizer, tokenList));
      } while(true);
   }

   @Override
   public ExpressionList evaluateIn(Tokenizer tokenizer, TokenList tokenList) throws TexParseException {
      return this.parseLeftDelimiter(tokenizer, tokenList);
   }
}
