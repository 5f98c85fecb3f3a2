/*
 * Parses a set tag of the form {% set x = 1 %}. It reads a new variable name, the "=" punctuation,
 * a value expression and the closing delimiter. The result is a SetNode at the tag's line.
 */
package qualatra.tagparse;

import io.pebbletemplates.pebble.lexer.Token;
import io.pebbletemplates.pebble.lexer.TokenStream;
import io.pebbletemplates.pebble.node.SetNode;
import io.pebbletemplates.pebble.node.RenderableNode;
import io.pebbletemplates.pebble.node.expression.Expression;
import io.pebbletemplates.pebble.parser.Parser;

public class SetTagParser implements TagParser {
    public SetTagParser() {
    }

    @Override
    public String getName() {
        return "set";
    }

    @Override
    public RenderableNode parse(Token token, Parser parser) {
        TokenStream stream = parser.getStream();
        int lineNumber = token.getLineNumber();
        stream.next();
        String name = parser.getExpressionParser().parseNewVariableName();
        // A missing "=" makes expect fail before any value expression is parsed.
        stream.expect(Token.Type.PUNCTUATION, "=");
        Expression<?> value = parser.getExpressionParser().parseExpression();
        stream.expect(Token.Type.EXECUTE_END);
        return new SetNode(lineNumber, name, value);
    }
}
