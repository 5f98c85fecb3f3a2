/*
 * Supplies the parse-time objects that concrete factories share. initialize seeds the current
 * Tokenizer with default named values and three whitespace macros. Each new... method builds one
 * fresh token or group per call. Names with no macro become UndefinedName symbols set to ERROR,
 * and Factory.lookup falls back to them.
 */
package qualatra.parse;

import qualatra.expression.AbstractVector;
import qualatra.expression.CharToken2;
import qualatra.expression.ComparisonOperator;
import qualatra.expression.NamedValue;
import qualatra.expression.SpaceToken;
import qualatra.expression.SpaceToken2;
import qualatra.expression.Subexpression;
import qualatra.expression.Word;
import qualatra.undef.UndefinedName;
import qualatra.parse2.IgnoreCommand;

public abstract class BaseFactory extends Factory {
    public String label = "X19fcHl3R3k=";

    /**
     * Reads the document field directly, so it relies on Factory.setDocument having stored the
     * Tokenizer first; MathFactory calls this before adding its own macros.
     */
    public void initialize() {
        NamedValue.registerDefaults(document, this);
        document.addMacro(new SpaceToken2());
        document.addMacro(new SpaceToken2("\n"));
        document.addMacro(new SpaceToken2("\t"));
    }

    public Subexpression newGroup() {
        return new Subexpression();
    }

    /**
     * The parameter label shadows the field label, so the group gets the argument, not the field's
     * string.
     */
    public Subexpression newNamedGroup(String label) {
        return new Subexpression(this, label);
    }

    public Word newSpace() {
        return new Word();
    }

    public AbstractVector newSymbol(String text) {
        return new UndefinedName(text, UndefinedName.UndefinedAction.ERROR);
    }

    public SpaceToken newSymbolChar(char c) {
        return new SpaceToken(c);
    }

    public ComparisonOperator newDelimiter(char c) {
        return new ComparisonOperator(c);
    }

    public CharToken2 newSpacer() {
        return new CharToken2();
    }

    public IgnoreCommand newStyle() {
        return new IgnoreCommand();
    }
public void append(AbstractVector newMacro) {
    getDocument().addMacro(newMacro);
}
}
