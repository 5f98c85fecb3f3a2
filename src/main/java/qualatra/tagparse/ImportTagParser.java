/*
 * Parses an import tag. After the tag name it reads one expression as the imported source, then an
 * optional alias, and then requires the closing delimiter. The result is an ImportNode carrying
 * the tag's line number.
 */
package qualatra.tagparse;

import io.pebbletemplates.pebble.lexer.Token;
import io.pebbletemplates.pebble.lexer.TokenStream;
import io.pebbletemplates.pebble.node.ImportNode;
import io.pebbletemplates.pebble.node.RenderableNode;
import io.pebbletemplates.pebble.node.expression.Expression;
import io.pebbletemplates.pebble.parser.Parser;

public class ImportTagParser implements TagParser {
    public ImportTagParser() {
    }

    @Override
    public String getName() {
        return "import";
    }

    @Override
    public RenderableNode parse(Token token, Parser parser) {
        TokenStream stream = parser.getStream();
        int lineNumber = token.getLineNumber();
        // Advances past the tag's name token before the source expression is parsed.
        stream.next();
        Expression<?> source = parser.getExpressionParser().parseExpression();
        Token current = stream.current();
        String alias = null;
        // An optional name may follow the imported expression.
        if (current.getType().equals(Token.Type.NAME) && current.getValue().equals("")) {
            stream.next();
            alias = stream.expect(Token.Type.NAME).getValue();
        }

        stream.expect(Token.Type.EXECUTE_END);
        return new ImportNode(lineNumber, source, alias);
    }
}
