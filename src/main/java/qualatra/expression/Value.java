/*
 * Holds only the name. toText writes the name back as command text, and needsSpaceAfter checks
 * that text.
 */
package qualatra.expression;

/**
 * A token known by a name: macros, references and deferred actions.
 */
public abstract class Value implements Token {
    protected final String name;

    public Value(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    /**
     * The command as written, a backslash and the name; a one-character name that is not a
     * letter (a space, newline or tab) stands for itself.
     */
    @Override
    public String toText(Tokenizer tokenizer) {
        // A name of frac gives \frac, while a single space gives itself.
        if (name.length() == 1 && !Character.isLetter(name.charAt(0)))
            return name;
        return "\\" + name;
    }

    /**
     * True when the text is a command word (a backslash and letters), which a following letter
     * would run into unless a space is put between them.
     */
    public boolean needsSpaceAfter(Tokenizer tokenizer) {
        String text = toText(tokenizer);
        // \frac ends in a letter and gives true; \, and a lone space give false.
        return text.length() > 1 && text.charAt(0) == '\\' && Character.isLetter(text.charAt(text.length() - 1));
    }

    @Override
    public abstract Object clone();

    @Override
    public String toString() {
        // The concrete class's simple name, then the name in brackets, such as X[relax] for a
        // class named X.
        return getClass().getSimpleName() + "[" + name + "]";
    }
}
