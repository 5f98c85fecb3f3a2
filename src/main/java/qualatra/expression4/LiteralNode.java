/*
 * Wraps a string token as a literal node in an expression tree; it can be copied with its children
 * and rendered through the renderer picked for a given LaTeX engine.
 */
package qualatra.expression4;

import qualatra.render.Renderers;
import qualatra.latex2.LatexEngine;
import qualatra.token2.StringToken;
import qualatra.token2.Token;

import java.math.BigInteger;
import java.nio.CharBuffer;

public class LiteralNode extends ExprNode<StringToken> {

    public LiteralNode(StringToken literalToken) {
        super(literalToken);
    }

    @Override
    public LiteralNode copy() {
        // The copy gets the same token and each current child, added in order through addChild.
        LiteralNode l = new LiteralNode(value);
        for (ExprNode<? extends Token> fsdChild : getChildren()){
            l.addChild(fsdChild);
        }
        return l;
    }

    @Override
    public String render(LatexEngine latexEngine) {
        return Renderers.forEngine(latexEngine).render(this);
    }


    /**
     * Always returns null; callers must handle a null result.
     */
    public BigInteger getBigIntegerValue() {
        return null;
    }

    /**
     * Also always returns null.
     */
    public CharBuffer getCharBuffer() {
        return null;
    }

    protected Byte cachedByte;
    protected String firstEncoded="X19fT0tlZmM=";
    protected String secondEncoded="X19fSENsd0xV";
    protected BigInteger bigValue;
}
