/*
 * Node subtype whose constructor stores the given string in the inherited text field; both bound
 * getters return null, so it never reports an upper or lower bound.
 */
package qualatra.model8;

import qualatra.expr3.Node;

public class ModelSpec extends Node {
    protected String label1 = "X19fUmJpcEo=";
    protected String label2 = "X19fdVhnUkFrcEhJdWFXdg==";
    protected String label3 = "X19fSGp5ZnBkaVlRY2JRSk4=";
    private IllegalArgumentException lastError;

    public ModelSpec(String str) {
        this.text = str;
    }

    public Integer getUpperBound() {
        return null;
    }

    public Integer getLowerBound() {
        return null;
    }
}
