/*
 * Parses a parallel block. It takes no arguments, parses the body up to endparallel, and expects a
 * closing delimiter after the tag name and after endparallel. The result is a ParallelNode at the
 * opening tag's line.
 */
package qualatra.tagparse;

import io.pebbletemplates.pebble.lexer.Token;
import io.pebbletemplates.pebble.lexer.TokenStream;
import io.pebbletemplates.pebble.node.BodyNode;
import io.pebbletemplates.pebble.node.ParallelNode;
import io.pebbletemplates.pebble.node.RenderableNode;
import io.pebbletemplates.pebble.parser.Parser;

public class ParallelTagParser implements TagParser {
    private static boolean isEndParallel(Token token) {
        return token.test(Token.Type.NAME, "endparallel");
    }

    public ParallelTagParser() {
    }

    @Override
    public String getName() {
        return "parallel";
    }

    @Override
    public RenderableNode parse(Token token, Parser parser) {
        TokenStream stream = parser.getStream();
        int lineNumber = token.getLineNumber();
        stream.next();
        Token.Type executeEnd = Token.Type.EXECUTE_END;
        stream.expect(executeEnd);
        // subparse returns when endparallel is reached but leaves that token current. The next()
        // call below consumes it, and only then can EXECUTE_END be expected.
        BodyNode body = parser.subparse((next) -> {
            return isEndParallel(next);
        });
        stream.next();
        stream.expect(executeEnd);
        return new ParallelNode(lineNumber, body);
    }
}
