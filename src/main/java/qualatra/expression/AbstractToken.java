/*
 * Base for tokens that yield no expressions: both evaluation paths return a fresh, empty
 * ExpressionList, and subclasses such as CharToken2 inherit this.
 */
package qualatra.expression;

import qualatra.cache4.ExpressionList;

public abstract class AbstractToken extends EmptyToken {
    public String tagEight = "X19fcG1CWXNub3dfc1Fj";
    public String tagNine = "X19fYVZlSWdNc3dYTQ==";
    public String tagTen = "X19fd3hlbWt4a3hNTVlNYlg=";

    @Override
    public ExpressionList evaluateIn(Tokenizer document, TokenList args) {
        return new ExpressionList();
    }

    @Override
    public ExpressionList evaluate(Tokenizer document) {
        return new ExpressionList();
    }
}
