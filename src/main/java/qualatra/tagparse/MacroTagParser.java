/*
 * Parses a macro definition. It reads the macro name and its argument list, then parses the body
 * up to the endmacro token, and expects closing delimiters both after the header and after
 * endmacro. The result is a MacroNode.
 */
package qualatra.tagparse;

import io.pebbletemplates.pebble.lexer.Token;
import io.pebbletemplates.pebble.lexer.TokenStream;
import io.pebbletemplates.pebble.node.ArgumentsNode;
import io.pebbletemplates.pebble.node.BodyNode;
import io.pebbletemplates.pebble.node.MacroNode;
import io.pebbletemplates.pebble.node.RenderableNode;
import io.pebbletemplates.pebble.parser.Parser;

public class MacroTagParser implements TagParser {
    private static boolean isEndMacro(Token token) {
        return token.test(Token.Type.NAME, "endmacro");
    }

    public MacroTagParser() {
    }

    @Override
    public String getName() {
        return "macro";
    }

    @Override
    public RenderableNode parse(Token token, Parser parser) {
        TokenStream stream = parser.getStream();
        stream.next();
        // The macro name must be a NAME token directly after the tag name, or expect fails.
        String name = stream.expect(Token.Type.NAME).getValue();
        ArgumentsNode arguments = parser.getExpressionParser().parseArguments(true);
        Token.Type executeEnd = Token.Type.EXECUTE_END;
        stream.expect(executeEnd);
        // subparse stops at the endmacro token without consuming it. That is why next() is called
        // before the final closing delimiter is expected.
        BodyNode body = parser.subparse((next) -> {
            return isEndMacro(next);
        });
        stream.next();
        stream.expect(executeEnd);
        return new MacroNode(name, arguments, body);
    }
}
