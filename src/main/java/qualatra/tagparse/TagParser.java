package qualatra.tagparse;

import io.pebbletemplates.pebble.lexer.Token;
import io.pebbletemplates.pebble.node.RenderableNode;
import io.pebbletemplates.pebble.parser.Parser;

/**
 * Parses the template tag whose name {@link #getName()} returns.
 */
public interface TagParser {
    String getName();

    RenderableNode parse(Token token, Parser parser);
}
