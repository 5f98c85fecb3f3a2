/*
 * Parses an include tag into an IncludeNode. The tag holds a template expression, an optional
 * "with" clause supplying a map of arguments, and the closing delimiter. The node records the
 * tag's line number.
 */
package qualatra.tagparse;

import io.pebbletemplates.pebble.lexer.Token;
import io.pebbletemplates.pebble.lexer.TokenStream;
import io.pebbletemplates.pebble.node.IncludeNode;
import io.pebbletemplates.pebble.node.RenderableNode;
import io.pebbletemplates.pebble.node.expression.MapExpression;
import io.pebbletemplates.pebble.node.expression.Expression;
import io.pebbletemplates.pebble.parser.Parser;

import java.util.Locale;

public class IncludeTagParser implements TagParser {
    public IncludeTagParser() {
    }

    @Override
    public String getName() {
        return "include";
    }

    @Override
    public RenderableNode parse(Token token, Parser parser) {
        TokenStream stream = parser.getStream();
        int lineNumber = token.getLineNumber();
        // Skips the tag's name token, so the next expression parsed is the template to include.
        stream.next();
        Expression<?> template = parser.getExpressionParser().parseExpression();
        Token current = stream.current();
        MapExpression withArguments = null;
        // "with" must be followed by a MapExpression.
        if (current.getType().equals(Token.Type.NAME) && current.getValue().equals("with")) {
            stream.next();
            Expression<?> expression = parser.getExpressionParser().parseExpression();
            // Any other expression is rejected. For example, {% include 'a' with {'x': 1} %}
            // passes a map, while {% include 'a' with 'x' %} throws a ParserException naming the
            // expression's class. The error carries the include token's line and the stream's file
            // name.
            if (!(expression instanceof MapExpression)) {
                throw new io.pebbletemplates.pebble.error.ParserException(null, String.format(Locale.US, "Unexpected expression '%1s'.", expression.getClass().getCanonicalName()), token.getLineNumber(), stream.getFilename());
            }

            withArguments = (MapExpression) expression;
        }

        // The closing delimiter is required whether or not "with" was present. Without "with",
        // withArguments stays null.
        stream.expect(Token.Type.EXECUTE_END);
        return new IncludeNode(lineNumber, template, withArguments);
    }
}
