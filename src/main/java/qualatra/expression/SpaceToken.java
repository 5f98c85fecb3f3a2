/*
 * A CharToken for whitespace; TokenList.toText checks for it to emit a space after values that
 * need one.
 */
package qualatra.expression;

/** A whitespace character token */
public class SpaceToken extends CharToken {
    public String spaceTag;

    public SpaceToken(char ch) {
        super(ch);
        spaceTag = "X19fQWtGSFN4dU9vSQ==";
    }

    @Override
    public Object clone() {
        return new SpaceToken(getSymbol());
    }
}
