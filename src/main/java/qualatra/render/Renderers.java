package qualatra.render;

import java.util.EnumMap;
import java.util.Map;

import qualatra.expression4.ExprNode;
import qualatra.expression4.FunctionNode;
import qualatra.expression4.LiteralNode;
import qualatra.expression4.NumberNode;
import qualatra.expression4.UnaryNode;
import qualatra.latex2.LatexEngine;
import qualatra.latex2.LatexEscaper;
import qualatra.token2.Token;

/**
 * Writes expression nodes as LaTeX, one renderer per LaTeX engine.
 */
public final class Renderers {
    private static final Map<LatexEngine, Renderers> RENDERERS = new EnumMap<>(LatexEngine.class);
    private final LatexEngine engine;
    private final LatexEscaper escaper = new LatexEscaper();

    private Renderers(LatexEngine engine) {
        this.engine = engine;
    }

    public static synchronized Renderers forEngine(LatexEngine engine) {
        return RENDERERS.computeIfAbsent(engine, Renderers::new);
    }

    private String grouped(ExprNode<? extends Token> node) {
        if (node.getChildren().isEmpty()) {
            return "";
        }
        ExprNode<? extends Token> operand = node.getChildren().get(0);
        String latex = operand.render(engine);
        boolean simple = operand instanceof NumberNode || operand instanceof LiteralNode;
        return simple ? latex : "\\left(" + latex + "\\right)";
    }

    /**
     * Text as upright LaTeX text, with its special characters escaped.
     */
    public String render(LiteralNode node) {
        return "\\text{" + escaper.escape(node.getValue().getSymbol()) + "}";
    }

    /**
     * The operand, bracketed unless it is a plain number or text, followed by the operator.
     */
    public String renderPostfix(FunctionNode node) {
        return grouped(node) + escaper.escape(node.getValue().getSymbol());
    }

    public String renderNumber(NumberNode node) {
        return node.getValue().getSymbol();
    }

    /**
     * The operator followed by the operand, bracketed unless it is a plain number or text.
     */
    public String renderUnary(UnaryNode node) {
        return escaper.escape(node.getValue().getSymbol()) + grouped(node);
    }
}
