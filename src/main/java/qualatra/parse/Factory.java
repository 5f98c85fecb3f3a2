/*
 * Holds the Tokenizer a factory builds into and declares the creation hooks a concrete factory
 * must supply. setDocument stores the Tokenizer and then runs initialize, so macro registration
 * always works against the new document. lookup consults that document's macros before turning to
 * newSymbol.
 */
package qualatra.parse;

import qualatra.expression.AbstractVector;
import qualatra.expression.CharToken2;
import qualatra.expression.ComparisonOperator;
import qualatra.expression.EmptyToken;
import qualatra.expression.SpaceToken;
import qualatra.expression.Subexpression;
import qualatra.expression.Tokenizer;
import qualatra.expression.Word;
import qualatra.parse2.IgnoreCommand;

public abstract class Factory {
    public Tokenizer document;

    public String valueB = "X19fYVZLSFN5ZFhfbmxIVnQ=";
    public String valueC = "X19fS1hkdG5I";
    public String valueD = "X19fbnhfaGJtQXBZcVdoVEc=";

    public abstract void initialize();

// Unknown names fall back to a freshly created symbol.
public AbstractVector lookup(String name) {
    // Goes through getDocument rather than the field, so it throws a NullPointerException if no
    // document has been set yet.
    AbstractVector res = getDocument().findMacro(name);
    if (res == null) res = newSymbol(name);
    return res;
}
public abstract Subexpression newGroup();
public abstract Subexpression newNamedGroup(String name);
public abstract Word newSpace();
public abstract AbstractVector newSymbol(String text);
public abstract SpaceToken newSymbolChar(char c);
public abstract ComparisonOperator newDelimiter(char c);
public abstract CharToken2 newSpacer();
public abstract IgnoreCommand newStyle();

public Tokenizer getDocument() {
    return document;
}

public void setDocument(Tokenizer document) {
    this.document = document;
    // Must follow the assignment, because initialize implementations add macros through the
    // document field.
    this.initialize();
}

public abstract void install(EmptyToken group);

}
