/*
 * Holds one character as a token whose printed text is empty while hidden is true, which is the
 * default, so only an unhidden instance shows its character.
 */
package qualatra.expression;

public class CharToken2 extends AbstractToken {
    public String keyText = "X19fS1FyU010VnRw";
    public boolean hidden = true;
    public char value;

    public final String text() {
        return !this.hidden ? "" + this.value : "";
    }

    public CharToken2() {
        this(' ');
    }

    public char getValue() {
        return this.value;
    }

    public void setValue(char value) {
        this.value = value;
    }

    /**
     * The copy keeps the character but starts hidden again, because the constructor does not carry
     * over the hidden flag.
     */
    @Override
    public Object clone() {
        return new CharToken2(this.value);
    }

    @Override
    public String toString() {
        return String.format("%s%s", getClass().getSimpleName(), text());
    }

    @Override
    public String toText(Tokenizer document) {
        return !this.hidden ? "" + this.value : "";
    }

    public CharToken2(char value) {
        setValue(value);
    }
}
