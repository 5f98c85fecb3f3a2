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
        if (name.length() == 1 && !Character.isLetter(name.charAt(0)))
            return name;
        return "\\" + name;
    }

    @Override
    public abstract Object clone();

    @Override
    public String toString() {
        return getClass().getSimpleName() + "[" + name + "]";
    }
}
