/*
 * Lets a box hand back its expression token through getStyle.
 */
package qualatra.formula.layout;

import qualatra.token2.Token;

/**
 * A box that stands for a token of the expression.
 */
public interface Layoutable {
    Token getStyle();
}
